/*
 * Shows a live broadcast notice card for the first content entry of a home floor, and hides itself
 * when there is no entry or its status is not handled. setData decides visibility, and bindContent
 * styles the card by status: 1 or 20 as an upcoming broadcast with its time, 5 as one in progress
 * with an animated icon and an optional doctor-name prefix. bindContent also stores tracking tags
 * and a click listener. That listener forwards the entry's module model to a click handler
 * resolved by route.
 */
package com.solsalor.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hjq.shape.layout.ShapeLinearLayout
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.common.widget.CircleImageView
import com.solsalor.home.R
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.home.data.HomeFloorContentBean
import com.alibaba.android.arouter.launcher.ARouter

class LiveNotifyItemView : LinearLayout {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.item_live_notify_layout, this)
    }

    fun setData(homeFloorBean: HomeFloorBean?) {
        // A null bean or an empty or null content list hides the whole card.
        if (homeFloorBean == null || homeFloorBean.floorContentList.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            // The card is made visible before binding, so an unhandled status in bindContent can
            // set it back to GONE.
            visibility = View.VISIBLE
            // Only the first content entry is shown; any later entries are ignored.
            bindContent(homeFloorBean.floorContentList[0])
        }

    }

    @SuppressLint("SetTextI18n")
    private fun bindContent(data: HomeFloorContentBean) {
        // Tracking values are stored as keyed tags on this view so code holding the view can read
        // them later.
        setTag(R.id.buried_position, data.buriedPosition)
        setTag(R.id.buried_title, data.buriedTitle)
        setTag(R.id.buried_action, data.buriedActionCode)
        // Each bind replaces the listener, so a click always uses the most recently bound entry.
        setOnClickListener {
            onItemClick(data, it)
        }
        when (data.status) {
            // Statuses 1 and 20 share the upcoming-broadcast style, with its time shown in the
            // status label.
            1, 20 -> {
                findViewById<LinearLayout>(R.id.container_layout).setBackgroundResource(R.color.cl_DAF5F2)
                GlideImageLoader.displayImage(
                    context,
                    data.doctorImage,
                    findViewById<CircleImageView>(R.id.live_notify_avatar_img),
                    R.drawable.ic_resident_default_head

                )
                findViewById<ShapeLinearLayout>(R.id.live_status_bg).shapeDrawableBuilder.setSolidColor(
                        resources.getColor(
                                R.color.cl_00BDA5
                        )
                ).intoBackground()
                findViewById<TextView>(R.id.tv_live_status).text = "直播预告 | ${data.timeStr}"
                // The living icon is hidden explicitly because an earlier status 5 bind on this
                // same view may have shown it.
                findViewById<ImageView>(R.id.item_live_living).visibility = View.GONE
                findViewById<TextView>(R.id.tv_live_title).text = data.title
                findViewById<TextView>(R.id.tv_live_title)
                    .setTextColor(resources.getColor(R.color.cl_00BDA5))
                findViewById<ImageView>(R.id.iv_see_detail).setImageResource(R.drawable.ic_arrow_right_00bda5)
            }
            5 -> {
                findViewById<LinearLayout>(R.id.container_layout).setBackgroundResource(R.color.cl_FDEAE1)
                GlideImageLoader.displayImage(
                    context,
                    data.doctorImage,
                    findViewById<CircleImageView>(R.id.live_notify_avatar_img),
                    R.drawable.ic_resident_default_head
                )
                findViewById<ShapeLinearLayout>(R.id.live_status_bg).shapeDrawableBuilder.setSolidColor(
                        resources.getColor(R.color.cl_FF720C)
                ).intoBackground()
                findViewById<TextView>(R.id.tv_live_status).text = "直播进行中"
                findViewById<ImageView>(R.id.item_live_living).visibility = View.VISIBLE
                // The animated living drawable is loaded with the application context rather than
                // this view's context.
                GlideImageLoader.displayImage(
                    BaseApplication.getInstance(),
                    R.drawable.living, findViewById<ImageView>(R.id.item_live_living), true
                )
                // When a doctor name exists, the title becomes for example "Name : Title " with a
                // trailing space; otherwise the plain title is shown.
                findViewById<TextView>(R.id.tv_live_title).text = if (data.doctorName.isNullOrEmpty()) {
                    data.title
                } else {
                    "${data.doctorName} : ${data.title} "
                }
                findViewById<TextView>(R.id.tv_live_title)
                    .setTextColor(resources.getColor(R.color.cl_FF720C))
                findViewById<ImageView>(R.id.iv_see_detail).setImageResource(R.drawable.ic_arrow_right_ff720c)
            }
            else -> {
                // Any other status hides the card, even though setData has just made it visible.
                visibility = View.GONE
            }
        }
    }

    /**
     * The click handler is looked up by route on every click, and the result is cast to
     * IHomeViewClick.
     */
    private fun onItemClick(itemData: HomeFloorContentBean, view: View) {
        (ARouter.getInstance().build("/module_app/view_click").navigation() as IHomeViewClick)
            .OnClick(context, itemData.appModuleModel)
    }
}
