package app.translate;

/**
 * Told by the activity when the interstitial shown for a translation result has closed.
 */
public interface FragmentListener {
    void onInterstitialClosed();
}
