package com.solsalor.common.http

/**
 * 请求结果不成功的异常
 */
class ApiException(message: String, val code: String?) : PicaAppException(message)
