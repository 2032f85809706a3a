/*
 * Runs a two-request chain that ends in a share popup: initQrCodeInfo fetches the doctor QR code
 * record for the label ids, requestQrCodeUrl turns that record into a QR code URL, and
 * showSharePopup shows that URL at the bottom of the anchor view. initQrCodeInfo stores the
 * callback, context and anchor view in fields because the later steps run inside observers and
 * read them from there. It must therefore be called first, and a second call replaces those fields
 * for any chain still in flight.
 */
package com.solsalor.yunque.activitys.quickpush

import android.content.Context
import android.view.Gravity
import android.view.View
import com.torvoza.HttpManagerUtils
import com.torvoza.resident.DoctorQRCodeBean
import com.torvoza.resident.GroupBean
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.BusinessCallBack
import com.solsalor.yunque.activitys.scanpdf.shareBody
import com.solsalor.yunque.global.logs.MenuCode
import com.solsalor.yunque.utils.RxUtils
import com.solsalor.yunque.widget.dialog.SharePopupWindow

class PushHelper {

    private var callBack: BusinessCallBack?= null
    private var context: Context? = null
    private var anchorView: View? = null

    fun initQrCodeInfo(labelIds: String?, callBack: BusinessCallBack?, context: Context, anchorView: View?){
        this.callBack = callBack
        this.context = context
        this.anchorView = anchorView
        val paramsMap = hashMapOf<String, Any?>()
        paramsMap["labelIds"] = labelIds
        paramsMap["first"] = false
        paramsMap["downloadQrcode"] = true
        // On success the bean goes straight to requestQrCodeUrl with an empty group list; callBack
        // is also handed to this request's BaseObserver.
        HttpManagerUtils.getHealthsApiService().getDoctorQRCode(paramsMap)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver<DoctorQRCodeBean>(callBack, true) { bean: DoctorQRCodeBean ->
                    requestQrCodeUrl(bean, mutableListOf())
                })
    }

    private fun requestQrCodeUrl(bean: DoctorQRCodeBean, groupBeans: List<GroupBean>) {
        val params = hashMapOf<String, Any>()
        // Copies the id, time window and forever flag from the first response and sends groupBeans
        // as labelList.
        params["id"] = bean.id
        params["beginTime"] = bean.beginTime
        params["endTime"] = bean.endTime
        params["forever"] = bean.forever
        params["labelList"] = groupBeans
        HttpManagerUtils.getHealthsApiService().getQRCodeUrl(params)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver<String>(callBack, true) { url: String ->
                    showSharePopup(url)
                })
    }

    private fun showSharePopup(url: String?) {
        val body = shareBody()
        body.shareUrl = url
        // The same URL serves as both the share link and the image URL, with isShareImage set.
        body.imageUrl = url
        body.isShareImage = true
        body.styleType = 1
        body.menuCode = MenuCode.MenuCode_037.code
        val sharePopupWindow = SharePopupWindow(context, body)
        // The body is passed again through setBody after it was given to the constructor.
        sharePopupWindow.setBody(body)
        sharePopupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
    }

}
