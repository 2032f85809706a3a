/*
 * Shows a full-screen scan view from the HMS scan kit and routes each decode by the "pageSource"
 * extra. In "home" mode it pauses continuous scanning, posts the content and scan type to the
 * server and acts on the returned bean: a login-confirm screen, a web page or an app module. In
 * "drug" mode it returns the barcode as the activity result and finishes. Every lifecycle override
 * forwards to remoteView, so it must be built in onCreate before any of them run. Each click
 * builds a join point from static parts set in the static initializer and passes a closure to
 * BuriedAspect.clickAfter; the closure's run calls the matching static method here.
 */
package com.solsalor.yunque.activitys.scan;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvoza.HttpManagerUtils;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.dialog.DialogFactory;
import com.solsalor.eventbus.ChatEvent;
import com.solsalor.eventbus.LoginEvent;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.entity.ScanResultBean;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

/**
 * 扫一扫页面
 */
public class ScanAllActivity extends BaseActivity {
    // 埋点切面使用的连接点
    private static JoinPoint.StaticPart leftAreaClickJoinPoint;
    private static JoinPoint.StaticPart rightButtonClickJoinPoint;
    private static JoinPoint.StaticPart expiredConfirmClickJoinPoint;
    private static JoinPoint.StaticPart errorConfirmClickJoinPoint;
    private static JoinPoint.StaticPart lightClickJoinPoint;

    private String pageSource;//home：首页跳转过来，drug：药品新增跳转过来
    /**
     * Optional tip text from the "scan_text" extra; it is used only in "drug" mode and only when
     * it is non-empty.
     */
    private String scanText;
    private ImageView scanLineView;

    private TextView tipTextView;
    private TextView lightTextView;

    private TitleBar titleBar;
    private ImageView rightButton;

    /**
     * Built by initRemoteView during onCreate; every lifecycle override, the result callback and
     * the light and dialog handlers dereference it.
     */
    private RemoteView remoteView;
    private FrameLayout frameLayout;

