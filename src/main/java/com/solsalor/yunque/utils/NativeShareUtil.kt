/*
 * Hands a local file to one specific app's share screen through an explicit ACTION_SEND intent.
 * shareWechatFriend first checks that the file exists and that WECHAT_PACKAGE is installed; if
 * either check fails, it shows a short toast and returns. Otherwise it wraps the file in a
 * FileProvider content Uri and starts the activity named by WECHAT_SHARE_UI.
 */
package com.solsalor.yunque.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares a local file (e.g. a downloaded PDF report) to a WeChat friend with the system share
 * intent aimed at WeChat's share screen.
 */
object NativeShareUtil {
    private const val WECHAT_PACKAGE = "com.tencent.mm"
    private const val WECHAT_SHARE_UI = "com.tencent.mm.ui.tools.ShareImgUI"

    fun shareWechatFriend(context: Context, file: File) {
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show()
            return
        }
        if (!isInstalled(context, WECHAT_PACKAGE)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // in a folder that provider exposes; otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            component = ComponentName(WECHAT_PACKAGE, WECHAT_SHARE_UI)
            type = "*/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the receiving app open the content Uri, and NEW_TASK allows
            // starting the activity from a non-Activity context.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false.
     */
    private fun isInstalled(context: Context, pkg: String): Boolean = try {
        context.packageManager.getPackageInfo(pkg, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
