/*
 * Binds each TagListBean to a shaped tag label placed in a LinearLayout row. It writes the title,
 * sets the side margins from the item's position, and colours the label from the bean's isSelect
 * flag. Selection lives only in the beans, so the label shows whatever the list holds when it is
 * bound.
 */
package com.solsalor.home.view.adapter

import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.DpAndPxUtils
import com.solsalor.common.utils.StringUtil
import com.solsalor.home.R
import com.solsalor.home.data.TagListBean

class HealthTagListAdapter(list: MutableList<TagListBean>?) : BaseQuickAdapter<TagListBean, BaseViewHolder>(R.layout.item_tag_list_layout, list) {

    override fun convert(helper: BaseViewHolder, bean: TagListBean?) {
        val title = helper.getView<ShapeTextView>(R.id.tv_tag_title)
        title?.text = StringUtil.getNoNullString(bean?.tagTitle)
        // The cast needs the label's parent to be a LinearLayout; any other parent type makes it
        // throw.
        val layoutParams =
            title?.layoutParams as LinearLayout.LayoutParams
        val adapterPosition = helper.adapterPosition
        // With three tags, position 0 gets 0 left and 5dp right, position 1 gets 5dp on both
        // sides, and position 2 gets 5dp left and 0 right, so neighbours sit 10dp apart. A single
        // tag takes this first branch and keeps a 5dp right margin.
        if (adapterPosition == 0) {
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = DpAndPxUtils.dp2px(BaseApplication.getInstance(), 5F)
        }else{
            if (adapterPosition == mData.size - 1) {
                layoutParams.leftMargin = DpAndPxUtils.dp2px(BaseApplication.getInstance(), 5F)
                layoutParams.rightMargin = 0
            }else{
                layoutParams.leftMargin = DpAndPxUtils.dp2px(BaseApplication.getInstance(), 5F)
                layoutParams.rightMargin = DpAndPxUtils.dp2px(BaseApplication.getInstance(), 5F)
            }
        }
        // Assigning the params back makes the view request a layout, so the new margins take
        // effect.
        title.layoutParams = layoutParams
        bean?.let {
            if (it.isSelect){
                // The solidColor change appears only after intoBackground rebuilds the background
                // drawable from the builder.
                val mTagsShapeBuilder = title.shapeDrawableBuilder
                mTagsShapeBuilder?.solidColor = ContextCompat.getColor(mContext, R.color.cl_00BDA5)
                mTagsShapeBuilder?.intoBackground()
                title.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }else{
                val mTagsShapeBuilder = title.shapeDrawableBuilder
                mTagsShapeBuilder?.solidColor = ContextCompat.getColor(mContext, R.color.cl_F5F6F8)
                mTagsShapeBuilder?.intoBackground()
                title.setTextColor(ContextCompat.getColor(mContext, R.color.cl_212121))
            }
        }
    }
}
