/*
 * Dismisses the owning FollowUpPopUpWindow when its root layout is tapped, routing the click
 * through BuriedAspect.clickAfter with a join point built from a static part prepared once in the
 * class initializer. The dismissal itself runs in onClickBody, reached through
 * FollowUpPopUpWindowClickClosure.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowUpPopUpWindowClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * The popup this listener closes, set once by the constructor.
     */
    final FollowUpPopUpWindow popUpWindow;

    //初始化埋点连接点
    static {
        initJoinPoints();
    }

    FollowUpPopUpWindowClickListener(FollowUpPopUpWindow popUpWindow) {
        this.popUpWindow = popUpWindow;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FollowUpPopUpWindow.java", FollowUpPopUpWindowClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.widget.dialog.FollowUpPopUpWindow$2", "android.view.View",
                "v", "", "void"), 64);
    }

    static final void onClickBody(FollowUpPopUpWindowClickListener listener, View v, JoinPoint joinPoint) {
        listener.popUpWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // The state order (listener, view, join point) must match the casts in the closure's
            // run.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new FollowUpPopUpWindowClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the original Throwable unchanged through an unchecked cast; the return type only lets
     * onClick write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
