/*
 * Binds each IntroduceDataListBean to a teacher card showing name, title, hospital, an intro line,
 * an avatar loaded through GlideImageLoader and an optional arrow. The card's width depends on how
 * many entries the list holds.
 */
package com.solsalor.yunque.activitys.courseplaynew.introduce

import android.widget.ImageView
import com.torvoza.courseCategory.IntroduceDataListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.R
import com.solsalor.common.utils.GlideImageLoader

/**
 * R here is the com.netease.nim.uikit one, so the layout, ids and dimens below come from that
 * class.
 */
class TeacherInfoAdapter(data: MutableList<IntroduceDataListBean>?) : BaseQuickAdapter<IntroduceDataListBean, BaseViewHolder>(R.layout.view_teacher_info_item, data) {
    override fun convert(helper: BaseViewHolder, item: IntroduceDataListBean?) {
        // A null item binds nothing, leaving the holder as it was.
        item?.run {
            helper.setText(R.id.tv_teacher_name, if (name.isNullOrEmpty()) "" else name)
                    .setText(R.id.tv_teacher_level, if (title.isNullOrEmpty()) "" else title)
                    .setText(R.id.tv_teacher_hospital, if (hospital.isNullOrEmpty()) "" else hospital)
            // Any non-null researchDirection, even an empty one, is shown instead of info.
            if (researchDirection == null)  {
                helper.setText(R.id.tv_teacher_intro, if (info.isNullOrEmpty()) "" else this.info)
            } else {
                helper.setText(R.id.tv_teacher_intro, this.researchDirection)
            }
            GlideImageLoader.displayImage(mContext, this.avatar_image_url, helper.getView<ImageView>(R.id.iv_teacher_logo))
            // The arrow shows only when skipFlag is true.
            helper.setVisible(R.id.iv_arrow, skipFlag)

            val layoutParams = helper.itemView.layoutParams
            // More than one entry gives cards dp_325 wide, and a single entry gives dp_345.
            layoutParams.width = mContext.resources.getDimensionPixelSize(if (data.size > 1) R.dimen.dp_325 else R.dimen.dp_345)
            helper.itemView.layoutParams = layoutParams
        }
    }

}
