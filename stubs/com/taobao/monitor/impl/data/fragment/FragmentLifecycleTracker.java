// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): logs the fragment lifecycle of one activity.
package com.taobao.monitor.impl.data.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.taobao.monitor.impl.logger.DataLoggerUtils;

public class FragmentLifecycleTracker extends FragmentManager.FragmentLifecycleCallbacks {
    private final String activityName;

    public FragmentLifecycleTracker(Activity activity) { activityName = activity.getClass().getSimpleName(); }

    private void log(String event, Fragment f) { DataLoggerUtils.log("FragmentLifeCycle", event, activityName, f.getClass().getSimpleName()); }

    @Override public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) { log("onFragmentAttached", f); }
    @Override public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) { log("onFragmentCreated", f); }
    @Override public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) { log("onFragmentViewCreated", f); }
    @Override public void onFragmentResumed(FragmentManager fm, Fragment f) { log("onFragmentResumed", f); }
    @Override public void onFragmentPaused(FragmentManager fm, Fragment f) { log("onFragmentPaused", f); }
    @Override public void onFragmentDestroyed(FragmentManager fm, Fragment f) { log("onFragmentDestroyed", f); }
}
