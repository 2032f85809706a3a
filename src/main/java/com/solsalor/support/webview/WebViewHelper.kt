/*
 * Prepares WebViews for a JavaScript bridge. setupWebView applies the settings, sets a fixed user
 * agent and exposes an H5Bridge to page scripts. It also installs clients that pass JS prompts,
 * file-chooser requests and resource loads to that bridge. One bridge is cached in this object
 * together with the activity it was made for, and ensureBridge replaces it whenever another
 * activity asks. For that reason, every entry point calls ensureBridge before touching bridge.
 * Results the bridge reports back arrive in BridgeCallback, which logs them.
 */
package com.solsalor.support.webview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.webkit.JsPromptResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebSettings.ZoomDensity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solsalor.annotationapi.EmptyBridgeListener
import com.solsalor.annotationapi.H5Bridge
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.ui.BaseActivity
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.LogUtils
import com.solsalor.constants.Contant

/**
 * 项目webView 基本配置的提取
 */
object WebViewHelper {
    /**
     * Shared by all WebViews set up here; it is always the bridge made for bridgeActivity.
     */
    private var bridge: H5Bridge? = null
    private var bridgeActivity: BaseActivity? = null

    /**
     * bridge 为空或所属activity不同时创建
     */
    private fun ensureBridge(activity: BaseActivity) {
        // Compares activities by identity. If activities A and B call in turn, each call builds a
        // fresh bridge. A WebView already exposed with an older bridge keeps that object, while
        // its clients, calling ensureBridge with their own activity, get a newly built one.
        if (bridge == null || bridgeActivity !== activity) {
            bridge = createBridge(activity)
            bridgeActivity = activity
        }
    }

    /**
     * Receives what the bridge reports back. With non-null data, a code of -1 saves the message
     * under the activity's buriedClassName in the TRTC log, and every such result is written to
     * LogUtils.
     */
    class BridgeCallback(private val activity: BaseActivity) : EmptyBridgeListener() {
        override fun onCallBack(name: String?, callBackId: String?, data: JSONObject?) {
            super.onCallBack(name, callBackId, data)
            if (null != data) {
                // fastjson's getIntValue gives 0 when "code" is absent, so a missing code is not
                // treated as -1.
                if (data.getIntValue("code") == -1) {
                    SaveLogUtil.saveLog(activity.buriedClassName, "TRTC", data.getString("message"), "")
                }
                LogUtils.e("===", "onCallBack: name = $name callBackId = $callBackId param = " + data.toJSONString())
            }
        }
    }

