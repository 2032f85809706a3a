/*
 * Turns activity lifecycle callbacks into foreground and idle signals for registered listeners.
 * One shared instance serves as the Application's callbacks: it forwards every callback to each
 * listener under listenerLock and counts started activities. It fires onForeground when an
 * activity starts while the app is marked idle, and it fires onIdle from a one-second Timer after
 * the count drops to zero, unless another activity starts first.
 */
package com.alibaba.ha.adapter.lifecycle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * monitor activity lifecycle
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    /**
     * Activities started but not yet stopped; zero means none is visible.
     */
    public int startedCount = 0;
    /**
     * Set true on start and set false only by IdleTask, so a stop followed by a start within one
     * second sends no new onForeground.
     */
    public boolean inForeground = false;
    public Object timerLock = new Object();
    public Timer timer = null;
    public List<LifecycleListener> listeners = new LinkedList<LifecycleListener>();
    public Object listenerLock = new Object();

    public static ActivityLifecycleMonitor instance;
    public TimerTask idleTask;

    public static synchronized ActivityLifecycleMonitor getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleMonitor();
        }
        return instance;
    }

    public void addListener(LifecycleListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listenerLock) {
            listeners.add(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        synchronized (listenerLock) {
            for (LifecycleListener listener : listeners) {
                listener.onActivityCreated(activity, bundle);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (listenerLock) {
            for (LifecycleListener listener : listeners) {
                listener.onActivityDestroyed(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        synchronized (listenerLock) {
            for (LifecycleListener listener : listeners) {
                listener.onActivityPaused(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (listenerLock) {
            for (LifecycleListener listener : listeners) {
                listener.onActivityResumed(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        synchronized (listenerLock) {
            for (LifecycleListener listener : listeners) {
                listener.onActivitySaveInstanceState(activity, bundle);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Cancel any pending idle timer first, so moving between activities (stop, then start
        // within a second) never reports idle.
        cancelTimer();
        startedCount++;
        // Only the first start after idle notifies listeners; later starts only raise the count.
        if (!inForeground) {
            synchronized (listenerLock) {
                for (LifecycleListener listener : listeners) {
                    listener.onForeground();
                }
            }
        }
        inForeground = true;
    }

    private void cancelTimer() {
        synchronized (timerLock) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        // Only the last stop arms the timer; e.g. starting A then B gives count 2, and stopping
        // both brings it to 0 and schedules IdleTask.
        if (startedCount == 0) {
            cancelTimer();
            idleTask = new IdleTask();
            timer = new Timer();
            timer.schedule(idleTask, 1000);
        }
    }

    // runs one second after the last activity stopped
    public class IdleTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own thread, so listeners receive onIdle off the main thread.
            inForeground = false;
            synchronized (listenerLock) {
                for (LifecycleListener listener : listeners) {
                    listener.onIdle();
                }
            }
        }
    }

}
