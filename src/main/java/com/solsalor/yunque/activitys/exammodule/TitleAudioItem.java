/*
 * Binds the question header row of an exam list: a type icon, the question text, and either a
 * tappable image or an audio player, depending on the stream type. The constructor splits the
 * question on the tag for that stream type. convert inflates the matching view stub and stores the
 * player views in fields. Audio goes through the shared MusicControl play service. This item
 * registers as the service's event listener when playback starts, and as the seek bar's listener,
 * so all those callbacks update the same fields. stopPlayback resets the views and stops the
 * service.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torvoza.getTest.TestBody;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.MusicControl;
import com.solsalor.bean.music.OnPlayerEventListener;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.music.SystemUtils;
import com.solsalor.yunque.widget.dialog.DialogFullScreenImg;
import com.solsalor.yunque.widget.view.MyImageSpan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 题目需要支持（文字、图片、音频）
 */
public class TitleAudioItem implements RecyclerItem, OnPlayerEventListener, SeekBar.OnSeekBarChangeListener {
    private static JoinPoint.StaticPart imageClickPart;

    private Context context;
    private ImageView playButton;
    private SeekBar seekBar;
    private TextView currentTimeView;
    private TextView totalTimeView;
    /**
     * The question split on the stream type's tag: index 0 is the text, and index 1 is the image
     * or audio URL when present.
     */
    private String[] parts;
    private int typeId;         //1单选  2多选  其他判断
    private int streamType;     //0文字  1图片  3音频
    private TestBody testBody;
    /**
     * playing records that this item has started playback. userSeeking is true while the user
     * drags the seek bar, so that player updates leave the thumb alone.
     */
    private boolean playing, userSeeking;
    private int lastProgress;

    static {
        initJoinPoints();
    }

    public TitleAudioItem(Context context, TestBody testBody) {
        this.context = context;
        this.testBody = testBody;
        typeId = testBody.getTypeId();
        streamType = testBody.getQuestionStreamType();

        // Any other stream type leaves parts null.
        if (streamType == 1) {
            parts = testBody.getQuestion().split("<img>");
        } else if(streamType == 3) {
            parts = testBody.getQuestion().split("<audio>");
        }else if(streamType == 0) {
            parts = testBody.getQuestion().split("<text>");
        }
    }

