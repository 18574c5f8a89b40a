// Stand-in for Play Core's review launcher (not served): the handler the dialog's result comes back
// on.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

public class ReviewLauncher {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
