/*
 * Declares Retrofit endpoints for account work: login by password or one-click, registration,
 * verification codes, password and mobile changes, and WeChat login, binding and unbinding. Each
 * call returns an RxJava Observable that performs the HTTP request when subscribed. The response
 * is wrapped in BaseBean around the typed payload. Paths are relative to the base URL of the
 * Retrofit instance that creates this interface, and HashMap bodies are serialized by its
 * converter.
 */
package com.torvoza;

import com.torvoza.account.BindBean;
import com.torvoza.account.LoginBean;
import com.torvoza.account.WechatBean;
import com.torvoza.account.WechatLoginBean;
import com.solsalor.common.bean.BaseBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AccountApiService {

    /**
     * Only this path, loginVerification and shanYanLogin carry the v1/login prefix. The other
     * paths sit directly under the base URL.
     */
    @POST("v1/login/password")
    Observable<BaseBean<LoginBean>> pwdLogin(@Body HashMap<String,Object> map);


    @POST("unifiedVerification")
    Observable<BaseBean<String>> unifiedVerification(@Body HashMap<String,Object> map);

    @POST("v1/login/unifiedVerification")
    Observable<BaseBean<String>> loginVerification(@Body HashMap<String,Object> map);

    @POST("register")
    Observable<BaseBean<LoginBean>> register(@Body HashMap<String,Object> map);

    @POST("login-register")
    Observable<BaseBean<LoginBean>> loginOrRegister(@Body HashMap<String,Object> map);

    /**
     * Has no body or parameters, and the payload comes back as a plain string.
     */
    @GET("cipher/key")
    Observable<BaseBean<String>> getKey();

    @POST("login")
    Observable<BaseBean<LoginBean>> login(@Body HashMap<String,Object> map);

    @POST("password/reset")
    Observable<BaseBean<LoginBean>> resetPassword(@Body HashMap<String, Object> map);

    @GET("logout")
    Observable<BaseBean<Object>> logout();

    @POST("v1/login/one_click")
    Observable<BaseBean<LoginBean>> shanYanLogin(@Body HashMap<String,Object> map);

    /**
     * Returns WechatLoginBean rather than LoginBean. The step2 endpoint below is the one that
     * yields a LoginBean.
     */
    @POST("login/wechat")
    Observable<BaseBean<WechatLoginBean>> wechatLogin(@Body HashMap<String, Object> map);

    @POST("login/wechat/step2")
    Observable<BaseBean<LoginBean>> bindMobile(@Body HashMap<String, Object> map);

    @POST("login/wechat/bind")
    Observable<BaseBean<BindBean>> bindWechat(@Body HashMap<String, Object> map);

    @GET("info/wechat")
    Observable<BaseBean<WechatBean>> getWxOpenId();

    /**
     * A PUT with no body, so the server must identify the account from the request itself.
     */
    @PUT("login/wechat/unbind")
    Observable<BaseBean<Object>> unbindWechat();

    @POST("authCode")
    Observable<BaseBean<Object>> getAuthCode(@Body HashMap<String,Object> map);

    @POST("mobile/modify")
    Observable<BaseBean<Object>> modifyMobile(@Body HashMap<String, Object> map);

    @POST("password/modify")
    Observable<BaseBean<Object>> modifyPassword(@Body HashMap<String, Object> map);

    /**
     * Unlike the other PUT in this interface, this one sends a map body.
     */
    @PUT("doctor/register/welcome")
    Observable<BaseBean<Object>> saveName(@Body HashMap<String, Object> map);

}
