/*
 * Asks the user to enable location for FragmentProxyPermission. The left button logs the click,
 * invokes the fragment's pending position callback and dismisses the dialog. The right button logs
 * the click and opens this app's system settings page through the fragment with request code 99.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.view.ConfirmDialog

class LocationPermissionDialog constructor(
        private val appContext: Context,
        private val permission: FragmentProxyPermission,
) : ConfirmDialog(appContext, "开启定位权限", "使用时访问您的位置，" +
        "以便根据您的位置推荐相关的优惠信息。", "取消", "去设置") {

    /**
     * 左按钮的点击事件
     */
    override fun leftBtDo() {
        SaveLogUtil.saveLog(LocationPermissionDialog::class.java.simpleName, "ACTION_CLICK", "", "098#098002#0#")
        // Does nothing when no callback is pending.
        permission.mGetPositionCallback?.invoke()
        dismiss()
    }

    /**
     * 右按钮的点击事件
     */
    override fun rightBtDo() {
        try {
            SaveLogUtil.saveLog(this.javaClass.simpleName, "ACTION_CLICK", "", "098#098001#0#")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", appContext.packageName, null)
            intent.data = uri
            // Started through the fragment, so the result returns to it. The dialog stays open
            // here, and any exception is ignored.
            permission.startActivityForResult(intent, 99)
        } catch (e: Exception) {
        }
    }
}
