/*
 * ARouter interceptor that, while no user is logged in, blocks two routes: the scan page always,
 * and the web-view page only when it asks for login. Every other route continues, and so does
 * every route once a user is logged in.
 */
package com.solsalor.yunque.utils

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.solsalor.yunque.global.business.BusinessFactory

class LoginInterceptorImpl : IInterceptor {

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val path = postcard?.path
        // 未登录时拦截扫码页和要求登录的网页，其余放行
        if (!BusinessFactory.getUserInstance().isLogin) {
            if (path == "/scan/scan_all") {
                callback?.onInterrupt(null)
            } else if (path == "/lib_common/activity/webview_activity") {
                // postcard is non-null here because path matched a literal string.
                val bundle = postcard!!.extras
                // For example, a url extra containing isLogin=true, or a boolean isLogin extra set
                // to true, interrupts the route. A url without that text and no true isLogin flag
                // lets it continue.
                val isShowPage =
                    if (bundle.containsKey("url")) bundle.getString("url")
                        ?.trim()?.contains("isLogin=true") ?: false else false
                if (isShowPage
                    || (bundle.containsKey("isLogin")
                            && bundle.getBoolean("isLogin"))
                ) {
                    callback?.onInterrupt(null)
                } else {
                    callback?.onContinue(postcard)
                }
            } else {
                callback?.onContinue(postcard)
            }
        } else {
            callback?.onContinue(postcard)
        }

    }

    override fun init(context: Context?) {

    }
}
