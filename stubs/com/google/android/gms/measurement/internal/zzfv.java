// Stand-in for a Firebase Analytics internal (its log chain; not served). Compile only: no job
// calls it.
package com.google.android.gms.measurement.internal;

public class zzfv {
    public zzfv zzay() {
        return this;
    }

    public zzfv zzd() {
        return this;
    }

    public void zza(String message) {
    }
}
