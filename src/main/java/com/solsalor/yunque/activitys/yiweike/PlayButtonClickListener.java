/*
 * Handles taps on a video item's play button for the owning YiWeiKeVideoView. onClick packs the
 * listener, the view and a join point built from the class-wide static part into a
 * PlayerClickClosure for BuriedAspect's clickAfter advice. handleClick holds the logic: it
 * compares the owner's mPosition with the activity's currentPlayIndex, then starts, resumes or
 * pauses playback.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PlayButtonClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final YiWeiKeVideoView owner;

    static {
        initStaticParts();
    }

    PlayButtonClickListener(YiWeiKeVideoView owner) {
        this.owner = owner;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("YWKVideoView.java", PlayButtonClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.yiweike.YWKVideoView$1", "android.view.View", "v",
                "", "void"), 177);
    }

    @Override
    public void onClick(View view) {
        try {
            BuriedAspect.aspectOf().clickAfter(new PlayerClickClosure(new Object[]{this, view, Factory.makeJP(onClickStaticPart, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void handleClick(PlayButtonClickListener playButtonClickListener, View v, JoinPoint joinPoint) {
        Log.i("[YWKVideoView]", "mPlayBtn.onClick() : mPosition = " + playButtonClickListener.owner.mPosition + ", mCurrentPlayIndex = " + ((YiWeiKeActivity) playButtonClickListener.owner.context).currentPlayIndex);
        // The cast needs owner.context to be a YiWeiKeActivity. Equal indices mean this item is
        // the current one, so the tap toggles: currentPlayIndex 2 with mPosition 2 toggles, while
        // 3 with 2 switches to this item.
        if (((YiWeiKeActivity) playButtonClickListener.owner.context).currentPlayIndex == playButtonClickListener.owner.mPosition) {
            // When mVodPlayer is null, playback is started afresh instead of resumed.
            if (playButtonClickListener.owner.mVodPlayer == null) {
                playButtonClickListener.owner.playVideo();
            } else if (!playButtonClickListener.owner.mVodPlayer.isPlaying()) {
                // A player that exists but is idle resumes, and the owner is told that playback is
                // on.
                playButtonClickListener.owner.mVodPlayer.resume();
                playButtonClickListener.owner.onPlayStateChanged(true);
            } else {
                playButtonClickListener.owner.mVodPlayer.pause();
                playButtonClickListener.owner.mPlayButton.setImageResource(R.drawable.ic_tc_big_pause);
                playButtonClickListener.owner.onPlayStateChanged(false);
            }
        } else {
            // For another item, message 1 goes to the activity's handler before this view starts
            // its own video.
            Message msg1 = playButtonClickListener.owner.activityHandler.obtainMessage();
            msg1.what = 1;
            playButtonClickListener.owner.activityHandler.sendMessage(msg1);
            playButtonClickListener.owner.playVideo();
        }
    }

    // Rethrows the advice's checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable escape with no throws clause; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
