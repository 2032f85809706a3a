package com.chuanglan.shanyan_sdk.callback;

/**
 * ResultCallback 结果回调
 */
public interface ResultCallback {
    /**
     * 回调结果
     *
     * @param code 结果码
     * @param result 结果信息
     * @param operator 运营商
     */
    void onResult(int code, int result, String operator);
}
