package com.solsalor.yunque.activitys.followup;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button listener for the title bar; the finish call is routed through the tracking aspect.
 */
class BackClickListener implements View.OnClickListener {
    // 埋点切面使用的 onClick 连接点
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    /**
     * Held so finishOnClick can close this screen from the closure.
     */
    final ResidentFuDetailActivity activity;

    static {
        initJoinPoints();
    }

    BackClickListener(ResidentFuDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Join point is registered under the activity's file and inner-class name so reports match
     * that click.
     */
    private static void initJoinPoints() {
        Factory factory;
        joinPointStaticPart = (factory = new Factory("ResidentFuDetailActivity.java", BackClickListener.class))
                .g("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.followup.ResidentFuDetailActivity$1",
                "android.view.View", "view", "", "void"), 178);
    }

    /**
     * Target run by the closure; the view and join point are passed but unused.
     */
    static final void finishOnClick(final BackClickListener controller, View v, JoinPoint joinPoint) {
        controller.activity.finish();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Order must match FinishClickClosure: listener, view, join point.
            Object[] state = {this, v, joinPoint};
            // 由埋点切面执行实际的点击逻辑
            aspect.clickAfter(new FinishClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows unchanged, so checked throwables from the aspect reach the caller without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常地重新抛出任意异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast lets a checked Throwable pass through without a throws clause.
        throw (T) thrown;
    }
}
