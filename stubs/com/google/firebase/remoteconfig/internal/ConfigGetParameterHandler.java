// Stand-in for Firebase Remote Config's parameter handler (not served): the active (fetched) and
// default values, and the listeners told when an active value is read.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ConfigGetParameterHandler {
    public final Map<String, String> activeCache = new HashMap<>();
    public final Map<String, String> defaultsCache = new HashMap<>();
    public final Set<BiConsumer<String, ConfigContainer>> listeners = new LinkedHashSet<>();
    public final Executor executor = Executors.newCachedThreadPool();

    /** The value as a whole number, or null where the cache has none or it is not a number. */
    public static Long getLong(Map<String, String> cache, String key) {
        try {
            return Long.valueOf(cache.get(key));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static ConfigContainer getContainer(Map<String, String> cache) {
        return cache.isEmpty() ? null : new ConfigContainer(cache);
    }
}
