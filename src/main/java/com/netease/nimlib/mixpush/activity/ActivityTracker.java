/*
 * Keeps an ordered list of live activities from Android lifecycle callbacks, so the one most
 * recently created, started or resumed sits at the end and is returned as the current activity.
 * Create, start and resume move an activity to the end, and destroy removes it. Pause and stop
 * change nothing. Every read or change of the list happens under one static lock, because
 * callbacks and getCurrentActivity may run on different threads.
 */
package com.netease.nimlib.mixpush.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.netease.nimlib.log.sdk.wrapper.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内Activity状态跟踪器
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The only instance, since the constructor is private, so every caller shares one activity
     * list.
     */
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * Guards the activities list in findTopActivity, moveToTop and onActivityDestroyed.
     */
    private static final Object lock = new Object();
    private final String tag = "ActivityMgr";
    /**
     * Ordered by recency, with the top activity last; moveToTop never adds an activity twice.
     */
    private List<Activity> activities = new ArrayList<Activity>();
    /**
     * {@link Activity#onResume()} 生命周期监听
     */
    private List<Object> resumeListeners = new ArrayList<Object>();
    /**
     * {@link Activity#onPause()} 生命周期监听
     */
    private List<Object> pauseListeners = new ArrayList<Object>();
    /**
     * {@link Activity#onDestroy()} 生命周期监听
     */
    private List<Object> destroyListeners = new ArrayList<Object>();


    private ActivityTracker() {
    }

    /**
     * 查找顶层活动
     *
     * @return 顶层活动
     */
    private Activity findTopActivity() {
        synchronized (lock) {
            // An empty list means no live activity is tracked, so null is returned rather than
            // throwing.
            if (activities.size() > 0) {
                return activities.get(activities.size() - 1);
            }
            return null;
        }
    }

    /**
     * 获取顶层活动
     *
     * @return 顶层活动
     */
    public final Activity getCurrentActivity() {
        return findTopActivity();
    }


    /**
     * @see Application.ActivityLifecycleCallbacks#onActivityCreated(Activity, Bundle)
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger2.log(tag, "onCreated:" + describe(activity));
        // A newly created activity goes straight to the top, before onStarted moves it again.
        moveToTop(activity);
    }

    /**
     * @see Application.ActivityLifecycleCallbacks#onActivitySaveInstanceState(Activity, Bundle)
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * @see Application.ActivityLifecycleCallbacks#onActivityStarted(Activity)
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        Logger2.log(tag, "onStarted:" + describe(activity));
        moveToTop(activity);
    }

    /**
     * @see Application.ActivityLifecycleCallbacks#onActivityResumed(Activity)
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        Logger2.log(tag, "onResumed:" + describe(activity));
        moveToTop(activity);
        for (Object object : new ArrayList<Object>(resumeListeners)) {
        }
    }


    /**
     * @see Application.ActivityLifecycleCallbacks#onActivityPaused(Activity)
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        // Pausing leaves the order alone, so a paused activity stays on top until another is
        // started or resumed, or it is destroyed.
        Logger2.log(tag, "onPaused:" + describe(activity));
        for (Object object : new ArrayList<Object>(pauseListeners)) {
        }
    }

    /**
     * @see Application.ActivityLifecycleCallbacks#onActivityStopped(Activity)
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        Logger2.log(tag, "onStopped:" + describe(activity));
    }

    /**
     * @see Application.ActivityLifecycleCallbacks#onActivityDestroyed(Activity)
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        Logger2.log(tag, "onDestroyed:" + describe(activity));
        synchronized (lock) {
            // After removal the previous entry becomes the top; an activity that was never tracked
            // is simply not found.
            activities.remove(activity);
        }
        for (Object object : new ArrayList<Object>(destroyListeners)) {
            findTopActivity();
        }
    }

    /**
     * Appends an unknown activity, leaves the last one in place, and otherwise moves it to the
     * end; for example [A, B, C] with A becomes [B, C, A].
     */
    private void moveToTop(Activity activity) {
        synchronized (lock) {
            int index = activities.indexOf(activity);
            //判断指定的元素是否存在于此列表中
            if (index == -1) { //不存在
                activities.add(activity);
            } else if (index < activities.size() - 1) { //存在，之后移除，再加入到列表尾部
                activities.remove(activity);
                activities.add(activity);
            }
        }
    }

    /**
     * 描述一个对象
     *
     * @param object 目标对象
     */
    private static String describe(Object object) {
        // Null input gives the text "null" instead of throwing.
        if (object == null) {
            return "null";
        } else {
            StringBuilder sb = new StringBuilder();
            // Builds class name, '@' and the hex hash code, the same shape as Object.toString for
            // classes that do not override it.
            sb.append(object.getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(object
                    .hashCode()));
            return sb.toString();
        }
    }
}
