// Stand-in for an AdMob SDK internal (its logger; not served). Compile only: no job calls it.
package com.google.android.gms.internal.ads;

public class zzciz {
    public static void zzh(String message, Throwable throwable) {
    }
}
