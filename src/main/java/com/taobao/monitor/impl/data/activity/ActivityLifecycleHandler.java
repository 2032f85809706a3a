/*
 * Receives app-wide activity lifecycle callbacks and keeps one ActivityDataCollector per live
 * activity in activityDelegates. It forwards each callback to that delegate and then, for the main
 * callbacks, to the APM and extra callback sets taken from ApmAppCommon. The delegate is created
 * by whichever of onActivityPreCreated or onActivityCreated arrives first for an activity, so the
 * creation path runs once. Once a pre-created callback has been seen, the static preCreating flag
 * moves delegate removal, the destroyed callbacks and the count decrement from onActivityDestroyed
 * to onActivityPostDestroyed, so each happens once per activity. onBackground and onForeground
 * update GlobalStats and notify the background dispatcher and ForegroundStateMonitor; onBackground
 * also saves the top page name to preferences.
 */
package com.taobao.monitor.impl.data.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.ha.protocol.lifecycle.LifecycleListener;
import com.taobao.application.common.data.ActivityCounter;
import com.taobao.application.common.impl.ApmAppCommon;
import com.taobao.monitor.impl.common.DynamicConstants;
import com.taobao.monitor.impl.common.Global;
import com.taobao.monitor.impl.data.GlobalStats;
import com.taobao.monitor.impl.data.fragment.FragmentLifecycleTracker;
import com.taobao.monitor.impl.logger.DataLoggerUtils;
import com.taobao.monitor.impl.processor.pageload.ProcedureManagerSetter;
import com.taobao.monitor.impl.trace.AppBackgroundDispatcher;
import com.taobao.monitor.impl.trace.DispatcherUtils;
import com.taobao.monitor.impl.trace.IDispatcher;
import com.taobao.monitor.impl.util.ActivityNameUtils;
import com.taobao.monitor.impl.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

@TargetApi(14)
public class ActivityLifecycleHandler implements LifecycleListener {

    /**
     * Entries are added on the first created callback and removed on destruction; callbacks for an
     * activity with no entry reach no delegate.
     */
    protected Map<Activity, ActivityDelegate> activityDelegates = new HashMap<>();
    private final Application.ActivityLifecycleCallbacks apmLifecycleCallbacks = ApmAppCommon.instance().getApmLifecycleCallbacks();
    private final Application.ActivityLifecycleCallbacks extraLifecycleCallbacks = ApmAppCommon.instance().getExtraLifecycleCallbacks();
    /**
     * Receives the background and foreground transitions from onBackground and onForeground.
     */
    private final ForegroundStateMonitor foregroundMonitor = new ForegroundStateMonitor();

    /**
     * Incremented only in onActivityCreated and decremented once per destroyed activity, with each
     * change copied into activityCounter; for example, two creates and one destroy leave it at 1.
     */
    private int activityCount = 0;
    /**
     * Set by onActivityPreCreated and never cleared in this class; while true, onActivityDestroyed
     * leaves cleanup to onActivityPostDestroyed.
     */
    public static boolean preCreating;
    private final ActivityCounter activityCounter = new ActivityCounter();

    public ActivityLifecycleHandler() {
        // Publishes the starting count of zero before any callback arrives.
        activityCounter.setCount(activityCount);
    }

