/*
 * Click listener that, through BuriedAspect's click hook, cancels pending code-1 messages on a
 * YWKVideoView's handler, hides its next layout and asks it to play. onClick packs the listener,
 * the clicked view and a fresh join point into a HideControlsClickClosure and passes it to
 * BuriedAspect.clickAfter; the closure's run calls hideControls with those same three values. The
 * join point's static part is built once, when the class initializes, and all instances share it.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HideControlsClickListener implements View.OnClickListener {
    /**
     * Stays null until the static initializer runs ajc$preClinit, and every onClick call reads it
     * to build its join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final YWKVideoView videoView;

    static {
        // A static initializer runs before any instance can exist, so onClick never sees a null
        // static part.
        ajc$preClinit();
    }

    HideControlsClickListener(YWKVideoView videoView) {
        this.videoView = videoView;
    }

    // Builds the static join point describing onClick for the click tracking aspect
    private static void ajc$preClinit() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("YWKVideoView.java", HideControlsClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.yiweike.YWKVideoView$8", "android.view.View",
                "arg0", "", "void"), 325);
    }

    /**
     * Removing what==1 messages first means no queued message with that code reaches the handler
     * after the next layout is hidden and play is requested.
     */
    static final void hideControls(HideControlsClickListener hideControlsClickListener, View arg0, JoinPoint joinPoint) {

        hideControlsClickListener.videoView.mHandler.removeMessages(1);
        hideControlsClickListener.videoView.mNextLayout.setVisibility(View.GONE);
        hideControlsClickListener.videoView.onPlayClick();

    }

    @Override
    public void onClick(View arg0) {
        // The click body runs through BuriedAspect's click tracking advice
        try {
            // Each click gets a new join point with this listener as both this and target, and the
            // clicked view as the single argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order is fixed: HideControlsClickClosure.run casts index 0 to the listener,
            // index 1 to the View and index 2 to the JoinPoint.
            Object[] state = {this, arg0, joinPoint};
            aspect.clickAfter(new HideControlsClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
        // as is; the method never returns.
        throw (T) thrown;
    }
}
