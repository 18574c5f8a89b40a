/*
 * Loads app-open ads and tracks the activity in front through lifecycle callbacks, which the
 * constructor registers on the application. loadAd sends a request only when no usable ad is held,
 * and the load callback stores the ad with its load time. isAdAvailable treats an ad as usable for
 * four hours after it loads. The static isShowingAd flag and the appOpenAd field are shared with
 * FullScreenAdCallback, which clears the ad after it is dismissed and calls loadAd again.
 */
package app.translate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinerel.EmojiApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so the flag is shared by every instance and read without a manager reference.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public final EmojiApplication application;
    public Activity currentActivity;
    public long loadTime = 0;

    public AppOpenAdManager(EmojiApplication emojiApplication) {
        this.application = emojiApplication;
        emojiApplication.registerActivityLifecycleCallbacks(this);
    }

    public void loadAd() {
        // An absent or expired ad triggers a new request, while a fresh ad is kept rather than
        // replaced.
        if (!isAdAvailable()) {
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    AppOpenAdManager.this.appOpenAd = ad;
                    // loadTime is set only here, so it stays 0 until the first successful load,
                    // and appOpenAd is null until then.
                    AppOpenAdManager.this.loadTime = new Date().getTime();
                }

            };
            AppOpenAd.load(this.application, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanHoursAgo(long hours) {
        // Example: hours = 4 gives 14,400,000 ms, so an ad loaded 3 hours ago passes and one loaded
        // 5 hours ago fails.
        if (new Date().getTime() - this.loadTime < hours * DateUtils.HOUR_IN_MILLIS) {
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Both start and resume record the activity, so currentActivity follows whichever activity
        // came to the front last.
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Any destroyed activity clears the field, so it can be null until another activity starts
        // or resumes.
        this.currentActivity = null;
    }
}
