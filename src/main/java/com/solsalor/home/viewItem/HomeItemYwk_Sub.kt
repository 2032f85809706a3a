/*
 * Binds one course cell of the grid built by HomeItemYwk: the cover image, total time and title
 * from the content bean. Unlike the other home items, a tap does not go through appModuleListener.
 * It opens the /yiweike/ywkList route through ARouter and passes the entry's id and floorId as
 * ints. The tracking code and title come straight from the bean.
 */
package com.solsalor.home.viewItem

import android.content.Context
import android.widget.LinearLayout
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.home.R
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.recycleview.BaseViewHolder

class HomeItemYwk_Sub(private val context: Context, private val subBody: HomeFloorContentBean) : HomeItem2(context) {
    override fun getLayoutRes(): Int = R.layout.home_item_ywk_sub

    override fun convert(holder: BaseViewHolder) {
        subBody.apply {
            val imageView = holder.getImageView(R.id.img)
            GlideImageLoader.displayImage(context, imageUrl, imageView)
            val ctime = holder.getTextView(R.id.course_time)
            ctime.text = totalTimeStr

            val textView = holder.getTextView(R.id.title)
            textView.text = title

            holder.getView<LinearLayout>(R.id.ywk_item_father).setOnClickListener {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/yiweike/ywkList").withInt("id", id).withInt("floorId", floorId).navigation()
            }
        }
    }

    override fun getBuriedActionCode(): String? = subBody.buriedActionCode

    override fun getBuriedTitle(): String? = subBody.buriedTitle
}
