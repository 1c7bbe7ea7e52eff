/*
 * Each call to initNewRetrofit builds a fresh OkHttpClient and Retrofit aimed at NEW_URL, using
 * Gson for bodies and RxJava 3 call adapters; nothing is cached. Loading this class runs NEW_URL's
 * initializer, which calls App.getInstance(), so the class must not be touched before
 * App.onCreate.
 */
package com.synoria.our.banquet.http;

import com.synoria.our.banquet.App;
import com.synoria.our.banquet.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit that every request goes through, on the server named by the base_url
 * setting.
 */
public class RetrofitFactory {

    /** The server's address, from the base_url setting. */
    public static final String NEW_URL = App.getInstance().getString(R.string.base_url);

    private static final RetrofitFactory INSTANCE = new RetrofitFactory();

    public static RetrofitFactory getInstance() {
        return INSTANCE;
    }

    public Retrofit initNewRetrofit() {
        // Connect timeout is 15 s and read timeout 30 s. BASIC logging records each request line
        // and response status, but not headers or bodies.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();
        // Retrofit rejects a base URL whose path does not end in a slash, so base_url must end
        // with one.
        return new Retrofit.Builder()
                .baseUrl(NEW_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }
}
