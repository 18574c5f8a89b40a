// Stand-in for androidx.viewbinding:viewbinding (its AAR is not served): the type that bindings
// and the balloon library implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
