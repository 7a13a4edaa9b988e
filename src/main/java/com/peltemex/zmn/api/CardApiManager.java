/*
 * Lazily builds one CardApi Retrofit service with base URL HttpConfig.WEB_API_URL, reached through
 * getApiInstance().getCardApiService(). Its OkHttp client logs full bodies but has no cookie jar
 * and is not wrapped by RetrofitUrlManager. Its log handler neither masks passwords nor touches
 * the AppContext error fields.
 */
package com.peltemex.zmn.api;

import android.util.Log;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.peltemex.zmn.Diy.LenientGsonConverterFactory;
import com.peltemex.zmn.api.bean.HttpConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class CardApiManager {
    
    private static final int READ_TIME_OUT = 30;
    private static final int CONNECT_TIME_OUT = 60;

    private CardApi mCardApiService;

    private CardApiManager() {
        try {


            // Every line, including multipart bodies, reaches showRetrofitLog without masking.
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
                showRetrofitLog(message);
            }).setLevel(HttpLoggingInterceptor.Level.BODY);




            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                    .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .build();

            // Written once, when the singleton is first built.
            Log.i("dali","数据中心");

            Retrofit retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .addConverterFactory(LenientGsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())

                    .baseUrl(HttpConfig.WEB_API_URL)
                    .build();

            // Stays null if an earlier step threw, since the catch only prints the exception.
            mCardApiService = retrofit.create(CardApi.class);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialized on the first getApiInstance call, so construction is lazy and happens once.
     */
    private static class SingletonHolder {
        private static final CardApiManager INSTANCE = new CardApiManager();
    }

    public static CardApiManager getApiInstance() {
        return CardApiManager.SingletonHolder.INSTANCE;
    }


    private void showRetrofitLog(String message) {

        // Lines starting with "{" are pretty-printed as JSON; all others, including ordinary
        // headers, are logged at error level.
        if (message.startsWith("{")) {
            JLog.json(message);
        } else {

            JLog.e("Retrofit:", message);
        }
    }

    public CardApi getCardApiService() {
        return mCardApiService;
    }


}
