/*
 * Shows the question stem of an exam question and, for audio questions, drives a small player. The
 * constructor splits the question on a marker chosen by its stream type, giving the text and an
 * optional attachment path. convert prefixes the text with a question-type icon and then either
 * shows an image attachment or binds the play button, time labels and seek bar into fields. Those
 * fields are shared with the seek bar and player callbacks, which need convert to have run first.
 * The first play tap registers this item as the play service's event listener and starts the
 * audio. Later events update the seek bar, labels and button, and resetPlayer stops playback and
 * clears the view.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torvoza.getTest.TestBody;
import com.jakewharton.rxbinding2.view.RxView;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.MusicControl;
import com.solsalor.bean.music.OnPlayerEventListener;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.music.SystemUtils;
import com.solsalor.yunque.widget.dialog.DialogFullScreenImg;
import com.solsalor.yunque.widget.view.MyImageSpan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 综合考试中的item展现形式
 */

public class TestTitleItem implements SeekBar.OnSeekBarChangeListener, OnPlayerEventListener, MultiItem {
    /**
     * Set once in the static initializer and reused for every image click.
     */
    private static JoinPoint.StaticPart imageClickPart;
    private TestBody testBody;
    private int typeId;
    private String[] parts;
    private int streamType;
    /**
     * Once true, further play taps toggle play and pause instead of starting the audio again; only
     * resetPlayer sets it back to false.
     */
    private boolean playing; // 是否已开始播放
    /**
     * While the user drags the seek bar, onPublish leaves the progress alone so it doesn't jump
     * under the finger.
     */
    private boolean tracking; // music专用
    /**
     * The seek bar, play button and time labels are assigned only in convert for audio questions,
     * and the player callbacks use them without null checks.
     */
    private SeekBar seekBar;
    private ImageView playButton;
    private Context context; // 上下文
    private TextView currentTimeView;
    private TextView totalTimeView;
    /**
     * Progress value last written to the current-time label, used to limit label updates to one
     * per second.
     */
    private int lastProgress;

    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param testBody 一条题目的内容
     */
    public TestTitleItem(Context context, TestBody testBody) {
        this.context = context;
        this.testBody = testBody;
        typeId = testBody.getTypeId();
        streamType = testBody.getQuestionStreamType();

        // For any stream type other than 0, 1 or 3, parts stays null, so convert must not be
        // called for such an item.
        switch (streamType) {
            case 0:
                parts = testBody.getQuestion().split("<text>");
                break;
            case 1:
                parts = testBody.getQuestion().split("<img>");
                break;
            case 3:
                parts = testBody.getQuestion().split("<audio>");
                break;
        }
    }

    /**
     * 格式化时间
     *
     * @param duration 参数
     * @return 返回对应格式的string
     */
    private String formatTime(long duration) {
        return SystemUtils.formatTime("mm:ss", duration);
    }

    /**
     * srollbar改变监听
     *
     * @param seekBar
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Callbacks from any other seek bar are ignored here and in the other seek bar methods.
        if (seekBar == this.seekBar) {
            tracking = true;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == this.seekBar) {
            // Progress is treated as milliseconds. With lastProgress 0, a value of 999 leaves the
            // label unchanged, while 1000 updates it and becomes the new lastProgress.
            if (Math.abs(progress - lastProgress) >= DateUtils.SECOND_IN_MILLIS) {
                currentTimeView.setText(formatTime(progress));
                lastProgress = progress;
            }
        }
    }

    /**
     * seekbar改变监听
     *
     * @param seekBar 参数
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == this.seekBar) {
            tracking = false;
            // Seeking only makes sense while audio is loaded. If the service is neither playing
            // nor paused, the bar snaps back to 0 instead of seeking.
            if (MusicControl.Companion.get().getPlayService().isPlaying()
                    || MusicControl.Companion.get().getPlayService().isPausing()) {
                int progress = seekBar.getProgress();
                MusicControl.Companion.get().getPlayService().seekTo(progress);
            } else {
                seekBar.setProgress(0);
            }
        }
    }

    @Override
    public void onChange(Music music) {
    }

    /**
     * 准备完成
     *
     */
    @Override
    public void onPrepared(Music music) {
        // Prepared is the first point where the total time is known, so the seek bar range and
        // labels are set up here.
        syncPlayerState();
    }

    /**
     * 开始播放
     */
    @Override
    public void onPlayerStart() {
        playButton.setSelected(true);
        // The seek bar is disabled in convert and only enabled here, so the user can't seek before
        // playback starts.
        seekBar.setEnabled(true);
    }

    /**
     * 暂停播放
     */
    @Override
    public void onPlayerPause() {
        playButton.setSelected(false);
    }

    /**
     * 播放完成
     */
    @Override
    public void onComplete() {
    }

    /**
     * 音乐列表更新
     */
    @Override
    public void onMusicListUpdate() {

    }

    @Override
    public void onTimer(long remain) {
    }