    /**
     * The bounding box is the whole display, so decoding is not limited to a frame. For example, a
     * 1080x2340 screen gives Rect(0, 0, 1080, 2340). Continuous scanning is turned on only in
     * "home" mode, which is why the home branch of the result callback pauses it and later code
     * resumes it.
     */
    private void initRemoteView() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        rect.left = 0;
        rect.right = screenWidth;
        rect.top = 0;
        rect.bottom = screenHeight;
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect)
                .setContinuouslyScan("home".equals(pageSource))
                .build();
    }

    //申明Activity并初始化Activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_all);
        // pageSource has to be read before setupTitleBar and initRemoteView, because both branch
        // on it; any value other than "home" or "drug" leaves the title bar unstyled and ignores
        // scan results.
        pageSource = getIntent().getStringExtra("pageSource");
        scanText = getIntent().getStringExtra("scan_text");
        titleBar = findViewById(R.id.title_bar);
        rightButton = findViewById(R.id.ib_help);
        scanLineView = findViewById(R.id.iv_bar_line);
        tipTextView = findViewById(com.netease.nim.uikit.R.id.tv_tip);
        lightTextView = findViewById(R.id.tv_light);// 打开关闭闪光灯
        //给闪光灯按钮设置 no_click_repeat 标记
        lightTextView.setTag(com.netease.nim.uikit.R.id.no_click_repeat, "");
        setupTitleBar();
        startScanLineAnimation();//通过post启动扫描线的上下移动动画
        initRemoteView(); //初始化扫码view
        // Called right after the view is built so it receives the same savedInstanceState; the
        // later lifecycle overrides keep it in step with the activity.
        remoteView.onCreate(savedInstanceState); //通过对Activity的生命周期管理来实现对解码资源生命周期的管理
        // This needs remoteView to be built and lightTextView to be found, so it must stay after
        // initRemoteView and the findViewById calls.
        registerListener(); //设置扫码回调
        //将SDK生成的View添加到自己的布局中.
        frameLayout = findViewById(R.id.rim);
        // MATCH_PARENT on both axes makes the scan view fill the rim container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);
    }

    //设置扫描光柱的动画
    private void startScanLineAnimation() {
        // y轴向下偏移，移动的距离动态获取
        scanLineView.post(new Runnable() {
            @Override
            public void run() {
                // The line travels from its own position until its bottom edge reaches the tip
                // text's top. For example, a tip top of 1500, a line top of 400 and a line height
                // of 10 give 1090 px. Posting defers this until layout has run; read directly in
                // onCreate, these positions would still be zero.
                Animation translateAnimation = new TranslateAnimation(0, 0, 0, (tipTextView.getTop() - scanLineView.getTop() - scanLineView.getHeight()));
                // One pass takes 2 s at constant speed and repeats forever; with the default
                // restart mode, the line jumps back to its start after each pass.
                translateAnimation.setDuration(2000);
                translateAnimation.setRepeatCount(Animation.INFINITE);
                translateAnimation.setInterpolator(new LinearInterpolator());
                scanLineView.startAnimation(translateAnimation);
            }
        });
    }

    /**
     * 设置扫码回调监听。当扫码结束以后，回调监听接口中的OnResult接口，在OnResult接口中做扫码结果数据的处理。
     */
    private void registerListener() {
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            //Obtains the result of decoding.
            public void onResult(final HmsScan[] result) {
                // Only the first decoded code is used, and only when it has non-empty original
                // text; an empty or null array is ignored.
                if ("home".equals(pageSource)) {
                    //判空
                    if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                        // Pausing stops the continuous scan from submitting the same code again
                        // while the request is in flight. Scanning stays paused until a LoginEvent
                        // arrives or an error dialog is confirmed.
                        remoteView.pauseContinuouslyScan();//暂停扫码
                        String content = result[0].getOriginalValue() + "";
                        int type = result[0].getScanType();
                        // The scan type is sent as a decimal string, e.g. type 64 becomes "64".
                        submitScanResult(content, type + "");
                    }
                } else if ("drug".equals(pageSource)) {
                    if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                        // In drug mode the barcode goes back to the caller under "barCode" with
                        // RESULT_OK, and the page closes on the first valid code.
                        Log.e("ScanAllActivity", "扫码结果：" + result[0].getOriginalValue());
                        Intent intent = new Intent();
                        intent.putExtra("barCode", result[0].getOriginalValue());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        //闪光灯开关
        lightTextView.setOnClickListener(view -> onLightClick(view));
    }

    /**
     * In "home" mode the bar is black with part two and the divider hidden, and the help button is
     * shown; its click finishes the page through onRightButtonClick. In "drug" mode the left area
     * gets a back arrow that finishes the page, and scanText replaces the tip only when it is
     * non-empty.
     */
    private void setupTitleBar() {
        if ("home".equals(pageSource)) {
            titleBar.setTitleBackgroudPartOne(getResources().getColor(com.tencent.qcloud.ugckit.R.color.black));
            titleBar.setPartTwoVisiable(false);
            titleBar.setLineVisiable(false);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(view -> onRightButtonClick(view));
            tipTextView.setText("扫描二维码/条码");
            tipTextView.setBackground(ContextCompat.getDrawable(mContext, com.netease.nim.uikit.R.drawable.bg_solid_59000000_22dp));
        } else if ("drug".equals(pageSource)) {
            //点击图标的监听
            titleBar.setLeftAreaClickListener(view -> onLeftAreaClick(view));
            titleBar.setMidText("扫码");
            titleBar.setMidTextColor(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_white));
            titleBar.setTitleBackgroudPartTwo(getResources().getColor(com.tencent.qcloud.ugckit.R.color.black));
            titleBar.setLeftImg(R.drawable.ic_return);
            titleBar.setTitleBackgroudPartOne(getResources().getColor(com.tencent.qcloud.ugckit.R.color.black));
            titleBar.setLineVisiable(false);
            if (!TextUtils.isEmpty(scanText)) {
                tipTextView.setText(scanText);
            }
        }
    }

    /**
     * Sends the decoded text as "paramValue" and the type as "typeValue". The success lambda
     * returns Unit.INSTANCE because BaseObserver takes a Kotlin function type.
     */
    private void submitScanResult(String paramValue, String typeValue) {
        HashMap params = new HashMap<>();
        params.put("paramValue", paramValue);
        params.put("typeValue", typeValue);
        HttpManagerUtils.getWsApiService().postScanResult(params)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult()).subscribe(new BaseObserver<ScanResultBean>(ScanAllActivity.this, true, bean -> {
            dispatchScanResult(bean);
            return Unit.INSTANCE;
        }));
    }

    private void dispatchScanResult(ScanResultBean bean) {
        // A null bean, or a type other than 1, 2 or 3, does nothing, so continuous scanning stays
        // paused.
        if (null == bean) return;
        // Type 1 opens the login-confirm page with the device id and keeps this page open.
        // Scanning then stays paused until a LoginEvent calls resumeContinuouslyScan.
        if (bean.getQrCodeType() == 1) {//登录确认
            Intent intent = new Intent(mContext, LoginConfirmActivity.class);
            intent.putExtra("deviceUuid", bean.getDeviceUuid());
            mContext.startActivity(intent);
            overridePendingTransition(R.anim.anim_in_from_bottom, R.anim.anim_remain);
        } else if (bean.getQrCodeType() == 2) {//打开链接
            // Types 2 and 3 hand off to a web view or a module dispatcher, then close this page.
            RouteNavigator.openWebView(bean.getUrl());
            finish();
        } else if (bean.getQrCodeType() == 3) {//模块名称
            new DispatchEventByModuleCode(mContext, true).dispathcEvent(bean.getAppModule());
            finish();
        }
    }

    /**
     * 加载数据返回错误码时的处理
     */
    @Override
    public void loadDataError(String code, String msg) {
        // Only codes "212031" and "212032" produce a dialog; any other code, or null, shows
        // nothing and leaves scanning paused. "212031" shows the server's message, while "212032"
        // shows fixed expired-code text.
        if (code != null) {
            if ("212031".equals(code)) {
                Dialog dialog = DialogFactory.INSTANCE.createSingleButtonDialog(mContext, msg, "确定", view -> onErrorConfirmClick(view));
                dialog.show();
                // The dialog cannot be dismissed by back or by an outside touch, so its button is
                // the only way out, and that button resumes continuous scanning.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            } else if ("212032".equals(code)) {//二维码过期
                Dialog dialog = DialogFactory.INSTANCE.createMessageDialog(mContext, "二维码已失效", "请刷新二维码后重新扫描", "确定", view -> onExpiredConfirmClick(view));
                dialog.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * 生命周期管理函数中，resume()函数中调用RemoteView类对应resume()函数，在pause()中调用同名函数，destroy()中调用同名函数
     * 在activity的对应函数中实现RemoteView对应函数。
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //闪关灯如果是开着 就关闭
        if (remoteView.getLightStatus()) {
            remoteView.switchLight();
        }
        remoteView.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(ChatEvent event) {
        // Any ChatEvent closes the scan page, whatever its mode.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    /***
     *
     * 监听登录成功的通知，在登录成功以后将扫码视图重新开始扫码
     * ****/
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // Resumes the scan that the home branch paused before submitting a login code.
        remoteView.resumeContinuouslyScan();
    }

    static {
        // Runs once at class load, so every static part exists before any click handler calls
        // Factory.makeJP.
        initJoinPoints();
    }


    private static void initJoinPoints() {
        Factory factory = new Factory("ScanAllActivity.java", ScanAllActivity.class);
        // Each static part records a method-execution signature that takes one View named "v" and
        // returns void. Factory.makeJP later binds that signature to this activity and the clicked
        // view.
        lightClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$registerListener$0", "com.solsalor.yunque.activitys.scan.ScanAllActivity", "android.view.View", "v", "", "void"), 154);
        errorConfirmClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$loadDataError$2", "com.solsalor.yunque.activitys.scan.ScanAllActivity", "android.view.View", "v", "", "void"), 212);
        expiredConfirmClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$loadDataError$3", "com.solsalor.yunque.activitys.scan.ScanAllActivity", "android.view.View", "v", "", "void"), 217);
        rightButtonClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setTitle$4", "com.solsalor.yunque.activitys.scan.ScanAllActivity", "android.view.View", "v", "", "void"), 262);
        leftAreaClickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1002",
                        "lambda$setTitle$5",
                        "com.solsalor.yunque.activitys.scan.ScanAllActivity",
                        "android.view.View", "v", "", "void"),
                267);
    }

    // 点击事件交给埋点切面包装后执行
    private void onLightClick(View view) {
        // This activity is passed as both "this" and target, and the view as the single argument.
        // The state order {activity, view, joinPoint} must match the casts in
        // ScanAllLightToggleClosure.run, or that method throws ClassCastException.
        try {
            JoinPoint joinPoint = Factory.makeJP(lightClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ScanAllLightToggleClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, including a checked one, is rethrown unchanged without being
            // declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The light status is read before switching. If it is on, switchLight turns it off and the
     * label shows white with ic_torch_no; otherwise it turns on and shows yellow with
     * ic_torch_yes. setBounds is needed because setCompoundDrawables does not size drawables
     * itself.
     */
    static final void toggleLight(ScanAllActivity activity, View view, JoinPoint joinPoint) {
        if (activity.remoteView.getLightStatus()) {
            activity.remoteView.switchLight();
            activity.lightTextView.setTextColor(ContextCompat.getColor(activity.mContext, com.netease.nim.uikit.R.color.cl_white));
            Drawable drawable = ContextCompat.getDrawable(activity.mContext, R.drawable.ic_torch_no);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity.lightTextView.setCompoundDrawables(null, drawable, null, null);
        } else {
            activity.remoteView.switchLight();
            activity.lightTextView.setTextColor(ContextCompat.getColor(activity.mContext, com.netease.nim.uikit.R.color.cl_FBD508));
            Drawable drawable = ContextCompat.getDrawable(activity.mContext, R.drawable.ic_torch_yes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity.lightTextView.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * Runs when the expired-code dialog is confirmed; through ScanAllResumeScanClosure it reaches
     * resumeScanOnExpiredConfirm, which restarts continuous scanning.
     */
    private void onExpiredConfirmClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(expiredConfirmClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ScanAllResumeScanClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void resumeScanOnExpiredConfirm(ScanAllActivity activity, View view, JoinPoint joinPoint) {
        activity.remoteView.resumeContinuouslyScan();
    }

    /**
     * Runs when the error-message dialog is confirmed; through ScanAllResumeScanAltClosure it
     * reaches resumeScanOnErrorConfirm, which restarts continuous scanning.
     */
    private void onErrorConfirmClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorConfirmClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ScanAllResumeScanAltClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void resumeScanOnErrorConfirm(ScanAllActivity activity, View view, JoinPoint joinPoint) {
        activity.remoteView.resumeContinuouslyScan();
    }

    /**
     * The help button, shown only in "home" mode, closes the page through ScanAllFinishAltClosure
     * and finishOnBackClick.
     */
    private void onRightButtonClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(rightButtonClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ScanAllFinishAltClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void finishOnBackClick(ScanAllActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    /**
     * The title bar's left area, wired only in "drug" mode, closes the page through
     * ScanAllFinishClosure and finishOnLeftClick.
     */
    private void onLeftAreaClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(leftAreaClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ScanAllFinishClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void finishOnLeftClick(ScanAllActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // declared return is never reached; it only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
