package com.peltemex.zmn.api;

import com.peltemex.zmn.model.BaseList;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface OtherApi {
    @POST("api/")
    Observable<BaseList>center(@Query("a")  String a,@Query("m")  String m,@Query("userName") String userName, @Query("password") String password);


    @POST("api/")
    Observable<BaseList>open(@Query("a")  String a,@Query("m")  String m,@Query("clientDevice") String clientDevice,@Query("uid") String uid);

    @POST("api/")
    Observable<BaseList>editPassword(@Query("a")  String a,@Query("m")  String m,@Query("mobile") String mobile, @Query("smsCode") String smsCode,@Query("password") String password,@Query("type") String type);

}
