/*
 * Application base that picks the API environment, starts Koin with the shared module list, and
 * tracks whether the app is in the foreground. High-priority init appends the modules from
 * initModel() and registers a lifecycle callback. Low-priority init starts Koin. The callback
 * counts started activities, reports each switch between foreground and background through
 * onBackStage, and the count also decides whether setEvent stores an event.
 */
package com.solsalor.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import com.solsalor.autobi.SaveLogUtil
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.LogUtils
import com.solsalor.common.utils.PreferenceManager
import com.solsalor.common.utils.StringUtilKt
import com.solsalor.constants.Contant
import com.solsalor.constants.PrefKeys
import com.solsalor.eventbus.OpenOtherEvent

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

open class MyApplication : BaseApplication() {

    companion object {
        private const val TAG = "[MyApplication]"
    }

    /**
     * Number of activities currently between onStart and onStop; 0 means no activity is visible,
     * so the app counts as backgrounded.
     */
    private var mActivityCount = 0

    private fun initKoin(mApplication: Application?) {
        // Koin is started at most once per process, because startKoin fails if a global instance
        // already exists; the !! throws if the application passed in is null.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidLogger()
                // Android context
                androidContext(mApplication!!)
                // modules
                modules(moduleList)
            }
        }
    }

    /**
     * Hook for subclasses to supply their own Koin modules, which are appended to moduleList
     * before Koin reads it; the default adds none.
     */
    open fun initModel(): List<Module> {
        return ArrayList<Module>()
    }

    override fun initApi() {
        if ("online" == "online") {
            Contant.setEnvironment(Contant.Type.ONLINE)
        } else {
            var valueByKey: String? = PreferenceManager.getValueByKey(PrefKeys.baseUrlKey)
            if (StringUtilKt.isEmpty(valueByKey)) {
                valueByKey = "online"
            }
            when (valueByKey) {
                "online" -> Contant.setEnvironment(Contant.Type.ONLINE)
                "test" -> Contant.setEnvironment(Contant.Type.TEST1)
                "uat" -> Contant.setEnvironment(Contant.Type.UAT)
                "dev" -> Contant.setEnvironment(Contant.Type.DEV)
                else -> Contant.setEnvironment(Contant.Type.ONLINE)
            }
        }
    }

    override fun initAppId() {
        mBuglyOnline = "YOUR_BUGLY_ONLINE_APP_ID"
        mBuglyTest = "YOUR_BUGLY_TEST_APP_ID"
        mWxAppId = "YOUR_WECHAT_APP_ID"
    }

    override fun onInitHighPriority(application: Application) {
        super.onInitHighPriority(application)
        val initModel = initModel()
        moduleList.addAll(initModel)
        registerActivityLifecycleCallbacks(mLifeCycle)
    }

    override fun onInitLowPriority(mApplication: Application) {
        super.onInitLowPriority(mApplication)
        initKoin(instance)
    }

    /**
     * 捕捉app切换到前台\后台事件
     */
    private val mLifeCycle = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            onActivityCreate()
        }

        override fun onActivityStarted(activity: Activity) {

            LogUtils.i(TAG, "onActivityStarted: $activity")
            // The count goes from 0 to 1 only when the first activity starts after none were
            // visible; moving from A to B starts B before A stops, so the count goes 1, 2, 1 and
            // nothing is reported.
            mActivityCount++
            if (mActivityCount == 1) {
                onBackStage(false)
                Log.i(TAG + "", "测试前后台切换————：从后台回到前台")
            }
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            LogUtils.i(TAG, "onActivityStopped: $activity")

            // Reaching 0 means the last visible activity stopped, so a jump-out log is saved and
            // the move to background is reported.
            mActivityCount--
            if (mActivityCount == 0) {
                SaveLogUtil.saveLog(TAG + "", "ACTION_JUMP_OUT_APP", "", "")
                onBackStage(true)
                Log.i(TAG + "", "测试前后台切换————：从前台切到后台")
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {

        }
    }

    val isAppForeground: Boolean
        get() = mActivityCount > 0

    /**
     * Subclass hook run from onActivityCreated for every activity; the default does nothing.
     */
    open fun onActivityCreate() {

    }

    /**
     * Subclass hook called with true when the last started activity stops, and with false when the
     * first one starts again.
     */
    open fun onBackStage(background: Boolean) {

    }

    override fun isTest(): Boolean {
        return Contant.testEnv
    }

    var videoEvent: OpenOtherEvent? = null


    /**
     * The event is stored only while no activity is started; otherwise the call is ignored and the
     * previous videoEvent stays.
     */
    fun setEvent(videoEvent: OpenOtherEvent?) {
        if (mActivityCount == 0) {
            this.videoEvent = videoEvent
        }
    }

    fun clearRoomInfo() {
    }

}
