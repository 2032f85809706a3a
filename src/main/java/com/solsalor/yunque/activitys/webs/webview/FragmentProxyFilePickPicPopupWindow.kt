/*
 * Photo-source popup for the WebView file chooser. Picking camera or gallery first sets the
 * caller's shared cancelFlag to false. It then starts an activity for result on the
 * FragmentProxyFile, with request code 479 for the camera and 480 for the gallery. The camera path
 * stores its output Uri in file.fileUri, so the code that handles request 479 reads the photo
 * location from there.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.WebChromeClient

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.solsalor.common.utils.FileCacheUtils
import com.solsalor.yunque.widget.dialog.PickPicPopupWindow

import java.io.File

import kotlin.jvm.internal.Ref

class FragmentProxyFilePickPicPopupWindow(val cancelFlag: Ref.BooleanRef, val fileChooserParams: WebChromeClient.FileChooserParams, val file: FragmentProxyFile, val thisActivity: FragmentActivity?) : PickPicPopupWindow(thisActivity) {

    @SuppressLint("CheckResult")
    override fun cameraSelect() {
        cancelFlag.element = false
        // Each shot gets a fresh name, such as <photo cache dir>/<current millis>.jpg.
        val photoPath = FileCacheUtils.getDiskCacheDir("photo") + File.separator + System
            .currentTimeMillis() + ".jpg"
        val photoFile = File(photoPath)
        val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // On API 24 and up, a FileProvider content Uri with authority packageName +
        // ".fileProvider" is used, and the camera app is granted read and write access to it.
        // Older versions use a plain file Uri. If file.context is null, fileUri is set to null.
        file.fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            file.context?.let { activity ->
                openCameraIntent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                FileProvider.getUriForFile(activity,
                    activity.packageName + ".fileProvider",
                    photoFile)
            }
        } else {
            Uri.fromFile(photoFile)
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, file.fileUri)
        file.startActivityForResult(openCameraIntent, 479)
    }

    @SuppressLint("CheckResult")
    override fun picSelect() {
        cancelFlag.element = false;
        // The first argument depends on the chooser mode: 3 when the page allows multiple files, 1
        // otherwise.
        if (fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            file.getImageByGalleryForActivityResultV2(3, 480)
        } else {
            file.getImageByGalleryForActivityResultV2(1, 480)
        }
    }
    override fun cancel() {
    }
}
