/*
 * Models one home-feed material item and maps its raw materialType code to a view type for a
 * multi-type list adapter. getItemType is what the adapter calls to pick a layout, so the codes 1
 * to 4 become the constants 101 to 104.
 */
package com.solsalor.home.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solsalor.common.bean.AppModuleInfoBean

data class DataModelItem(
        val coverImage: String,
        val id: Int,
        val materialType: Int, // 素材类型（1.视频、2.海报、3.音乐、4.卡通图片）
        val sharedTimes: String,
        val sourceId: Int,
        val title: String,
        val topFlag: String,
        val topNo: String,
        val video: String,
        var appModuleModel: AppModuleInfoBean? = null
) : MultiItemEntity {

    /**
     * Example: materialType 3 yields 103, while 0 or 5 falls through to -1.
     */
    override fun getItemType(): Int {
        return when (materialType) {
            1 -> MATERIAL_TYPE_VIDEO
            2 -> MATERIAL_TYPE_POSTER
            3 -> MATERIAL_TYPE_FIVE
            4 -> MATERIAL_TYPE_CARTOON
            else -> MATERIAL_TYPE_NULL
        }
    }

    companion object {
        const val MATERIAL_TYPE_NULL = -1
        const val MATERIAL_TYPE_VIDEO = 101 // 视频
        const val MATERIAL_TYPE_POSTER = 102 // 海报
        const val MATERIAL_TYPE_FIVE = 103 // 音乐
        const val MATERIAL_TYPE_CARTOON = 104 // 卡通图片
    }

}
