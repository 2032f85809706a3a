/*
 * Closes the fragment's popupWindow on click without calling any action listener. onClick sends
 * the call through a join point and a closure passed to BuriedAspect.clickAfter. The join point's
 * static part is created once, when the class loads.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AppointListFragment$8 implements View.OnClickListener {

    final AppointListFragment fragment;

    AppointListFragment$8(AppointListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * popupWindow is dereferenced without a null check, so it must be set on the fragment before a
     * click arrives.
     */
    static final void onClickBody(AppointListFragment$8 clickListener, View v, JoinPoint joinPoint) {
        clickListener.fragment.popupWindow.dismiss();
    }

    // The click body runs through the click tracking aspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);
            // Each click creates a new join point and closure, while joinPointStatic is shared by
            // every instance of this listener.
            BuriedAspect.aspectOf().clickAfter(new AppointListFragment8Closure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("AppointListFragment.java", AppointListFragment$8.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.followup.AppointListFragment$8", "android.view.View", "v", "", "void"), 504);
    }

    static {
        createJoinPoints();
    }

    private static JoinPoint.StaticPart joinPointStatic;

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
