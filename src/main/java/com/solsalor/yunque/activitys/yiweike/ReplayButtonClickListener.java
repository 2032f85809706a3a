/*
 * Handles taps on the replay control of a finished video. onClick passes the listener, the view
 * and a join point from the class-wide static part to BuriedAspect's clickAfter advice through a
 * ContentClickClosure. handleClick clears the finish state and plays the video again.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReplayButtonClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final YiWeiKeVideoView owner;

    static {
        initStaticParts();
    }

    ReplayButtonClickListener(YiWeiKeVideoView owner) {
        this.owner = owner;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("YWKVideoView.java", ReplayButtonClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.yiweike.YWKVideoView$8", "android.view.View",
                "arg0", "", "void"), 295);
    }

    @Override
    public void onClick(View v) {
        try {
            BuriedAspect.aspectOf().clickAfter(new ContentClickClosure(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void handleClick(ReplayButtonClickListener replayButtonClickListener, View arg0, JoinPoint joinPoint) {
        // Drops any pending message 1 on the owner's handler so it cannot act after the replay
        // begins; the finish cover is then hidden so it does not sit over the new playback.
        replayButtonClickListener.owner.mHandler.removeMessages(1);
        replayButtonClickListener.owner.mFinishCover.setVisibility(View.GONE);
        replayButtonClickListener.owner.playVideo();
    }

    // Rethrows the advice's checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This method never returns; the throw at the call site only satisfies the compiler.
        throw (T) thrown;
    }
}
