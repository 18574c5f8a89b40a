// Stand-in for Firestore's FieldPath (renamed internals, not served).
package app.vendor.cloud.store;

import app.vendor.cloud.store.model.FieldSegments;

import java.util.Arrays;
import java.util.regex.Pattern;

public class FieldReference {
    /** Characters that a dotted field name may not hold. */
    public static final Pattern RESERVED = Pattern.compile("[~*/\\[\\]]");

    public final FieldSegments path;

    private FieldReference(FieldSegments path) {
        this.path = path;
    }

    public static FieldReference of(String... fieldNames) {
        for (String name : fieldNames) {
            if (name.isEmpty()) {
                throw new IllegalArgumentException("Invalid field name: empty segment");
            }
        }
        return new FieldReference(new FieldSegments(Arrays.asList(fieldNames)));
    }
}
