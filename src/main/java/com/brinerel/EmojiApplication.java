package com.brinerel;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Editable;

import app.translate.AppOpenAdManager;

/**
 * Holds what outlives a screen: the app-open ad manager, the text typed before an error, an action
 * the launch asked for, and the typefaces of the translate screen.
 */
public class EmojiApplication extends Application {
    public AppOpenAdManager adManager;
    public Editable editableText;
    public String pendingAction;
    public Typeface defaultTypeface;
    /** The typeface of Sindarin ("sjn") text. */
    public Typeface customTypeface;

    @Override
    public void onCreate() {
        super.onCreate();
        adManager = new AppOpenAdManager(this);
        defaultTypeface = Typeface.DEFAULT;
        customTypeface = Typeface.createFromAsset(getAssets(), "sindarin.ttf");
    }
}
