/*
 * Decides whether a locally cached file can answer a WebView resource URL: the URL needs the fixed
 * prefix and a known extension, and WebViewCacheUtils must resolve a non-empty path. The file is
 * then opened synchronously and returned as a utf-8 WebResourceResponse with the mapped MIME type.
 */
package com.solsalor.yunque.utils.webcache

import android.webkit.WebResourceResponse
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

/**
 * 自定义设置InputStream,同步完成
 */
object MatchLocalResourceUtils {

    /**
     * Keys are matched against the raw text after the last dot, so a URL like x.js?v=1 yields
     * "js?v=1" and gets no match.
     */
    private val MIME_TYPE = mapOf(
            "js" to "application/x-javascript",
            "json" to "application/json",
            "ttf" to "application/x-font-ttf",
            "eot" to "application/vnd.ms-fontobject",
            "woff" to "application/x-font-woff",
            "woff2" to "application/x-font-woff2",
            "css" to "text/css",
            "html" to "text/html"
    )
    /**
     * HTTP 响应据使用的字符实体.
     */
    private const val ENCODING = "utf-8"

    private fun getFile(url: String): File? {
        val path = WebViewCacheUtils.getWebFileAbsolutePath(url)
        // A null or empty path means no cached copy, so null is returned.
        return if (path != null && path.isNotEmpty()) {
            File(path)
        } else null
    }

    /**
     * 截取webview的资源请求，判断是否要用本地资源代替
     */
    @Throws(FileNotFoundException::class)
    fun interceptWebViewRequestUrl(url: String): WebResourceResponse? {
        var response: WebResourceResponse? = null
        if (url.isEmpty()) return null
        //先判断域名是否存在
        if (!url.startsWith("https://webcache.example")) return null//域名不匹配，直接返回空
        if (!url.contains(".")) return null//并非带后缀的文件，直接返回空
        // The extension is everything after the last dot, so "a.min.js" yields "js".
        val endStr = url.substring(url.lastIndexOf(".") + 1, url.length)
        if (MIME_TYPE.containsKey(endStr)) {
            val file = getFile(url)
            if (file != null && MIME_TYPE.containsKey(endStr)) {
                // Throws FileNotFoundException, declared on this method, if the resolved path has
                // no readable file; the stream is not closed here but handed over inside the
                // response.
                val stream = FileInputStream(file)
                val mime = MIME_TYPE[endStr]
                response = WebResourceResponse(mime,
                        ENCODING, stream)
            }
        }
        return response
    }
}
