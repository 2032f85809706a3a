/*
 * Maps a Throwable to a message and a numeric code and writes both, plus the throwable's own
 * message, to the error log. BaseObserver.onError calls it for every failure before its own
 * handling. Nothing is shown to the user from here and no result is returned. The first matching
 * branch of the if-chain decides, so subclass checks must stay ahead of their superclasses.
 */
package com.solsalor.common.http

import android.os.NetworkOnMainThreadException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.solsalor.common.utils.LogUtils
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLPeerUnverifiedException
import retrofit2.HttpException

/**
 * 用于处理网络异常
 */
object ErrorShowUtil {
    private val TAG = ErrorShowUtil::class.java.simpleName
    var isTest = false

    fun showError(t: Throwable) {
        var errorMsg: String
        var errorCode: Int
        // JsonSyntaxException extends JsonParseException, so it must be tested first; both, like
        // the SSL case, share code 10009.
        if (t is JsonSyntaxException) {
            errorMsg = "\u62b1\u6b49\uff0c\u670d\u52a1\u7aef\u8fd4\u56de\u4e86\u5f02\u5e38\u7684\u4fe1\u606f\u683c\u5f0f\uff0c\u60a8\u53ef\u4ee5\u7a0d\u5019\u91cd\u8bd5\uff0c\u6216\u70e6\u8bf7\u60a8\u524d\u5f80\u53cd\u9988\u9875\u9762\u8fdb\u884c\u53cd\u9988\uff0c\u6211\u4eec\u5c06\u5728\u6536\u5230\u53cd\u9988\u540e\u5c3d\u5feb\u5b89\u6392\u89e3\u51b3\uff0c\u8c22\u8c22\u3002"
            errorCode = 10009

        } else if (t is JsonParseException)  {
            errorMsg = "\u62b1\u6b49\uff0c\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\u670d\u52a1\u7aef\u8fd4\u56de\u7684\u4fe1\u606f\uff0c\u60a8\u53ef\u4ee5\u7a0d\u5019\u91cd\u8bd5\uff0c\u6216\u70e6\u8bf7\u60a8\u524d\u5f80\u53cd\u9988\u9875\u9762\u8fdb\u884c\u53cd\u9988\uff0c\u6211\u4eec\u5c06\u5728\u6536\u5230\u53cd\u9988\u540e\u5c3d\u5feb\u5b89\u6392\u89e3\u51b3\uff0c\u8c22\u8c22\u3002"
            errorCode = 10009
        } else if (t is SSLPeerUnverifiedException) {
            errorMsg = "\u5f53\u524d\u8bbf\u95ee\u7684\u670d\u52a1\u5668\u8bc1\u4e66\u6709\u8bef\uff0c\u8bf7\u68c0\u67e5\u60a8\u662f\u5426\u6b63\u5728\u88ab\u7a83\u542c\u3002\u6216\u8005\u5c1d\u8bd5\u66f4\u65b0\u81f3\u6700\u65b0\u7248\u3002"
            errorCode = 10009
        } else if (t is HttpException) {
            errorCode = t.code()
            errorMsg = t.message.toString()
        } else if (t is SocketTimeoutException) {
            errorMsg = "\u7f51\u7edc\u4e0d\u592a\u7a33\u5b9a\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
            errorCode = 2001
        } else if (t is TimeoutException) {
            errorMsg = "\u8fde\u63a5\u5df2\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
            errorCode = 2001
        } else if (t is ConnectException) {
            errorMsg = "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc"
            errorCode = 2002
        } else if (t is UnknownHostException) {
            errorMsg = "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc"
            errorCode = 2003
        } else if (t is UnknownServiceException) {
            errorMsg = "\u672a\u77e5\u7684\u670d\u52a1\u5668\u9519\u8bef"
            errorCode = 2004
        } else if (t is IOException) {
            errorMsg = "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc"
            errorCode = 2005
        } else if (t is NetworkOnMainThreadException) {
            errorMsg = "\u4e3b\u7ebf\u7a0b\u4e0d\u80fd\u7f51\u7edc\u8bf7\u6c42"
            errorCode = 2006
        } else if (t is ApiException) {
            errorMsg = "\u670d\u52a1\u7aef\u62a5\u9519:" + t.message
            errorCode = 0
        } else if (t is RuntimeException) {
            errorMsg = "\u8fd0\u884c\u65f6\u9519\u8bef" + t
            errorCode = 2007

        } else {
            errorCode = 0
            errorMsg = ""
        }
        LogUtils.e(TAG, "onError: errorMsg$errorMsg")
        LogUtils.e(TAG, "onError: errorMsg" + t.message)
        LogUtils.e(TAG, "onError: errorCode$errorCode")

    }
}
