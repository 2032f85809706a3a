/*
 * The concrete player page. guideListeners supplies four companion listener classes, each holding
 * this activity. onClick does not call handleClick directly: it hands BuriedAspect.clickAfter an
 * AjcClosure1 over this activity, the view and a JoinPoint made from the static ajc$tjp_0.
 */
package com.tencent.liteav.demo.player.demo;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Video page opened for H5 video links; page clicks go through BuriedAspect like the rest of the
 * app (the woven body is onClick_aroundBody0).
 */
public class YunqueVideoPlayerActivity extends GuidedPlayerActivity {
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs once on class load; the StaticPart names the public void onClick(View v) execution
        // that each JoinPoint points back to.
        Factory factory = new Factory("YunqueVideoPlayerActivity.java", YunqueVideoPlayerActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.tencent.liteav.demo.player.demo.YunqueVideoPlayerActivity", "android.view.View", "v", "", "void"), 80);
    }

    @Override
    protected View.OnClickListener[] guideListeners() {
        return new View.OnClickListener[]{new YunqueVideoPlayerActivity$3(this), new YunqueVideoPlayerActivity$4(this), new YunqueVideoPlayerActivity$5(this), new YunqueVideoPlayerActivity$6(this)};
    }

    static final void onClick_aroundBody0(YunqueVideoPlayerActivity activity, View view, JoinPoint joinPoint) {
        activity.handleClick(view);
    }

    @Override
    public void onClick(View view) {
        // The state array must stay in the order activity, view, JoinPoint, which is how the
        // closure unpacks it before calling onClick_aroundBody0.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        Object[] state = {this, view, joinPoint};
        try {
            // The click reaches handleClick only if BuriedAspect.clickAfter runs the closure.
            BuriedAspect.aspectOf().clickAfter(new YunqueVideoPlayerActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes any Throwable from the aspect, checked or not, out of onClick
            // unchanged.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original Throwable is thrown. The
        // declared RuntimeException return exists only so the caller can write throw.
        throw (T) thrown;
    }
}
