/*
 * Holds the TranslateApi given at construction and a mutable slot for a Retrofit translate Call.
 */
package app.translate;

import com.brinerel.TranslateResponse;

import retrofit2.Call;

public class TranslateRequestHolder {
    public Call<TranslateResponse> call;
    public final TranslateApi api;

    public TranslateRequestHolder(TranslateApi translateApi) {
        this.api = translateApi;
    }
}
