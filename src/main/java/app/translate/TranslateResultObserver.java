/*
 * Handles each finished translation. It counts translations in preferences, looks up the
 * adFrequency remote setting and, on every adFrequency-th translation, tries to show an
 * interstitial first. If the interstitial is shown, the text waits in fragment.outputText;
 * otherwise the progress indicator is hidden and the text is shown.
 */
package app.translate;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.brinerel.MainActivity;
import com.brinerel.TranslateFragment;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.Objects;

public final class TranslateResultObserver implements Observer {
    public final TranslateFragment fragment;

    public TranslateResultObserver(TranslateFragment translateFragment) {
        this.fragment = translateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        Objects.requireNonNull(fragment);
        MainActivity activity = (MainActivity) fragment.requireActivity();
        SharedPreferences prefs = activity.preferences.prefs;
        // The counter is read, incremented and saved on every result, so the first translation
        // stores 1.
        int count = prefs.getInt("translationCount", 0) + 1;
        activity.preferences.saveInt("translationCount", count);
        ConfigGetParameterHandler handler = activity.remoteConfig.valueHandler;
        // The active remote value wins, then the default. If neither exists, 0 is used, and 0
        // shows no ad.
        Long value = ConfigGetParameterHandler.getLong(handler.activeCache, "adFrequency");
        long frequency;
        if (value != null) {
            ConfigContainer container = ConfigGetParameterHandler.getContainer(handler.activeCache);
            if (container != null) {
                // Listeners are told about the key only when an active value exists. Each one runs
                // on the handler's executor with the key and the active container.
                synchronized (handler.listeners) {
                    for (BiConsumer listener : handler.listeners) {
                        handler.executor.execute(() -> listener.accept("adFrequency", container));
                    }
                }
            }
            frequency = value;
        } else {
            Long defaultValue = ConfigGetParameterHandler.getLong(handler.defaultsCache, "adFrequency");
            if (defaultValue != null) {
                frequency = defaultValue;
            } else {
                Log.w("FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.", "Long", "adFrequency"));
                frequency = 0L;
            }
        }
        // The long value is truncated to int.
        int adFrequency = (int) frequency;
        // With adFrequency 3, counts 3, 6 and 9 try interstitial 2. Counts 1 and 2 show the text
        // at once, as does any count whose showInterstitial call returns false.
        if (adFrequency != 0 && count % adFrequency == 0 && activity.showInterstitial(2)) {
            fragment.outputText = str;
        } else {
            fragment.hideProgress();
            // The output is written only while the input field has text.
            if (!TextUtils.isEmpty(fragment.binding.fromText.getText())) {
                fragment.binding.toText.setText(str);
            }
        }
    }
}
