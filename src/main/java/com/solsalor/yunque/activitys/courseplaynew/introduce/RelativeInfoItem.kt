/*
 * Head row of the related-info list: it holds a title and its lectures, reports item type 1 for
 * the adapter's head layout, and sits at level 0.
 */
package com.solsalor.yunque.activitys.courseplaynew.introduce

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean

/**
 * 课程视频相关，模板一级菜单
 */
data class RelativeInfoItem(val title: String, val infoList: List<LecturesBean>) : AbstractExpandableItem<RelativeInfoSubItem>(), MultiItemEntity {
    override fun getItemType(): Int {
        return 1
    }

    override fun getLevel(): Int {
        return 0
    }
}
