/*
 * Child row pairing a lecture with its chapter. Item type 2 selects the adapter's subitem layout,
 * whose binding reads only the lecture.
 */
package com.solsalor.yunque.activitys.courseplaynew.introduce

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solsalor.yunque.entity.transcode.yunquegetoutline.DirectoryBean
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean

/**
 * 课程视频相关，模板二级菜单
 */
data class RelativeInfoSubItem(val chapterBean: DirectoryBean.DataBean.ChaptersBean, val lecturesBean: LecturesBean) : MultiItemEntity {
    override fun getItemType(): Int {
        return 2
    }
}