    private void saveLastTopActivity(final String pageName) {
        // The preference write is posted to Global's handler, so the synchronous commit runs there
        // instead of inside the lifecycle callback, and successive writes run in posting order.
        Global.instance().handler().post(new Runnable() {

            @Override
            public void run() {

                SharedPreferences.Editor editor = Global.instance().context().getSharedPreferences("apm", Context.MODE_PRIVATE).edit();
                editor.putString("LAST_TOP_ACTIVITY", pageName);
                editor.commit();

            }
        });

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Counted on every onActivityCreated, including when onActivityPreCreated already built
        // the delegate.
        activityCounter.setCount(++activityCount);

        ActivityDelegate delegate = activityDelegates.get(activity);
        // No delegate means no pre-created callback came first, so the stats update, collector
        // creation and fragment tracking happen here instead.
        if (delegate == null) {

            GlobalStats.createdPageCount++;
            String name = ActivityNameUtils.getPageName(activity);
            GlobalStats.activityStatusManager.onActivityCreated(name);

            delegate = new ActivityDataCollector(activity);
            activityDelegates.put(activity, delegate);
            delegate.onActivityCreated(activity, savedInstanceState);

            // Fragment callbacks are registered recursively, with the second argument true, only
            // when the activity is a FragmentActivity and DynamicConstants.needFragment is on.
            if (activity instanceof FragmentActivity && DynamicConstants.needFragment) {

                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycleTracker(activity), true);

            }
        } else {

            // The delegate already exists from onActivityPreCreated, so only the created callback
            // is forwarded.
            delegate.onActivityCreated(activity, savedInstanceState);

        }
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityCreated", activity.getClass().getSimpleName());

        // The current activity is set on create, start and resume, and cleared on destroy only
        // while the app is in background.
        ApmAppCommon.instance().setCurrentActivity(activity);
        apmLifecycleCallbacks.onActivityCreated(activity, savedInstanceState);
        extraLifecycleCallbacks.onActivityCreated(activity, savedInstanceState);


    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityDestroyed", activity.getClass().getSimpleName());

        ActivityDelegate delegate = activityDelegates.get(activity);
        if (null != delegate) {
            delegate.onActivityDestroyed(activity);
        }

