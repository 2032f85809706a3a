/*
 * Handles the send action in the appointment list popup. onClick builds a join point and passes a
 * closure holding the listener, the view and that join point to BuriedAspect.clickAfter.
 * onClickBody calls actionListener.onSendAppoint with the fragment's selectedAppoint when a
 * listener is set, then dismisses popupWindow. The join point's static part is built once, when
 * the class loads.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AppointListFragment$6 implements View.OnClickListener {
    final AppointListFragment fragment;

    AppointListFragment$6(AppointListFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(AppointListFragment$6 clickListener, View v, JoinPoint joinPoint) {
        // Only the callback is guarded, so the popup is dismissed even when actionListener is
        // null.
        if (clickListener.fragment.actionListener != null) {
            clickListener.fragment.actionListener.onSendAppoint(clickListener.fragment.selectedAppoint);
        }
        clickListener.fragment.popupWindow.dismiss();
    }

    // The click body runs through the click tracking aspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);
            BuriedAspect.aspectOf().clickAfter(
                    new AppointListFragment6Closure(
                            new Object[] { this, v, joinPoint }).linkClosureAndJoinPoint(
                            69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void createJoinPoints() {
        Factory factory = new Factory(
                "AppointListFragment.java", AppointListFragment$6.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.solsalor.yunque.activitys.followup.AppointListFragment$6",
                "android.view.View", "v", "", "void"), 485);
    }

    static {
        // joinPointStatic is declared below with no initializer, so the value set here stays in
        // place. An initializer added there would run after this block and overwrite it.
        createJoinPoints();
    }

    private static JoinPoint.StaticPart joinPointStatic;

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
