/*
 * The sheet's whole content is a WebView built in code, two thirds of the screen tall, that loads
 * topicUrl once when the view is created. topicUrl must therefore be set before the sheet creates
 * its view.
 */
package com.solsalor.yunque.activitys.playvideo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The comments of a short video: a bottom sheet showing the topic's H5 comment page ([topicUrl]).
 */
class VideoCommentListFragment : BottomSheetDialogFragment() {
    var topicUrl: String = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            // Multiplying before dividing keeps integer precision: for example, a 2400-pixel-tall
            // screen gives a 1600-pixel web view.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels * 2 / 3)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps followed links inside this web view instead of handing
            // them to a browser.
            webViewClient = WebViewClient()
            loadUrl(topicUrl)
        }
}
