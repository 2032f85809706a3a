/*
 * Confirms or cancels a login started by scanning a QR code, for the device named by the
 * "deviceUuid" intent extra. Clicks on the title-bar back area and on rescan_button each build a
 * JoinPoint from a static part made once at class load. Each packs [activity, view, joinPoint]
 * into a closure and hands it to BuriedAspect.clickAfter. The static handle methods hold the real
 * click behaviour and take those same three values. Cancelling posts LoginEvent and finishes;
 * confirming calls the server, and the ChatEvent posted on success is also what closes this page.
 */
package com.solsalor.yunque.activitys.scan;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.torvoza.HttpManagerUtils;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.eventbus.LoginEvent;
import com.solsalor.eventbus.ChatEvent;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 扫码登录确认页面
 */
public class LoginConfirmActivity extends BaseActivity {
    /**
     * Stay null until initStaticParts runs; Factory.makeJP reads them each time a click is
     * handled.
     */
    private static JoinPoint.StaticPart confirmClickStaticPart = null;
    private static JoinPoint.StaticPart titleLeftClickStaticPart = null;

    static {
        // Runs at class load, so both static parts exist before any listener builds a join point.
        initStaticParts();
    }

    /**
     * Set in initView and sent unchanged to both the cancel and confirm calls; it is null if the
     * extra is absent.
     */
    private String deviceUuid;

    private TextView qrErrorTitle;
    private TextView qrErrorHint;
    private TextView rescanButton;
    private TitleBar titleBar;

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.title_bar_d3);
        rescanButton = findViewById(R.id.rescan_button);
        deviceUuid = getIntent().getStringExtra("deviceUuid");
        qrErrorTitle = findViewById(R.id.qr_error_title);
        qrErrorHint = findViewById(R.id.qr_error_hint);
    }

    //取消登录接口
    private void cancelLogin() {
        // The request runs asynchronously, and notifyLoginEventAndFinish runs straight after
        // subscribing, so the page closes without waiting for the cancel response. The callback
        // returns Unit.INSTANCE only to satisfy the Kotlin function type.
        HttpManagerUtils.getWsApiService().cancelLogin(deviceUuid)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, result -> {
                    return Unit.INSTANCE;
                }));
        notifyLoginEventAndFinish();
    }

    //确认登录接口
    private void confirmLogin2() {
        // This method does not finish the page. On success the posted ChatEvent reaches
        // onEventMainThread, which finishes it. If the request fails, the page stays open.
        HttpManagerUtils.getWsApiService().confirmLogin(deviceUuid)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, result -> {
                    EventBus.getDefault().post(new ChatEvent());
                    return Unit.INSTANCE;
                }));
    }

    /**
     * LoginEvent is posted before finish so subscribers hear the scan login ended even as this
     * page goes away.
     */
    private void notifyLoginEventAndFinish() {
        EventBus.getDefault().post(new LoginEvent());
        finish();
    }

    @Override
    protected void initTitle() {
        titleBar.setMidText("扫码登录");
        // The lambda here is the method described as lambda$initTitle$0 in initStaticParts.
        titleBar.setLeftAreaClickListener(v -> {
            onTitleLeftClick(v);
        });
    }

    // 标题栏返回点击，交由埋点切面处理后再执行
    private void onTitleLeftClick(View view) {
        try {
            // This activity is passed as both this and target, with the view as the only argument.
            // The closure array follows the same activity, view, join point order that
            // handleTitleLeftClick takes.
            JoinPoint joinPoint = Factory.makeJP(titleLeftClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureState = {this, view, joinPoint};
            aspect.clickAfter(new LoginCancelClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the original Throwable unwrapped, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logs the click under the event code string shown, then treats the back action as a cancel.
     */
    static final void handleTitleLeftClick(LoginConfirmActivity activity, View view, JoinPoint joinPoint) {
        SaveLogUtil.saveLog(activity.mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "916#916003#0#0");
        activity.cancelLogin();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_confirm;
    }

    @Override
    public void loadDataError(String err, String status) {
        // A non-null error relabels the button as "重新扫码". Because handleConfirmButtonClick
        // branches on the button text, the next tap then just finishes instead of confirming
        // again.
        if (err != null) {
            qrErrorTitle.setText("二维码失效");
            qrErrorHint.setText("电脑端刷新二维码重新扫描");
            rescanButton.setText("重新扫码");
        }
    }

    @Override
    protected void initListener() {
        rescanButton.setOnClickListener(v -> {
            onConfirmButtonClick(v);
        });
    }

    // 确认按钮点击，交由埋点切面处理后再执行
    private void onConfirmButtonClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(confirmClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureState = {this, view, joinPoint};
            aspect.clickAfter(new LoginConfirmOrRescanClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Decides by the button's current text. "确认登录" confirms; any other text, such as "重新扫码" set by
     * loadDataError, posts LoginEvent and finishes.
     */
    static final void handleConfirmButtonClick(LoginConfirmActivity activity, View view, JoinPoint joinPoint) {
        SaveLogUtil.saveLog(activity.mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "916#916001#0#0");
        if (((TextView) view).getText().toString().equals("确认登录")) {
            activity.confirmLogin2();
        } else {
            activity.notifyLoginEventAndFinish();
        }
    }

    /**
     * Also fired by the ChatEvent that confirmLogin2 posts on success, which closes this page
     * after a confirm.
     */
    @Subscribe
    public void onEventMainThread(ChatEvent event) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is turned into a cancel. Returning true consumes the event, so the default
        // back handling does not finish the page a second time after cancelLogin has already done
        // so.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelLogin();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Every exit path, including cancel, rescan and ChatEvent, goes through here, so all of
        // them get the slide-out animation.
        super.finish();
        overridePendingTransition(R.anim.slide_false, R.anim.slide_bottom_out);
    }

    // 初始化埋点切面所需的连接点信息
    private static void initStaticParts() {
        // Each signature describes one listener lambda: the rescan button in initListener and the
        // back area in initTitle.
        Factory factory = new Factory("LoginConfirmActivity.java", LoginConfirmActivity.class);
        confirmClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$1", "com.solsalor.yunque.activitys.scan.LoginConfirmActivity",
                        "android.view.View", "v", "", "void"), 64);
        titleLeftClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitle$0", "com.solsalor.yunque.activitys.scan.LoginConfirmActivity",
                        "android.view.View", "v", "", "void"), 56);
    }

    /**
     * The cast to T is erased, so any Throwable escapes without being declared. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
