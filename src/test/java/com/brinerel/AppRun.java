package com.brinerel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.Navigation;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.translate.TranslateServer;

/** Starts the app as a device would, on the stand-in translation server, and runs its main thread. */
public final class AppRun {
    public static TranslateServer server;

    public static MainActivity launch(Intent intent) throws Exception {
        if (server == null) {
            server = new TranslateServer(0);
        }
        System.setProperty("translate.baseUrl", server.baseUrl());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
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

    /** Waits for the loading screen to give way to the translate or the error screen. */
    public static MainActivity started(Intent intent) throws Exception {
        MainActivity activity = launch(intent);
        runUntil(() -> screen(activity) != R.id.settingFragment);
        run(100);
        return activity;
    }
}
