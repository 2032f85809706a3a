/*
 * Holds one tab's title, selection state, type and floor items, and supplies its tracking code and
 * title through IBuriedPointData.
 */
package com.solsalor.home.data

import com.solsalor.autobi.IBuriedPointData

/**
 * 首页-> 顶部推荐，订阅，个人中心，课程 列表
 */
data class TagListBean(
    var tagTitle: String? = null,
    var isSelect: Boolean = false,
    val type: String,
    var floorItems:List<FloorTabElementModel>? = null,
    var buriedAction:String?=null) :IBuriedPointData{
    override fun getBuriedActionCode(): String {
        // A null buriedAction yields the text "null", not an empty string.
        return buriedAction.toString()
    }

    override fun getBuriedTitle(): String {
        // Null or empty titles both become "".
        return tagTitle.takeIf { !it.isNullOrEmpty() }?: ""
    }
}
