/*
 * Per-activity collector that timestamps each lifecycle callback and passes it to a lifecycle
 * dispatcher. It passes each touch or key event to an event dispatcher in the same way, and both
 * dispatchers are fetched by name from DispatcherRegistry. On resume it attaches the decor view
 * unless the page is blacklisted. It also wraps the window callback once in a dynamic proxy, so
 * WindowCallbackProxy reports input back through onTouchEvent and onKeyEvent, and adds a draw
 * listener that pause removes again. On stop it stops observing and releases the view for pages
 * not on the blacklist. Dispatcher lookup runs in the constructor and again on the created
 * callbacks, but only the first call does any work.
 */
package com.taobao.monitor.impl.data.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.taobao.monitor.impl.data.BaseDataCollector;
import com.taobao.monitor.impl.data.ViewDrawListener;
import com.taobao.monitor.impl.processor.launcher.PageList;
import com.taobao.monitor.impl.trace.ActivityEventDispatcher;
import com.taobao.monitor.impl.trace.ActivityLifecycleDispatcher;
import com.taobao.monitor.impl.trace.DispatcherUtils;
import com.taobao.monitor.impl.trace.IDispatcher;
import com.taobao.monitor.impl.util.ActivityNameUtils;
import com.taobao.monitor.impl.util.TimeUtils;
import com.taobao.monitor.impl.common.DispatcherRegistry;

import java.lang.reflect.Proxy;

/**
 * Implements both the delegate that ActivityLifecycleHandler drives and the listener that the
 * window proxy calls, so lifecycle and input events for one activity reach the same object.
 */
class ActivityDataCollector extends BaseDataCollector<Activity> implements ActivityLifecycleHandler.ActivityDelegate, WindowCallbackProxy.WindowEventListener {

    private final Activity activity;
    private ActivityLifecycleDispatcher lifecycleDispatcher = null;
    private ActivityEventDispatcher eventDispatcher = null;
    /**
     * Set after the first resume that reaches the wrapping step, whether or not wrapping
     * succeeded, so the window callback is wrapped at most once per collector.
     */
    private boolean callbackProxied = false;

    /**
     * Created only on API 16 and up, and stays null on older devices; every use below sits behind
     * the same version check.
     */
    private ViewDrawListener drawListener;

    ActivityDataCollector(Activity activity) {
        super(activity);
        this.activity = activity;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            drawListener = new ViewDrawListener();
        }

        // Fills both dispatcher fields now, so the calls from onActivityCreated and
        // onActivityPreCreated return at once because the flag is already set.
        initDispatcher();
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (!DispatcherUtils.isEmpty(eventDispatcher)) {
            eventDispatcher.onTouchEvent(activity, event, TimeUtils.currentTimeMillis());
        }
        // Reported to the base collector on every touch, whether or not an event dispatcher was
        // found.
        onUserEvent(3, TimeUtils.currentTimeMillis());

        // Only move events reach the draw listener; the version check keeps the null listener on
        // older devices from being called.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                drawListener.onTouchMove();
            }
        }
    }

    /**
     * Guards initDispatcher; it turns true after the first lookup even if the registry returned
     * nothing usable, so a missing dispatcher is not looked up again.
     */
    private boolean dispatchersInited = false;

    @Override
    protected void initDispatcher() {

        if (dispatchersInited) {
            return;
        }

        super.initDispatcher();

        IDispatcher lifecycle = DispatcherRegistry.getDispatcher("ACTIVITY_LIFECYCLE_DISPATCHER");
        // The instanceof check leaves the field null when the registry has no entry under this
        // name or holds a different dispatcher type.
        if (lifecycle instanceof ActivityLifecycleDispatcher) {
            lifecycleDispatcher = (ActivityLifecycleDispatcher) lifecycle;
        }

        IDispatcher event = DispatcherRegistry.getDispatcher("ACTIVITY_EVENT_DISPATCHER");
        if (event instanceof ActivityEventDispatcher) {
            eventDispatcher = (ActivityEventDispatcher) event;
        }

        dispatchersInited = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        initDispatcher();

        // As in every forwarding method here, nothing is sent when DispatcherUtils.isEmpty reports
        // the dispatcher empty, and the timestamp is taken when the callback arrives.
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityCreated(activity, savedInstanceState, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityDestroyed(activity, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityPaused(activity, TimeUtils.currentTimeMillis());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Undoes the registration made in onActivityResumed, keeping adds and removes of the
            // draw listener paired across each resume and pause.
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawListener);
        }
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityPostCreated(activity, savedInstanceState, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityPostDestroyed(activity, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityPostPaused(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityPostPaused(activity, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityPostResumed(activity, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityPostStarted(activity, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityPostStopped(activity, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {

        initDispatcher();

        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityPreCreated(activity, savedInstanceState, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityPreDestroyed(activity, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityPrePaused(activity, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityPreResumed(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityPreResumed(activity, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityPreStarted(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityPreStarted(activity, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityPreStopped(activity, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityResumed(activity, TimeUtils.currentTimeMillis());
        }

        // Without a window or decor view the rest of the method is skipped, including view
        // attachment, callback wrapping and the draw listener.
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }

        // Pages on PageList's blacklist are not attached; the same check later decides whether
        // onActivityStopped stops observing and releases.
        if (!PageList.inBlackList(ActivityNameUtils.getPageName(activity))) {
            attachView(decorView, 0);
        }

        // wrap the window callback once to observe touch and key events
        if (!callbackProxied) {
            // If the window has no callback, nothing is wrapped, but the flag below is still set,
            // so no later resume tries again.
            Window.Callback callback = window.getCallback();
            if (callback != null) {
                try {
                    // The proxy implements only Window.Callback; each call on it goes to
                    // WindowCallbackProxy.invoke, which reports touch and key events to this
                    // collector and then calls the original callback.
                    Window.Callback proxy = (Window.Callback) Proxy.newProxyInstance(
                            getClass().getClassLoader(),
                            new Class[]{Window.Callback.class},
                            new WindowCallbackProxy(callback, this)
                    );
                    window.setCallback(proxy);
                } catch (Exception e) {
                    // On failure the window keeps its original callback and input events are not
                    // reported to this collector.
                    e.printStackTrace();
                }
            }
            callbackProxied = true;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Registered on every resume that gets this far and removed again in onActivityPaused.
            decorView.getViewTreeObserver().addOnDrawListener(drawListener);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onActivityStarted(activity, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!DispatcherUtils.isEmpty(lifecycleDispatcher)) {
            // stopObserving runs before the stop is dispatched, and only when a lifecycle
            // dispatcher exists; release below depends on the blacklist alone.
            if (!PageList.inBlackList(ActivityNameUtils.getPageName(activity))) {
                stopObserving();
            }
            lifecycleDispatcher.onActivityStopped(activity, TimeUtils.currentTimeMillis());
        }

        if (!PageList.inBlackList(ActivityNameUtils.getPageName(activity))) {
            // Runs for every non-blacklisted page even when no lifecycle dispatcher was found.
            release();
        }
    }

    @Override
    public void onKeyEvent(KeyEvent event) {
        if (!DispatcherUtils.isEmpty(eventDispatcher)) {
            eventDispatcher.onKeyEvent(activity, event, TimeUtils.currentTimeMillis());
        }
    }
}
