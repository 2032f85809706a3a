package com.solsalor.common.http

/**
 * 请求结果不成功的异常
 */
open class PicaAppException(message:String) : Exception(message)
