/*
 * Wraps ARouter navigation so a caller passes a route path plus either a ready Bundle or one
 * Parcelable under a key. Both methods build the postcard, attach the bundle and navigate in one
 * call.
 */
package com.solsalor.yunque.activitys.lower;

import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * <pre>
 *     desc   : ARouter 跳转封装工具类
 * </pre>
 */

public class RouterJump {

    /**
     * 传递数据Bundle
     */
    public static void jumpActivityWithBundle(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /**
     * 传递Parcelable数据
     */
    public static void jumpActivityWithParcelable(String path, String key, Parcelable value) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(key, value);
        ARouter.getInstance().build(path)
                .with(bundle).navigation();
    }
}
