/*
 * Handles the agree button of UserProtocolDialog. onClick only builds the join point and hands an
 * AcceptClickClosure to BuriedAspect.clickAfter, and the work happens in handleAccept when that
 * closure runs. handleAccept reads the dialog's package-private context and acceptListener fields
 * and calls its uploadProtocolVersion and cancel.
 */
package com.solsalor.yunque.view.login;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.ClipBoardUtil;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.log.ClipboardChecker;
import com.solsalor.yunque.global.YunqueApp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 同意按钮点击监听器
 * 用于处理用户同意隐私政策按钮的点击事件
 */
class AcceptClickListener implements View.OnClickListener {

    /** onClick 的静态连接点，供埋点切面使用 */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final UserProtocolDialog dialog;

    static {
        initJoinPoints();
    }

    AcceptClickListener(UserProtocolDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The source name and owner descriptor name UserProtocolDialog, so the join point reports this
     * click as belonging to that dialog's listener.
     */
    private static void initJoinPoints() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("UserProtocolDialog.java", AcceptClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.view.login.UserProtocolDialog$1", "android.view.View", "v",
                "", "void"), 77);
    }

    /**
     * 处理同意按钮点击事件
     * 记录同意状态，上传协议版本后关闭对话框
     * @param self 当前监听器实例
     * @param v 按钮视图
     * @param jp 连接点信息
     */
    static final void handleAccept(AcceptClickListener self, View v, JoinPoint jp) {
        SaveLogUtil.saveLog(self.dialog.context.getClass().getSimpleName(), "ACTION_CLICK", "", "901#901003#0#0");
        // Agreement is stored as the long value 1 under isUserAcceptProtocol before any SDK setup
        // or upload runs.
        PreferenceManager.saveLong("isUserAcceptProtocol", 1);

        YunqueApp app = YunqueApp.getApp();
        app.initLazySdk();

        self.dialog.uploadProtocolVersion();
        ClipboardChecker.check(self.dialog.context, ClipBoardUtil.paste());

        // The dialog is cancelled before the outside listener is notified, and that listener
        // receives null instead of the button view, so it must not rely on its argument.
        self.dialog.cancel();
        if (self.dialog.acceptListener != null) {
            self.dialog.acceptListener.onClick(null);
        }
    }

    /**
     * 点击时经埋点切面执行 handleAccept
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new AcceptClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
