/*
 * Binds one recommended course cell from a HomeFloorContentBean and picks both the layout and the
 * fields by itemType. getLayoutRes picks the image layout for type 0 and the recommend layout
 * otherwise, and convert fills the matching views. Type 0 shows the title, doctor and department,
 * and a study count. Type 1 adds a shortened doctor name, the total time and the doctor's photo. A
 * tap anywhere on the cell forwards the entry's module to appModuleListener.
 */
package com.solsalor.home.viewItem

import android.content.Context
import android.view.View
import android.widget.TextView
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.home.R
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.recycleview.BaseViewHolder

class HomeItemRecommedSub(private val context: Context?, private val content: HomeFloorContentBean?) : HomeItem2(context) {
    private var titleText: TextView? = null
    // Keeps at most four characters and appends "..." when the text is longer
    private fun abbreviate(text: String): String {
        if (text.isNullOrEmpty()) return text
        // For example, "ABCDEF" becomes "ABCD...", while a name of four characters or fewer stays
        // as it is.
        return if (text.length > 4) text.substring(0, 4) + "..." else text
    }

    override fun convert(holder: BaseViewHolder?) {
        if (holder == null) return
        content?.run {
            holder.itemView.setOnClickListener { appModuleListener?.onAppModuleSelected(appModuleModel) }
            // Item types other than 0 and 1 get only the click listener.
            when (itemType) {
                0 -> {
                    holder.setText(R.id.recommend_title, title)
                            .setText(R.id.recommend_doctor_name, "${doctorName}·$departmentName")
                            .setText(R.id.recommend_learn_count, if (!studyNum.isNullOrEmpty()) "${studyNum}人已学" else null)
                            .setVisible(R.id.recommend_line, if (studyNum.isNullOrEmpty()) View.GONE else View.VISIBLE)
                            .setVisible(R.id.recommend_learn_count, if (studyNum.isNullOrEmpty()) View.GONE else View.VISIBLE)
                    GlideImageLoader.displayImage(context, imageUrl, R.drawable.default_kecheng, holder.getImageView(R.id.recommend_thum_icon))
                }
                1 -> {
                    // Keeps a reference to the title view and sets its text through it.
                    titleText = holder.getTextView(R.id.recommend_title)
                    titleText?.text = title
                    holder.setText(R.id.recommend_doctor_name, abbreviate(doctorName))
                            .setText(R.id.recommend_total_time, totalTimeStr)
                            .setText(R.id.recommend_learn_count, if (!studyNum.isNullOrEmpty()) "${studyNum}人已学" else null)
                    GlideImageLoader.displayImage(context, imageUrl, R.drawable.default_kecheng, holder.getImageView(R.id.recommend_thum_icon))

                    // If the doctor photo fails to load, doctor_default is shown instead.
                    GlideImageLoader.displayImage(context, doctorImage, com.bumptech.glide.request.RequestOptions().error(R.drawable.doctor_default), holder.getImageView(R.id.recommend_doctor_pic))
                }
            }
        }

    }

    override fun doAreaRefresh(holder: BaseViewHolder?, payloads: List<Any>?) {}

    /**
     * A null content has no itemType of 0, so it also gets home_item_recommend.
     */
    override fun getLayoutRes(): Int = if (content?.itemType != 0) {
        R.layout.home_item_recommend
    } else {
        R.layout.home_item_image
    }

    override fun getBuriedActionCode(): String? = content?.buriedActionCode

    override fun getBuriedTitle(): String? = content?.buriedTitle

    override fun getSpanSize(): Int = 1
}
