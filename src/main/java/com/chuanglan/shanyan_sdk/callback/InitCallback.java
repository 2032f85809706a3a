package com.chuanglan.shanyan_sdk.callback;

/**
 * InitCallback 用于 SDK 初始化
 */
public interface InitCallback {

    /**
     * 返回初始化接口
     *
     * @param code 回调码
     * @param result 回调返回消息
     */
    void getInitStatus(int code, String result);

}
