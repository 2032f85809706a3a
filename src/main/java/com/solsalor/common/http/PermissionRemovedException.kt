package com.solsalor.common.http

/**
 * 账号权限已被移除异常
 */
class PermissionRemovedException(message:String) : PicaAppException(message)
