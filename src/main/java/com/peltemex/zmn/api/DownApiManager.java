/*
 * Lazily builds a second BaseApi Retrofit service, reached through
 * getApiInstance().getBaseApiService(). Its base URL is AppContext.interfaceDUrl read once, when
 * the singleton is first created, so later changes to that field do not reach it. Its OkHttp
 * client logs full bodies with password values masked, and has no cookie jar. Unlike ApiManager,
 * it never writes the AppContext error fields.
 */
package com.peltemex.zmn.api;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.peltemex.zmn.Diy.LenientGsonConverterFactory;
import com.peltemex.zmn.application.AppContext;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class DownApiManager {
    
    private static final int READ_TIME_OUT = 30;
    private static final int CONNECT_TIME_OUT = 60;

    private BaseApi mBaseApiService;

    private DownApiManager() {
        try {


            // Sends every logged line to showRetrofitLog, which masks it before output.
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
                showRetrofitLog(message);
            }).setLevel(HttpLoggingInterceptor.Level.BODY);




            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                    .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .build();

            // A null or malformed AppContext.interfaceDUrl makes baseUrl throw; the catch prints
            // it and the service stays null.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .addConverterFactory(LenientGsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())

                    .baseUrl(AppContext.interfaceDUrl)
                .build();


            mBaseApiService = retrofit.create(BaseApi.class);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first getApiInstance call creates the instance and fixes the base URL for the process.
     */
    private static class SingletonHolder {
        private static final DownApiManager INSTANCE = new DownApiManager();
    }

    public static DownApiManager getApiInstance() {
        return DownApiManager.SingletonHolder.INSTANCE;
    }


    private static String maskPassword(String message) {
        // For example, "password=abc&x=1" becomes "password=***&x=1", matched without regard to
        // case.
        return message.replaceAll("(?i)(password=)[^&\\s]*", "$1***");
    }

    private void showRetrofitLog(String message) {

        message = maskPassword(message);

        // JSON-looking lines are pretty-printed; all other lines are logged at error level with no
        // error-code checks.
        if (message.startsWith("{")) {
            JLog.json(message);
        } else {


            JLog.e("Retrofit:", message);
        }
    }

    public BaseApi getBaseApiService() {
        return mBaseApiService;
    }


}
