/*
 * Builds a single Retrofit client for the OpenOcrApi interface. It uses an OkHttp client with a 30
 * s read timeout and a 60 s connect timeout, logs full request and response bodies through JLog,
 * converts with LenientGsonConverterFactory, adapts calls for RxJava, and uses HttpConfig.WEB_URL
 * as the base address. The holder class delays construction until getApiInstance() is first
 * called, and class initialization makes it happen once. If building throws, the exception is only
 * printed and the service stays null.
 */
package com.peltemex.zmn.api;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.peltemex.zmn.Diy.LenientGsonConverterFactory;
import com.peltemex.zmn.api.bean.HttpConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class OpenOcrApiManager {

    private static final int READ_TIME_OUT = 30;
    private static final int CONNECT_TIME_OUT = 60;

    private OpenOcrApi mOpenOcrApiService;

    private OpenOcrApiManager() {
        try {
            // Level.BODY sends each header line and the whole body of every request and response
            // through showRetrofitLog.
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
                showRetrofitLog(message);
            }).setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                    .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .build();

            // OpenOcrApi posts to "api/" like OtherApi, so it shares OtherApi's base address.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .addConverterFactory(LenientGsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(HttpConfig.WEB_URL)
                    .build();

            mOpenOcrApiService = retrofit.create(OpenOcrApi.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class SingletonHolder {
        /**
         * Created when SingletonHolder is first touched, which getApiInstance() does; the JVM runs
         * this initializer once even with concurrent callers.
         */
        private static final OpenOcrApiManager INSTANCE = new OpenOcrApiManager();
    }

    public static OpenOcrApiManager getApiInstance() {
        return OpenOcrApiManager.SingletonHolder.INSTANCE;
    }

    private void showRetrofitLog(String message) {

        // Lines that begin with "{" are passed to JLog.json as a JSON object. Lines that begin
        // with "[", header lines and lines such as "--> POST" go through JLog.e with the tag
        // "Retrofit:".
        if (message.startsWith("{")) {
            JLog.json(message);
        } else {

            JLog.e("Retrofit:", message);
        }
    }

    /**
     * Returns the OpenOcrApi built in the constructor, or null if building it threw.
     */
    public OpenOcrApi getOtherApiService() {
        return mOpenOcrApiService;
    }

}
