package com.chuanglan.shanyan_sdk.callback;

/**
 * StatusCallback 状态回调
 */
public interface StatusCallback {
    /**
     * 回调接口
     *
     * @param code 回调码
     * @param result 回调返回结果
     */
    void onStatus(int code, String result);

}
