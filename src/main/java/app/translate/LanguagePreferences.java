package app.translate;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.vendor.json.JsonMapper;

import com.brinerel.Language;

import java.util.Objects;

/**
 * Wraps the default shared preferences.
 */
public class LanguagePreferences {
    public final SharedPreferences prefs;

    public LanguagePreferences(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public Language getSelectedLanguage() {
        String string = this.prefs.getString("selectedLanguage", "");
        // An empty or missing value gives a "notFound" placeholder, never null.
        if (TextUtils.isEmpty(string)) {
            return new Language("notFound");
        }
        return (Language) new JsonMapper().fromJson(string, Language.class);
    }

    public void saveInt(String key, int value) {
        this.prefs.edit().putInt(key, value).apply();
    }

    public void saveString(String key, String value) {
        Objects.requireNonNull(value);
        // apply() writes to disk in the background, but later reads in this process see the value
        // at once.
        this.prefs.edit().putString(key, value).apply();
    }
}
