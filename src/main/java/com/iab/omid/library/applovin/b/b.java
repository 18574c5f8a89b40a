/*
 * Singleton that tracks whether the app is in the foreground or background, using activity start
 * and stop callbacks. a(Context) registers it with the Application; b() turns tracking on and
 * resets the state to foreground, and c() turns it off and drops the listener. While tracking is
 * on, each real change is pushed to every entry of a.a().b() and to the listener.
 */
package com.iab.omid.library.applovin.b;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

public class b implements Application.ActivityLifecycleCallbacks {
    private static b instance = new b();

    private boolean background;

    private a listener;

    private boolean enabled;

    public interface a {
        void a(boolean state);
    }

    public static b a() {
        return instance;
    }

    /**
     * State changes are recorded even while disabled, but sessions and the listener are told only
     * while enabled. Repeating the current state does nothing.
     */
    private void a(boolean background) {
        if (this.background != background) {
            this.background = background;
            if (this.enabled) {
                updateSessions();
                a listener = this.listener;
                if (listener != null) {
                    // The listener receives true for foreground, the inverse of background.
                    listener.a(!this.background);
                }
            }
        }
    }

    private void updateSessions() {
        boolean visible = !this.background;
        for (com.iab.omid.library.applovin.adsession.a session : com.iab.omid.library.applovin.b.a.a().b()) {
            session.getAdSessionStatePublisher().a(visible);
        }
    }

    private b() {
    }

    @RequiresApi(api = 16)
    @VisibleForTesting
    public ActivityManager.RunningAppProcessInfo d() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        return runningAppProcessInfo;
    }

    public void a(@NonNull Context context) {
        // Any other Context is ignored, so no callbacks are registered.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    public void a(a listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Starting any activity counts as foreground.
        a(false);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Background is reported only if the process is not at foreground importance and no entry
        // of a.a().c() with f() true has a non-null e() view holding window focus.
        boolean notForeground = d().importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        boolean noFocusedView = true;
        for (com.iab.omid.library.applovin.adsession.a session : com.iab.omid.library.applovin.b.a.a().c()) {
            if (session.f()) {
                View view = session.e();
                if (view != null && view.hasWindowFocus()) {
                    noFocusedView = false;
                }
            }
        }
        a(notForeground && noFocusedView);
    }

    public void b() {
        this.enabled = true;
        this.background = false;
        // Sessions are told the app is visible, but the listener is not called here.
        updateSessions();
    }

    public void c() {
        this.enabled = false;
        this.background = false;
        this.listener = null;
    }
}
