package com.alibaba.ha.protocol.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * ActivityLifecycleCallbacks实现，对所有lifecycle进行分发
 *
 */
public class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities between onStarted and onStopped. A 0 to 1 step marks the move to the
     * foreground, and a 1 to 0 step marks the move to the background. It is only touched from
     * lifecycle callbacks on the main thread.
     */
    private int startedActivities = 0;

    /**
     * Whether the last stopped activity was stopped as part of a configuration change, so that
     * its recreation is not reported as a move to the background and back.
     */
    private boolean changingConfigurations = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleDispatcher.getInstance().dispatchActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityPaused(activity);
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleDispatcher.getInstance().dispatchActivityPostCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityPostDestroyed(activity);
    }

    @Override
    public void onActivityPostPaused(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityPostPaused(activity);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityPostResumed(activity);
    }

    @Override
    public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
        LifecycleDispatcher.getInstance().dispatchActivityPostSaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityPostStarted(activity);
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityPostStopped(activity);
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleDispatcher.getInstance().dispatchActivityPreCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityPreDestroyed(activity);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityPrePaused(activity);
    }

    @Override
    public void onActivityPreResumed(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityPreResumed(activity);
    }

    @Override
    public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
        LifecycleDispatcher.getInstance().dispatchActivityPreSaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityPreStarted(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityPreStarted(activity);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityPreStopped(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LifecycleDispatcher.getInstance().dispatchActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityStarted(activity);
        // The foreground event comes after the started event and fires only for the first started
        // activity. A second activity starting while one is visible sends nothing extra, and
        // neither does an activity recreated for a configuration change.
        if (startedActivities == 0 && !changingConfigurations) {
            LifecycleDispatcher.getInstance().dispatchForeground(activity);
        }
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LifecycleDispatcher.getInstance().dispatchActivityStopped(activity);
        // Decrement before the check so that the stop of the last visible activity, 1 to 0, sends
        // the background event. Rotating a single activity stops the old one before the new one
        // starts, so the count goes 1, 0, 1; such a stop is remembered and sends no background event.
        changingConfigurations = activity.isChangingConfigurations();
        startedActivities--;
        if (startedActivities == 0 && !changingConfigurations) {
            LifecycleDispatcher.getInstance().dispatchBackground(activity);
        }
    }
}
