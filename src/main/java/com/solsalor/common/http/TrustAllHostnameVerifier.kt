/*
 * Returns true for every hostname and session, so the hostname check passes for any server.
 * RetrofitHelper installs it only in test mode.
 */
package com.solsalor.common.http

import android.annotation.SuppressLint
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/**
 * 信任所有主机名
 */
class TrustAllHostnameVerifier : HostnameVerifier {
    @SuppressLint("BadHostnameVerifier")
    override fun verify(hostname: String, session: SSLSession): Boolean {
        return true
    }
}
