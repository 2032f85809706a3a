/*
 * Relays activity lifecycle events to registered listeners, and turns registration into
 * main-thread work. One process-wide instance keeps the listener list and two start counters. Each
 * dispatch method first checks that it is on the main thread, then calls the matching callback on
 * every listener in registration order. The only writes to the list happen on the main thread
 * through `addListener`, so a dispatch loop and a registration never run at the same time. The
 * foreground and background events are not derived here: they fire only when a caller such as
 * `ActivityLifecycleAdapter` invokes them.
 */
package com.alibaba.ha.protocol.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Lifecycle的分发器，将系统的ActivityLifecycle通过ActivityLifecycleAdapter分发到不同的Listener
 *
 */
public class LifecycleDispatcher {
    /**
     * Order of addition is the order of delivery, and adding the same listener twice makes it
     * receive each event twice.
     */
    private ArrayList<LifecycleListener> listeners = new ArrayList<LifecycleListener>();

    /**
     * Rises on each started event and falls on each stopped event, so it tracks how many
     * activities are currently started. For example, start A, start B, then stop A leaves 1.
     */
    private int startedCount = 0;
    /**
     * Only ever incremented. In the example above it ends at 2.
     */
    private int totalStartCount = 0;

    /**
     * The holder class is loaded on the first `getInstance` call, which creates the single
     * instance lazily. Class initialization guarantees this happens once, even with concurrent
     * callers.
     */
    private static class SingletonHolder {
        private static LifecycleDispatcher INSTANCE = new LifecycleDispatcher();
    }

    public static LifecycleDispatcher getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private LifecycleDispatcher() {

    }

    /**
     * Both counters change before any listener runs, so a listener that reads `getStartedCount`
     * already sees this activity counted.
     */
    public void dispatchActivityStarted(Activity activity) {
        assertMainThread();
        startedCount++;
        totalStartCount++;
        for (LifecycleListener listener : listeners) {
            listener.onActivityStarted(activity);
        }
    }

    /**
     * The count drops before listeners are called. If a listener throws, the exception propagates
     * out of the loop and later listeners miss this event, but the count has already changed.
     */
    public void dispatchActivityStopped(Activity activity) {
        assertMainThread();
        startedCount--;
        for (LifecycleListener listener : listeners) {
            listener.onActivityStopped(activity);
        }
    }

    /**
     * Unlike the started and stopped events, this changes no counter. It only forwards the event.
     */
    public void dispatchBackground(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onBackground(activity);
        }
    }

    /**
     * Whether this counts as a foreground switch is decided by the caller. This method forwards
     * the event every time it is invoked.
     */
    public void dispatchForeground(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onForeground(activity);
        }
    }

    /**
     * Called off the main thread, the add is posted to the main looper and happens later. Events
     * dispatched before that post runs do not reach this listener.
     */
    public void addListener(final LifecycleListener listener) {
        // 所有对列表的新增只能在主线程中进行
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listeners.add(listener);
            }
        });
    }

    /**
     * should run in main thread.
     */
    public int getStartedCount() {
        // The field is written only on the main thread and is not volatile, so reads from other
        // threads may see an outdated value.
        return startedCount;
    }

    /**
     * Counts all started events since this instance was created, including repeats for the same
     * activity.
     */
    public int getTotalStartCount() {
        return totalStartCount;
    }

    private void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            // A new Handler on the main looper is created per call. It queues the runnable behind
            // messages that are already waiting.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Throws an IllegalStateException with no message when called off the main thread. The
     * dispatch methods call this before touching the listener list.
     */
    private void assertMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException();
        }
    }

    /**
     * This and the remaining dispatch methods only check the thread and forward the event to each
     * listener. They do not touch the counters.
     */
    public void dispatchActivityCreated(Activity activity, Bundle savedInstanceState) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    public void dispatchActivityDestroyed(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityDestroyed(activity);
        }
    }

    public void dispatchActivityPaused(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPaused(activity);
        }
    }

    public void dispatchActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPostCreated(activity, savedInstanceState);
        }
    }

    public void dispatchActivityPostDestroyed(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPostDestroyed(activity);
        }
    }

    public void dispatchActivityPostPaused(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPostPaused(activity);
        }
    }

    public void dispatchActivityPostResumed(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPostResumed(activity);
        }
    }

    public void dispatchActivityPostSaveInstanceState(Activity activity, Bundle outState) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPostSaveInstanceState(activity, outState);
        }
    }

    public void dispatchActivityPostStarted(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPostStarted(activity);
        }
    }

    public void dispatchActivityPostStopped(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPostStopped(activity);
        }
    }

    public void dispatchActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPreCreated(activity, savedInstanceState);
        }
    }

    public void dispatchActivityPreDestroyed(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPreDestroyed(activity);
        }
    }

    public void dispatchActivityPrePaused(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPrePaused(activity);
        }
    }

    public void dispatchActivityPreResumed(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPreResumed(activity);
        }
    }

    public void dispatchActivityPreSaveInstanceState(Activity activity, Bundle outState) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPreSaveInstanceState(activity, outState);
        }
    }

    public void dispatchActivityPreStarted(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPreStarted(activity);
        }
    }

    public void dispatchActivityPreStopped(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPreStopped(activity);
        }
    }

    public void dispatchActivityResumed(Activity activity) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivityResumed(activity);
        }
    }

    public void dispatchActivitySaveInstanceState(Activity activity, Bundle outState) {
        assertMainThread();
        for (LifecycleListener listener : listeners) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }
}
