/*
 * Gson reads the JSON keys totalProject and publicClass into totalList and publicBean; every field
 * is nullable and stays null when its key is absent.
 */
package com.solsalor.yunque.utils.webcache

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * 存储资源配置接口的返回结果
 */
class WebConfigResultBean {

    /**
     * 资源网址
     */
    var sourcePath: String? = null

    var trigger:Int?=null

    /**
     * 全项目资源的区域
     */
    @SerializedName("totalProject")
    var totalList: ArrayList<WebCacheConfigBean>? = null

    /**
     * 公共区域
     */
    @SerializedName("publicClass")
    var publicBean: WebCacheConfigBean? = null
}
