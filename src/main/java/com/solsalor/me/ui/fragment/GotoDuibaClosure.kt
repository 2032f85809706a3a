/*
 * Opens a bean's jumpUrl in the common webview route with the show flag set, and does nothing when
 * that URL is null or empty.
 */
package com.solsalor.me.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.solsalor.me.repo.data.DuibaBean

internal object GotoDuibaClosure : (DuibaBean) -> Unit {

    override fun invoke(bean: DuibaBean) {
        openJumpUrl(bean)
    }

    private fun openJumpUrl(item: DuibaBean?) {
        if (item?.jumpUrl.isNullOrEmpty()) return
        ARouter.getInstance().build("/lib_common/activity/webview_activity")
            .withString("url", item?.jumpUrl)
            .withBoolean("show", true)
            .navigation()
    }
}
