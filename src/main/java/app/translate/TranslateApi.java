/*
 * Retrofit service with two calls: a POST that translates text into a target language, and a GET
 * that lists supported languages for a given ui value. The fixed srv and format parameters are
 * part of each path.
 */
package app.translate;

import com.brinerel.SupportedLanguagesResponse;
import com.brinerel.TranslateResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TranslateApi {

    @POST("translate?srv=tr-text&format=text")
    Call<TranslateResponse> translate(@Query("id") String id, @Query("lang") String lang, @Query("text") String text);

    @GET("getLangs?srv=tr-text")
    Call<SupportedLanguagesResponse> getLanguages(@Query("ui") String ui);
}
