/*
 * Declares the callbacks that `LifecycleDispatcher` sends to each registered listener. These cover
 * every activity lifecycle event it relays, plus the app-level foreground and background switches.
 */
package com.alibaba.ha.protocol.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Lifecycle监听器，监听所有Lifecycle变化以及前后台切换
 *
 */
public interface LifecycleListener {
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityDestroyed(Activity activity);

    void onActivityPaused(Activity activity);

    /**
     * The Pre and Post variants come from the platform's callbacks before and after the matching
     * main callback. On platform versions that lack them, they are not sent.
     */
    void onActivityPostCreated(Activity activity, Bundle savedInstanceState);

    void onActivityPostDestroyed(Activity activity);

    void onActivityPostPaused(Activity activity);

    void onActivityPostResumed(Activity activity);

    void onActivityPostSaveInstanceState(Activity activity, Bundle outState);

    void onActivityPostStarted(Activity activity);

    void onActivityPostStopped(Activity activity);

    void onActivityPreCreated(Activity activity, Bundle savedInstanceState);

    void onActivityPreDestroyed(Activity activity);

    void onActivityPrePaused(Activity activity);

    void onActivityPreResumed(Activity activity);

    void onActivityPreSaveInstanceState(Activity activity, Bundle outState);

    void onActivityPreStarted(Activity activity);

    void onActivityPreStopped(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);

    /**
     * Sent only when a caller of `dispatchForeground` decides the app came to the front. The
     * activity passed is the one whose start triggered it.
     */
    void onForeground(Activity activity);

    /**
     * The activity passed is the one whose stop triggered the switch.
     */
    void onBackground(Activity activity);
}
