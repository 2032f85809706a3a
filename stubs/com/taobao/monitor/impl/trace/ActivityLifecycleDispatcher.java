// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): fans activity lifecycle events (with their time) out to listeners.
package com.taobao.monitor.impl.trace;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycleDispatcher extends AbsDispatcher<ActivityLifecycleDispatcher.IActivityLifeCycle> {
    public interface IActivityLifeCycle { void onLifecycle(Activity activity, String event, Bundle bundle, long time); }

    private void fire(Activity a, String e, Bundle b, long t) { for (IActivityLifeCycle l : listeners) l.onLifecycle(a, e, b, t); }

    public void onActivityPreCreated(Activity a, Bundle b, long t) { fire(a, "onActivityPreCreated", b, t); }
    public void onActivityCreated(Activity a, Bundle b, long t) { fire(a, "onActivityCreated", b, t); }
    public void onActivityPostCreated(Activity a, Bundle b, long t) { fire(a, "onActivityPostCreated", b, t); }
    public void onActivityPreStarted(Activity a, long t) { fire(a, "onActivityPreStarted", null, t); }
    public void onActivityStarted(Activity a, long t) { fire(a, "onActivityStarted", null, t); }
    public void onActivityPostStarted(Activity a, long t) { fire(a, "onActivityPostStarted", null, t); }
    public void onActivityPreResumed(Activity a, long t) { fire(a, "onActivityPreResumed", null, t); }
    public void onActivityResumed(Activity a, long t) { fire(a, "onActivityResumed", null, t); }
    public void onActivityPostResumed(Activity a, long t) { fire(a, "onActivityPostResumed", null, t); }
    public void onActivityPrePaused(Activity a, long t) { fire(a, "onActivityPrePaused", null, t); }
    public void onActivityPaused(Activity a, long t) { fire(a, "onActivityPaused", null, t); }
    public void onActivityPostPaused(Activity a, long t) { fire(a, "onActivityPostPaused", null, t); }
    public void onActivityPreStopped(Activity a, long t) { fire(a, "onActivityPreStopped", null, t); }
    public void onActivityStopped(Activity a, long t) { fire(a, "onActivityStopped", null, t); }
    public void onActivityPostStopped(Activity a, long t) { fire(a, "onActivityPostStopped", null, t); }
    public void onActivityPreDestroyed(Activity a, long t) { fire(a, "onActivityPreDestroyed", null, t); }
    public void onActivityDestroyed(Activity a, long t) { fire(a, "onActivityDestroyed", null, t); }
    public void onActivityPostDestroyed(Activity a, long t) { fire(a, "onActivityPostDestroyed", null, t); }
}
