/*
 * Server error codes whose fixed text replaces the server message in toastErrorCode.
 */
package com.solsalor.network.entity

/** 网络错误 */
enum class HttpError(val code: Int, val message: String) {
    TOKEN_EXPIRE(200000,"您的帐号已在其他设备上登录"),
    GO_TO_LOGIN(200006,"请先登录"),
}
