// Stand-in for Firebase Firestore (not served): documents are JSON files in the folder that the
// system property "firestore.dir" names, one subfolder a collection.
package com.google.firebase.firestore;

import java.io.File;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, new File(System.getProperty("firestore.dir", "src/main/firestore"), collectionPath));
    }
}
