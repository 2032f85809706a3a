/*
 * Opens screens. Two BaseActivity extensions route through ARouter, each passing a new
 * LoginRedirectCallback. openHealthKnowledge starts an activity from the application context, and
 * openQrcodeSingleAdd routes by path with no context or callback.
 */
package com.solsalor.navigation

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.solsalor.base.ui.BaseActivity
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.support.router.LoginRedirectCallback
import com.solsalor.yunque.activitys.patienteduknowledge.HealthKonwledgeActivity

object ActivityRouter {

    @JvmStatic
    fun BaseActivity.navigate(path: String, bundle: Bundle?, requestCode: Int) {
        ARouter.getInstance()
            .build(path)
            .run {
                with(bundle)
                // A requestCode of 0 selects the plain overload; any other value, e.g. 100, goes
                // to the overload that takes the request code.
                if (requestCode != 0) {
                    return navigation(this@navigate, requestCode, LoginRedirectCallback())
                }
                navigation(this@navigate, LoginRedirectCallback())
            }
    }

    @JvmStatic
    fun BaseActivity.openWebView(url: String?, bundle: Bundle?, requestCode: Int) {
        (bundle ?: Bundle())
            .apply {
                // A null or empty url leaves any url already in the bundle untouched.
                if (!url.isNullOrEmpty()) {
                    putString("url", url)
                }
            }.run {
                ARouter.getInstance()
                    .build("/lib_common/activity/webview_activity")
                    .with(this)
                    .navigation(this@openWebView, requestCode, LoginRedirectCallback())
            }
    }

    /** Opens the patient-education list, telling it which page it was opened from. */
    @JvmStatic
    fun openHealthKnowledge(pageSource: Int) {
        val context = BaseApplication.getInstance()
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // an activity from it.
        context.startActivity(Intent(context, HealthKonwledgeActivity::class.java)
            .putExtra("page_source", pageSource).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the screen that adds a resident by QR code. */
    @JvmStatic
    fun openQrcodeSingleAdd() {
        // Routes with no activity and no LoginRedirectCallback, unlike the extensions above.
        ARouter.getInstance().build("/module_health/activity/qrcode_single_add_activity").navigation()
    }
}
