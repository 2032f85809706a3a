/*
 * Shows a web page in a WebView, taking the address from the "param1" fragment argument. onCreate
 * stores the address and initData loads it, so onCreate has to run first. Both InputParams
 * overloads ignore their input.
 */
package com.solsalor.live

import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solsalor.base.ui.BaseFragment
import com.solsalor.live.fragment.InputParamsListener

class BaseTestWebFragment: BaseFragment(), InputParamsListener {
    private var url: String? = null


    override fun getLayoutId(): Int = R.layout.fragment_base_test_web
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // url stays null when the fragment was created without an arguments bundle.
        arguments?.let {
            url = it.getString("param1")
        }

    }
    override fun initData() {
        (view?.findViewById<View>(R.id.webview) as WebView).webViewClient = SslWebViewClient()
        (view?.findViewById<View>(R.id.webview) as WebView).loadUrl(url ?: "")

    }

    override fun InputParams(index: Int, value: Any?) {
    }
    override fun InputParams(index: Int, value: Any?, extra: Any?) {
    }

    internal class SslWebViewClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Cancelling on every SSL error stops the page load instead of going on past the
            // certificate problem.
            handler?.cancel()
        }
    }
}
