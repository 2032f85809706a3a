/*
 * Binds each IntroduceDataListBean to view_learn_harvest_item, showing its name and registering a
 * child click on the view holder.
 */
package com.solsalor.yunque.activitys.courseplaynew.introduce

import com.torvoza.courseCategory.IntroduceDataListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.yunque.R

class LearnHarvestAdapter(data: MutableList<IntroduceDataListBean>?) : BaseQuickAdapter<IntroduceDataListBean, BaseViewHolder>(R.layout.view_learn_harvest_item, data) {
    override fun convert(helper: BaseViewHolder, item: IntroduceDataListBean) {
        // A null or empty name is written as an empty string, so a recycled row never keeps an old
        // name.
        helper.setText(R.id.tv_text, if (item.name.isNullOrEmpty()) "" else item.name)
                .addOnClickListener(2131299672)
    }

}
