// Stand-in for an OMID (AppLovin build) ad session internal (not served). Compile only: no job
// calls it.
package com.iab.omid.library.applovin.adsession;

import android.view.View;

public class a {
    public a getAdSessionStatePublisher() {
        return this;
    }

    public void a(boolean visible) {
    }

    public View e() {
        return null;
    }

    public boolean f() {
        return false;
    }
}
