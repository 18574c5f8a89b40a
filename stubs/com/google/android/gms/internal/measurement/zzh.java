// Stand-in for a Firebase Analytics internal (an argument count check; not served). Compile only:
// no job calls it.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class zzh {
    public static void zzh(String name, int count, List list) {
    }
}
