/*
 * Handles taps on a video item's big play button by choosing between pause, resume and a fresh
 * start. The choice depends on whether the activity's playingIndex equals the owner's mPosition
 * and whether the owner still holds a TXVodPlayer. A pause posts a resource record with status 2
 * and a resume posts status 1. Tapping an item that is not current first sends message what 1 to
 * the list handler, then starts playback on this item. onClick hands an AspectJ join point,
 * prepared once in the static initializer, to BuriedAspect.clickAfter.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PlayBtnClickListener implements View.OnClickListener {

    final YWKVideoView owner;

    PlayBtnClickListener(YWKVideoView owner) {
        this.owner = owner;
    }

    static final void handlePlayClick(PlayBtnClickListener playBtnClickListener, View view, JoinPoint point) {
        // mContext is cast to YiWeiKeActivity, so the owner must have been built with that
        // activity as its context.
        Log.i("[YWKVideoView]", "mPlayBtn.onClick() : mPosition = " + playBtnClickListener.owner.mPosition + ", mCurrentPlayIndex = " + ((YiWeiKeActivity) playBtnClickListener.owner.mContext).playingIndex);
        // 开始播放
        if (((YiWeiKeActivity) playBtnClickListener.owner.mContext).playingIndex == playBtnClickListener.owner.mPosition) {
            // Only a player that exists and is playing is paused; the owner's record call does
            // nothing for a logged-out user.
            if (playBtnClickListener.owner.mPlayer != null && playBtnClickListener.owner.mPlayer.isPlaying()) {
                playBtnClickListener.owner.mPlayer.pause();
                playBtnClickListener.owner.mPlayBtn.setImageResource(R.drawable.ic_tc_big_pause);
                playBtnClickListener.owner.setPlayingState(false);

                playBtnClickListener.owner.postResourceRecord2(2);
            } else if (playBtnClickListener.owner.mPlayer == null) {
                // No player exists yet or it was released, so playback starts again from the url.
                playBtnClickListener.owner.onPlayClick();
            } else {
                playBtnClickListener.owner.mPlayer.resume();
                playBtnClickListener.owner.setPlayingState(true);

                playBtnClickListener.owner.postResourceRecord2(1);
            }
        } else {
            // Another item was current, so the list handler is told first, then onPlayClick
            // creates or reuses this item's player, possibly after a mobile-data prompt.
            Message msgFlash = playBtnClickListener.owner.mListHandler.obtainMessage();
            msgFlash.what = 1;
            playBtnClickListener.owner.mListHandler.sendMessage(msgFlash);

            playBtnClickListener.owner.onPlayClick();
        }
    }

    private static JoinPoint.StaticPart joinPoint = null;

    private static void initJoinPoint() {
        Factory factory = new Factory("YWKVideoView.java", PlayBtnClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.yiweike.YWKVideoView$1", "android.view.View", "v", "", "void"), 200);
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
            ViewClickClosure closure = new ViewClickClosure(args);
            aspect.clickAfter(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it; the erased cast lets checked exceptions pass
     * undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
