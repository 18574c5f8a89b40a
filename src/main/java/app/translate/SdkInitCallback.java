/*
 * Runs once the ad SDK reports that initialization is done: it marks ads as enabled on the main
 * activity, then loads the ad view and calls loadInterstitial with 0 and then with 2.
 */
package app.translate;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.brinerel.MainActivity;

public final class SdkInitCallback implements AppLovinSdk.SdkInitializationListener {
    public final MainActivity activity;

    public SdkInitCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        activity.adsEnabled = true;
        activity.binding.adView.loadAd();
        activity.loadInterstitial(0);
        activity.loadInterstitial(2);
    }
}
