/*
 * Provides an empty, do-nothing body for every `LifecycleListener` callback. Each method is static
 * and takes the listener as its first argument, followed by that callback's own parameters. A
 * listener that handles only a few events can forward the others here instead of writing empty
 * bodies. No method reads its arguments or returns anything, so forwarding null values is
 * harmless.
 */
package com.alibaba.ha.protocol.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * LifecycleListener的默认实现，方便各listener实现自己所需要的 Lifecycle事件
 *
 */
public final class LifecycleListenerDefaults {
    /**
     * The class is final, and because it has only static methods it is used through calls and not
     * extended.
     */
    public static void onActivityCreated(LifecycleListener listener,
                                         Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Destroy events may arrive for activities in any state, and this default ignores all of them.
     */
    public static void onActivityDestroyed(LifecycleListener listener,
                                           Activity activity) {
    }

    public static void onActivityPaused(LifecycleListener listener,
                                        Activity activity) {
    }

    /**
     * The Post default receives the same Bundle as the matching create callback, unused here.
     */
    public static void onActivityPostCreated(LifecycleListener listener,
                                             Activity activity, Bundle savedInstanceState) {
    }

    public static void onActivityPostDestroyed(LifecycleListener listener,
                                               Activity activity) {
    }

    public static void onActivityPostPaused(LifecycleListener listener,
                                            Activity activity) {
    }

    public static void onActivityPostResumed(LifecycleListener listener,
                                             Activity activity) {
    }

    /**
     * The outState Bundle is left as received, so nothing is added to the saved state.
     */
    public static void onActivityPostSaveInstanceState(LifecycleListener listener,
                                                       Activity activity, Bundle outState) {
    }

    public static void onActivityPostStarted(LifecycleListener listener,
                                             Activity activity) {
    }

    public static void onActivityPostStopped(LifecycleListener listener,
                                             Activity activity) {
    }

    public static void onActivityPreCreated(LifecycleListener listener,
                                            Activity activity, Bundle savedInstanceState) {
    }

    public static void onActivityPreDestroyed(LifecycleListener listener,
                                              Activity activity) {
    }

    public static void onActivityPrePaused(LifecycleListener listener,
                                           Activity activity) {
    }

    public static void onActivityPreResumed(LifecycleListener listener,
                                            Activity activity) {
    }

    public static void onActivityPreSaveInstanceState(LifecycleListener listener,
                                                      Activity activity, Bundle outState) {
    }

    /**
     * Pre defaults run before the main start or stop event, and Post defaults run after it. All of
     * them do nothing.
     */
    public static void onActivityPreStarted(LifecycleListener listener,
                                            Activity activity) {
    }

    public static void onActivityPreStopped(LifecycleListener listener,
                                            Activity activity) {
    }

    public static void onActivityResumed(LifecycleListener listener,
                                         Activity activity) {
    }

    public static void onActivitySaveInstanceState(LifecycleListener listener,
                                                   Activity activity, Bundle outState) {
    }

    /**
     * Ignoring this has no effect on `LifecycleDispatcher` counts, which change in the dispatcher
     * before any listener is called.
     */
    public static void onActivityStarted(LifecycleListener listener,
                                         Activity activity) {
    }

    public static void onActivityStopped(LifecycleListener listener,
                                         Activity activity) {
    }

    /**
     * A listener that forwards both the foreground and background events here simply never reacts
     * to app visibility changes.
     */
    public static void onBackground(LifecycleListener listener,
                                    Activity activity) {
    }

    public static void onForeground(LifecycleListener listener,
                                    Activity activity) {
    }
}
