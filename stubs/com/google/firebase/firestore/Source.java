// Stand-in for Firebase Firestore (not served).
package com.google.firebase.firestore;

public enum Source {
    DEFAULT
}
