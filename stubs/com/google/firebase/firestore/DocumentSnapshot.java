// Stand-in for Firestore's DocumentSnapshot (not served).
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.Document;

public class DocumentSnapshot {
    public final FirebaseFirestore database;
    public final Document document;

    public DocumentSnapshot(FirebaseFirestore database, Document document) {
        this.database = database;
        this.document = document;
    }

    /** How server timestamps not yet known are read. */
    public enum ServerTimestampBehavior {
        NONE
    }
}
