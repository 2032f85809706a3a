/*
 * Handles clicks on the right area of testWebViewActivity's title bar. onClick builds a JoinPoint
 * for the click and wraps it in a PushToResidentClickRunner closure, then passes that closure to
 * BuriedAspect.clickAfter. The push action runs only if clickAfter invokes the closure, which
 * calls back into the static jumpToResidentPush with this listener. That method reads the
 * education fields of the activity this listener holds.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity;
import com.solsalor.yunque.base.AbsBaseActivity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResidentPushClickListener implements View.OnClickListener {

    /**
     * Static description of the click join point, filled once by initJoinPoints when the class
     * loads and shared by every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * The activity whose education fields and finish() jumpToResidentPush uses.
     */
    final testWebViewActivity activity;

    static {
        initJoinPoints();
    }

    ResidentPushClickListener(testWebViewActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory jpFactory = new Factory("testWebViewActivity.java", ResidentPushClickListener.class);
        ajc$tjp_0 = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.webs.testWebViewActivity$1", "android.view.View", "v", "", "void"), 94);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order must match the casts in PushToResidentClickRunner: listener at 0, View at
            // 1, JoinPoint at 2.
            Object[] closureArgs = new Object[]{this, v, joinPoint};
            // linkClosureAndJoinPoint binds this closure to the JoinPoint held as the last element
            // of closureArgs.
            aspect.clickAfter(new com.solsalor.yunque.activitys.webs.PushToResidentClickRunner(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Does nothing unless the auth check passes. It prefers patientEduInfo; otherwise it builds a
     * GetPatEduContentBody from favEduInfo, using patientEduId as its id. When both are null
     * nothing is opened, but the activity still finishes.
     */
    static final void jumpToResidentPush(ResidentPushClickListener listener, View v, JoinPoint point) {
        if (CheckAuthManager.getInstance().checkAuth(((AbsBaseActivity) listener.activity).mContext, AuthCode.AuthCode003003.getCode())) {
            if (listener.activity.patientEduInfo != null) {
                PushToResidentActivity.activityJump(listener.activity, listener.activity.patientEduInfo);
            } else if (listener.activity.favEduInfo != null) {
                GetPatEduContentBody body = new GetPatEduContentBody(listener.activity.favEduInfo);
                body.setId(listener.activity.patientEduId);
                PushToResidentActivity.activityJump(listener.activity, body);
            }
            listener.activity.finish();
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable propagates unchanged; the
        // return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
