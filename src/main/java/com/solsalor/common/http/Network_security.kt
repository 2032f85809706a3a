/*
 * Builds an SSLSocketFactory from a TLS SSLContext initialised with a fresh SecureRandom and
 * default key managers, returning that context's socket factory.
 */
package com.solsalor.common.http

import android.annotation.SuppressLint
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

@SuppressLint("TrulyRandom")
fun createSSLSocketFactory(): SSLSocketFactory {
    var sSLSocketFactory: SSLSocketFactory? = null
    try {
        val sc = SSLContext.getInstance("TLS")
        // null trust managers: the platform's default certificate validation is used
        sc.init(null, null, SecureRandom())
        sSLSocketFactory = sc.socketFactory
    } catch (e: java.lang.Exception) {
    }
    return sSLSocketFactory!!
}
