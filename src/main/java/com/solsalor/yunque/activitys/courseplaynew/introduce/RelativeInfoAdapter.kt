/*
 * Draws a two-level list. Head rows (RelativeInfoItem, type 1) show a title, lecture count and
 * expand arrow. Child rows (RelativeInfoSubItem, type 2) show a lecture's icon, time or page text,
 * and name. Each type is mapped to its layout in init. convert casts by type, so a head item must
 * be a RelativeInfoItem and a child item must be a RelativeInfoSubItem.
 */
package com.solsalor.yunque.activitys.courseplaynew.introduce

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solsalor.yunque.R
import com.solsalor.yunque.utils.common.StringUtil

class RelativeInfoAdapter(data: MutableList<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        // These numbers must match the values returned by getItemType in RelativeInfoItem and
        // RelativeInfoSubItem.
        addItemType(1, R.layout.view_relative_info_head)
        addItemType(2, R.layout.view_relative_info_subitem)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            1 -> {
                val relativeInfoItem = item as RelativeInfoItem
                helper.setText(R.id.tvTitle, relativeInfoItem.title)
                        .setText(R.id.tv_learn_count, "共${relativeInfoItem.infoList.size}例")

                // 根据item的展开状态，显示不同的标识
                val imgFlag = if (relativeInfoItem.isExpanded) R.drawable.icon_category_item_expanded else R.drawable.icon_category_item_put_away
                helper.setImageResource(R.id.iv_arrow, imgFlag)
            }

            2 -> {
                val infoItem = item as RelativeInfoSubItem
                // Type 1 shows the video icon and duration, 2 shows the audio icon with blank
                // time, and 3 shows the book icon and page count. Any other value leaves the icon
                // and time text from the row this holder showed before.
                when (infoItem.lecturesBean.fileType) {
                    1 -> {
                        helper.setImageResource(R.id.ivType, R.drawable.icon_yunque_course_video)
                                .setText(R.id.tvTime, "时长:${StringUtil.getVideoTime(infoItem.lecturesBean.time)}")

                    }

                    2 -> {
                        helper.setImageResource(R.id.ivType, R.drawable.icon_yunque_course_audio)
                                .setText(R.id.tvTime, "")
                    }

                    3 -> {
                        helper.setImageResource(R.id.ivType, R.drawable.icon_yunque_course_book)
                                .setText(R.id.tvTime, "共${infoItem.lecturesBean.filePage}页")
                    }
                }
                // The name is set for every file type, including ones not matched above.
                helper.setText(R.id.tvTitle, infoItem.lecturesBean.name)
            }
        }
    }
}
