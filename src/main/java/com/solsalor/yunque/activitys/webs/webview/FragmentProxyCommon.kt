/*
 * Serves calls from web pages in a WebView host. Each public method takes a JSON request, an
 * H5Callback, or both, reads device, preference, intent or window state, and replies by adding
 * fields to the callback and invoking it. Page requests reach these methods through the proxy's
 * name switch, and host events such as key presses and resource loads come through its host-method
 * switch. The back-key flow ties several members together: h5GoBack sets a flag, onKeyDown
 * schedules a delayed finish and notifies the page, h5GoBackResponse cancels that finish, and
 * onLoadResource clears the flag when the page URL changes.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.KeyEvent
import android.view.WindowManager
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.solsalor.annotationapi.H5Callback
import com.solsalor.annotationapi.MethodHandlerUtils
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.ui.BaseActivity
import com.solsalor.bean.UserInfoBean
import com.solsalor.common.utils.PreferenceManager
import com.solsalor.common.utils.StatusBarUtil
import com.solsalor.yunque.activitys.courseplaynew.lecture.CoursePlayHelper
import com.solsalor.yunque.entity.transcode.request.PostRequest
import com.solsalor.yunque.eventbus.CloseSpecifiedWebViewEvent
import com.solsalor.common.utils.DeviceHelper
import com.solsalor.yunque.utils.common.PhoneUtil
import com.solsalor.yunque.utils.common.StringUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject as b

class FragmentProxyCommon : Fragment() {

    /**
     * Last URL seen by onLoadResource; a change in it is what resets h5GoBack.
     */
    private var currentUrl: String? = null
    /**
     * Set by the page through h5GoBack; while true, the back key goes to the page instead of the
     * default back handling.
     */
    private var h5GoBack: Boolean = false
    /**
     * When true, onKeyDown swallows every key, so back never leaves the page; filled from the
     * intent in onAttach.
     */
    private var backShield: Boolean = false

    //返回键拦截后延迟关闭页面
    private var mHandler: Handler? = null

    fun sendBuriedPoint(param: JSONObject?) {
        log("sendBuriedPoint:")
        try {
            // Converts the fastjson object to an org.json object (aliased b) through its JSON
            // text, because SaveLogUtil takes the latter; a parse failure is only printed.
            val jsonObject = b(param?.toString())
            SaveLogUtil.saveLog(javaClass.simpleName, "ACTION_WEB_LOG", "", "", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun goBack(callBack: H5Callback, param: JSONObject?) {
        log("goBack:")
        val activity = activity
        activity?.apply {
            // RESULT_OK and the back level are set before finish so the caller receives them; the
            // callback is still invoked when no activity is attached.
            this.setResult(Activity.RESULT_OK)
            setBackPageLevel(param)
            finish()
        }
        callBack.invoke()
    }

    fun setBackPageLevel(param: JSONObject?) {
        log("setBackPageLevel:")
        val activity = activity
        if (activity != null && activity is BaseActivity) {
            // fastjson gives 0 for a missing key, and a null param also yields 0.
            val level = param?.getIntValue("backPageLevel") ?: 0
            activity.backPageLevel = level
        }
    }

    fun getDeviceInfo(callBack: H5Callback) {
        log("getDeviceInfo:")
        // Replies with device and app facts in one callback; a null IMEI becomes an empty string,
        // system_level reads like API33, and app_mac is always empty.
        callBack.add("device_brand", DeviceHelper.getDeviceBrand())
            .add("device_model", DeviceHelper.getDeviceModel())
            .add("device_type", 2)
            .add("system_level", "API" + android.os.Build.VERSION.SDK_INT)
            .add("device_ip", DeviceHelper.getIPAddress())
            .add("resolution_wh", DeviceHelper.getScreen())
            .add("device_imei", DeviceHelper.getImei() ?: "")
            .add("device_ops", DeviceHelper.getOperatorName())
            .add("device_net", DeviceHelper.getAPNType())
            .add("app_channel", PostRequest.getAppMetaData("com.solsalor.yunque.channel"))
            .add("app_version", PhoneUtil.getVersionName())
            .add("app_mac", "")
            .add("app_uuid", DeviceHelper.getUuid())
            .invoke()
    }

    fun getThirdPartyUrl(callBack: H5Callback) {
        log("getThirdPartyUrl: ")
        // isLogin is sent as the string "1" or "0"; the URL comes from the host activity's getUrl
        // method through getAny.
        callBack.add("isLogin", if (UserInfoBean.isLogin()) "1" else "0")
            .add("url", getAny("getUrl", activity) as String).invoke()
    }

    fun getTimeStamp(callBack: H5Callback) {
        log("getTimeStamp: ")
        // The timestamp is whatever the activity's getTimeStamp host method returns, cast to
        // String.
        callBack.add("timeStamp", getAny("getTimeStamp", activity) as String).invoke()
    }

    fun getStatusBarHeight(callBack: H5Callback, isDp: Boolean) {
        log("getStatusBarHeight:")
        // -1 stays as the reply when no context is attached or the system has no status_bar_height
        // dimension.
        var statusBarHeight = -1
        context?.run {
            val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                var heightPx = resources.getDimensionPixelSize(resourceId)
                if (isDp) {
                    // With isDp the pixel height is converted to dp, so 72 px on a density-3
                    // screen gives about 24 dp.
                    heightPx = org.xutils.common.util.DensityUtil.px2dip(heightPx.toFloat())
                }
                statusBarHeight = heightPx
            }
        }

        // homeIndicatorHeight is always 0 here.
        callBack.add("statusBarHeight", statusBarHeight).add("homeIndicatorHeight", 0).invoke()
    }

    fun getStatusBarHeightDP(callBack: H5Callback) {
        log("getStatusBarHeightDP:")
        getStatusBarHeight(callBack, true)
    }

    fun isIdleTimerDisabled(obj: JSONObject?) {
        log("isIdleTimerDisabled: ")
        val activity = activity
        activity?.apply {
            // A missing disable key gives null, which falls back to false and so clears the
            // keep-screen-on flag.
            val isDisable: Boolean = obj?.getBoolean("disable") ?: false
            if (isDisable) {
                //防止锁屏
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                //允许锁屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    fun getAppVersionCode(callBack: H5Callback) {
        log("getAppVersionCode:")
        val versionName = PhoneUtil.getVersionName()
        callBack.add("versionCode", versionName).invoke()
    }

    fun setStatusBarDarkMode(callBack: H5Callback) {
        log("setStatusBarDarkMode:")
        try {
            // success reports whether the API level allows dark status bar icons; the callback is
            // invoked after the try, so the page gets a reply even if StatusBarUtil throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0  以上
                callBack.add("success", true)
                StatusBarUtil.immersive(activity?.window)
                StatusBarUtil.darkModeForM(activity?.window, true)
            } else {
                callBack.add("success", false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        callBack.invoke()
    }

    /**
     * Works like getStatusBarHeight in dp mode, but puts the value through addData and leaves it
     * out entirely when no context is attached.
     */
    fun getPhoneParameters(callBack: H5Callback) {
        context?.run {
            var statusBarHeight = -1
            val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                var heightPx = resources.getDimensionPixelSize(resourceId)
                statusBarHeight = org.xutils.common.util.DensityUtil.px2dip(heightPx.toFloat())
            }
            callBack.addData("statusBarHeight", statusBarHeight)
        }
        callBack.invoke()
    }

    fun setFirstTime(obj: JSONObject?) {
        log("setFirstTime: ")
        if (obj == null) {
            return
        }
        val projectName = obj.getString("projectName")
        // The isFirst string is stored as given under the project name, which isFirstTime later
        // reads.
        val mode = obj.getString("isFirst")
        PreferenceManager.save(projectName, mode)
    }

    fun isFirstTime(callBack: H5Callback, obj: JSONObject?) {
        log("isFirstTime: ")
        if (obj == null) {
            return
        }
        val projectName = obj.getString("projectName")
        val value: String? = PreferenceManager.getValueByKey(projectName)
        // An absent or empty value counts as first time, as does the stored string true; any other
        // value replies false.
        if (StringUtil.isEmpty(value) || value == "true") {
            callBack.add("isFirst", "true")
        } else {
            callBack.add("isFirst", "false")
        }
        callBack.invoke()
    }

    fun setValueByKey(callback: H5Callback, objects: JSONObject?) {
        log("setValueByKey:")
        if (objects == null) {
            callback.invoke()
            return
        }
        val iterator = objects.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val key = next.key
            val value = next.value
            // Every value is stored in its string form, so numbers and objects come back as text
            // from getValueByKey.
            PreferenceManager.save(key, value.toString())
        }
        callback.invoke()
    }

    fun getValueByKey(callback: H5Callback, objects: JSONObject?) {
        log("getValueByKey:")
        if (objects == null) {
            callback.invoke()
            return
        }
        val iterator = objects.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val key = next.key
            // Each request value serves as the default returned when the key has not been stored,
            // e.g. {"theme":"light"} replies light until setValueByKey saves another theme.
            val value = PreferenceManager.getValueByKey(key, next.value.toString())
            callback.add(key, value)
        }
        callback.invoke()
    }

    fun getValueByIntent(callback: H5Callback, objects: JSONObject?) {
        log("getValueByIntent:")
        if (objects == null) {
            callback.invoke()
            return
        }
        val iterator = objects.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val key = next.key
            var value = next.value
            val bundle = activity?.intent?.extras
            // An intent extra overrides the request's default only when it exists and is non-null;
            // otherwise the default is echoed back.
            if (bundle?.get(key) != null) {
                value = bundle.get(key)
            }
            callback.add(key, value)
        }

        callback.invoke()
    }

    //安卓的webview返回
    fun h5GoBack() {
        log("h5GoBack:")
        // Lasts until onLoadResource sees a different page URL.
        h5GoBack = true
    }

    fun closeWebViewPath(obj: JSONObject?) {
        log("closeWebViewPath: ")
        // Broadcasts the path over EventBus; it is null when the request has no path key.
        EventBus.getDefault().post(CloseSpecifiedWebViewEvent(obj?.getString("path")))
    }

    fun getBackgroundImageToPay(callBack: H5Callback) {
        log("getBackgroundImageToPay")
        val imageBase64 = CoursePlayHelper.getScreenshotBase64()
        // A missing or empty screenshot replies success false with no image; otherwise the Base64
        // text goes through addData.
        if (imageBase64.isNullOrEmpty()) {
            callBack.add("success", false).invoke()
        } else {
            callBack.add("success", true)
                .addData("imageString", imageBase64)
                .invoke()
        }
    }

    //H5 回应返回事件后，取消延迟关闭页面
    fun h5GoBackResponse() {
        log("h5GoBackResponse:")
        // Removes every pending runnable, including all the finishes posted by repeated back
        // presses.
        mHandler?.removeCallbacksAndMessages(null)
    }

    //控制安卓后退按键backShield
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.apply {
            // backShield changes only when the extra is present; otherwise it stays false.
            if (intent != null && intent.hasExtra("backShield")) {
                backShield = intent.getBooleanExtra("backShield", false)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops a pending delayed finish so it cannot run after the fragment leaves its activity.
        mHandler?.removeCallbacksAndMessages(null)
    }

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        log("onKeyDown:")
        // Returning true reports the key as consumed, so with backShield no key, back included,
        // reaches the activity.
        if (backShield) {
            return true
        }
        if (h5GoBack && keyCode == KeyEvent.KEYCODE_BACK) {
            if (mHandler == null) {
                // Handler() binds to the looper of the calling thread.
                mHandler = Handler()
            }
            // The page has 2000 ms to answer with h5GoBackResponse, or the activity finishes; each
            // back press posts another runnable.
            mHandler?.postDelayed(object : Runnable {
                override fun run() {
                    activity?.finish()
                }
            }, 2000)
            // Notifies the page of the back press through the same callback dispatch path used for
            // replies.
            getCallBack("h5GoBackResponse", "onKeyDown").invoke()
            return true

        }
        // false lets the host run its normal key handling.
        return false
    }

    fun onLoadResource(view: WebView, url: String) {
        log("onLoadResource:")
        // The first load only records the URL; later loads clear h5GoBack once the WebView shows a
        // different URL, so the flag applies only to the page that set it.
        if (currentUrl == null) {
            currentUrl = view.url
        } else if (currentUrl != view.url) {
            currentUrl = view.url
            h5GoBack = false
        }
    }

    /**
     * Builds an H5Callback from the two strings. Its invoke sends the result to the attached
     * activity on a Default-dispatcher coroutine, using empty strings and an empty JSON object in
     * place of nulls, and sends nothing when no activity is attached.
     */
    private fun getCallBack(id: String, name: String) = object : H5Callback(id, name) {
        override fun invoke() {
            val activity = activity
            activity?.let {
                GlobalScope.launch(Dispatchers.Default) {
                    MethodHandlerUtils.dispatchCallBack(it, methodName ?: "",
                        callBackId ?: "", param ?: JSONObject())
                }
            }

        }
    }
}
