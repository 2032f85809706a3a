/*
 * Gson-mapped description of one cached web project, with the JSON key nameSpace read into
 * projectName. Only projectName is in the primary constructor, so data-class equals, hashCode,
 * toString and copy consider it alone.
 */
package com.solsalor.yunque.utils.webcache

import com.google.gson.annotations.SerializedName

/**
 * 缓存项目区域(可能多个)
 */
data class WebCacheConfigBean(

    /**
     * 当前项目名称
     */
    @SerializedName("nameSpace")
    var projectName: String? = null
) {

    /**
     * 全量资源包
     */
    var totalZipFile: String? = null

    var totalZipMD5: String? = null

    /**
     * 增量资源包
     */
    var incrementZipFile: String? = null

    var incrementZipMD5: String? = null

    /**
     * 预览地址
     */
    var webPreviewUrl: String? = null

    /**
     * 当前资源要删除的文件列表
     */
    var deleteFileList: MutableList<String>? = null

    /**
     * 当前项目的基线版本号
     */
    var version: String? = null
}
