/*
 * Binds each health-knowledge content item into one row: title, push count, release time, a cover
 * image loaded through GlideImageLoader, and its label names as chips in a TagFlowLayout. The
 * selectType given at construction only chooses the action button's caption, and taps on that
 * button go to the adapter's child-click listener.
 */
package com.solsalor.yunque.activitys.patienteduknowledge

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.bean.healthKnowledge.EducationComtentListBean
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.yunque.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 健康百科适配器
 */
class HealthKonwledgeAdapter(list:List<EducationComtentListBean.EducationComtent>,private val selectType: Int) :
    BaseQuickAdapter<EducationComtentListBean.EducationComtent, BaseViewHolder>(R.layout.item_health_knowledge,list){
    override fun convert(helper:BaseViewHolder, item: EducationComtentListBean.EducationComtent){
        helper.setText(R.id.tv_name,item.headerName)
            .setText(R.id.tv_counts,"已推送${item.sendNum}")
            .setText(R.id.tv_time,item.releaseTime)
            .setText(R.id.iv_select,if (selectType==1||selectType==2) "选择" else "推送至居民")
        GlideImageLoader.displayImage(mContext,item.imageUrl,helper.getView<View>(R.id.iv_head) as ImageView)
        // Registers iv_select so BaseQuickAdapter forwards its taps, with the row position, to
        // whatever child-click listener the owner has set.
        helper.addOnClickListener(R.id.iv_select)
        val tagFlowLayout = helper.getView<View>(R.id.flow_tag_layout) as TagFlowLayout
        val labelNames = item.labelNames
        // A new TagAdapter is set on every bind, so a recycled row shows only the current item's
        // labels.
        tagFlowLayout.adapter = object :
            TagAdapter<String>(labelNames) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.flow_layout_education_tag, parent, false)
                (view.findViewById<View>(R.id.tv_text) as TextView).text = s
                return view
            }
        }
    }
}
