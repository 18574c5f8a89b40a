// Stand-in for the AppLovin MAX SDK (not served).
package com.applovin.mediation;

public interface MaxAd {
}
