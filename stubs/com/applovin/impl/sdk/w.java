// Stand-in for an AppLovin SDK internal (its logger; not served). Compile only: no job calls it.
package com.applovin.impl.sdk;

public class w {
    public void b(String tag, String message) {
    }
}
