/*
 * Binds AdBean rows of three item types (a title spacer, a full-width image and a content card)
 * into a BRVAH multi-type list. convert dispatches on itemType, and content cards branch again on
 * item.type to choose the label text, the verb in the count line and which metadata views appear.
 * setType chooses a click code and a page code. Call it before rows bind: convert copies the click
 * code onto each row's tag, and logExposure writes the page code into one exposure entry per data
 * item.
 */
package com.solsalor.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.autobi.IBuriedPoint
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.home.R
import com.solsalor.home.data.AdBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class AdAdapter(datas : List<AdBean>) : BaseMultiItemQuickAdapter<AdBean, BaseViewHolder>(datas) {

    /**
     * Holds a dimension resource id, not pixels. convert resolves it with getDimensionPixelSize
     * for title rows, so assign another R.dimen id to change the gap.
     */
    var topPadding : Int = R.dimen.dp_6
    /**
     * Both codes stay empty until setType picks them. Unknown types reset them to empty.
     */
    private var actionCode : String = "" // 点击埋点
    private var buriedPageCode : String = "" // 页面埋点

    init {
         addItemType(AdBean.TYPE_IMAGE, R.layout.ad_item_image)
         addItemType(AdBean.TYPE_CONTENT, R.layout.ad_item_content)
        addItemType(AdBean.TYPE_TITLE, R.layout.ad_item_recycle_title)
    }

    override fun convert(helper: BaseViewHolder, item:AdBean?) {
        // Null items bind nothing.
        item?:return

        // The tag is set before the type switch, so title and image rows also carry the current
        // click code. Rows bound before a setType call keep the old code until they are rebound.
        helper.itemView.setTag(R.id.buried_custom_actioncode, actionCode)

        when(item.itemType){
            AdBean.TYPE_TITLE -> {
                // Only the top padding is set; the other three sides are forced to zero.
                helper.itemView.setPadding(0,mContext.resources.getDimensionPixelSize(topPadding),0,0)
            }

            AdBean.TYPE_IMAGE -> {
                GlideImageLoader.displayImage(mContext, item.imageUrl, helper.getView<ImageView>(R.id.image), R.drawable.bg_solid_f8f9fb_home_size)
            }

            AdBean.TYPE_CONTENT -> {

                val label : String
                val action : String
                val showAuthor : Boolean
                val showTime : Boolean
                val showStudy : Boolean
                val showTag : Boolean
                // Every branch assigns all six values, so the vals are definitely set. Any type
                // outside 2 to 5 returns here, leaving the card's views unbound.
                when(item.type){
                    2 -> {// 课程
                        label = "课程"
                        action = "学"
                        showAuthor = true
                        showTime = true
                        showStudy = true
                        showTag = false
                    }
                    3 -> {// 听
                        label = "5分钟医学院"
                        action = "听"
                        showAuthor = false
                        showTime = true
                        showStudy = true
                        showTag = false
                    }
                    4 -> {// 看
                        label = "资讯"
                        action = "看 "
                        showAuthor = false
                        showTime = false
                        showStudy = false
                        showTag = true
                    }
                    5 -> {// 看
                        label = "健康漫画"
                        action = "看"
                        showAuthor = false
                        showTime = false
                        showStudy = false
                        showTag = true
                    }
                    else -> {
                        return
                    }
                }

                // Type 4 titles may wrap to two lines; every other type gets one.
                helper.getView<TextView>(R.id.item_ad_title).maxLines = if (item.type != 4) 1 else 2

                // The count text is studyNum followed by the verb, so "120" with type 2 shows
                // 120人已学. setGone shows a view when its flag is true, so each metadata view needs
                // both a non-empty value and its type flag. For example, type 3 hides the author
                // even when name is set.
                helper.setText(R.id.item_ad_title, item.title)
                    .setText(R.id.item_ad_label,label)
                    .setText(R.id.item_ad_author, item.name)
                    .setText(R.id.item_ad_time, item.timeStr)
                    .setText(R.id.item_ad_count, "${item.studyNum}人已$action")
                    .setGone(R.id.item_ad_author, !item.name.isNullOrEmpty() && showAuthor)
                    .setGone(R.id.item_ad_time, !item.timeStr.isNullOrEmpty() && showTime)
                    .setGone(R.id.item_ad_count, !item.studyNum.isNullOrEmpty() && showStudy)
                    .setGone(R.id.item_ad_tags, !item.category.isNullOrEmpty() && showTag)

                GlideImageLoader.displayImage(mContext, item.imageUrl, helper.getView<ImageView>(R.id.item_ad_image), R.drawable.bg_solid_f8f9fb_home)

                // Tags are rebuilt only when the tag view is shown. Category "a,b" yields two
                // tags, and an empty segment such as the one in "a,,b" becomes an empty tag.
                if (!item.category.isNullOrEmpty() && showTag){
                    val tagLayout = helper.getView<TagFlowLayout>(R.id.item_ad_tags)
                    val tagsList = item.category.split(",").toMutableList()
                    tagLayout.adapter = CategoryTagAdapter(tagLayout, tagsList)
                }

            }
        }
    }

    /**
     * Writes one ACTION_PAGE_EXPOSE entry per data item, skipping itemType -1. It only runs when
     * the context implements IBuriedPoint. The last field joins menuCode, the page code,
     * buriedPosition and buriedTitle with '#', for example M#code#3#T.
     */
    fun logExposure(){
        if (mContext is IBuriedPoint){
            val baseActivity: IBuriedPoint = mContext as IBuriedPoint
            for (bean in mData) {
                if (bean.itemType == -1) continue

                SaveLogUtil.saveLog(
                    baseActivity.buriedClassName, "ACTION_PAGE_EXPOSE", "",
                    baseActivity.menuCode + "#$buriedPageCode#" + bean.buriedPosition + "#" + bean.buriedTitle
                )
            }
        }
    }

    /**
     * 设置显示类型,用于埋点
     */
    fun setType(type: Int) {


        // The click code and the page code are keyed by the same type value; any other type clears
        // both.
        actionCode = when(type) {
            1 -> "421024" // 点击
            6 -> "094013"
            7 -> "416002"
            else -> ""  // 点击
        }

        buriedPageCode = when(type) {
            1 -> "421023"
            6 -> "094012"
            7 -> "416001"
            else -> ""  // 曝光
        }

    }

    /**
     * Inflates one TextView per tag, passing the flow layout as parent without attaching it, so
     * the parent's layout params apply when TagFlowLayout adds the view itself.
     */
    class CategoryTagAdapter(private val layout: TagFlowLayout, list: MutableList<String>?) : TagAdapter<String>(list) {
        override fun getView(parent: FlowLayout, position: Int, item: String?): View {
            val tv: TextView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.ad_item_tag_flow_text, layout, false) as TextView
            tv.text = item
            return tv
        }
    }
}
