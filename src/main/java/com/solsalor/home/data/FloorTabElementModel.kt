/*
 * Holds one element of a front-end floor tab and exposes its module id and title as buried-point
 * tracking data.
 */
package com.solsalor.home.data

import com.solsalor.autobi.IBuriedPointData
import com.solsalor.common.bean.AppModuleInfoBean

/**
 * @CLASS: FloorTabElementModel
 * @DESCRIPTION: 前端 Tab(楼层信息)元素实体类，楼层所有元素信息
 */
data class FloorTabElementModel(
        val widgetId: String?,
        val type: String?,
        val title: String?,
        val seqNo: String?,
        val goodId: Int?,
        val priceDesc: String?,
        val activityDesc: String?,
        val imageUrl: String?,
        val moduleId: Int?,
        val appModuleModel: AppModuleInfoBean?
) : IBuriedPointData {
    /**
     * A null moduleId becomes the text "null", not an empty string.
     */
    override fun getBuriedActionCode(): String {
        return moduleId.toString()
    }

    /**
     * A null title likewise gives "null".
     */
    override fun getBuriedTitle(): String {
        return title.toString()
    }
}
