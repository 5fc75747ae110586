package com.vm.sound.pay.data_providers;

import com.vm.sound.pay.models.Config;
import com.vm.sound.pay.models.FilterKeyword;
import com.vm.sound.pay.models.Pattern;
import com.vm.sound.pay.models.Result;
import com.vm.sound.pay.models.StoreType;
import com.vm.sound.pay.models.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

@SuppressWarnings("ALL")
public interface ApiInterface {

    @GET("register")
    Call<User> register(@Query("name") String name,
                        @Query("email") String email,
                        @Query("contact") String contact,
                        @Query("phoneCode") String phoneCode,
                        @Query("country") String country,
                        @Query("password") String password,
                        @Query("profilePic") String profilePic,
                        @Query("shop_name") String shopName,
                        @Query("shop_type") String shopType,
                        @Query("shop_address") String shopAddress,
                        @Query("shop_remark") String shopRemark,
                        @Query("latitude") String latitude,
                        @Query("longitude") String longitude,
                        @Query("device_no") String imeiNo
    );

    @GET("editProfile")
    Call<Result> editProfile(
            @Header("authorization") String authToken,
            @Query("uid") String uid,
            @Query("name") String name,
            @Query("email") String email,
            @Query("contact") String contact,
            @Query("country") String country,
            @Query("shop_name") String shopName,
            @Query("shop_type") String shopType,
            @Query("shop_address") String shopAddress,
            @Query("shop_remark") String shopRemark,
            @Query("device_no") String deviceNo
    );

    @GET("verifyEmailOrPhone")
    Call<Result> verifyEmailOrPhone(
            @Header("authorization") String authHeader,
            @Query("uid") String uid,
            @Query("emailOrPhone") String emailOrPhone,
            @Query("otp") String otp
    );

    @GET("login")
    Call<User> login(
            @Query("username") String userName,
            @Query("password") String passWord
    );

    @GET("getConfig")
    Call<Config> getConfig(@Header("authorization") String authHeader,
                           @Query("uid") String uid);

    @GET("changePassword")
    Call<Result> changePassword(@Query("email") String email,
                                @Query("password") String password);

    @GET("sendOtp")
    Call<Result> sendOtp(@Header("authorization") String authToken,
                         @Query("uid") String uid,
                         @Query("to") String to);

    @GET("getShopTypesStores")
    Call<List<StoreType>> getShopTypesStores(
            @Header("authorization") String authToken,
            @Query("uid") String uid);

    @GET("getFilterKeywords")
    Call<List<FilterKeyword>> getFilterKeywords(
            @Header("authorization") String authToken,
            @Query("uid") String uid);

    @GET("getSenderIds")
    Call<Result> getSenderIds(
            @Header("authorization") String authToken,
            @Query("uid") String uid);

    @GET("getKeywords")
    Call<Result> getKeywords(
            @Header("authorization") String authToken,
            @Query("uid") String uid);

    @GET("getPromotionalMessage")
    Call<Result> getPromotionalMessage(
            @Header("authorization") String authToken,
            @Query("uid") String uid);

    @GET("updateSenderIds")
    Call<Result> updateSenderIds(
            @Header("authorization") String authToken,
            @Query("uid") String uid,
            @Query("ids") String ids);

    @GET("updateKeywords")
    Call<Result> updateKeywords(
            @Header("authorization") String authToken,
            @Query("uid") String uid,
            @Query("keywords") String keywords);

    @GET("updateCredentials")
    Call<Result> updateCredentials(
            @Header("authorization") String authToken,
            @Query("uid") String uid,
            @Query("status") String status);

    @GET("addFilterKeyword")
    Call<Result> addFilterKeyword(
            @Header("authorization") String authToken,
            @Query("uid") String uid,
            @Query("keyword") String keyword);

    @GET("updatedFilterKeyword")
    Call<Result> updatedFilterKeyword(
            @Header("authorization") String authToken,
            @Query("uid") String uid,
            @Query("id") int id,
            @Query("keyword") String keyword);

    @GET("deleteFilterKeyword")
    Call<Result> deleteFilterKeyword(
            @Header("authorization") String authToken,
            @Query("uid") String uid,
            @Query("id") int id);

    @GET("getSpeakPatterns")
    Call<List<Pattern>> getSpeakPatterns(
            @Header("authorization") String authToken,
            @Query("uid") String uid);

    @GET("updateSpeakPattern")
    Call<Result> updateSpeakPattern(
            @Header("authorization") String authToken,
            @Query("uid") String uid,
            @Query("id") int id,
            @Query("content") String content);

    @GET("deleteSpeakPattern")
    Call<Result> deleteSpeakPattern(
            @Header("authorization") String authToken,
            @Query("uid") String uid,
            @Query("id") int id);

    @GET("addSpeakPattern")
    Call<Result> addSpeakPattern(
            @Header("authorization") String authToken,
            @Query("uid") String uid,
            @Query("content") String content);

}
