// Stand-in for Firestore's field path model (renamed internals, not served).
package app.vendor.cloud.store.model;

import java.util.List;

public class FieldSegments {
    public final List<String> segments;

    public FieldSegments(List<String> segments) {
        this.segments = segments;
    }
}