        // with pre/post callbacks the cleanup happens in onActivityPostDestroyed
        if (!preCreating) {
            activityDelegates.remove(activity);
            // When the app is already in background as the activity goes, the saved top page is
            // overwritten with an empty string and the current activity is cleared.
            if (GlobalStats.isBackground) {
                saveLastTopActivity("");
                ApmAppCommon.instance().setCurrentActivity((Activity) null);
            }
            apmLifecycleCallbacks.onActivityDestroyed(activity);
            extraLifecycleCallbacks.onActivityDestroyed(activity);
            // Matches the increment in onActivityCreated; when preCreating is true, this decrement
            // happens in onActivityPostDestroyed instead.
            activityCounter.setCount(--activityCount);
        }

    }


    @Override
    public void onActivityPaused(Activity activity) {


        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPaused", activity.getClass().getSimpleName());

        ActivityDelegate delegate = activityDelegates.get(activity);
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }

        // Paused is passed on to the callback sets but, unlike started and resumed, does not
        // change the current activity.
        apmLifecycleCallbacks.onActivityPaused(activity);
        extraLifecycleCallbacks.onActivityPaused(activity);

    }

    @Override
    public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostCreated", activity.getClass().getSimpleName());

        // The pre and post callbacks reach only the delegate, except that post-destroyed also
        // drives the destroyed cleanup; the APM and extra callback sets never see the others.
        ActivityDelegate delegate = activityDelegates.get(activity);
        if (delegate != null) {
            delegate.onActivityPostCreated(activity, savedInstanceState);
        }

    }

    @Override
    public void onActivityPostDestroyed(@NonNull Activity activity) {

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostDestroyed", activity.getClass().getSimpleName());

        ActivityDelegate delegate = activityDelegates.get(activity);
        if (delegate != null) {
            delegate.onActivityPostDestroyed(activity);
        }
        // Removed after the delegate's post-destroyed call so the delegate can still be found for
        // that call.
        activityDelegates.remove(activity);
        if (GlobalStats.isBackground) {
            saveLastTopActivity("");
            ApmAppCommon.instance().setCurrentActivity((Activity) null);
        }
        // When pre and post callbacks are in use, the callback sets get onActivityDestroyed from
        // here rather than from onActivityDestroyed.
        apmLifecycleCallbacks.onActivityDestroyed(activity);
        extraLifecycleCallbacks.onActivityDestroyed(activity);
        activityCounter.setCount(--activityCount);

    }

    @Override
    public void onActivityPostPaused(@NonNull Activity activity) {

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostPaused", activity.getClass().getSimpleName());

        ActivityDelegate delegate = activityDelegates.get(activity);
        if (delegate != null) {
            delegate.onActivityPostPaused(activity);
        }

    }

    @Override
    public void onActivityPostResumed(@NonNull Activity activity) {

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostResumed", activity.getClass().getSimpleName());

        ActivityDelegate delegate = activityDelegates.get(activity);
        if (delegate != null) {
            delegate.onActivityPostResumed(activity);
        }

    }

    /**
     * Save-state pre and post hooks are ignored; only onActivitySaveInstanceState is forwarded,
     * and only to the callback sets.
     */
    @Override
    public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityPostStarted(@NonNull Activity activity) {

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostStarted", activity.getClass().getSimpleName());

        ActivityDelegate delegate = activityDelegates.get(activity);
        if (delegate != null) {
            delegate.onActivityPostStarted(activity);
        }

    }

    @Override
    public void onActivityPostStopped(@NonNull Activity activity) {

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostStopped", activity.getClass().getSimpleName());

        ActivityDelegate delegate = activityDelegates.get(activity);
        if (delegate != null) {
            delegate.onActivityPostStopped(activity);
        }

    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Set before anything else, so later onActivityDestroyed calls defer their cleanup to
        // onActivityPostDestroyed.
        preCreating = true;
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreCreated", activity.getClass().getSimpleName());

        // A delegate found here is only forwarded to; otherwise this method does the one-time
        // setup, and the later onActivityCreated just forwards to the delegate built here.
        ActivityDelegate delegate = activityDelegates.get(activity);
        if (delegate != null) {
            delegate.onActivityPreCreated(activity, savedInstanceState);
        } else {

            GlobalStats.createdPageCount++;
            String pageName = ActivityNameUtils.getPageName(activity);
            GlobalStats.activityStatusManager.onActivityCreated(pageName);

            delegate = new ActivityDataCollector(activity);
            activityDelegates.put(activity, delegate);
            delegate.onActivityPreCreated(activity, savedInstanceState);

            if (activity instanceof FragmentActivity && DynamicConstants.needFragment) {

                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycleTracker(activity), true);

            }

        }
    }

    @Override
    public void onActivityPreDestroyed(@NonNull Activity activity) {

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreDestroyed", activity.getClass().getSimpleName());

        ActivityDelegate delegate = activityDelegates.get(activity);
        if (delegate != null) {
            delegate.onActivityPreDestroyed(activity);
        }

    }

    @Override
    public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityPrePaused(@NonNull Activity activity) {

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPrePaused", activity.getClass().getSimpleName());

        ActivityDelegate delegate = activityDelegates.get(activity);
        if (delegate != null) {
            delegate.onActivityPrePaused(activity);
        }


    }

    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreResumed", activity.getClass().getSimpleName());

        ActivityDelegate delegate = activityDelegates.get(activity);
        if (delegate != null) {
            delegate.onActivityPreResumed(activity);
        }

    }

    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreStarted", activity.getClass().getSimpleName());

        ActivityDelegate delegate = activityDelegates.get(activity);
        if (delegate != null) {
            delegate.onActivityPreStarted(activity);
        }

    }

    @Override
    public void onActivityPreStopped(@NonNull Activity activity) {

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreStopped", activity.getClass().getSimpleName());

        ActivityDelegate delegate = activityDelegates.get(activity);
        if (delegate != null) {
            delegate.onActivityPreStopped(activity);
        }


    }

    @Override
    public void onActivityResumed(Activity activity) {

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityResumed", activity.getClass().getSimpleName());

        ActivityDelegate delegate = activityDelegates.get(activity);
        if (null != delegate) {
            delegate.onActivityResumed(activity);
        }

        ApmAppCommon.instance().setCurrentActivity(activity);
        apmLifecycleCallbacks.onActivityResumed(activity);
        extraLifecycleCallbacks.onActivityResumed(activity);

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        // Not forwarded to the delegate, since ActivityDelegate has no save-state method.
        apmLifecycleCallbacks.onActivitySaveInstanceState(activity, outState);
        extraLifecycleCallbacks.onActivitySaveInstanceState(activity, outState);

    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityDelegate delegate = activityDelegates.get(activity);

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityStarted", activity.getClass().getSimpleName());

        if (null != delegate) {
            delegate.onActivityStarted(activity);
        }


        ApmAppCommon.instance().setCurrentActivity(activity);
        apmLifecycleCallbacks.onActivityStarted(activity);
        extraLifecycleCallbacks.onActivityStarted(activity);

    }

    @Override
    public void onActivityStopped(Activity activity) {

        DataLoggerUtils.log("ActivityLifeCycle", "onActivityStopped", activity.getClass().getSimpleName());

        ActivityDelegate delegate = activityDelegates.get(activity);
        if (null != delegate) {
            delegate.onActivityStopped(activity);
        }
        apmLifecycleCallbacks.onActivityStopped(activity);
        extraLifecycleCallbacks.onActivityStopped(activity);

    }

    @Override
    public void onBackground(Activity activity) {

        // Set first, so everything notified below already sees the app as in background.
        GlobalStats.isBackground = true;
        // Reset all after background
        ProcedureManagerSetter.instance().setCurrentActivityProcedure(null);
        ProcedureManagerSetter.instance().setCurrentFragmentProcedure(null);
        IDispatcher dispatcher = DispatcherUtils.getDispatcher("APPLICATION_BACKGROUND_CHANGED_DISPATCHER");
        // The dispatcher is used only if the lookup returns an AppBackgroundDispatcher;
        // onForeground sends 0 where this sends 1.
        if (dispatcher instanceof AppBackgroundDispatcher) {
            ((AppBackgroundDispatcher) dispatcher).onBackgroundChanged(1, TimeUtils.currentTimeMillis());
        }

        DataLoggerUtils.log("ActivityLifeCycle", "foreground2Background");
        // The last valid page is replaced by the text "background", with time -1.
        GlobalStats.lastValidPage = "background";
        GlobalStats.lastValidTime = -1;

        foregroundMonitor.onEnterBackground();

        // Saves the page name of the activity passed with the transition; a later destroy while
        // still in background overwrites it with an empty string.
        saveLastTopActivity(ActivityNameUtils.getPageName(activity));

    }

    @Override
    public void onForeground(Activity activity) {

        IDispatcher dispatcher = DispatcherUtils.getDispatcher("APPLICATION_BACKGROUND_CHANGED_DISPATCHER");
        if (dispatcher instanceof AppBackgroundDispatcher) {
            ((AppBackgroundDispatcher) dispatcher).onBackgroundChanged(0, TimeUtils.currentTimeMillis());
        }

        DataLoggerUtils.log("ActivityLifeCycle", "background2Foreground");
        foregroundMonitor.onEnterForeground();
        // Cleared last, so the dispatcher and the monitor are notified while the flag still reads
        // background.
        GlobalStats.isBackground = false;

    }

    /**
     * Per-activity receiver of the lifecycle callbacks above, implemented by the
     * ActivityDataCollector created here; it has no save-state methods, so those callbacks never
     * reach it.
     */
    interface ActivityDelegate {
        void onActivityCreated(Activity activity, Bundle savedInstanceState);

        void onActivityDestroyed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityPostCreated(Activity activity, Bundle savedInstanceState);

        void onActivityPostDestroyed(Activity activity);

        void onActivityPostPaused(Activity activity);

        void onActivityPostResumed(Activity activity);

        void onActivityPostStarted(Activity activity);

        void onActivityPostStopped(Activity activity);

        void onActivityPreCreated(Activity activity, Bundle savedInstanceState);

        void onActivityPreDestroyed(Activity activity);

        void onActivityPrePaused(Activity activity);

        void onActivityPreResumed(Activity activity);

        void onActivityPreStarted(Activity activity);

        void onActivityPreStopped(Activity activity);

        void onActivityResumed(Activity activity);

        void onActivityStarted(Activity activity);

        void onActivityStopped(Activity activity);
    }
}
