/*
 * Base Application that the app's own Application extends; subclasses fill in the hook methods.
 * onCreate runs them in a fixed order so that each step finds what it reads already set. It tracks
 * live activities through lifecycle callbacks in a list ordered by most recent resume, which the
 * top-activity lookup, the finish helpers and exitApp use. It also keeps process-wide values: the
 * single instance, the WeChat API, the push id, a menu code and a random token.
 */
package com.solsalor.common.ui.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Base of the app's Application: holds the single instance, the stack of live activities, the
 * WeChat API and the push registration id, and runs the start-up steps in a fixed order
 * (app ids, API environment, high-priority init, libraries, low-priority init).
 */
public class BaseApplication extends Application {

    /**
     * Set at the start of onCreate, so getInstance returns null before the application is created.
     */
    protected static BaseApplication instance;

    /** WeChat API, created in {@link #initLib()} with {@link #mWxAppId}. */
    public static IWXAPI mWxApi;

    /** JPush registration id, sent to the backend as device token. */
    private static String registerId;

    /**
     * Filled by the subclass in initAppId; an empty crash-report id skips crash reporting in
     * initLib.
     */
    protected String mBuglyOnline;
    protected String mBuglyTest;
    protected String mWxAppId;

    /**
     * Oldest at the front and last resumed at the end, so getLast gives the top activity.
     */
    private final LinkedList<Activity> activityStack = new LinkedList<>();
    private String topMenuCode;
    /**
     * Made on first use and then reused for the life of the process.
     */
    private String randomToken;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static String getRegisterId() {
        return registerId;
    }

    public static void setRegisterId(String id) {
        registerId = id;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered before any other start-up step, so the first activity is tracked too.
        registerActivityLifecycleCallbacks(activityTracker);
        // ids first: initLib reads them; the environment next: isTest() depends on it; then the
        // subclass adds its modules (high priority) before the low-priority step starts Koin.
        initAppId();
        initApi();
        onInitHighPriority(this);
        initLib();
        onInitLowPriority(this);
        // routes last, once the SDKs are up
        if (isTest()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    /** Sets mBuglyOnline, mBuglyTest and mWxAppId. */
    protected void initAppId() {
    }

    /** Chooses the backend environment. */
    protected void initApi() {
    }

    public void onInitHighPriority(Application application) {
    }

    public void onInitLowPriority(Application application) {
    }

    protected void initLib() {
        // Test builds report to the test id; an empty id leaves crash reporting off.
        String buglyId = isTest() ? mBuglyTest : mBuglyOnline;
        if (!TextUtils.isEmpty(buglyId)) {
            CrashReport.initCrashReport(getApplicationContext(), buglyId, isTest());
        }
        mWxApi = WXAPIFactory.createWXAPI(this, mWxAppId, true);
        mWxApi.registerApp(mWxAppId);
    }

    /**
     * The default is the online environment; subclasses override this to return true for test
     * builds.
     */
    public boolean isTest() {
        return false;
    }

    public IWXAPI getWxApi() {
        return mWxApi;
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public String getRandomToken() {
        // Ten random decimal digits, each 0 to 9, so leading zeros can occur, e.g. "0481736259".
        if (randomToken == null) {
            StringBuilder sb = new StringBuilder();
            SecureRandom random = new SecureRandom();
            for (int i = 0; i < 10; i++) {
                sb.append(random.nextInt(10));
            }
            randomToken = sb.toString();
        }
        return randomToken;
    }

    public String getTopMenuCode() {
        return topMenuCode;
    }

    public void setTopMenuCode(String menuCode) {
        topMenuCode = menuCode;
    }

    /** The most recently created activity that is still alive, or null. */
    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.getLast();
    }

    /** Finishes the {@code count} activities right below the top one. */
    public void finishMultipleActivity(int count) {
        // Example with the stack [A, B, C, D]: end is 3, and count 2 finishes C and B, leaving D
        // on top. A count larger than the stack stops at index 0, and a count of 0 or an empty
        // stack finishes nothing.
        int end = activityStack.size() - 1;
        for (int i = end - 1; i >= 0 && i >= end - count; i--) {
            activityStack.get(i).finish();
        }
    }

    /** The live activity whose class has this simple name, or null. */
    public Activity getActivityByName(String simpleName) {
        // Searches from the oldest, so when two instances exist the one lowest in the stack is
        // returned.
        for (Activity activity : activityStack) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                return activity;
            }
        }
        return null;
    }

    /** SDKs that wait for the user's consent to the privacy agreement. */
    public void initLazySdk() {
        initTbsSdk();
    }

    /** Tencent X5 web core (office preview, web pages). */
    public void initTbsSdk() {
        // Lets the web core download over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(getApplicationContext(), null);
    }

    public void finishAllActivity() {
        // Iterates over a copy so that the stack can change during the loop, then empties it at
        // once; the later destroy callbacks find nothing to remove.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    public void exitApp() {
        finishAllActivity();
        // The process ends right after the finish calls, so the activities' own teardown may not
        // run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private final ActivityLifecycleCallbacks activityTracker = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // New activities go to the end, so until another one resumes the newest counts as the
            // top.
            activityStack.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // a resumed activity is on top: move it to the end of the stack
            if (activityStack.remove(activity)) {
                activityStack.add(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Removing on destroy keeps only live activities in the stack.
            activityStack.remove(activity);
        }
    };
}
