/*
 * Click listener for the guide dialog's button once page two is shown. Each click builds an
 * AspectJ join point and hands BuriedAspect a closure holding this listener, the view and that
 * join point. The closure's run calls onClick_aroundBody0, which dismisses the outer dialog. The
 * static join-point descriptor is built once at class load, so it is ready before any click.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MsgPushGuideDialog$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final MsgPushGuideDialog outerDialog;

    static {
        ajc$preClinit();
    }

    MsgPushGuideDialog$1(MsgPushGuideDialog dialog) {
        this.outerDialog = dialog;
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("MsgPushGuideDialog.java", MsgPushGuideDialog$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.widget.dialog.MsgPushGuideDialog$1", "android.view.View",
                "v", "", "void"), 64);
    }

    static final void onClick_aroundBody0(MsgPushGuideDialog$1 listener, View view, JoinPoint joinPoint) {
        listener.outerDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureArgs = {this, v, joinPoint};
            // The dialog is dismissed only when the closure's run is invoked from within
            // clickAfter.
            aspect.clickAfter(new MsgPushGuideDialog$1$OnClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ throws any Throwable unchanged without declaring it, since onClick cannot
            // declare checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