    /**
     * 重置音乐播放器
     */
    public void resetPlayer() {
        // Only audio questions have player state to reset, so calls on other items do nothing.
        if (streamType == 3) {
            playing = false;
            // The view is reset only after convert has bound the views; the flag is cleared and
            // playback is stopped either way.
            if (seekBar != null && currentTimeView != null && playButton != null) {
                lastProgress = 0;
                seekBar.setProgress(0);
                currentTimeView.setText("00:00");
                totalTimeView.setText("--:--");
                playButton.setSelected(false);
            }

            // Any exception while stopping is ignored, including one thrown when no play service
            // is available, so a reset never fails.
            try {
                MusicControl.Companion.get().getPlayService().stop();
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * 进入播放状态
     *
     * @param music 参数
     */
    private void playMusic(Music music) {
        if (MusicControl.Companion.get().getPlayService() != null) {
            // The listener is registered before play so that onPrepared, onPlayerStart and the
            // other events reach this item.
            MusicControl.Companion.get().getPlayService().setOnPlayEventListener(this);
            MusicControl.Companion.get().getPlayService().play(music);
        }
    }

    @Override
    public void onPublish(int progress) {
        // Drag position wins over published progress until onStopTrackingTouch clears tracking.
        if (!tracking) {
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (percent > 0) {
            seekBar.setSecondaryProgress(seekBar.getMax() * 100 / percent);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.test_title_item;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        MyImageSpan span;


        // typeId 1 gets the single-choice icon, 2 the multiple-choice icon, and any other value
        // the true-or-false icon.
        if (typeId == 1) {
            span = new MyImageSpan(context, R.drawable.ic_danxuan);
        } else if (typeId == 2) {
            span = new MyImageSpan(context, R.drawable.ic_duoxuan);
        } else {
            span = new MyImageSpan(context, R.drawable.ic_panduan);
        }

        // Placeholder characters that the image span covers; the span runs from 0 to
        // index.length(), so the icon replaces all three before the space and the question text.
        String index = "一一一";
        SpannableString spanleft = new SpannableString(index + " " + parts[0]);
        spanleft.setSpan(span, 0, index.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(spanleft);

        holder.setText(R.id.test_title, builder);

        if (parts.length >= 2) { //说明里面有图片
            // ================================ 图片试题
            if (streamType == 1) {
                View imgStub = holder.getView(R.id.attachment_img);
                // ViewStub.inflate throws once the stub has left its parent, so it is inflated
                // only while still attached, which makes a rebind safe.
                if (imgStub instanceof ViewStub && imgStub.getParent() != null) {
                    ((ViewStub) imgStub).inflate();
                }

                GlideImageLoader.displayImage(context, parts[1], holder.getImageView(R.id.test_img));
                holder.getImageView(R.id.test_img).setOnClickListener(view -> onImageClicked(view));
            } else if (streamType == 3) {  // ================================ 音频试题
                View audioStub = holder.getView(R.id.attachment_audio);
                if (audioStub instanceof ViewStub && audioStub.getParent() != null) {
                    ((ViewStub) audioStub).inflate();
                }

                playButton = holder.getView(R.id.img);
                // throttleFirst passes the first tap and drops any further taps within the next 2
                // seconds, so quick repeated taps don't start or toggle playback twice.
                RxView.clicks(playButton).throttleFirst(2, TimeUnit.SECONDS).subscribe(v -> {
                    if (playing) {
                        MusicControl.Companion.get().getPlayService().playPause();
                    } else {
                        playing = true;
                        // playing is already true at this point, so with an empty audio path
                        // nothing starts, and later taps go to playPause.
                        if (!StringUtil.isEmpty(parts[1])) {
                            Music music = new Music();
                            music.setId(testBody.getId());
                            music.setFilePath(parts[1]);
                            playMusic(music);
                        }
                    }
                });

                currentTimeView = holder.getTextView(R.id.tv_current);
                totalTimeView = holder.getTextView(R.id.tv_total);
                seekBar = holder.getView(R.id.sb_progress);
                // This item is the seek bar's listener, and the bar stays disabled until
                // onPlayerStart.
                seekBar.setOnSeekBarChangeListener(this);
                seekBar.setEnabled(false);
            }
        }
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }

    /**
     *  初始化界面，参数取0
     */
    private void syncPlayerState() {
        int duration = MusicControl.Companion.get().getPlayService().getTotalTime();
        int progress = (int) MusicControl.Companion.get().getPlayService().getCurrentPosition();
        // Position and total come from the play service, which treats the seek bar range as the
        // track length in milliseconds.
        seekBar.setProgress(progress);
        seekBar.setSecondaryProgress(0);
        seekBar.setMax(duration);
        lastProgress = 0;
        currentTimeView.setText("00:00");
        // With an unknown total of zero or less, the total label keeps its previous text.
        if (duration > 0) {
            totalTimeView.setText(formatTime(duration));
        }
        // The button counts as selected while preparing too, so it shows the playing state before
        // sound starts.
        playButton.setSelected(MusicControl.Companion.get().getPlayService().isPlaying() ||
                MusicControl.Companion.get().getPlayService().isPreparing());
    }

  static final void showFullScreenImage(TestTitleItem item, View v, JoinPoint joinpoint) {
        // parts[1] exists here because the image listener is only set when the question has an
        // image part.
        DialogFullScreenImg dsi = new DialogFullScreenImg(item.context, item.parts[1]);
        dsi.show();
    }

    /**
     * 点击图片：经埋点切面处理后显示大图
     */
    private void onImageClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(imageClickPart, this, this, view);
            // The state order this, view, join point must match the indexes read in the closure's
            // run method.
            BuriedAspect.aspectOf().clickAfter(new TestTitleItemClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        initJoinPoints();
    }

    /**
     * Runs from the static block, so the static part is ready before any instance handles an image
     * click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TestTitleItem.java", TestTitleItem.class);
        imageClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.exammodule.TestTitleItem", "android.view.View", "v", "", "void"), 88);
    }

    /**
     * Rethrows any Throwable, checked ones included, unchanged; the return type only allows throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
