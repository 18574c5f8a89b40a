/*
 * Holds the JSON body of a translate reply, mapped by Gson field names; callers read the code and
 * the list of text lines.
 */
package com.brinerel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TranslateResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("lang")
    private String lang;

    @SerializedName("text")
    private List<String> text;

    public int getCode() {
        return code;
    }

    public List<String> getText() {
        return text;
    }
}
