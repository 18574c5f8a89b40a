// Stand-in for Firestore's DocumentSnapshot (renamed internals, not served).
package app.vendor.cloud.store;

import app.vendor.cloud.store.model.DocumentData;

import com.google.firebase.firestore.FirebaseFirestore;

public class StoredDocument {
    public final FirebaseFirestore database;
    public final DocumentData document;

    public StoredDocument(FirebaseFirestore database, DocumentData document) {
        this.database = database;
        this.document = document;
    }

    /** How server timestamps not yet known are read. */
    public enum TimestampMode {
        NONE
    }
}
