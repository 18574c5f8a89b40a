package com.brinerel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.brinerel.databinding.AdBannerBinding;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.translate.AppOpenAdManager;
import app.translate.FragmentListener;
import app.translate.FullScreenAdCallback;
import app.translate.LanguagePreferences;
import app.translate.SdkInitCallback;
import app.translate.Switchable;

/**
 * The only activity: hosts the navigation graph above the banner and owns the interstitials.
 */
public class MainActivity extends AppCompatActivity {
    public AdBannerBinding binding;
    public LanguagePreferences preferences;
    public FirebaseRemoteConfig remoteConfig;
    public boolean adsEnabled;
    /** Set when the language list closes; the translate screen then skips its restored text once. */
    public boolean skipNextTextChange;
    /** The translate screen, told when the ad held before its result closes. */
    public FragmentListener currentFragment;
    /** Interstitials by slot: 0 after a copy, 2 before a translation result. */
    public final MaxInterstitialAd[] interstitials = new MaxInterstitialAd[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_main, null);
        binding = new AdBannerBinding(root, root.findViewById(R.id.nav_host_fragment), root.findViewById(R.id.adView),
                root.findViewById(R.id.title), root.findViewById(R.id.toolbar), root.findViewById(R.id.view));
        setContentView(binding.getRoot());
        preferences = new LanguagePreferences(this);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(this, R.xml.remote_config_defaults);
        ((EmojiApplication) getApplication()).pendingAction = getIntent().getStringExtra("action");
        AppLovinSdk.getInstance(this).initializeSdk(new SdkInitCallback(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Coming to the foreground shows a fresh app-open ad, or loads one for the next time.
        AppOpenAdManager adManager = ((EmojiApplication) getApplication()).adManager;
        if (!AppOpenAdManager.isShowingAd && adManager.isAdAvailable()) {
            adManager.appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(adManager));
            adManager.appOpenAd.show(adManager.currentActivity);
        } else {
            adManager.loadAd();
        }
    }

    public void loadInterstitial(int slot) {
        if (interstitials[slot] == null) {
            interstitials[slot] = new MaxInterstitialAd("interstitial-" + slot, this);
            interstitials[slot].setListener(ad -> {
                // The slot-2 ad held a translation result back: the screen shows it now.
                if (slot == 2 && currentFragment != null) {
                    currentFragment.onInterstitialClosed();
                }
                interstitials[slot].loadAd();
            });
        }
        interstitials[slot].loadAd();
    }

    /** Shows the slot's interstitial if one is ready, and tells whether it did. */
    public boolean showInterstitial(int slot) {
        MaxInterstitialAd ad = interstitials[slot];
        if (ad != null && ad.isReady()) {
            ad.showAd();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // A screen that is switched on keeps the back press for itself.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        if (!(fragment instanceof Switchable && ((Switchable) fragment).isOn())) {
            super.onBackPressed();
        }
    }
}