    class BridgeWebChromeClient(private val bar: ProgressBar?, private val activity: BaseActivity) : WebChromeClient() {
        /**
         * Page scripts call prompt() with a JSON message, and its keys are renamed for the bridge.
         * For example, {"functionName":"test","callBackName":"callBack","params":{...}} is posted
         * as {"name":"test","callbackId":"callBack","param":{...}}. A message that fails to parse
         * or read is caught and printed.
         */
        override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
            try { //{'functionName':'test','callBackName':'callBack','params':{'hi':"hello"}}
                val map = JSON.parseObject(message)
                //call method
                val data = JSONObject()
                data.put("name", map.getString("functionName"))
                data.put("callbackId", map.getString("callBackName"))
                data.put("param", map.getJSONObject("params"))
                ensureBridge(activity)
                bridge?.postMessage(data.toJSONString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Confirming ends the prompt call in the page. Returning true keeps WebView from
            // showing its own prompt dialog, even when parsing failed.
            result?.confirm()
            return true
        }


        /**
         * A bar that was GONE is shown on any progress update and hidden again at 100. For
         * example, 40 with the bar GONE shows it, and 100 hides it. A first update at 100 shows
         * the bar and then hides it at once, and an INVISIBLE bar is left alone until 100.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (bar != null && View.GONE == bar.visibility) {
                bar.visibility = View.VISIBLE
            }
            if (bar != null && newProgress == 100) {
                bar.visibility = View.GONE
            }
        }

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            // Called before the null checks so that bridge is non-null for the call below.
            ensureBridge(activity)
            // The bridge passes its arguments on by reflection and takes no nulls: without them
            // the request is not handled here.
            if (webView == null || filePathCallback == null || fileChooserParams == null) return false
            // The host method's answer is returned as is; by the WebView contract, true means
            // filePathCallback will be invoked.
            return bridge!!.callHostMethod("onShowFileChooser",
                    webView, filePathCallback, fileChooserParams)
        }

    }

    /**
     * Builds a bridge bound to the activity, with a BridgeCallback for that activity. A bridge
     * made by calling this directly is not cached.
     */
    fun createBridge(activity: BaseActivity): H5Bridge {
        return H5Bridge.create(activity, BridgeCallback(activity))
    }

    /**
     * Fills a new DisplayMetrics from the default display on each read. Only its density is used,
     * to pick the default zoom.
     */
    val displayMetrics: DisplayMetrics
        get() {
            val dm = DisplayMetrics()
            (BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay.getMetrics(dm)
            return dm
        }

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(webView: WebView, bar: ProgressBar?, activity: BaseActivity) {
        webView.requestFocus()
        webView.isFocusableInTouchMode = true
        // This is a static switch for every WebView in the process, turned on only when
        // Contant.testEnv is set.
        WebView.setWebContentsDebuggingEnabled(Contant.testEnv)
        // Must come before addJavascriptInterface so that bridge!! below has a value.
        ensureBridge(activity)
        val webSettings = webView.settings
        configureWebSettings(webView)
        // Set after configureWebSettings, and it replaces the whole default user agent string.
        webSettings.userAgentString = "PHWebView"
        // Page scripts reach the bridge as window.__picaAndroid. WebView exposes it only from the
        // next page load.
        webView.addJavascriptInterface(bridge!!, "__picaAndroid")
        webView.webViewClient = BridgeWebViewClient(activity)
        webView.webChromeClient = BridgeWebChromeClient(bar, activity)
    }

    /**
     * 配置WebView设置
     * @param view WebView实例
     */
    @SuppressLint("ObsoleteSdkInt", "SetJavaScriptEnabled")
    fun configureWebSettings(view: WebView) {
        val webSettings = view.settings
        // JavaScript is required for the bridge and for the prompt channel above.
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.blockNetworkImage = false
        webSettings.databaseEnabled = true
        webSettings.setSupportZoom(false)
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.domStorageEnabled = true

        //开启cache
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8.toLong())
        // The cache limit above is a Long because 8.toLong() widens the product: 1024 * 1024 * 8 =
        // 8,388,608 bytes. The app cache lives in the application's cache directory.
        val appCacheDir = BaseApplication.getInstance().cacheDir.absolutePath
        LogUtils.d("WebViewCacheUtils appCachePath", appCacheDir)
        webSettings.setAppCachePath(appCacheDir)
        webSettings.allowFileAccess = true
        webSettings.setAppCacheEnabled(true)
        // From API 19 on, images load automatically; below it, they do not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.loadsImagesAutomatically = true
        } else {
            webSettings.loadsImagesAutomatically = false
        }
        // Maps density to default zoom: low to CLOSE, medium to MEDIUM, and high, TV and xhigh to
        // FAR. Anything else, such as 480 dpi, gets MEDIUM.
        when (displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> webSettings.defaultZoom = ZoomDensity.CLOSE
            DisplayMetrics.DENSITY_MEDIUM -> webSettings.defaultZoom = ZoomDensity.MEDIUM
            DisplayMetrics.DENSITY_HIGH -> webSettings.defaultZoom = ZoomDensity.FAR
            DisplayMetrics.DENSITY_TV -> webSettings.defaultZoom = ZoomDensity.FAR
            DisplayMetrics.DENSITY_XHIGH -> webSettings.defaultZoom = ZoomDensity.FAR
            else -> webSettings.defaultZoom = ZoomDensity.MEDIUM
        }
        // 缩放操作
        webSettings.useWideViewPort = true

        // 适应内容大小
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.loadWithOverviewMode = true // 和setUseWideViewPort(true)一起解决网页自适应问题
    }

    /**
     * 把资源加载通知给bridge的WebViewClient
     */
    private class BridgeWebViewClient(private val activity: BaseActivity) : WebViewClient() {
        /**
         * First makes sure the bridge belongs to this client's activity. Each resource load is
         * then passed to the host method onLoadResource when both view and url are non-null, and
         * the default handling always runs afterwards.
         */
        override fun onLoadResource(view: WebView?, url: String?) {
            ensureBridge(activity)
            if (view != null && url != null) bridge?.callHostMethod("onLoadResource", view, url)
            super.onLoadResource(view, url)
        }

    }
}
