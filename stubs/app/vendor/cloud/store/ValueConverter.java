// Stand-in for Firestore's value reader (renamed internals, not served): JSON documents hold plain
// values, so a value reads as itself.
package app.vendor.cloud.store;

import app.vendor.proto.values.ProtoValue;

import com.google.firebase.firestore.FirebaseFirestore;

public class ValueConverter {
    public ValueConverter(FirebaseFirestore database, StoredDocument.TimestampMode timestampMode) {
    }

    public Object convert(ProtoValue value) {
        return value.value;
    }
}
