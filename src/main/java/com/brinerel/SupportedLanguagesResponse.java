/*
 * Gson model for a response whose "langs" field holds a list of Language objects.
 */
package com.brinerel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SupportedLanguagesResponse {
    @SerializedName("langs")
    private final ArrayList<Language> langs;

    public SupportedLanguagesResponse(ArrayList<Language> langs) {
        this.langs = langs;
    }

    public ArrayList<Language> getLangs() {
        return langs;
    }
}
