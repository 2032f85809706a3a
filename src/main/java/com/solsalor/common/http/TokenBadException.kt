/*
 * Keeps the server code so handlers can tell which token-failure code fired.
 */
package com.solsalor.common.http

/** token失效*/
class TokenBadException(message: String, code: String?) : PicaAppException(message) {
    val code: String?

    init {
        this.code = code
    }
}
