// Stand-in for a Firebase Analytics internal (not served). Compile only: no job calls it.
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
