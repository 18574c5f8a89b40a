// Stand-in for Firestore's document model (not served): the fields of a JSON document, nested
// objects as maps.
package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

import java.util.Map;

public class Document {
    public final Map<String, Object> fields;

    public Document(Map<String, Object> fields) {
        this.fields = fields;
    }

    /** The value at the path, or null where the document has no such field. */
    public Value getField(FieldPath path) {
        Object value = fields;
        for (String segment : path.segments) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return value == null ? null : new Value(value);
    }
}
