/*
 * Builds, once per process, a Retrofit service for BaseApi with base URL HttpConfig.IP_URL. It
 * runs on an OkHttp client that logs full bodies, keeps cookies through CookieManger and is passed
 * through RetrofitUrlManager. Callers reach it with getApiInstance().getBaseApiService(). Every
 * log line goes to showRetrofitLog, which masks password values, stores the line in
 * AppContext.ErrorStr and sets AppContext.ErrorCode when known failure texts appear.
 */
package com.peltemex.zmn.api;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.peltemex.zmn.Diy.LenientGsonConverterFactory;
import com.peltemex.zmn.api.bean.HttpConfig;
import com.peltemex.zmn.application.AppContext;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ApiManager {
    
    /**
     * Both values are in seconds: reads may wait 30, connecting may take 60.
     */
    private static final int READ_TIME_OUT = 30;
    private static final int CONNECT_TIME_OUT = 60;

    private BaseApi mBaseApiService;

    private ApiManager() {
        try {


            // BODY level sends full request and response bodies to the handler, including form
            // fields such as password, which is why showRetrofitLog masks them first.
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
                showRetrofitLog(message);
            }).setLevel(HttpLoggingInterceptor.Level.BODY);



            // Of the managers here, only this one wraps its builder with RetrofitUrlManager and
            // keeps cookies through CookieManger bound to the application context.
            OkHttpClient okHttpClient = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                    .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                    .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .cookieJar(new CookieManger(AppContext.getInstance()))

                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                    .addConverterFactory(LenientGsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())

                    .baseUrl(HttpConfig.IP_URL)
                    .build();


            // If any step above throws, the catch prints it and this field stays null.
            mBaseApiService = retrofit.create(BaseApi.class);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The JVM initializes the holder on the first getApiInstance call, so the constructor runs
     * lazily and only once, even with concurrent callers.
     */
    private static class SingletonHolder {
        private static final ApiManager INSTANCE = new ApiManager();
    }

    public static ApiManager getApiInstance() {
        return ApiManager.SingletonHolder.INSTANCE;
    }


    private static String maskPassword(String message) {
        // Case-insensitive and stops at & or whitespace, so "userName=a&password=s3&x=1" becomes
        // "userName=a&password=***&x=1".
        return message.replaceAll("(?i)(password=)[^&\\s]*", "$1***");
    }

    private void showRetrofitLog(String message) {

        message = maskPassword(message);
        // Overwritten for every line, so it keeps the last logged line, not the first error.
        AppContext.ErrorStr = "ApiManager："+message;
        if (message.startsWith("{")) {
            JLog.json(message);
        } else {
            // Checked in order and the first match wins; a line matching none leaves the previous
            // ErrorCode unchanged.
            if(message.indexOf("This session has been expired (possibly due to multiple concurrent logins being attempted as the same user).")!=-1){
                AppContext.ErrorCode = 1;
            }else if(message.indexOf("No address associated with hostname")!=-1){
                AppContext.ErrorCode = 2;
            }
            else if(message.indexOf("SocketTimeoutException: timeout")!=-1){
                AppContext.ErrorCode = 3;
            }
            JLog.e("Retrofit:", message);
        }

    }

    public BaseApi getBaseApiService() {
        return mBaseApiService;
    }


}
