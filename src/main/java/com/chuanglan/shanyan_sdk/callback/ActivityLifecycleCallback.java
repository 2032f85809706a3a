package com.chuanglan.shanyan_sdk.callback;

import android.app.Activity;

/**
 * Receives Activity creation and destruction events, each with the affected Activity passed as the
 * argument.
 */
public interface ActivityLifecycleCallback {
    /**
     * 当 Activity 被创建时回调
     *
     * @param context 被创建的 Activity
     */
    void onActivityCreated(Activity context);

    /**
     * 当 Activity 被销毁时回调
     *
     * @param context 被销毁的 Activity
     */
    void onActivityDestroyed(Activity context);
}
