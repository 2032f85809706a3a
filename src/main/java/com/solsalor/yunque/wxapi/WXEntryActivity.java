/*
 * Runs both halves of WeChat authorisation through the shared BaseApplication.mWxApi. The static
 * loginWeixin sends a SendAuth request. WeChat then starts this activity, whose intent goes to
 * handleIntent, which calls onReq or onResp. A successful response exchanges the code through
 * AccountService, and onLogin picks the next screen from the returned flags. Every path ends by
 * finishing this activity, which never sets a layout of its own.
 */
package com.solsalor.yunque.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.yunque.activitys.login.BindPhoneNumberActivity;
import com.solsalor.yunque.activitys.userinfo.PerfectInfoCertificateActivity;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.global.user.LoginHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.torvoza.account.AccountService;
import com.torvoza.account.WechatLoginBean;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import kotlin.Unit;

/**
 * WeChat login: loginWeixin asks WeChat for an auth code; WeChat answers into this activity,
 * which posts the code to login/wechat. An account with a bound phone is logged in; otherwise the
 * bind-phone screen opens with the union id.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static void loginWeixin(Context context) {
        loginWeixin(context, 0);
    }

    public static void loginWeixin(Context context, int clickId) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // A zero clickId sends "login"; any other value is sent as its decimal string, for example
        // 7 becomes "7". onResp does not read it back.
        req.state = clickId == 0 ? "login" : String.valueOf(clickId);
        // Without an initialised API nothing is sent, and the caller gets no sign of it.
        if (BaseApplication.mWxApi != null) BaseApplication.mWxApi.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes at once when the API is absent or the intent is not one handleIntent accepts.
        if (BaseApplication.mWxApi == null || !BaseApplication.mWxApi.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest callback when an existing instance is
        // reused.
        setIntent(intent);
        if (BaseApplication.mWxApi != null) BaseApplication.mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful SendAuth response continues. Cancels, denials and any other response
        // type just close the activity.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            wechatLogin(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    private void wechatLogin(String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("deviceToken", BaseApplication.getRegisterId());
        AccountService.getService().wechatLogin(params).compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<WechatLoginBean>(null, true, this::onLogin) {
                    @Override
                    public void onFailure(Throwable e) {
                        finish();
                    }
                });
    }

    /**
     * Returns Unit.INSTANCE to fit the Kotlin function type that BaseObserver takes.
     */
    private Unit onLogin(WechatLoginBean bean) {
        // Any bindFlag other than 1 goes to the bind-phone screen, whatever the other flags say.
        if (bean.getBindFlag() != 1) {
            BindPhoneNumberActivity.activityJump(this, bean.getUnionId());
        } else if (bean.getEntireFlag() == 1 || bean.getEntireFlag() == 3) {
            startActivity(new Intent(this, PerfectInfoCertificateActivity.class).putExtra("mobile", bean.getMobile()));
        } else {
            new LoginHelper(this, new InPacketLoginBody(bean)).loginSuccess();
            // Posted only on the branch that completes login, and only after loginSuccess.
            EventBus.getDefault().post(new WebCacheCleaner(0));
        }
        // Every branch finishes, so this activity never stays under the next screen.
        finish();
        return Unit.INSTANCE;
    }
}
