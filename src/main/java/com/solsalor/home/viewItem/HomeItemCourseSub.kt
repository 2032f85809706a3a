/*
 * Binds one course card: cover image, doctor avatar with a default drawable, an optional badge,
 * names, title, study count, duration and a click handler. The title is capped at two lines. Its
 * line count is read later in a runnable posted to the view and passed to countLine, and the
 * parent item then calls setTitleLines with the row maximum. setCountListener must run before
 * convert because countLine is lateinit, and setTitleLines needs titleTv, which only convert
 * assigns.
 */
package com.solsalor.home.viewItem

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.home.R
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.recycleview.BaseViewHolder

open class HomeItemCourseSub(private val context: Context, private val subBody: HomeFloorContentBean,
                             private val position: Int) : HomeItem2(context) {
    lateinit var countLine: ((lines: Int) -> Unit)
    lateinit var titleTv: TextView


    override fun convert(holder: BaseViewHolder) {
        titleTv = holder.getTextView(R.id.course_title)
        GlideImageLoader.displayImage(context, subBody.imageUrl, holder.getImageView(R.id.img))

        // 医生头像
        GlideImageLoader.displayImage(context, subBody.doctorImage,
                R.drawable.doctor_default, holder.getImageView(R.id.img_head))

        // Labels 1 and 5 show the badge with different drawables. Any other value hides it, so a
        // recycled view does not keep an old badge.
        when (subBody.label) {
            1 ->{
                holder.getImageView(R.id.img_hot).visibility = View.VISIBLE
                GlideImageLoader.displayImage(context ,
                        R.drawable.ic_home_hot,
                        holder.getImageView(R.id.img_hot))
            }
            5 -> {
                holder.getImageView(R.id.img_hot).visibility = View.VISIBLE
                GlideImageLoader.displayImage(context ,
                        R.drawable.ic_home_quality,
                        holder.getImageView(R.id.img_hot))
            }
            else -> {
                holder.getImageView(R.id.img_hot).visibility = View.GONE
            }
        }
        holder.getTextView(R.id.name).text = subBody.doctorName + "·" + subBody.departmentName
        titleTv.text = subBody.title
        // A null or empty study count sets the text to null instead of a count with its suffix.
        holder.getTextView(R.id.study_num).text = subBody.studyNum.takeIf { !it.isNullOrEmpty() }?.let { "${it}人已学" }
        holder.getTextView(R.id.course_time).text = subBody.totalTimeStr
        (holder.getView<View>(R.id.course_item_father) as LinearLayout).setOnClickListener(
                ItemActionTargetCourse(subBody, this, holder))
        titleTv.maxLines = 2
        titleTv.post {
            countLine(titleTv.lineCount)
        }
    }

    open fun setCountListener(count: (lines: Int) -> Unit): HomeItemCourseSub {
        this.countLine = count
        return this
    }

    fun setTitleLines(lines: Int) {
        // setLines fixes the height to exactly this many lines, so a one-line title paired with a
        // two-line one is padded by a blank line.
        titleTv.setLines(lines)
        titleTv.invalidate()
    }


    override fun getLayoutRes(): Int = R.layout.home_item_course_sub

    override fun getBuriedActionCode(): String? = subBody.buriedActionCode

    override fun getBuriedTitle(): String? = subBody.buriedTitle

}
