/*
 * Routes calls by name to FragmentProxyFile. handleHostMethod serves the WebView file-chooser hook
 * and returns that handler's own result. handleMessage maps page message names to handler methods
 * and passes the H5Callback to those that reply asynchronously. Both log the name and return false
 * for unknown names. Both also return false for any exception, after printing its stack trace.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.net.Uri
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.solsalor.annotationapi.H5Callback
import com.solsalor.annotationapi.MethodProxy

class `FragmentProxyFile$$H5MethodProxy` : MethodProxy<FragmentProxyFile> {

    override fun handleHostMethod(targetObj: FragmentProxyFile, name: String, vararg args: Any): Boolean {
        Log.i("proxy host", "name = $name")
        try {
            // Arguments are cast by position as WebView, ValueCallback of Uri arrays and
            // FileChooserParams. A shorter or mistyped args array throws, is caught, and yields
            // false.
            when (name) {
                "onShowFileChooser" -> return targetObj.onShowFileChooser(
                    args[0] as WebView, args[1] as ValueCallback<Array<Uri>>, args[2] as WebChromeClient.FileChooserParams)
                else -> return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun handleMessage(targetObj: FragmentProxyFile, name: String, callBack: H5Callback, param: JSONObject?): Boolean {
        Log.i("proxy message", "name = $name")
        try {
            // Every known name returns true, even when addShortCutCompact is skipped because param
            // is null. The page name addEnclosure is served by selectPhotoForQiNiu.
            when (name) {
                "addShortCutCompact" -> param?.let { targetObj.addShortCutCompact(it) }
                "fileInfo" -> targetObj.fileInfo(callBack, param)
                "uploadVideo" -> targetObj.uploadVideo(null, param)
                "openfile" -> targetObj.openfile(param)
                "openVideo" -> targetObj.openVideo(param)
                "uploadVideoWithLimit" -> targetObj.uploadVideoWithLimit(callBack, param)
                "selectPhoto" -> targetObj.selectPhoto(callBack)
                "addEnclosure" -> targetObj.selectPhotoForQiNiu(callBack)
                "selectImageOnlyPhotos" -> targetObj.selectImageOnlyPhotos(callBack)
                "saveImageToLocal" -> targetObj.saveImageToLocal(callBack, param)
                "savePage2Picture" -> targetObj.savePage2Picture(callBack)
                "faceDetector" -> targetObj.faceDetector(callBack)
                "sendFileToQiNiu" -> targetObj.sendFileToQiNiu()
                else -> return false
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
