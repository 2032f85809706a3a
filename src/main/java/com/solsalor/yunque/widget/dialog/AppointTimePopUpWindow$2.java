/*
 * Cancel-button handler that dismisses its owning popup, with each click passed through
 * BuriedAspect. onClick builds an AspectJ join point from a static part prepared once at class
 * load. It wraps listener, view and join point in a closure for clickAfter. The dismissal happens
 * only when that closure's run is called.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AppointTimePopUpWindow$2 implements View.OnClickListener {
    AppointTimePopUpWindow$2(AppointTimePopUpWindow appointTimePopUpWindow) {
        owner = appointTimePopUpWindow;
    }

    final AppointTimePopUpWindow owner;
    /**
     * Stays null until the static initializer calls ajc$preClinit, which runs before any onClick
     * can use it.
     */
    private static JoinPoint.StaticPart joinPoint0 = null;

    static void ajc$preClinit() {
        Factory factory = new Factory("AppointTimePopUpWindow.java", AppointTimePopUpWindow$2.class);
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.widget.dialog.AppointTimePopUpWindow$2", "android.view.View", "v", "", "void"), 65);
    }

    /**
     * Click body: closes the owning popup; the view and join point arguments are not read.
     */
    static final void onClick_aroundBody0(AppointTimePopUpWindow$2 appointTimePopUpWindow$2, View view, JoinPoint joinPoint) {
        appointTimePopUpWindow$2.owner.dismiss();
    }

    static {
        ajc$preClinit();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPoint0, this, this, view);
            BuriedAspect.aspectOf().clickAfter(new AppointTimePopUpWindow$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any failure from the aspect or the body up unchanged, checked exceptions
            // included.
            throw rethrow$(throwable);
        }
    }

    /**
     * Throws its argument unchanged; Java infers T as RuntimeException at the call, so checked
     * exceptions escape without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
