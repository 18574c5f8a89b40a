// Stand-in for the AppLovin MAX SDK (not served): a loaded banner shows the word "Ad".
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxAdView extends FrameLayout {
    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        TextView banner = new TextView(getContext());
        banner.setText("Ad");
        removeAllViews();
        addView(banner);
    }
}
