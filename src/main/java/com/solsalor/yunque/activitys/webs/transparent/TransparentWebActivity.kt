/*
 * Shows a web page in a WebView from the layout. initView reads the url extra. If it is null or
 * empty, it shows a toast and closes the screen. Otherwise it sets up the WebView through
 * WebViewHelper and then loads the address.
 */
package com.solsalor.yunque.activitys.webs.transparent

import android.os.Bundle
import android.webkit.WebView
import com.solsalor.base.ui.BaseActivity
import com.solsalor.common.utils.CommonUtilsKt.showToast
import com.solsalor.support.webview.WebViewHelper
import com.solsalor.yunque.R

class TransparentWebActivity: BaseActivity() {
    private var webUrl: String? = null
    override fun initView() {
        super.initView()
        val webView = findViewById<WebView>(R.id.mWebView)
        webUrl = intent.getStringExtra("url")
        if (webUrl.isNullOrEmpty()) {
            showToast("链接为空")
            finish()
        } else {
            WebViewHelper.setupWebView(webView, null, this)
            webView.loadUrl(webUrl.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun getLayoutRes(): Int = R.layout.activity_transparent_web_scene
}
