// Stand-in for the AppLovin MAX SDK (not served).
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdHidden(MaxAd ad);
}