    // 埋点切面使用的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("TestTitleItem.java", TitleAudioItem.class);
        imageClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.exammodule.TestTitleItem",
                        "android.view.View", "v", "", "void"), 88);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_test_title;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        MyImageSpan imageSpan;
        // typeId 1 gets the radio icon, 2 the multi icon, and every other value the judge icon.
        if (typeId == 1) {
            imageSpan = new MyImageSpan(context, R.mipmap.icon_radio);
        } else if (typeId == 2) {
            imageSpan = new MyImageSpan(context, R.mipmap.icon_multi);
        } else {
            imageSpan = new MyImageSpan(context, R.mipmap.icon_judge);
        }

        // The three leading characters are placeholders covered by the image span (0 to 3), so the
        // icon is drawn in their place, followed by a space and the question text.
        String content = "一一一 " + parts[0];
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(imageSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(spannableString);

        helper.setSpannableText(R.id.tv_title_content, builder);
        // The image or player is set up only when the question carried a second part; with one
        // part, only the title text is shown.
        if (parts.length >= 2) {

            if (streamType == 1) { //图片
                ViewStub imageStub = helper.findView(R.id.vs_test_title_image);
                // inflate may run only once per stub; binding the same holder again skips it
                // because the stub is gone.
                if (imageStub != null && imageStub.getParent() != null) {
                    imageStub.inflate();
                }
                GlideImageLoader.displayImage(context, parts[1], helper.getImageView(R.id.iv_test_body_item));
                helper.getImageView(R.id.iv_test_body_item).setOnClickListener(this::onImageClick);
            } else if (streamType == 3) { //音频
                ViewStub audioStub = helper.findView(R.id.vs_audio_player);
                if (audioStub != null && audioStub.getParent() != null) {
                    audioStub.inflate();
                }
                // The player views are stored in fields, so the player callbacks, the seek bar
                // callbacks and stopPlayback act on the views from the last bind.
                playButton = helper.findView(R.id.iv_play);
                // throttleFirst lets the first tap through and drops further taps for two seconds.
                // Taps at 0 s, 1 s and 2.5 s give clicks at 0 s and 2.5 s.
                com.jakewharton.rxbinding2.view.RxView.clicks(playButton)
                        .throttleFirst(2L, TimeUnit.SECONDS)
                        .subscribe(o -> onPlayClick(o));
                currentTimeView = helper.getTextView(R.id.tv_current);
                totalTimeView = helper.getTextView(R.id.tv_total);
                seekBar = helper.findView(R.id.sb_progress);
                seekBar.setOnSeekBarChangeListener(this);
                // The bar stays disabled until onPlayerStart enables it, so it cannot be dragged
                // before playback begins.
                seekBar.setEnabled(false);
            }
        }

    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {

    }

    @Override
    public int getSpanSize() {
        return 1;
    }


    // -------------------------- aop -------------------------

    private void onImageClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(imageClickPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new TitleImageClickTask(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showFullScreenImage(TitleAudioItem thiz, View v, JoinPoint joinPoint) {
        DialogFullScreenImg dialogFullScreenImg = new DialogFullScreenImg(
                thiz.context, thiz.parts[1]);
        dialogFullScreenImg.show();
    }

    /**
     * The first click sets the flag and, when parts[1] is not empty, plays it as a Music item
     * carrying the question id. Every later click goes to playPause. parts[1] exists because the
     * button is only wired when parts has two elements. An empty URL still sets the flag, so the
     * next click calls playPause.
     */
    private void onPlayClick(Object o) throws Exception {
        if (playing) {
            MusicControl.Companion.get().getPlayService().playPause();
        } else {
            playing = true;
            if (!StringUtil.isEmpty(parts[1])) {
                Music item = new Music();
                item.setId(testBody.getId());
                item.setFilePath(parts[1]);
                startPlayback(item);
            }
        }
    }

    /**
     * Acts only for audio questions. It clears the flag, resets the bar, the labels and the button
     * when those views are bound, and stops the service. Any exception from the stop call is
     * ignored.
     */
    public void stopPlayback() {
        if (streamType == 3) {
            playing = false;
            if (seekBar != null && currentTimeView != null && playButton != null) {
                lastProgress = 0;
                seekBar.setProgress(0);
                currentTimeView.setText("00:00");
                totalTimeView.setText("--:--");
                playButton.setSelected(false);
            }
            try {
                MusicControl.Companion.get().getPlayService().stop();
            } catch (Exception e) {
            }
        }
    }

    // -------------------------- 播放相关 -------------------------

    private void syncPlayerState() {
        // Called from onPrepared. The service's total time becomes the bar's maximum and its
        // current position the progress; the buffered (secondary) progress starts at 0.
        int duration = MusicControl.Companion.get().getPlayService().getTotalTime();
        int progress = (int) MusicControl.Companion.get().getPlayService().getCurrentPosition();
        seekBar.setProgress(progress);
        seekBar.setSecondaryProgress(0);
        seekBar.setMax(duration);

        // Resetting lastProgress together with the label means the next change of at least a
        // second rewrites it.
        lastProgress = 0;
        currentTimeView.setText("00:00");
        if (duration > 0) {
            totalTimeView.setText(formatTime(duration));
        }
        // This local shadows the field and only sets the button; the playing field is left
        // unchanged.
        boolean playing = MusicControl.Companion.get().getPlayService().isPlaying()
                || MusicControl.Companion.get().getPlayService().isPreparing();
        playButton.setSelected(playing);
    }

    private void startPlayback(Music musicItem) {
        // Without a play service nothing starts and no listener is registered, even though
        // onPlayClick has already set playing.
        if (MusicControl.Companion.get().getPlayService() != null) {
            MusicControl.Companion.get().getPlayService().setOnPlayEventListener(this);
            MusicControl.Companion.get().getPlayService().play(musicItem);
        }
    }

    private String formatTime(long time) {
        return SystemUtils.formatTime("mm:ss", time);
    }

    @Override
    public void onChange(Music music) {

    }

    @Override
    public void onPlayerStart() {
        playButton.setSelected(true);
        seekBar.setEnabled(true);
    }

    @Override
    public void onPlayerPause() {
        playButton.setSelected(false);
    }

    @Override
    public void onPublish(int progress) {
        // Player progress is ignored while the user drags, so the thumb stays under the finger.
        if (!userSeeking) {
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (percent > 0) {
            // Turns a buffered percentage into bar units: with max 60000, 25 percent gives 15000.
            // A value of 0 leaves the previous secondary progress in place.
            seekBar.setSecondaryProgress(seekBar.getMax() * percent / 100);
        }
    }

    @Override
    public void onTimer(long remain) {

    }

    @Override
    public void onPrepared(Music music) {
        syncPlayerState();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == this.seekBar) {
            // Updates the label only once progress has moved at least SECOND_IN_MILLIS (1000) from
            // the value last shown, in either direction. From 0, a progress of 999 leaves the
            // label, while 1000 rewrites it and becomes the new reference.
            if (Math.abs(progress - lastProgress) >= DateUtils.SECOND_IN_MILLIS) {
                currentTimeView.setText(formatTime(progress));
                lastProgress = progress;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == this.seekBar) {
            userSeeking = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == this.seekBar) {
            userSeeking = false;
            // On release, the player seeks only when the service is playing or paused; otherwise
            // the thumb returns to 0.
            if (MusicControl.Companion.get().getPlayService().isPlaying() || MusicControl.Companion.get().getPlayService().isPausing()) {
                int progress = seekBar.getProgress();
                MusicControl.Companion.get().getPlayService().seekTo(progress);
            } else {
                seekBar.setProgress(0);
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onMusicListUpdate() {

    }

    // 原样抛出受检异常，不做包装
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
