/*
 * Handles popup notice data: it compares the first received image with the stored one and syncs
 * display state when they match. When the image is valid, it shows a notice popup over the
 * fragment's refresh view. The image is then written back to the preference.
 */
package com.solsalor.home.fragment

import com.solsalor.common.utils.Preference
import com.solsalor.home.R
import com.solsalor.home.data.ImgBody
import com.solsalor.home.popup.NoticePopupWindow
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.reflect.KProperty

internal class HomeFragmentGetPopupWindowDataClosure(
    private val fragment: HomeFragment, private val preference: Preference<ImgBody>, private val delegate_prop_imgBody: KProperty<*>
) : (List<ImgBody>?) -> Unit {

    override fun invoke(t: List<ImgBody>?) {
        // An empty or null list skips the popup, and the final write then stores null.
        t?.getOrNull(0)?.let { img ->
            if (img == preference.getValue(null, delegate_prop_imgBody)) {
                //将数据展示情况同步
                img.synchronizeLocalData(preference.getValue(null, delegate_prop_imgBody))
            }
            if (img.isValid) {
                NoticePopupWindow(
                    fragment.context,
                    img,
                    object : NoticePopupWindow.OnNoticeCloseListener {
                        // Closing the notice opens the image's app module through the fragment's
                        // click listener and saves that the target was opened.
                        override fun onClose() {
                            fragment.getViewClickListener()?.OnClick(
                                fragment.context,
                                img.appModuleModel
                            )
                            img.isOpenTarget = true
                            preference.setValue(null, delegate_prop_imgBody, img)
                        }
                    })
                    .show(fragment.view?.findViewById<SmartRefreshLayout>(R.id.refresh_view))
                // Records that the popup was shown, so a later call can sync this state from the
                // stored copy.
                img.isShow = true
                preference.setValue(null, delegate_prop_imgBody, img)
            }
        }
        // Runs on every call, after any writes made above.
        preference.setValue(null, delegate_prop_imgBody, t?.getOrNull(0))
    }
}
