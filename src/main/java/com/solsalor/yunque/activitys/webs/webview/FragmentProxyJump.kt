/*
 * Serves as the target for navigation requests from a web page. Each public method reads fields
 * from a JSON parameter and then opens a screen, a chat session, the login flow or the exam logic.
 * Most screens are started through the host activity with request code 1001, so results reach that
 * activity rather than this fragment. Methods that take an H5Callback invoke it right after
 * starting navigation, not when the target screen finishes. Module-code events go through a
 * DispatchEventByModuleCode that is rebuilt on each call; one entry point throttles repeats within
 * a second.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.torvoza.account.utils.ShanyanUtil
import com.netease.nim.uikit.api.NimUIKit
import com.solsalor.annotationapi.H5Callback
import com.solsalor.autobi.IBuriedPoint
import com.solsalor.constants.Contant
import com.solsalor.constants.PrefKeys
import com.solsalor.yunque.activitys.followup.AppointManageActivity
import com.solsalor.yunque.activitys.followup.AppointManageFilterActivity
import com.solsalor.yunque.activitys.followup.AppointResidentActivity
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode
import com.solsalor.yunque.activitys.mainpage.home.H5ArouterManager
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity
import com.solsalor.yunque.activitys.message.MyMessageActivity
import com.solsalor.yunque.activitys.organization.OrganizationReviewActivity
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity
import com.solsalor.yunque.activitys.webs.JoinOrgBenefitWebViewActivity
import com.solsalor.yunque.global.JumpExamManager
import com.solsalor.yunque.global.YunqueApp
import com.solsalor.yunque.utils.ClassNameTransformManager
import com.solsalor.yunque.utils.common.PreferenceManager

class FragmentProxyJump : Fragment() {
    /**
     * Time in ms of the last event actually dispatched by dispatchEventByModuleCode; starting at 0
     * lets the first call through.
     */
    private var lastClickTime: Long = 0

    /**
     * Null when the host activity does not implement IBuriedPoint or the fragment is detached; the
     * chat methods then pass a null menu code.
     */
    private val buriedPoint: IBuriedPoint?
        get() = activity as? IBuriedPoint?

    /*
     * 初始化DispatchEventByModuleCode
     */
    private fun initDispatch() {
        // A new instance replaces the old one on every call; with no activity the previous value,
        // possibly null, is kept.
        if (activity != null) {
            dispatch = DispatchEventByModuleCode((this.activity)!!, false)
        }
    }

    // 查看机构
    fun gotoInstitutionalReview(param: JSONObject?) {
        log("gotoInstitutionalReview")
        // Puts the page's url, or null when param or url is missing, into the shared
        // PrefKeys.defaultKey before the screen opens.
        PrefKeys.defaultKey = param?.getString("url")
        activity?.run {
            this.startActivityForResult(Intent(context, OrganizationReviewActivity::class.java),
                    1001)
        }
    }

    // 登录
    fun gotoLogin() {
        log("gotoLogin")
        ShanyanUtil.getInstance().startPreInit()
    }

    fun dispatchEventByModuleCode(param: JSONObject?) {
        log("dispatchEventByModuleCode")
        initDispatch()
        val currentTime = System.currentTimeMillis()
        // 1秒内防止重复触发
        if (currentTime - lastClickTime > 1000) {
            initDispatch()
            dispatch?.let {
                it.dispathcEvent(param)
            }
            // Updated only when an event is dispatched, so skipped taps do not extend the window.
            lastClickTime = currentTime
        }
    }

    // 原生跳原生
    fun gotoNewActivityWithParams(callBack: H5Callback, param: JSONObject?) {
        log("gotoNewActivityWithParams")
        if (param != null) {
            val className = param.getString("className")
            val params = param.getJSONArray("params")
            // The class name sent by the page goes through ClassNameTransformManager before
            // lookup.
            val newName = ClassNameTransformManager.getInstance().getTransformClassName(className)
            try {
                // When the name resolves, the activity is started directly with params as the JSON
                // string extra "class_param". On ClassNotFoundException, the same name, params and
                // request code go to H5ArouterManager.jump.
                val cls = Class.forName(newName)
                activity?.run {
                    this.startActivityForResult(
                            Intent(context, cls).putExtra("class_param", params.toJSONString()),
                            1001)
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                H5ArouterManager.jump(newName, params, activity, 1001)
            }

            // Reached on both paths; a null param opens nothing and never calls the callback.
            callBack.invoke()
        }
    }

    // 原生跳原生
    fun gotoNewActivity(callBack: H5Callback, param: JSONObject?) {
        log("gotoNewActivity")
        // A null param yields a null class name, which is still passed to the transform.
        val className = param?.getString("className")
        val newName = ClassNameTransformManager.getInstance().getTransformClassName(className)
        try {
            val cls = Class.forName(newName)
            activity?.run {
                this.startActivityForResult(Intent(context, cls), 1001)
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            H5ArouterManager.jump(newName, activity, 1001)
        }

        // Invoked after either the direct start or the fallback.
        callBack.invoke()
    }


    //机构的好处
    fun gotoActivityHospital(param: JSONObject?) {
        log("gotoActivityHospital")
        PrefKeys.defaultKey = param?.getString("url")
        // The web screen always loads Contant.joinOrgUrl; the page's url only reaches
        // PrefKeys.defaultKey.
        activity?.run {
            this.startActivityForResult(
                    Intent(context, JoinOrgBenefitWebViewActivity::class.java)
                            .putExtra("url", Contant.joinOrgUrl)
                            .putExtra("title", "机构好处"), 1001)
        }
    }

    fun gotoNewWebActivity(callBack: H5Callback, param: JSONObject?) {
        log("gotoNewWebActivity")
        val pageUrl = param?.getString("pageUrl")
        activity?.run {
            // pageUrl may be null and is put into the extra as is.
            this.startActivityForResult(Intent(context, WebViewActivity::class.java)
                    .putExtra("url", pageUrl), 1001)
        }
        callBack.invoke()
    }

    //跳转到首页
    fun gotoHomePage(callback: H5Callback, i: Int) {
        log("setActiveTab")
        // Started from the fragment itself, so it must be attached; the tab index travels under
        // the extra "selectTab_".
        val intent = Intent(context, MainPageActivity::class.java)
        val key = "selectTab_"
        intent.putExtra(key, i)
        startActivity(intent)
        callback.invoke()
    }

    // 切换tab svalue:页面跳转参数
    fun setActiveTab(callback: H5Callback, svalue: JSONObject?) {
        log("setActiveTab")
        // Missing svalue or tabIndex falls back to 0; {"tabIndex":2} puts 2 into "selectTab_".
        val i = svalue?.getInteger("tabIndex") ?: 0
        gotoHomePage(callback, i)
    }

    fun gotoPushMessage() {
        log("gotoPushMessage")
        val intent = Intent(context, PushToResidentActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP makes an existing PushToResidentActivity in the task close the
        // screens above it and receive the intent instead of starting a second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    fun gotoYidianActivity(param: JSONObject?) {
        log("gotoYidianActivity")
        // No one-second throttle here, unlike dispatchEventByModuleCode.
        initDispatch()
        dispatch?.let {
            it.dispathcEvent(param)
        }
    }

    /**
     * 打开聊天
     */
    fun openImSession(param: JSONObject?) {
        log("openImSession")
        try {
            // A missing "report" array is stored as the text "null", since toString on a null
            // value gives that string. Failures are ignored so the chat still opens.
            PreferenceManager.saveString("send_report_info", param?.getJSONArray("report").toString())
        } catch (e: Exception) {
            // ignore
        }
        NimUIKit.startP2PSession(context, param?.getString("sessionId"), buriedPoint?.menuCode)
    }

    fun openImTeamSession(param: JSONObject?) {
        log("openImSession")
        NimUIKit.startTeamSession(context, param?.getString("sessionId"), buriedPoint?.menuCode, 1001)
    }

    /**
     * 返回已打开的预约页面，没有则关闭当前页面
     */
    fun gotoAppoint() {
        log("gotoAppoint")
        // Checked in order: resident, then manage, then filter. The first one found open is
        // brought to the front; when none is open, the host activity finishes.
        when {
            YunqueApp.getApp().getActivityByName(AppointResidentActivity::class.java.simpleName) != null -> {
                val intent = Intent(context, AppointResidentActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
            YunqueApp.getApp().getActivityByName(AppointManageActivity::class.java.simpleName) != null -> {
                val intent = Intent(context, AppointManageActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
            YunqueApp.getApp().getActivityByName(AppointManageFilterActivity::class.java.simpleName) != null -> {
                val intent = Intent(context, AppointManageFilterActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
            else -> activity?.finish()

        }

    }

    fun gotoExamByExamType(param: JSONObject?) {
        log("gotoExamByExamType")
        // Both examType and jumpContent may be null when absent from param.
        JumpExamManager.getInstance().handleExamLogic(param?.getString("examType"),
                param?.getString("jumpContent"), context)

    }

    /**
     * 前往消息列表页
     */
    fun readMessage(callback: H5Callback) {
        log("readMessage")
        activity?.run {
            this.startActivityForResult(Intent(context, MyMessageActivity::class.java), 1001)
        }

        // Called even when the fragment is detached and no screen was opened.
        callback.invoke()
    }

    private var dispatch: DispatchEventByModuleCode? = null
}
