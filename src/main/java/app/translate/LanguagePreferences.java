/*
 * Wraps the default SharedPreferences to store the chosen language and the language list as Gson
 * JSON, alongside plain int, string and boolean settings.
 */
package app.translate;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.brinerel.Language;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Objects;

public class LanguagePreferences {
    public final SharedPreferences prefs;

    public LanguagePreferences(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public Language getSelectedLanguage() {
        String string = this.prefs.getString("selectedLanguage", "");
        if (TextUtils.isEmpty(string)) {
            // A missing or empty entry yields a placeholder Language named notFound instead of
            // null.
            return new Language("notFound");
        }
        // If the stored JSON is malformed, Gson throws JsonSyntaxException.
        return new Gson().fromJson(string, Language.class);
    }

    public void saveInt(String key, int value) {
        this.prefs.edit().putInt(key, value).apply();
    }

    public void saveString(String key, String value) {
        Objects.requireNonNull(value);
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        this.prefs.edit().putString(key, value).apply();
    }

    public void saveSelectedLanguage(Language language) {
        saveString("selectedLanguage", new Gson().toJson(language));
    }

    public void saveSelectedIndex(int index) {
        saveInt("selectedIndex", index);
    }

    public boolean isFromHumanToEmoji() {
        // Reads true until something stores false under this key.
        return this.prefs.getBoolean("isFromHumanLangToEmoji", true);
    }

    public void saveLangs(List<Language> languages) {
        saveString("languages", new Gson().toJson(languages));
    }

    public List<Language> loadLanguages() {
        // A missing key reads as [] and so gives an empty list.
        return new Gson().fromJson(this.prefs.getString("languages", "[]"), new TypeToken<List<Language>>() {
        }.getType());
    }
}
