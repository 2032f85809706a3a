/*
 * Connects web-page (H5) requests to WeChat features: sharing, account binding, launching a mini
 * program, payment and fetching the openid. Results go back to the page through stored H5Callback
 * objects. Payment and bind outcomes arrive later as EventBus events, so the fragment registers in
 * onCreate and unregisters in onDestroy. openMiniProgram and WXpay store the callback and orderId
 * that the WxPayEvent handler matches against. getWXOpenID stores a callback that is answered
 * either at once or by the bind success or failure events.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSONObject
import com.torvoza.ApiService
import com.torvoza.account.AccountService
import com.torvoza.account.WechatBean
import com.torvoza.account.utils.ShanyanUtil
import com.google.gson.Gson
import com.solsalor.annotationapi.H5Callback
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.BusinessCallBack
import com.solsalor.common.http.RxUtils
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.constants.Contant
import com.solsalor.yunque.activitys.scanpdf.shareBody
import com.solsalor.yunque.entity.PrePayBean
import com.solsalor.yunque.eventbus.BindWxFailEvent
import com.solsalor.yunque.eventbus.WxPayEvent
import com.solsalor.yunque.eventbus.bindWxsSuccessEvent
import com.solsalor.yunque.global.business.BusinessFactory
import com.solsalor.yunque.widget.dialog.PosterShareWindow
import com.solsalor.yunque.widget.dialog.SharePopupWindow
import com.solsalor.yunque.wxapi.WXEntryActivity
import com.solsalor.yunque.wxapi.WXPayEntryActivity
import com.renladex.HttpManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FragmentProxyWx : Fragment() {

    /**
     * The payId a WxPayEvent must carry to answer payCallBack. openMiniProgram sets it to "" and
     * WXpay sets it to the request's orderId, which may be null; while it is null no event
     * matches.
     */
    private var orderId: String? = null
    /**
     * Holds the callback of the latest openMiniProgram or WXpay call; each new call overwrites the
     * previous one.
     */
    private var payCallBack: H5Callback? = null
    /**
     * Answered directly by getWXOpenID or later by the bind success or failure handlers.
     */
    private var getWXOpenIDCallBack: H5Callback? = null
    /**
     * Kept across shareType "1" requests; later requests swap in the new share body instead of
     * building a new window.
     */
    private var mPosterShareWindow: PosterShareWindow? = null

    private val TAG = "[FragmentProxyWx]"

    @Keep
    fun getBusinessCallBack(): BusinessCallBack? {
        // Returns null when the host activity does not implement BusinessCallBack, and
        // BaseObserver then receives null.
        return activity as? BusinessCallBack ?: return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this registration the @Subscribe handlers below get no results; it is paired
        // with unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 分享
     */
    @Keep
    fun shareWechat(params: JSONObject?) {
        log( "shareWechat")
        try {
            context?.let {
                // This bare view only serves as the anchor that showAtLocation needs.
                val view = View(it)
                // When params is null this throws, and the catch below shows the failure toast.
                Log.d(TAG, params?.toString()!!)
                Gson().fromJson(params?.toString(), shareBody::class.java)?.run {
                    // "1" uses the cached poster window for logged-in users, "2" builds a new
                    // PosterShareWindow each time, and any other value uses SharePopupWindow.
                    when (shareType) {
                        "1" -> {
                            // 未登录时先启动一键登录预初始化
                            if (!BusinessFactory.getUserInstance().isLogin()) {
                                // A logged-out user only triggers login pre-initialization;
                                // nothing is shown, because return@let exits the share block.
                                ShanyanUtil.getInstance().startPreInit()
                                return@let
                            }
                            if (mPosterShareWindow == null) {
                                mPosterShareWindow = PosterShareWindow(activity!!, this)
                            } else {
                                mPosterShareWindow?.setShareBody(this)
                            }
                            mPosterShareWindow?.showAtLocation(
                                view,
                                Gravity.BOTTOM,
                                0,
                                0
                            )

                        }
                        "2" -> PosterShareWindow(activity!!, this)
                            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
                        else -> SharePopupWindow(activity!!, this)
                            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
                    }
                }
            }
        } catch (e: Exception) {
            CommonUtilsKt.showToast("获取分享内容失败")
        }
    }

    /**
     * 绑定微信
     */
    @Keep
    fun bindingWechat() {
        log( "bindingWechat")
        WXEntryActivity.loginWeixin(activity)
    }

    /**
     * 打开微信小程序
     */
    @Keep
    fun openMiniProgram(callback: H5Callback, params: JSONObject?) {
        log( "openMiniProgram")
        // An empty orderId lets a WxPayEvent with payId "" answer this callback, such as the
        // not-installed event posted just below.
        orderId = ""
        payCallBack = callback
        if (BaseApplication.getInstance().wxApi?.isWXAppInstalled != true) {     //未安装微信
            EventBus.getDefault().post(WxPayEvent("", -3))
            return
        }
        // When params is null no request is sent, and the callback waits for a matching event.
        params?.run {
            val resp = WXLaunchMiniProgram.Req().apply {
                userName = getString("userName")
                path = getString("path")
                miniprogramType = getIntValue("miniprogramType")
            }
            BaseApplication.getInstance().wxApi?.sendReq(resp)
        }
    }

    @Keep
    fun WXpay(callback: H5Callback, params: JSONObject?) {
        log( "WXpay")
        payCallBack = callback
        // If "orderId" is missing this is null, so onEventMainThread never answers this
        // payCallBack.
        orderId = params?.getString("orderId")
        // 未安装微信
        if (BaseApplication.mWxApi?.isWXAppInstalled != true) {
            EventBus.getDefault().post(WxPayEvent(orderId, -3))
            return
        }
        // Request body for prePay: channel 1 and the order to pay.
        val map = HashMap<String, Any?>(2).also {
            it["payChannel"] = 1
            it["orderId"] = orderId
        }
        HttpManager.getInstance()
            .getApiService(Contant.scBaseUrl, ApiService::class.java)
            .prePay(map)
            .compose(RxUtils.rxSchedulerAndResult<PrePayBean>())
            .subscribe(object : BaseObserver<PrePayBean>(getBusinessCallBack(), true, { bean ->
                WXPayEntryActivity.pay(bean, orderId)
            }) {
                override fun onFailure(e: Throwable) {
                    super.onFailure(e)
                    // A failure is reported through the same event path, so the page still gets a
                    // result for this orderId.
                    EventBus.getDefault().post(WxPayEvent(orderId, -1))
                }
            })
    }

    /**
     * 获取openid
     */
    @Keep
    fun getWXOpenID(callback: H5Callback){
        log( "getWXOpenID")
        getWXOpenIDCallBack = callback

        AccountService.getService().getWxOpenId()
            .compose(RxUtils.rxSchedulerAndResult<WechatBean>())
            .subscribe(BaseObserver<WechatBean>(getBusinessCallBack(), true, {
                // A non-empty openid answers the page at once as "id". Otherwise WeChat login
                // starts, and the answer comes from the bind success or failure handlers.
                if (it != null && it.openid != null && it.openid.isNotEmpty()) {
                    getWXOpenIDCallBack?.clear()?.add("id", it.openid)?.invoke()
                } else {
                    WXEntryActivity.loginWeixin(activity)
                }
            }))
    }

    @Subscribe
    fun onEventMainThread(payEvent: WxPayEvent) {
        log( "onEventMainThread: wxPay result = " + payEvent.result)
        // Only events whose payId equals the pending orderId are forwarded. The callback stays
        // stored, so a later event with the same id invokes it again.
        if (orderId != null && orderId == payEvent.payId) {
            payCallBack?.clear()
                ?.add("result", payEvent.result)
                ?.add("prePayId", payEvent.payId)
                ?.invoke()
        }
    }

    /**
     * 绑定微信成功
     */
    @Subscribe
    fun onEventMainThread(event: bindWxsSuccessEvent?) {
        if (event == null) return
        // The openid from a successful bind is returned under the same "id" key that getWXOpenID
        // uses.
        getWXOpenIDCallBack?.clear()?.add("id", event.openid)?.invoke()
    }

    /**
     * 绑定微信失败
     */
    @Subscribe
    fun onEventMainThread(event: BindWxFailEvent?) {
        if (event == null) return
        // A failed bind is reported as an empty id, which lets the page tell it apart from a real
        // openid.
        getWXOpenIDCallBack?.clear()?.add("id", "")?.invoke()
    }
}
