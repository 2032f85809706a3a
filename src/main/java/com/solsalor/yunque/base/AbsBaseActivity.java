/*
 * Base activity that first sets up a shared Volley request queue on creation, then calls the
 * subclass hooks for views, title bar and event registration in that order. It also tracks
 * foreground state in isLiving, which is true from onResume until onPause or onStop.
 */
package com.solsalor.yunque.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.CallSuper;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.utils.common.ActivityIdHelper;

/**
 * 描述： 所有Activity的基类
 * <p/>
 */
public abstract class AbsBaseActivity extends BaseActivity {

    public Context mContext;

    protected String mActivityId;                        //记录当前activity的id
    protected boolean isLiving = false;
    /**
     * Static, so one queue is shared by all instances of every subclass.
     */
    protected static RequestQueue mRequestQueue;

    public AbsBaseActivity() {
        // Generated in the constructor, before onCreate, so the id is set for the instance's whole
        // lifetime.
        mActivityId = ActivityIdHelper.generateActivityId(this);
    }

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private void initBaseData() {
        mContext = this;
        // Only the first activity created builds the queue; later ones reuse it.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(this); // 第一次加载的时候去初始化
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the hooks so mContext and the queue are ready inside installViews,
        // initTitleBar and registerEvents.
        initBaseData();
        installViews();
        initTitleBar();
        registerEvents();
    }

    protected abstract void installViews();
    protected abstract void initTitleBar();
    protected abstract void registerEvents();

    public abstract void refresh(Object... param);

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        isLiving = true;
    }


    @CallSuper
    @Override
    protected void onPause() {
        // Cleared before delegating here but after delegating in onStop; either way it is false
        // once the activity leaves the foreground.
        isLiving = false;
        super.onPause();
    }

    @CallSuper
    @Override
    protected void onStop() {
        super.onStop();
        isLiving = false;
    }


}
