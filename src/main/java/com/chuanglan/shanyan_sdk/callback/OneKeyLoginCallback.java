package com.chuanglan.shanyan_sdk.callback;

/**
 * OneKeyLoginCallback 用于一键登录
 */
public interface OneKeyLoginCallback {
    /**
     * 返回一键登录状态的回调
     *
     * @param code         回调码
     * @param result 回调返回结果
     */
    void getOneKeyLoginStatus(int code,String result);
}
