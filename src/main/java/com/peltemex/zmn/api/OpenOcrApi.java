/*
 * Declares a Retrofit call that posts one multipart file part to api/, with a, m, userName,
 * company_id and token as query parameters, returning a CardList Observable.
 */
package com.peltemex.zmn.api;

import com.peltemex.zmn.model.CardList;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface OpenOcrApi {


    @Multipart
    @POST("api/")
    Observable<CardList> openpho(
            @Query("a")  String a,
            @Query("m")  String m,
            @Query("userName") String userName,
            @Query("company_id") String company_id,
            @Query("token") String token,
            @Part() MultipartBody.Part file);
}
