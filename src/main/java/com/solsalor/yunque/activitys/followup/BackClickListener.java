/*
 * Back-button click listener that closes the activity it was built with, shared by two activities
 * through its two constructors. A click is not handled directly. onClick builds an AspectJ join
 * point from the static part prepared when the class loads, and passes a FinishClickClosure to
 * BuriedAspect.clickAfter. The static helpers onBackClicked and finishOnClick each call finish on
 * the stored activity. Any Throwable from the aspect call is rethrown unchanged.
 */
package com.solsalor.yunque.activitys.followup;

import android.app.Activity;
import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackClickListener implements View.OnClickListener {

    /**
     * Held as a plain Activity so that either constructor's argument fits; finish is the only call
     * made on it.
     */
    final Activity activity;

    BackClickListener(EnteringManageActivity activity) {
        this.activity = activity;
    }

    BackClickListener(ResidentFuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The closure's argument array holds this listener, the clicked view and the join
            // point, in that order.
            BuriedAspect.aspectOf().clickAfter(new FinishClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final static void onBackClicked(BackClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    static final void finishOnClick(final BackClickListener controller, View v, JoinPoint joinPoint) {
        controller.activity.finish();
    }

    // 以非受检方式重新抛出切面中的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // 定义该类被处理的切面模版
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static void ajc$preClinit() {
        Factory factory = new Factory("EnteringManageActivity.java", BackClickListener.class);
        // Describes onClick as a public method taking one View and returning void. The click
        // handler reads this field, so it must be set before the first click.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.followup.EnteringManageActivity$1", "android.view.View", "view", "", "void"), 168);
    }

    static {
        // Runs once when the class loads, so ajc$tjp_0 is filled before any instance can receive a
        // click.
        ajc$preClinit();
    }
}
