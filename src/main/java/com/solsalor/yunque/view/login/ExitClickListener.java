/*
 * Handles the decline button of UserProtocolDialog. As in the accept listener, onClick hands an
 * ExitClickClosure to BuriedAspect.clickAfter, and handleExit runs when that closure does.
 * handleExit logs the click and an exit event, then leaves the whole app after a short timer
 * instead of only closing the dialog.
 */
package com.solsalor.yunque.view.login;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.ui.base.BaseApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 退出按钮点击监听器
 * 用于处理用户不同意隐私政策按钮的点击事件
 */
class ExitClickListener implements View.OnClickListener {

    /** onClick 的静态连接点，供埋点切面使用 */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final UserProtocolDialog dialog;

    static {
        initJoinPoints();
    }

    ExitClickListener(UserProtocolDialog dialog) {
        this.dialog = dialog;
    }

    private static void initJoinPoints() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("UserProtocolDialog.java", ExitClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.view.login.UserProtocolDialog$2", "android.view.View", "v",
                "", "void"), 93);
    }

    /**
     * 处理退出按钮点击事件
     * 记录日志后延迟300毫秒退出应用
     * @param self 当前监听器实例
     * @param v 按钮视图
     * @param jp 连接点信息
     */
    static final void handleExit(ExitClickListener self, View v, JoinPoint jp) {
        SaveLogUtil.saveLog(self.dialog.context.getClass().getSimpleName(), "ACTION_CLICK", "", "901#901004#0#0");
        // This second entry uses this listener's class name as its page name, not the dialog
        // context's class name.
        SaveLogUtil.saveLog(self.getClass().getSimpleName(), "ACTION_EXIT_APP", "", "");

        // After a 300 ms delay, exitApp is called on the main thread; the two log calls
        // above run first.
        Observable
                .timer(300, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The Disposable returned by subscribe is dropped, so nothing here can cancel
                    // the pending exit once it is scheduled.
                    BaseApplication.getInstance().exitApp();
                });
    }

    /**
     * 点击时经埋点切面执行 handleExit
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The clicked view reaches handleExit but is not used there; only the dialog's context
            // and the log calls depend on this click.
            aspect.clickAfter(new ExitClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
