/*
 * Handles the status-change action in the appointment list popup. onClickBody passes the
 * fragment's selectedAppoint to actionListener.onChangeStatus when a listener is set, then always
 * dismisses popupWindow. onClick does not call it directly. It builds a join point and gives
 * BuriedAspect.clickAfter a closure holding the listener, the view and that join point.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AppointListFragment$7 implements View.OnClickListener {
    final AppointListFragment fragment;

    AppointListFragment$7(AppointListFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(AppointListFragment$7 clickListener, View v,
                                  JoinPoint joinPoint) {
        if (clickListener.fragment.actionListener != null) {
            clickListener.fragment.actionListener.onChangeStatus(clickListener.fragment.selectedAppoint);
        }
        // popupWindow is not null-checked, so the fragment must have created it before this
        // listener can fire.
        clickListener.fragment.popupWindow.dismiss();
    }

    // The click body runs through the click tracking aspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);
            BuriedAspect.aspectOf().clickAfter(
                    new AppointListFragment7Closure(
                            new Object[] { this, v, joinPoint }).linkClosureAndJoinPoint(
                            69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void createJoinPoints() {
        Factory factory = new Factory(
                "AppointListFragment.java", AppointListFragment$7.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.solsalor.yunque.activitys.followup.AppointListFragment$7",
                "android.view.View", "v", "", "void"), 495);
    }

    static {
        createJoinPoints();
    }

    private static JoinPoint.StaticPart joinPointStatic;

    /**
     * The cast to the unchecked type parameter lets any Throwable, checked or not, leave onClick
     * without being declared. The RuntimeException return type lets callers write throw
     * rethrow(...), though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
