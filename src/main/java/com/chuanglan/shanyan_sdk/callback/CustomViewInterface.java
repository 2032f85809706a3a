package com.chuanglan.shanyan_sdk.callback;

import android.content.Context;
import android.view.View;

/**
 * CustomViewInterface 用于自定义 view 的回调接口
 */
public interface CustomViewInterface {

    /**
     * 回调接口
     *
     * @param context 上下文
     * @param view view
     */
    void onViewReady(Context context, View view);
}
