// Stand-in for an OMID (AppLovin build) session registry internal (not served). Compile only: no
// job calls it.
package com.iab.omid.library.applovin.b;

import java.util.Collection;
import java.util.Collections;

public class a {
    public static a a() {
        return new a();
    }

    public Collection<com.iab.omid.library.applovin.adsession.a> b() {
        return Collections.emptyList();
    }

    public Collection<com.iab.omid.library.applovin.adsession.a> c() {
        return Collections.emptyList();
    }
}
