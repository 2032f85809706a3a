/*
 * Shows or hides a video item's controls when the video surface is tapped, but only for the item
 * that is currently playing and only once its player exists. Showing the controls also schedules
 * message what 0 on the owner's mHandler three seconds later, and that message hides them again.
 * Hiding the controls with a tap cancels that message. onClick passes an AspectJ join point,
 * prepared once in the static initializer, to BuriedAspect.clickAfter inside a closure.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VideoViewClickListener implements View.OnClickListener {

    final YWKVideoView owner;

    VideoViewClickListener(YWKVideoView owner) {
        this.owner = owner;
    }

    static final void handleVideoClick(VideoViewClickListener videoViewClickListener, View view, JoinPoint point) {
        Log.i("[YWKVideoView]", "mVideoView.onClick() : mPosition = " + videoViewClickListener.owner.mPosition + ", mCurrentPlayIndex = " + ((YiWeiKeActivity) videoViewClickListener.owner.mContext).playingIndex);
        // 显示控制栏
        if (((YiWeiKeActivity) videoViewClickListener.owner.mContext).playingIndex == videoViewClickListener.owner.mPosition && videoViewClickListener.owner.mPlayer != null) {
            // The play button image is refreshed from the player's current state before the
            // controls appear, so it matches playback even if that changed since the last tap.
            if (videoViewClickListener.owner.mPlayer.isPlaying()) {
                videoViewClickListener.owner.mPlayBtn.setImageResource(R.drawable.ic_tc_big_play);
            } else {
                videoViewClickListener.owner.mPlayBtn.setImageResource(R.drawable.ic_tc_big_pause);
            }

            if (videoViewClickListener.owner.mControlLayout.isShown()) {
                videoViewClickListener.owner.mPlayBtn.setVisibility(View.GONE);
                videoViewClickListener.owner.mControlLayout.setVisibility(View.GONE);
                // Dropping the pending what 0 keeps an old timer from hiding controls that a later
                // tap shows again.
                videoViewClickListener.owner.mHandler.removeMessages(0);
            } else {
                videoViewClickListener.owner.mPlayBtn.setVisibility(View.VISIBLE);
                videoViewClickListener.owner.mControlLayout.setVisibility(View.VISIBLE);
                Message message = videoViewClickListener.owner.mHandler.obtainMessage();
                message.what = 0;
                // Example: a tap at 10.0 s shows the controls, and the handler hides them at 13.0
                // s unless another tap or a seek-bar drag removes the message first.
                videoViewClickListener.owner.mHandler.sendMessageDelayed(message, 3000);
            }
        }
    }

    private static JoinPoint.StaticPart joinPoint = null;

    private static void initJoinPoint() {
        Factory factory = new Factory("YWKVideoView.java", VideoViewClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.yiweike.YWKVideoView$5", "android.view.View", "arg0", "", "void"), 272);
    }

    static{
        initJoinPoint();
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);

        BuriedAspect aspect = BuriedAspect.aspectOf();

        Object[] args = new Object[]{this, view, point};

        try {
            PauseClickClosure closure = new PauseClickClosure(args);
            aspect.clickAfter(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchanged; the unchecked cast is erased, so no throws clause is
     * needed.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
