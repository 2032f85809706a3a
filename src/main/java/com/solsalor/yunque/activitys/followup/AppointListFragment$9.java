/*
 * Dismisses the fragment's popupWindow when clicked and invokes no action listener. onClick wraps
 * this in a join point and a closure given to BuriedAspect.clickAfter. The static join point part
 * comes from createJoinPoints during class loading.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AppointListFragment$9 implements View.OnClickListener {
    final AppointListFragment fragment;

    AppointListFragment$9(AppointListFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(AppointListFragment$9 clickListener, View v,
                                  JoinPoint joinPoint) {
        // The popup must already exist on the fragment, since it is used without a null check.
        clickListener.fragment.popupWindow.dismiss();
    }

    // The click body runs through the click tracking aspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);
            BuriedAspect.aspectOf().clickAfter(
                    new AppointListFragment9Closure(
                            new Object[] { this, v, joinPoint }).linkClosureAndJoinPoint(
                            69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void createJoinPoints() {
        Factory factory = new Factory(
                "AppointListFragment.java", AppointListFragment$9.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.solsalor.yunque.activitys.followup.AppointListFragment$9",
                "android.view.View", "v", "", "void"), 510);
    }

    static {
        createJoinPoints();
    }

    /**
     * createJoinPoints sets this field in the static block above. Since this declaration has no
     * initializer, it does not reset that value.
     */
    private static JoinPoint.StaticPart joinPointStatic;

    /**
     * Rethrows any Throwable unchanged, checked ones included. The RuntimeException return type
     * only allows the throw rethrow(...) form at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
