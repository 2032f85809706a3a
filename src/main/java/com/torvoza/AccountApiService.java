package com.torvoza;

import com.torvoza.account.BindBean;
import com.torvoza.account.LoginBean;
import com.torvoza.account.WechatBean;
import com.torvoza.account.WechatLoginBean;
import com.solsalor.common.bean.BaseBean;

import io.reactivex.e_2;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Each call returns a BaseBean wrapper; the body maps carry request fields whose keys are set by
 * callers.
 */
public interface AccountApiService {

    @POST("v1/login/password")
    e_2<BaseBean<LoginBean>> pwdLogin(@Body HashMap<String,Object> map);


    /**
     * Both verification endpoints take the same map shape; the v1/login path is a separate route
     * from the unprefixed one.
     */
    @POST("unifiedVerification")
    e_2<BaseBean<String>> unifiedVerification(@Body HashMap<String,Object> map);

    @POST("v1/login/unifiedVerification")
    e_2<BaseBean<String>> loginVerification(@Body HashMap<String,Object> map);

    @POST("register")
    e_2<BaseBean<LoginBean>> register(@Body HashMap<String,Object> map);

    @POST("login-register")
    e_2<BaseBean<LoginBean>> loginOrRegister(@Body HashMap<String,Object> map);

    /**
     * Fetches a key as a plain string; callers decide how it is used.
     */
    @GET("cipher/key")
    e_2<BaseBean<String>> getKey();

    @POST("login")
    e_2<BaseBean<LoginBean>> login(@Body HashMap<String,Object> map);

    @POST("password/reset")
    e_2<BaseBean<LoginBean>> resetPassword(@Body HashMap<String, Object> map);

    @GET("logout")
    e_2<BaseBean<Object>> logout();

    @POST("v1/login/one_click")
    e_2<BaseBean<LoginBean>> shanYanLogin(@Body HashMap<String,Object> map);

    @POST("login/wechat")
    e_2<BaseBean<WechatLoginBean>> wechatLogin(@Body HashMap<String, Object> map);

    @POST("login/wechat/step2")
    e_2<BaseBean<LoginBean>> bindMobile(@Body HashMap<String, Object> map);

    @POST("login/wechat/bind")
    e_2<BaseBean<BindBean>> bindWechat(@Body HashMap<String, Object> map);

    @GET("info/wechat")
    e_2<BaseBean<WechatBean>> getWxOpenId();

    /**
     * Unbinding uses PUT with no body, unlike binding, which posts a map.
     */
    @PUT("login/wechat/unbind")
    e_2<BaseBean<Object>> unbindWechat();

    @POST("authCode")
    e_2<BaseBean<Object>> getAuthCode(@Body HashMap<String,Object> map);

    @POST("mobile/modify")
    e_2<BaseBean<Object>> modifyMobile(@Body HashMap<String, Object> map);

    @POST("password/modify")
    e_2<BaseBean<Object>> modifyPassword(@Body HashMap<String, Object> map);

    /**
     * Uses PUT with a body, so the map is sent as the request payload.
     */
    @PUT("doctor/register/welcome")
    e_2<BaseBean<Object>> saveName(@Body HashMap<String, Object> map);

}
