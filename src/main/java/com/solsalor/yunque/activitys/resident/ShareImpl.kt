/*
 * Implements IShare by putting the titles, link and optional image into a shareBody and showing a
 * SharePopupWindow at the bottom of the given view. init does nothing. shareLink differs from
 * share in that it sets no image URL and returns without showing anything when the context is
 * null.
 */
package com.solsalor.yunque.activitys.resident

import android.content.Context
import android.view.Gravity
import android.view.View
import com.solsalor.arouterInterface.IShare
import com.solsalor.yunque.activitys.scanpdf.shareBody
import com.solsalor.yunque.widget.dialog.SharePopupWindow

class ShareImpl : IShare {
    override fun init(context: Context?) {
    }

    /**
     * The popup is built on the context passed in; logo is the share image.
     */
    override fun share(context: Context, view: View, title: String?, desc: String?, url: String?, logo: String?) {
        val body = shareBody()
        body.title1 = title
        body.title2 = desc
        body.shareUrl = url
        body.shareImageUrl = logo
        val sharePopupWindow = SharePopupWindow(context, body)
        sharePopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    fun shareLink(context: Context?, view: View, title: String, desc: String, url: String) {
        // With a null context nothing is shown and no error is raised.
        if (context == null){
            return
        }
        val body = shareBody()
        body.title1 = title
        body.title2 = desc
        body.shareUrl = url
        val sharePopupWindow = SharePopupWindow(context, body)
        sharePopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

}
