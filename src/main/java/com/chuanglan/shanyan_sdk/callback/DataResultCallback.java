package com.chuanglan.shanyan_sdk.callback;

/**
 * DataResultCallback 数据结果回调
 */
public interface DataResultCallback {
    /**
     * 回调数据结果
     *
     * @param code 结果码
     * @param result 结果
     * @param operator 运营商
     */
    void onDataResult(int code, String result, String operator);
}
