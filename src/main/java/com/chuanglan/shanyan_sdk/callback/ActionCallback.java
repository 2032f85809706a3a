package com.chuanglan.shanyan_sdk.callback;

/**
 * ActionCallback 操作回调
 */
public interface ActionCallback {
    /**
     * 回调接口
     *
     * @param isChecked 选中状态
     * @param actionType 操作类型
     */
    void onComplete(String isChecked, String actionType);
}
