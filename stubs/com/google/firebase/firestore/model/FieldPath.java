// Stand-in for Firestore's field path model (not served).
package com.google.firebase.firestore.model;

import java.util.List;

public class FieldPath {
    public final List<String> segments;

    public FieldPath(List<String> segments) {
        this.segments = segments;
    }
}
