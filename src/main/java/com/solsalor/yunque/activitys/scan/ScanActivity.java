/*
 * Scans a code with a ZBar camera view and returns the decoded text to the caller as the "barCode"
 * extra with RESULT_OK. Preview and recognition start in onStart and stop in onStop. When camera
 * permission is missing, initData shows a dialog whose button requests it with code 1. That code's
 * result comes back through the permission proxy to requestCameraSuccess or requestCameraFailed.
 * Clicks on close, the flashlight and the dialog button each go through a BuriedAspect closure,
 * with a static method holding the real behaviour. flashOn records the torch state for
 * toggleFlashlight and onDestroy.
 */
package com.solsalor.yunque.activitys.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.dialog.DialogFactory;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {

    private static final String logTag = ScanActivity.class.getSimpleName();

    /**
     * Built once in initStaticParts and read by Factory.makeJP on each matching click.
     */
    private static JoinPoint.StaticPart flashlightClickStaticPart = null;
    private static JoinPoint.StaticPart permissionTipClickStaticPart = null;
    private static JoinPoint.StaticPart closeClickStaticPart = null;

    static {
        // Runs at class load, before any listener can build a join point.
        initStaticParts();
    }

    private ZBarView barcodeView;
    private TitleBar titleBar;

    private TextView flashlightButton;
    private TextView hintText;
    /**
     * Optional caller-supplied hint text.
     */
    private String scanText;
    /**
     * Starts false, so the first tap on the flashlight button turns the torch on.
     */
    private boolean flashOn;
    /**
     * Passed to MPermissions when the user taps the permission dialog's button.
     */
    private String[] requiredPermissions = {Manifest.permission.CAMERA};

    @Override
    protected void initView() {
        hintText = findViewById(R.id.my_qr_tv);
        titleBar = findViewById(R.id.title_bar_d3);
        barcodeView = findViewById(R.id.zban_view);
        barcodeView.setDelegate(this);

        flashlightButton = findViewById(R.id.open_switch_tv);
        flashlightButton.setTag(com.netease.nim.uikit.R.id.no_click_repeat, "");

        scanText = getIntent().getStringExtra("scan_text");
        // The hint is overwritten only when the extra is non-empty, so the layout's own text stays
        // otherwise.
        if (!TextUtils.isEmpty(scanText)) {
            hintText.setText(scanText);
        }
    }

    @Override
    protected void initData() {
        // The dialog does not block startup, and onStart still runs. Once permission is granted,
        // requestCameraSuccess starts the camera and recognition again.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            DialogFactory.INSTANCE.createSingleButtonDialog(mContext, "相册访问将用于您拍摄视频，保存邀请二维码图片，和快速识别银行卡卡号，建议您设置为允许访问", "知道了", view -> onPermissionTipClick(view)).show();
        }
    }

    // 权限提示弹窗按钮点击，交由埋点切面处理后再执行
    private void onPermissionTipClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(permissionTipClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureState = {this, view, joinPoint};
            aspect.clickAfter(new ScanActivityPermissionClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handlePermissionTipClick(ScanActivity activity, View view, JoinPoint joinPoint) {
        // Request code 1 must match @PermissionGrant(1), @PermissionDenied(1) and the proxy's case
        // 1, or the result is dropped. The cast assumes mContext is this activity.
        MPermissions.requestPermissions((Activity) activity.mContext, 1, activity.requiredPermissions);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.scan_activity_layout;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 打开后置摄像头开始预览，但是并未开始识别
        barcodeView.startCamera();

        // 显示扫描框并开始识别
        barcodeView.startSpotAndShowRect();
    }

    @Override
    protected void initTitle() {
        // The lambda here is the one described as lambda$initTitle$0 in initStaticParts.
        titleBar.setLeftAreaClickListener(v -> onCloseClick(v));
        titleBar.setMidText("扫码");
        titleBar.setMidTextColor(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_white));
        titleBar.setTitleBackgroudPartTwo(getResources().getColor(com.tencent.qcloud.ugckit.R.color.black));
        titleBar.setLeftImg(R.mipmap.scan_close);
        titleBar.setTitleBackgroudPartOne(getResources().getColor(com.tencent.qcloud.ugckit.R.color.black));
        titleBar.setLineVisiable(false);
    }

    @Override
    protected void initListener() {
        flashlightButton.setOnClickListener(v -> onFlashlightClick(v));
    }

    // 关闭按钮点击，交由埋点切面处理后再执行
    private void onCloseClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(closeClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureState = {this, view, joinPoint};
            aspect.clickAfter(new ScanActivityCloseClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void closeScanPage(ScanActivity activity, View view, JoinPoint joinPoint){
        // Finishes without setResult, so the caller receives Android's default RESULT_CANCELED and
        // no "barCode" extra.
        activity.finish();
    }

    // 闪光灯按钮点击，交由埋点切面处理后再执行
    private void onFlashlightClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(flashlightClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureState = {this, view, joinPoint};
            aspect.clickAfter(new ScanActivityFlashlightClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void toggleFlashlight(ScanActivity activity, View view, JoinPoint joinPoint) {
        // flashOn decides the direction. Example: from false, the torch opens, the text turns
        // yellow, the close_flashlight icon appears and flashOn becomes true. A second tap
        // reverses each step. The icon shows what the next tap will do.
        if (activity.flashOn) {
            activity.barcodeView.closeFlashlight();
            activity.flashlightButton.setTextColor(ContextCompat.getColor(activity.mContext, com.netease.nim.uikit.R.color.cl_white));
            Drawable drawable = ContextCompat.getDrawable(activity.mContext, R.mipmap.open_flashlight);
            // setCompoundDrawables uses the drawable's own bounds, so they must be set first or
            // the icon is not drawn at a usable size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            activity.flashlightButton.setCompoundDrawables(null, drawable, null, null);
            activity.flashOn = false;
        } else {
            activity.barcodeView.openFlashlight();
            activity.flashlightButton.setTextColor(ContextCompat.getColor(activity.mContext, com.netease.nim.uikit.R.color.cl_FBD508));
            Drawable drawable = ContextCompat.getDrawable(activity.mContext, R.mipmap.close_flashlight);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            activity.flashlightButton.setCompoundDrawables(null, drawable, null, null);
            activity.flashOn = true;
        }
    }

    @Override
    protected void onStop() {
        // 关闭摄像头预览，并且隐藏扫描框
        barcodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Turns the torch off before the view is destroyed if the user left it on.
        if (flashOn) {
            barcodeView.closeFlashlight();
        }
        barcodeView.onDestroy();
        super.onDestroy();
    }

    private void vibrateDevice() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback that a code was read.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The first decoded result ends the page. The caller reads the text from the "barCode"
        // extra.
        vibrateDevice();
        Intent intent = new Intent();
        intent.putExtra("barCode", result);
        ScanActivity.this.setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(logTag, "打开相机出错");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean b) {
        Log.e(logTag, "摄像头环境亮度发生变化：isDark= " + b);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Hands the result to MPermissions first so the annotated grant or denial method runs,
        // then lets the base class see it.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(1)
    public void requestCameraSuccess() {
        barcodeView.startCamera();
        barcodeView.startSpotAndShowRect();
    }

    @PermissionDenied(1)
    public void requestCameraFailed() {
        ToastUtils2.showToast("摄像头权限已关闭，开启后可使用扫码功能登录PC端",this);
    }

    // 初始化埋点切面所需的连接点信息
    private static void initStaticParts() {
        // Each signature names one listener lambda: the flashlight button, the permission dialog
        // button and the title-bar close area.
        Factory factory = new Factory("ScanActivity.java", ScanActivity.class);
        flashlightClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$2", "com.solsalor.yunque.activitys.scan.ScanActivity",
                        "android.view.View", "v", "", "void"), 118);
        permissionTipClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initData$1", "com.solsalor.yunque.activitys.scan.ScanActivity",
                        "android.view.View", "v", "", "void"), 106);
        closeClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitle$0", "com.solsalor.yunque.activitys.scan.ScanActivity",
                        "android.view.View", "v", "", "void"), 91);
    }

    /**
     * The cast to T is erased, so any Throwable escapes undeclared. The RuntimeException return
     * type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
