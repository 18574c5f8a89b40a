/*
 * Robolectric unit tests for the rules under the app's flows: language deserialisation and default
 * selection, translate response codes, the base API callback's handling of cancelled calls,
 * DelayInterceptor argument checks, single delivery from SingleEventLiveData, and the remotely
 * configured ad frequency. Most build a TranslateViewModel with a null second argument, call the
 * callbacks directly and then idle the main looper so posted live-data values can be read. The
 * last test instead starts the whole app and writes into the remote config caches.
 */
package com.brinerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.translate.ApiCallback;
import app.translate.DelayInterceptor;
import app.translate.LanguagesCallback;
import app.translate.SingleEventLiveData;
import app.translate.SupportedLanguagesDeserializer;
import app.translate.TranslateApiFactory;
import app.translate.TranslateCallback;
import app.translate.TranslateResponseDeserializer;
import app.translate.TranslateResultObserver;
import app.translate.TranslateViewModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/** The rules and branches the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Gson with the app's two custom deserializers, so JSON is parsed the way the service's
     * responses are.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(SupportedLanguagesResponse.class, new SupportedLanguagesDeserializer())
            .registerTypeAdapter(TranslateResponse.class, new TranslateResponseDeserializer())
            .create();
    /**
     * Its preferences are shared by every selectAmong call, which is why each call clears them
     * first.
     */
    private final TranslateViewModel viewModel = new TranslateViewModel(RuntimeEnvironment.getApplication(), null);

    private SupportedLanguagesResponse languages(String json) {
        return gson.fromJson(json, SupportedLanguagesResponse.class);
    }

    /**
     * Returns the selected key followed by its stored index, for example en1 when English is
     * second in the list.
     */
    private String selectAmong(String langs, Language saved, Locale device) {
        // commit rather than apply, so the clear is finished before the callback reads
        // preferences.
        viewModel.preferences.prefs.edit().clear().commit();
        if (saved != null) {
            viewModel.preferences.saveSelectedLanguage(saved);
        }
        // The default locale is what selection falls back to when nothing is saved.
        Locale.setDefault(device);
        new LanguagesCallback(viewModel).onSuccess(languages(langs));
        return viewModel.preferences.getSelectedLanguage().getKey() + viewModel.preferences.prefs.getInt("selectedIndex", -1);
    }

    @Test
    public void languageFallsBackFromSavedToDeviceToEnglish() {
        Locale locale = Locale.getDefault();
        try {
            String langs = "{\"langs\": {\"de\": \"German\", \"en\": \"English\", \"sjn\": \"Sindarin\"}}";
            // French is not offered, so English, at index 1 of de, en, sjn, is chosen.
            assertEquals("en1", selectAmong(langs, null, Locale.FRENCH));
            assertEquals("de0", selectAmong(langs, null, Locale.GERMAN));
            // A saved choice wins over the device locale.
            assertEquals("sjn2", selectAmong(langs, new Language("sjn"), Locale.GERMAN));
            assertEquals(3, viewModel.preferences.loadLanguages().size());
        } finally {
            Locale.setDefault(locale);
        }
        // After a list that is empty once emj is dropped, and then a null response, the error
        // event is set.
        new LanguagesCallback(viewModel).onSuccess(languages("{\"langs\": {\"emj\": \"Emoji\"}}"));
        new LanguagesCallback(viewModel).onSuccess(null);
        // Idling delivers values posted to the main thread, so getValue reflects them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, viewModel.navigateToError.getValue());
    }

    @Test
    public void languagesDeserializerDropsEmojiKeepsOrderAndToleratesMissingLangs() {
        // Keys arrive as sjn, emj, en; emj is dropped and the other two keep their order.
        List<Language> langs = languages("{\"langs\": {\"sjn\": \"Sindarin\", \"emj\": \"Emoji\", \"en\": \"English\"}}").getLangs();
        assertEquals(2, langs.size());
        assertEquals("Sindarin", langs.get(0).getName());
        assertEquals("en", langs.get(1).getKey());
        // A body with no langs gives an empty list rather than null.
        assertTrue(languages("{}").getLangs().isEmpty());
    }

    @Test
    public void onlyCode200ShowsATranslation() {
        new TranslateCallback(viewModel).onSuccess(gson.fromJson("{\"code\": 200, \"lang\": \"en-emj\", \"text\": [\"🐱\"]}", TranslateResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("🐱", viewModel.translatedText.getValue());
        assertNull(viewModel.navigateToError.getValue());
        // Any code other than 200, here 501, sets the error event instead.
        new TranslateCallback(viewModel).onSuccess(gson.fromJson("{\"code\": 501, \"lang\": \"xx-emj\"}", TranslateResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, viewModel.navigateToError.getValue());
    }

    @Test
    public void cancelledCallsReportNothingAndOtherFailuresAreErrors() {
        List<String> errors = new ArrayList<>();
        ApiCallback<TranslateResponse> callback = new ApiCallback<TranslateResponse>() {
            @Override
            public void onError() {
                errors.add("error");
            }
        };
        Call<TranslateResponse> call = TranslateApiFactory.createApi().translate("id", "en-emj", "cat");
        // While the call is live, both an HTTP 500 response and an IOException count as errors.
        callback.onResponse(call, Response.error(500, ResponseBody.create(null, "")));
        callback.onFailure(call, new IOException());
        assertEquals(2, errors.size());
        // After cancel the same response and failure add nothing more.
        call.cancel();
        callback.onResponse(call, Response.error(500, ResponseBody.create(null, "")));
        callback.onFailure(call, new IOException());
        assertEquals(2, errors.size());
    }

    @Test
    public void delayInterceptorRejectsNegativeDurationsAndMissingUnits() {
        // A negative duration is rejected with IllegalArgumentException and a null unit with
        // NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> new DelayInterceptor(-1, TimeUnit.SECONDS));
        assertThrows(NullPointerException.class, () -> new DelayInterceptor(1, null));
    }

    @Test
    public void eachEventIsDeliveredOnceToOneObserver() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        SingleEventLiveData<String> event = new SingleEventLiveData<>();
        List<String> seen = new ArrayList<>();
        // Both observers add to one list, so any second delivery would show up as a duplicate.
        event.observe(owner, seen::add);
        event.observe(owner, seen::add);
        event.setValue("a");
        // An observer added after the event was taken gets nothing, though LiveData would
        // otherwise replay the current value to it.
        event.observe(owner, seen::add);
        assertEquals(List.of("a"), seen);
        // A new value is delivered once again.
        event.setValue("b");
        assertEquals(List.of("a", "b"), seen);
    }

    @Test
    public void adFrequencyTakesTheActiveValueThenTheDefaultAndNoneShowsNoAd() throws Exception {
        MainActivity activity = AppRun.started(new Intent());
        TranslateResultObserver observer = new TranslateResultObserver(AppRun.translate(activity));
        // With the active value 1, the result is stored as output at once.
        activity.remoteConfig.valueHandler.activeCache.put("adFrequency", "1");
        observer.onChanged("🐱");
        assertEquals("🐱", AppRun.translate(activity).outputText);
        // With the active value gone the default applies, and once the slot-2 ad is ready it holds
        // the next result back.
        activity.remoteConfig.valueHandler.activeCache.clear();
        activity.loadInterstitial(2);
        AppRun.run(100);
        observer.onChanged("🐶");
        // outputText is unchanged, so the second result is waiting behind the ad.
        assertEquals("🐱", AppRun.translate(activity).outputText);
        // With no default either, no ad is shown and the result goes straight into the output
        // field.
        activity.remoteConfig.valueHandler.defaultsCache.clear();
        AppRun.translate(activity).binding.fromText.setText("world");
        observer.onChanged("🌍");
        assertEquals("🌍", AppRun.translate(activity).binding.toText.getText().toString());
    }
}
