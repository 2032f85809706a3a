/*
 * Handles taps on the full-screen button by asking the owning activity to show full screen. Like
 * the play and replay listeners, onClick hands the listener, the view and a join point from the
 * class-wide static part to BuriedAspect's clickAfter advice inside a FullscreenClickClosure, and
 * handleClick holds the action.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenButtonClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final YiWeiKeVideoView owner;

    static {
        initStaticParts();
    }

    ScreenButtonClickListener(YiWeiKeVideoView owner) {
        this.owner = owner;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("YWKVideoView.java", ScreenButtonClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.yiweike.YWKVideoView$4", "android.view.View", "v",
                "", "void"), 235);
    }

    @Override
    public void onClick(View v) {
        try {
            BuriedAspect.aspectOf().clickAfter(new FullscreenClickClosure(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts owner.context to YiWeiKeActivity, so the view must belong to that activity or the cast
     * throws ClassCastException; the view and join point arguments are not used.
     */
    static final void handleClick(ScreenButtonClickListener screenButtonClickListener, View v, JoinPoint joinPoint) {
        ((YiWeiKeActivity) screenButtonClickListener.owner.context).showFullScreen2();
    }

    // Rethrows the advice's checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
