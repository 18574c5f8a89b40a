// Stand-in for Firebase Remote Config (not served): nothing is fetched, so only the defaults read
// from an XML resource (<entry><key>..</key><value>..</value></entry>) have values.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public final ConfigGetParameterHandler valueHandler = new ConfigGetParameterHandler();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setDefaultsAsync(Context context, int resourceId) {
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    valueHandler.defaultsCache.put(key, parser.getText().trim());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Throws on an unreadable resource, unlike Remote Config, which logs the error and
            // keeps the defaults parsed so far.
            throw new IllegalArgumentException("Remote Config defaults unreadable", e);
        }
    }
}
