package com.brinerel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.Navigation;

import app.translate.AppOpenAdManager;

import org.junit.function.ThrowingRunnable;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.translate.TranslateServer;

/** Starts the app as a device would, on the stand-in translation server, and runs its main thread. */
public final class AppRun {
    public static TranslateServer server;
    private static String baseUrl;

    public static ActivityController<MainActivity> launch(Intent intent) throws Exception {
        if (server == null) {
            server = new TranslateServer(0);
            baseUrl = server.baseUrl();
        }
        System.setProperty("translate.baseUrl", baseUrl);
        // Static, so it outlives a test here as it would not outlive a process on a device.
        AppOpenAdManager.isShowingAd = false;
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Runs the body while the translation server is down. */
    public static void withServerStopped(ThrowingRunnable body) throws Throwable {
        server.stop();
        try {
            body.run();
        } finally {
            server = new TranslateServer(Integer.parseInt(baseUrl.replaceAll(".*:(\\d+)/", "$1")));
        }
    }

    /** Runs the main thread (and its clock) until the condition holds or ten seconds pass. */
    public static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            run(50);
        }
        return condition.getAsBoolean();
    }

    public static void run(long millis) throws InterruptedException {
        Thread.sleep(millis / 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static int screen(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    public static TranslateFragment translate(MainActivity activity) {
        return (TranslateFragment) activity.currentFragment;
    }

    /** Puts the text into the input and waits for its translation, or for another screen. */
    public static String type(MainActivity activity, String text) throws InterruptedException {
        TranslateFragment fragment = translate(activity);
        fragment.binding.toText.setText("");
        fragment.binding.fromText.setText(text);
        return awaitResult(activity);
    }

    public static String awaitResult(MainActivity activity) throws InterruptedException {
        TranslateFragment fragment = translate(activity);
        runUntil(() -> fragment.binding == null || fragment.binding.toText.length() > 0);
        run(400);
        return fragment.binding == null ? null : fragment.binding.toText.getText().toString();
    }

    /** Waits for the loading screen to give way to the translate or the error screen. */
    public static MainActivity started(Intent intent) throws Exception {
        MainActivity activity = launch(intent).get();
        runUntil(() -> screen(activity) != R.id.settingFragment);
        run(100);
        return activity;
    }
}
