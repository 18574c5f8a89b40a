/*
 * Builds the TranslateApi client. It combines an OkHttp client that waits 500 ms before each
 * request, a Gson converter with custom deserializers for both response types, and a cached thread
 * pool that runs callbacks.
 */
package app.translate;

import com.brinerel.SupportedLanguagesResponse;
import com.brinerel.TranslateResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TranslateApiFactory {
    public static TranslateApi createApi() {
        // The DelayInterceptor sleeps on the calling thread before proceeding, so each request
        // takes at least 500 ms longer.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new DelayInterceptor(500, TimeUnit.MILLISECONDS))
                .build();

        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(SupportedLanguagesResponse.class, new SupportedLanguagesDeserializer())
                .registerTypeAdapter(TranslateResponse.class, new TranslateResponseDeserializer())
                .create();

        return new Retrofit.Builder().client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(Executors.newCachedThreadPool())
                .baseUrl(System.getProperty("translate.baseUrl", "https://translate.yandex.net/api/v1/tr.json/"))
                .build()
                .create(TranslateApi.class);
    }
}
