/*
 * Robolectric end-to-end tests that start the single activity through AppRun, drive its views and
 * the main-thread clock, and check what each user job leaves behind. They check the navigation
 * destination, view text and visibility, saved preferences, the clipboard, started intents and the
 * requests logged by the local translation server. The server and its request log are static and
 * outlive each test, so assertions read the last request or compare counts against a value taken
 * beforehand. Results are awaited by running the looper, so the millisecond values passed to run
 * decide what has happened by each assertion.
 */
package com.brinerel;

import static com.brinerel.AppRun.run;
import static com.brinerel.AppRun.screen;
import static com.brinerel.AppRun.started;
import static com.brinerel.AppRun.translate;
import static com.brinerel.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.translate.AppOpenAdManager;
import app.translate.LanguagePreferences;
import com.brinerel.databinding.TranslatorBindingBase;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/** Each job of the app, from its start on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * After startup the translate screen is current, ads are on, one banner view sits in the ad
     * container, and the interstitials in slots 0 and 2 have loaded.
     */
    @Test
    public void startEnablesAdsAndReachesTranslateScreen() throws Exception {
        MainActivity activity = started(new Intent());
        assertEquals(R.id.translateFragment, screen(activity));
        assertTrue(activity.adsEnabled);
        assertEquals(1, activity.binding.adView.getChildCount());
        assertTrue(activity.interstitials[0].isReady() && activity.interstitials[2].isReady());
    }

    @Test
    public void languagesAreLoadedSavedAndTheDeviceLanguageSelected() throws Exception {
        MainActivity activity = started(new Intent());
        TranslateFragment fragment = translate(activity);
        // Languages reach the view model in the order en, de, sjn, and the same three are found in
        // stored preferences.
        assertEquals("[en, de, sjn]", fragment.viewModel.languages.getValue().stream().map(Language::getKey).toList().toString());
        assertEquals(3, activity.preferences.loadLanguages().size());
        // With no saved choice, the device language decides, which gives English here.
        assertEquals("English", fragment.binding.fromLang.getText().toString());
    }

    @Test
    public void idComesFromFirestoreAndIsSaved() throws Exception {
        MainActivity activity = started(new Intent());
        // The empty default means a missing id fails the assertion instead of throwing.
        assertEquals("emoji-translator-sample", activity.preferences.prefs.getString("id", ""));
    }

    /**
     * Each of three startup losses must end on the error screen: no data directory, a data file
     * without an id, and a stopped translation server.
     */
    @Test
    public void missingIdOrLanguagesShowTheErrorScreen() throws Throwable {
        // The only field in this data file is other, so no id can be read from it.
        Path noId = Files.createDirectories(Path.of("target/firestore-no-id/initial"));
        Files.writeString(noId.resolve("data.json"), "{\"other\": \"x\"}");
        for (String dir : new String[] {"target/no-firestore", "target/firestore-no-id"}) {
            System.setProperty("firestore.dir", dir);
            try {
                assertEquals(R.id.errorFragment, screen(started(new Intent())));
            } finally {
                // Cleared in finally so a failing case does not leak the directory setting into
                // the next case or test.
                System.clearProperty("firestore.dir");
            }
        }
        started(new Intent());
        // withServerStopped starts the server again on the same port afterwards, so later tests
        // still reach it.
        AppRun.withServerStopped(() -> assertEquals(R.id.errorFragment, screen(started(new Intent()))));
    }

    @Test
    public void typedTextIsTranslatedToEmojiAndCounted() throws Exception {
        MainActivity activity = started(new Intent());
        // type clears the output, sets the input and waits until the output is non-empty, then 400
        // ms more.
        assertEquals("👋 🌍", type(activity, "hello world"));
        // The last logged request is the one just sent, since the log keeps requests from earlier
        // tests.
        Map<String, String> request = AppRun.server.requests.get(AppRun.server.requests.size() - 1);
        // lang joins source and target with a hyphen: English to emoji here, emj-en after a swap.
        assertEquals("en-emj", request.get("lang"));
        assertEquals("emoji-translator-sample-0-0", request.get("id"));
        // The first successful translation after a fresh install sets the counter to one.
        assertEquals(1, activity.preferences.prefs.getInt("translationCount", 0));
        run(700);
        TranslatorBindingBase binding = translate(activity).binding;
        // After the extra 700 ms the loading overlay is hidden again.
        assertEquals(View.GONE, binding.loadingLayout.getVisibility());
        // Frames now follow the clock, so leaving the screen falls within the 300 ms fade-out.
        ShadowChoreographer.setPaused(true);
        binding.toText.setText("");
        binding.fromText.setText("cat");
        AppRun.runUntil(() -> binding.toText.length() > 0);
        binding.fromChip.performClick();
        // runUntil returns whether the overlay reached GONE within ten seconds, so a fade that
        // never ends fails here.
        assertTrue(AppRun.runUntil(() -> binding.loadingLayout.getVisibility() == View.GONE));
        assertEquals(R.id.selectLanguageFragment, screen(activity));
    }

    @Test
    public void changesWithin700msCancelTheCallInFlightAndBlanksSendNothing() throws Exception {
        MainActivity activity = started(new Intent());
        TranslatorBindingBase binding = translate(activity).binding;
        // Taken before typing because the server log holds requests from earlier tests.
        int before = AppRun.server.requests.size();
        binding.fromText.setText("c");
        run(100);
        binding.fromText.setText("ca");
        run(100);
        // Each edit came within 100 ms of the previous one; the count below shows that c and ca
        // never reach the server.
        assertEquals("🐱", type(activity, "cat"));
        // Only trailing spaces are added, and no new request follows even after a full second.
        binding.fromText.setText("cat  ");
        run(1000);
        assertEquals(before + 1, AppRun.server.requests.size());
    }

    @Test
    public void everyThirdResultWaitsBehindTheInterstitial() throws Exception {
        MainActivity activity = started(new Intent());
        type(activity, "cat");
        type(activity, "dog");
        TranslatorBindingBase binding = translate(activity).binding;
        binding.fromText.setText("sun");
        // Showing the slot-2 ad takes it out of the ready state, which marks the third result
        // being held back.
        AppRun.runUntil(() -> !activity.interstitials[2].isReady());
        // The previous result stays on screen while the ad is up.
        assertEquals("🐶", binding.toText.getText().toString());
        run(1000);
        // Within a second the ad has closed and the held result for sun replaces it.
        assertEquals("☀️", binding.toText.getText().toString());
    }

    @Test
    public void swapFlipsTheDirectionAndTranslatesTheOutputBack() throws Exception {
        MainActivity activity = started(new Intent());
        type(activity, "hello world");
        TranslatorBindingBase binding = translate(activity).binding;
        // The shuffle button reverses the direction, swaps the labels, shows the dice and moves
        // the output into the input.
        binding.shuffleBtn.performClick();
        assertFalse(activity.preferences.isFromHumanToEmoji());
        assertEquals("Emoji", binding.fromLang.getText().toString());
        assertEquals("English", binding.toLang.getText().toString());
        assertEquals(View.VISIBLE, binding.randomBtn.getVisibility());
        assertEquals("👋 🌍", binding.fromText.getText().toString());
        // Cleared so awaitResult waits for the reverse translation instead of returning the text
        // that was just swapped in.
        binding.toText.setText("");
        assertEquals("hello world", AppRun.awaitResult(activity));
        // The reverse request names emoji as the source.
        assertEquals("emj-en", AppRun.server.requests.get(AppRun.server.requests.size() - 1).get("lang"));
    }

    @Test
    public void diceWritesAnEmojiSentenceThatIsTranslatedToText() throws Exception {
        MainActivity activity = started(new Intent());
        TranslatorBindingBase binding = translate(activity).binding;
        // Swapped first, since the dice is shown in the emoji-to-text direction.
        binding.shuffleBtn.performClick();
        binding.randomBtn.performClick();
        assertTrue(binding.fromText.length() > 0);
        String text = AppRun.awaitResult(activity);
        // The sentence is random, so the test only checks that the translation holds one of a
        // fixed set of verbs as a whole word.
        assertTrue(text, text.matches(".*\\b(love|eat|see|run|sing|fly|read|play|buy)\\b.*"));
    }

    @Test
    public void chosenLanguageIsSavedShownAndTranslatedWith() throws Exception {
        MainActivity activity = started(new Intent());
        type(activity, "sun");
        TranslatorBindingBase binding = translate(activity).binding;
        binding.fromChip.performClick();
        // Gives the navigation to the language list time to finish.
        run(500);
        assertEquals(R.id.selectLanguageFragment, screen(activity));
        RecyclerView list = activity.findViewById(R.id.recycler_view_languages);
        View english = list.findViewHolderForAdapterPosition(0).itemView;
        // Row 0, English, the current language, is drawn with the rounded chip background.
        assertEquals(shadowOf(english.getBackground()).getCreatedFromResId(), R.drawable.chip_rounded_bg);
        // Tapping row 1 picks German and returns to the translate screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        run(500);
        assertEquals(R.id.translateFragment, screen(activity));
        // Read again after returning rather than reusing the binding held before the list was
        // shown.
        binding = translate(activity).binding;
        assertEquals("German", binding.fromLang.getText().toString());
        // German is stored both as an index into the list and as the selected language.
        assertEquals(1, activity.preferences.prefs.getInt("selectedIndex", -1));
        assertEquals("de", activity.preferences.getSelectedLanguage().getKey());
        run(1500);
        // Within 1.5 s a request goes out with German as the source, and the skip flag set when
        // the list closed has been consumed.
        assertEquals("de-emj", AppRun.server.requests.get(AppRun.server.requests.size() - 1).get("lang"));
        assertFalse(activity.skipNextTextChange);
    }

    @Test
    public void copyPutsTextOnTheClipboardAndShowsAnInterstitial() throws Exception {
        MainActivity activity = started(new Intent());
        type(activity, "hello");
        TranslatorBindingBase binding = translate(activity).binding;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        binding.fromCopy.performClick();
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The first copy showed the slot-0 interstitial, so that ad is no longer ready.
        assertFalse(activity.interstitials[0].isReady());
        binding.toCopy.performClick();
        // The output copy is checked only for what lands on the clipboard.
        assertEquals("👋", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void clearingEmptiesBothFieldsAndTheFifthClearAsksForAReview() throws Exception {
        MainActivity activity = started(new Intent());
        TranslatorBindingBase binding = translate(activity).binding;
        // Six rounds show the review prompt on the fifth clear only and not again on the sixth.
        for (int i = 1; i <= 6; i++) {
            binding.fromText.setText("cat");
            assertEquals(View.VISIBLE, binding.fromClear.getVisibility());
            binding.fromClear.performClick();
            assertEquals("", binding.toText.getText().toString());
            assertEquals(View.GONE, binding.fromClear.getVisibility());
            // getNextStartedActivity takes the intent off the queue, so each round sees only what
            // its own clear started.
            Intent review = shadowOf(activity).getNextStartedActivity();
            assertEquals(i == 5, review != null);
            if (review != null) {
                assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
                // The review flow is recognised by its wrapper activity and the extras it is
                // started with.
                assertTrue(review.hasExtra("confirmation_intent") && review.hasExtra("window_flags") && review.hasExtra("result_receiver"));
            }
        }
        // Every clear is counted, including the one after the review.
        assertEquals(6, activity.preferences.prefs.getInt("inputClearCount", 0));
    }

    @Test
    public void failedCallShowsTheErrorScreenAndRetryRestoresTheText() throws Throwable {
        MainActivity activity = started(new Intent());
        AppRun.withServerStopped(() -> {
            // awaitResult returns null here because the translate binding is gone once the error
            // screen replaces the translate screen.
            assertNull(type(activity, "hello"));
            assertEquals(R.id.errorFragment, screen(activity));
        });
        // The again image leads back to the translate screen, where the text typed before the
        // error is restored and, with the server up again, translated.
        activity.findViewById(R.id.again).performClick();
        AppRun.runUntil(() -> screen(activity) == R.id.translateFragment);
        assertEquals("hello", translate(activity).binding.fromText.getText().toString());
        assertEquals("👋", AppRun.awaitResult(activity));
    }

    @Test
    public void sindarinTextUsesTheCustomTypefaceOnItsSide() throws Exception {
        // Saved before launch so the first start selects Sindarin.
        new LanguagePreferences(RuntimeEnvironment.getApplication()).saveSelectedLanguage(new Language("sjn"));
        MainActivity activity = started(new Intent());
        EmojiApplication app = (EmojiApplication) activity.getApplication();
        TranslateFragment fragment = translate(activity);
        // The custom typeface follows the Sindarin side: the input before the swap and the output
        // after it; the emoji side keeps the default.
        assertSame(app.customTypeface, fragment.binding.fromText.getTypeface());
        assertSame(app.defaultTypeface, fragment.binding.toText.getTypeface());
        fragment.binding.shuffleBtn.performClick();
        assertSame(app.defaultTypeface, fragment.binding.fromText.getTypeface());
        assertSame(app.customTypeface, fragment.binding.toText.getTypeface());
    }

    @Test
    public void diceIntroductionSwitchesToEmojiAndShowsTheBalloonOnce() throws Exception {
        // The action extra is copied into the application when the activity is created and acted
        // on at startup.
        MainActivity activity = started(new Intent().putExtra("action", "introduceDice"));
        assertFalse(activity.preferences.isFromHumanToEmoji());
        PopupWindow balloon = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(balloon != null && balloon.isShowing());
        // The pending action is cleared once used, so a later start does not repeat it.
        assertNull(((EmojiApplication) activity.getApplication()).pendingAction);
    }

    @Test
    public void appOpenAdShowsOnReturnWhenFreshAndIsReplacedWhenDismissed() throws Exception {
        // launch rather than started, because this test drives the lifecycle steps by hand.
        ActivityController<MainActivity> controller = AppRun.launch(new Intent());
        run(100);
        AppOpenAdManager manager = ((EmojiApplication) controller.get().getApplication()).adManager;
        AppOpenAd first = manager.appOpenAd;
        assertTrue(manager.isAdAvailable());
        // Stopping and starting again counts as a return to the foreground, so the loaded ad is
        // shown.
        controller.pause().stop().restart().start();
        assertTrue(AppOpenAdManager.isShowingAd);
        run(1100);
        assertFalse(AppOpenAdManager.isShowingAd);
        // After dismissal, within the 1100 ms run, the showing flag is cleared and a new ad has
        // replaced the first.
        assertTrue(manager.isAdAvailable() && manager.appOpenAd != first);
        // Moving the load time back five hours makes the ad too old, so the next return shows
        // nothing.
        manager.loadTime -= 5 * 3600_000L;
        controller.stop().restart().start();
        assertFalse(AppOpenAdManager.isShowingAd);
    }
}
