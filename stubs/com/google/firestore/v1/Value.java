// Stand-in for Firestore's stored field value (not served): the value as read from the document's
// JSON.
package com.google.firestore.v1;

public class Value {
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }
}
