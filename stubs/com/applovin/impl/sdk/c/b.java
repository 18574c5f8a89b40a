// Stand-in for an AppLovin SDK internal (a settings key; not served). Compile only: no job calls it.
package com.applovin.impl.sdk.c;

public class b {
    public static b a(String key, Long defaultValue) {
        return new b();
    }
}
