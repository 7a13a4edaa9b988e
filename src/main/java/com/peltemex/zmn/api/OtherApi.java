/*
 * Declares three POST calls to api/ that return BaseList Observables, each selecting its action
 * through the a and m query parameters.
 */
package com.peltemex.zmn.api;

import com.peltemex.zmn.model.BaseList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface OtherApi {
    /**
     * userName and password go as form fields in the request body, where body-level logging masks
     * the password value.
     */
    @FormUrlEncoded
    @POST("api/")
    Observable<BaseList>center(@Query("a")  String a,@Query("m")  String m,@Field("userName") String userName, @Field("password") String password);


    @POST("api/")
    Observable<BaseList>open(@Query("a")  String a,@Query("m")  String m,@Query("clientDevice") String clientDevice,@Query("uid") String uid);

    @FormUrlEncoded
    @POST("api/")
    Observable<BaseList>editPassword(@Query("a")  String a,@Query("m")  String m,@Field("mobile") String mobile, @Field("smsCode") String smsCode,@Field("password") String password,@Field("type") String type);

}
