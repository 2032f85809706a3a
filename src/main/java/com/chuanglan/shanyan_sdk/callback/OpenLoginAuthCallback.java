package com.chuanglan.shanyan_sdk.callback;

/**
 * OpenLoginAuthCallback 用于拉起授权页
 */
public interface OpenLoginAuthCallback {

    /**
     * 回调拉起授权页接口
     *
     * @param code         回调码
     * @param result 回调返回结果
     */
    void getOpenLoginAuthStatus(int code,String result);

}
