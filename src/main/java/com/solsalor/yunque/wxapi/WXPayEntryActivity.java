/*
 * Relays WeChat Pay results to EventBus. pay copies the PrePayBean fields into a PayReq and
 * remembers the order id in a static field. When WeChat starts this activity, handleIntent calls
 * onResp, which posts a WxPayEvent for that remembered order.
 */
package com.solsalor.yunque.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.yunque.entity.PrePayBean;
import com.solsalor.yunque.eventbus.WxPayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat payment: pay hands the prepaid order to WeChat; WeChat answers into this activity, which
 * posts a WxPayEvent with the order id and WeChat's result code (0 paid, -1 failed, -2 cancelled).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static so the value outlives the call to pay and reaches whichever instance WeChat starts. A
     * second pay before the first answer overwrites it, and that answer is then reported under the
     * newer id.
     */
    private static String payingOrderId;

    public static void pay(PrePayBean bean, String orderId) {
        payingOrderId = orderId;
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // extData also carries the order id, but onResp reports payingOrderId rather than reading
        // it back.
        req.extData = orderId;
        // A missing API or a rejected send never reaches WeChat, so the failure event with
        // ERR_COMM is posted right away.
        if (BaseApplication.mWxApi == null || !BaseApplication.mWxApi.sendReq(req)) {
            EventBus.getDefault().post(new WxPayEvent(orderId, BaseResp.ErrCode.ERR_COMM));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseApplication.mWxApi == null || !BaseApplication.mWxApi.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (BaseApplication.mWxApi != null) BaseApplication.mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses post an event, but every response closes the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WxPayEvent(payingOrderId, resp.errCode));
        }
        finish();
    }
}
