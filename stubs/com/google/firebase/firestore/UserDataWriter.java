// Stand-in for Firestore's UserDataWriter (not served): JSON documents hold plain values, so a
// value reads as itself.
package com.google.firebase.firestore;

import com.google.firestore.v1.Value;

public class UserDataWriter {
    public UserDataWriter(FirebaseFirestore database, DocumentSnapshot.ServerTimestampBehavior serverTimestampBehavior) {
    }

    public Object convert(Value value) {
        return value.value;
    }
}
