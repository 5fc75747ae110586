package com.vm.sound.pay.data_providers;

import android.util.Log;

import com.vm.sound.pay.utils.Preference;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("ALL")
public final class ApiClient {
    private static Retrofit retrofit;

    public static ApiInterface getClient() {
        retrofit = new Retrofit.Builder().baseUrl(ApiKeys.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient())
                .build();
        return retrofit.create(ApiInterface.class);
    }

    private static OkHttpClient okHttpClient() {

        return new OkHttpClient().newBuilder()
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Log.e("TOKEN -- ", Preference.AUTH_TOKEN == null ? "NULL" : "SET");

                    Request original = chain.request();

                    // Request customization: add request headers
                    Request.Builder requestBuilder = original.newBuilder()
                            .header("Authorization", Preference.AUTH_TOKEN != null ? Preference.AUTH_TOKEN : "NULL");

                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }).build();


    }

}
