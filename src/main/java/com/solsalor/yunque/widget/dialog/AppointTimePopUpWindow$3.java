/*
 * Confirm-button handler that reports the wheel's current entry and then closes the popup, with
 * each click passed through BuriedAspect. onClick wraps listener, view and a join point in a
 * closure for clickAfter. The body runs only when that closure's run is called.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AppointTimePopUpWindow$3 implements View.OnClickListener {
    AppointTimePopUpWindow$3(AppointTimePopUpWindow appointTimePopUpWindow) {
        owner = appointTimePopUpWindow;
    }

    final AppointTimePopUpWindow owner;
    private static JoinPoint.StaticPart joinPoint0 = null;

    static void ajc$preClinit() {
        Factory factory = new Factory("AppointTimePopUpWindow.java", AppointTimePopUpWindow$3.class);
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.widget.dialog.AppointTimePopUpWindow$3", "android.view.View", "v", "", "void"), 71);
    }

    /**
     * Without a listener the click only dismisses. With one, mList must already be set by setData,
     * and the wheel index must fall inside it.
     */
    static final void onClick_aroundBody0(AppointTimePopUpWindow$3 appointTimePopUpWindow$3, View view, JoinPoint joinPoint) {
        if (appointTimePopUpWindow$3.owner.mListener != null) {
            // The wheel's selected index picks the string from mList, e.g. items ["30","60"] with
            // index 1 gives onClickConfirm("60").
            appointTimePopUpWindow$3.owner.mListener.onClickConfirm(appointTimePopUpWindow$3.owner.mList.get(appointTimePopUpWindow$3.owner.mLoopView.getSelectedItem()));
        }
        // Runs after the callback, so the listener sees the popup still open.
        appointTimePopUpWindow$3.owner.dismiss();
    }

    static {
        ajc$preClinit();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPoint0, this, this, view);
            BuriedAspect.aspectOf().clickAfter(new AppointTimePopUpWindow$3$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any failure from the listener or the dismiss up unchanged, checked exceptions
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
