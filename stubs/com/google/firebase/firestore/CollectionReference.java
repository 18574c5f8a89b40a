// Stand-in for Firebase Firestore (not served): a collection is a folder.
package com.google.firebase.firestore;

import java.io.File;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final File folder;

    CollectionReference(FirebaseFirestore firestore, File folder) {
        this.firestore = firestore;
        this.folder = folder;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, new File(folder, documentPath + ".json"));
    }
}
