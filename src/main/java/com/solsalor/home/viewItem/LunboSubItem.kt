/*
 * A single carousel card. It sizes the card to a fraction of the screen width based on floor type,
 * loads the image, and sets the title. Tapping the image sends the entry's app module to the
 * module listener. The buried action code and title are taken from the content bean.
 */
package com.solsalor.home.viewItem

import android.content.Context
import android.graphics.Point
import androidx.cardview.widget.CardView
import android.view.WindowManager
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.home.R
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.recycleview.BaseViewHolder

class LunboSubItem(private val context: Context, private val lunbody: HomeFloorContentBean) : HomeItem2(
    context
) {
    override fun getSpanSize(): Int {
        return 1
    }

    override fun getLayoutRes(): Int {
        return R.layout.home_item_lunbo_sub
    }

    override fun getBuriedActionCode(): String {
        return lunbody.buriedActionCode
    }

    override fun getBuriedTitle(): String? {
        return lunbody.buriedTitle
    }

    /**
     * Reads the default display size in pixels on each call; only the x value is used.
     */
    fun getScreenWidth(): Int {
        val point = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(
            point
        )
        return point.x
    }

    override fun doAreaRefresh(holder: BaseViewHolder, payloads: List<Any>) {

    }

    override fun convert(holder: BaseViewHolder) {
        val cardView = holder.getView<CardView>(R.id.father)
        val layoutParams = cardView.layoutParams
        // Type 8 makes the card 80% of the screen width and type 9 makes it 60%; on a 1080 px
        // screen that is 864 and 648. Other types keep the layout's width.
        if (lunbody.floorType == 8) {
            layoutParams.width = (getScreenWidth() * 8f / 10f).toInt()
        } else if (lunbody.floorType == 9) {
            layoutParams.width = (getScreenWidth() * 6f / 10f).toInt()
        }
        // Reassigning the params makes the view apply the new width.
        cardView.layoutParams = layoutParams
        GlideImageLoader.displayImage(context, lunbody.imageUrl, holder.getImageView(R.id.img))
        holder.getImageView(R.id.img).also {
            it.setOnClickListener {
                // Taps do nothing when no listener or no module model is set.
                if (appModuleListener != null) {
                    if (lunbody.appModuleModel != null) {
                        appModuleListener.onAppModuleSelected(lunbody.appModuleModel)
                    }
                }
            }
        }
        holder.getTextView(R.id.title).also {
            it.text = lunbody.title
        }
    }
}
