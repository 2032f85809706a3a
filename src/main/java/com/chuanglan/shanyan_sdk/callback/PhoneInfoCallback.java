package com.chuanglan.shanyan_sdk.callback;

/**
 * PhoneInfoCallback 用于一键登录预取号
 */
public interface PhoneInfoCallback {

    /**
     * 返回预取号接口
     *
     * @param code 回调码
     * @param result 回调返回结果
     */
    void getPhoneInfoStatus(int code, String result);

}
