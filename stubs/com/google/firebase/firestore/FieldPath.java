// Stand-in for Firestore's FieldPath (not served).
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.regex.Pattern;

public class FieldPath {
    /** Characters that a dotted field name may not hold. */
    public static final Pattern RESERVED = Pattern.compile("[~*/\\[\\]]");

    public final com.google.firebase.firestore.model.FieldPath path;

    private FieldPath(com.google.firebase.firestore.model.FieldPath path) {
        this.path = path;
    }

    /**
     * Accepts zero names, unlike Firestore, which rejects an empty path.
     */
    public static FieldPath of(String... fieldNames) {
        for (String name : fieldNames) {
            if (name.isEmpty()) {
                throw new IllegalArgumentException("Invalid field name: empty segment");
            }
        }
        return new FieldPath(new com.google.firebase.firestore.model.FieldPath(Arrays.asList(fieldNames)));
    }
}
