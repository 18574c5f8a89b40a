// Stand-in for Play Core's review launcher (renamed internals): the handler the dialog's result
// comes back on.
package app.vendor.platform.store.core.review;

import android.os.Handler;
import android.os.Looper;

public class ReviewLauncher {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
