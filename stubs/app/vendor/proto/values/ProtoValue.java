// Stand-in for Firestore's stored field value (renamed internals, not served): the value as read
// from the document's JSON.
package app.vendor.proto.values;

public class ProtoValue {
    public final Object value;

    public ProtoValue(Object value) {
        this.value = value;
    }
}
