/*
 * Binds each CourseBackWindowData.ItemContent to one row of item_back_course_window, setting the
 * name text and loading imgUrl into the row's image view; CourseBackDialog hands it the popup's
 * item list.
 */
package com.solsalor.yunque.activitys.courseplaynew

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.common.R
import com.solsalor.yunque.entity.transcode.yunquegetoutline.CourseBackWindowData

class CourseDataAdapter : BaseQuickAdapter<CourseBackWindowData.ItemContent, BaseViewHolder>(R.layout.item_back_course_window) {
    override fun convert(helper: BaseViewHolder, item: CourseBackWindowData.ItemContent?) {
        helper.setText(R.id.tv_item_name, item?.name)
        val image = helper.getView<ImageView>(R.id.iv_item_image)
        // Loads the image through the application context from BaseApplication rather than the row
        // view's own context.
        GlideImageLoader.displayImage(BaseApplication.getInstance(), item?.imgUrl , image)
    }
}
