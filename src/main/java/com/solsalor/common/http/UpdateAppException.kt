package com.solsalor.common.http

/** 升级异常*/
class UpdateAppException(message: String) : PicaAppException(message)
