// Stand-in for Firestore's document model (renamed internals, not served): the fields of a JSON
// document, nested objects as maps.
package app.vendor.cloud.store.model;

import app.vendor.proto.values.ProtoValue;

import java.util.Map;

public class DocumentData {
    public final Map<String, Object> fields;

    public DocumentData(Map<String, Object> fields) {
        this.fields = fields;
    }

    /** The value at the path, or null where the document has no such field. */
    public ProtoValue getField(FieldSegments path) {
        Object value = fields;
        for (String segment : path.segments) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return value == null ? null : new ProtoValue(value);
    }
}
