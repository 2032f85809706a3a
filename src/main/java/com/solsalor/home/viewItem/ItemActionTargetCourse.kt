/*
 * Click handler for a course card that passes the card's appModuleModel to the item's
 * appModuleListener. With no listener set, a click does nothing.
 */
package com.solsalor.home.viewItem

import android.view.View
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.recycleview.BaseViewHolder

class ItemActionTargetCourse(private val content: HomeFloorContentBean, private val item: HomeItemCourseSub,
                             private val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        item.appModuleListener?.onAppModuleSelected(content.appModuleModel)
    }
}
