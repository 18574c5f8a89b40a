/*
 * Full-screen content callback for an app-open ad that keeps AppOpenAdManager's static isShowingAd
 * flag in step with what is on screen. After dismissal it drops the used ad and starts loading the
 * next one.
 */
package app.translate;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public FullScreenAdCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the ad first makes isAdAvailable false, so the loadAd below actually sends a
        // request.
        manager.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenAdManager.isShowingAd = true;
    }

}
