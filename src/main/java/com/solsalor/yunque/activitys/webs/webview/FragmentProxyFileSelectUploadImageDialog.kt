/*
 * Photo-source popup for upload requests from the page. Each choice first requests runtime
 * permissions through RxPermissions. Only when every requested permission is granted does it start
 * an activity for result on the FragmentProxyFile, with request code 1 for the camera and 2 for
 * the gallery. A denial shows a toast saying the permission is off instead. The camera path writes
 * the target file path into the shared PhotoUtil.imageName.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.solsalor.common.utils.FileCacheUtils
import com.solsalor.common.utils.camera.PhotoUtil
import com.solsalor.yunque.common.toast.show
import com.solsalor.yunque.widget.dialog.PickPicPopupWindow
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

class FragmentProxyFileSelectUploadImageDialog(private val thisRun: FragmentActivity, private val file: FragmentProxyFile) : PickPicPopupWindow(thisRun) {

    @SuppressLint("CheckResult")
    override fun cameraSelect() {
        // The subscribe block runs after the user answers the permission prompt; the returned
        // subscription is not kept.
        RxPermissions(thisRun)
            .request(Manifest.permission.CAMERA)
            .subscribe { aBoolean ->
                if (aBoolean) {
                    // Overwrites any earlier imageName with a new millis-stamped .jpg path under
                    // the photo cache dir.
                    PhotoUtil.imageName =
                        FileCacheUtils.getDiskCacheDir("photo") + File.separator + System.currentTimeMillis() + ".jpg"
                    val photoFile = File(PhotoUtil.imageName)
                    val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val imageUri: Uri
                    // From API 24, a file Uri cannot be handed to another app. A FileProvider
                    // content Uri is used instead, and the camera app is granted read and write
                    // access to it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        openCameraIntent.addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )

                        imageUri = FileProvider.getUriForFile(
                            thisRun,
                            thisRun.packageName + ".fileProvider",
                            photoFile
                        )
                    } else {
                        imageUri = Uri.fromFile(photoFile)
                    }
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    file.startActivityForResult(openCameraIntent, 1)
                } else {
                    "摄像头权限已关闭，开启后可拍摄照片完成认证、绑卡、扫69码识别药品等功能".show(thisRun)
                }
            }
    }

    @SuppressLint("CheckResult")
    override fun picSelect() {
        // RxPermissions emits a single true only when both storage permissions are granted.
        RxPermissions(thisRun).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe { aBoolean ->
                if (aBoolean) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT, null)
                    intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*"
                    )
                    file.startActivityForResult(intent, 2)
                } else {
                    "读写存储卡权限已关闭，开启后可从手机相册选择照片完成认证、绑卡等功能".show(thisRun)
                }
            }
    }
}
