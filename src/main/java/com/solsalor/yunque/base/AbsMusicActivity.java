/*
 * Base activity that places each subclass layout inside a parent layout with a mini music player
 * bar and keeps that bar in step with the play service. Content from setContentView goes into the
 * content container. Player callbacks and a MusicStartEvent update cover, title, times, progress
 * and the play button. The seek bar follows onPublish except while the user drags it, and a
 * release seeks only when the service is playing or paused. Clicks are reported through
 * BuriedAspect, and handleClick holds the per-button behaviour.
 */
package com.solsalor.yunque.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.OnPlayerEventListener;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.R;
import com.solsalor.yunque.eventbus.MusicStartEvent;
import com.solsalor.yunque.utils.music.SystemUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.greenrobot.eventbus.Subscribe;

public abstract class AbsMusicActivity extends AbsContentActivity implements OnPlayerEventListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private LinearLayout contentLayout;
    private ImageView coverImage;
    private TextView titleText;
    private TextView totalTimeText;
    private TextView currentTimeText;
    private SeekBar seekBar;
    private ImageView playButton;
    private ImageView closeButton;
    private FrameLayout miniPlayerLayout;

    private int progress;
    private boolean seeking;//进度条

    /**
     * Subclasses build their screen here; installViews delegates to it.
     */
    protected abstract void installContentView();

    @Override
    protected void installViews() {
        installContentView();
    }

    /**
     * Private, so it does not override any superclass method of the same name; it runs from
     * onCreate after super.onCreate returns.
     */
    private void initBaseData() {
        // Calls the superclass setContentView directly, because the overrides below add to
        // contentLayout, which is looked up only on the next line.
        super.setContentView(R.layout.layout_parent_player);//设置主界面布局
        mContext = this;//同样调用一次上下文
        contentLayout = findViewById(R.id.content);
        initMusicView();
    }

    private void initMusicView() {
       miniPlayerLayout = findViewById(R.id.layout_mini_player);
       closeButton = findViewById(R.id.iv_close);
       coverImage = findViewById(R.id.iv_cover);
       titleText = findViewById(R.id.tv_title);
       currentTimeText = findViewById(R.id.tv_current);
       totalTimeText = findViewById(R.id.tv_total);

       closeButton.setOnClickListener(this);

       seekBar = (SeekBar) findViewById(R.id.sb_progress);
       seekBar.setOnSeekBarChangeListener(this);

       playButton = findViewById(R.id.iv_play);
       playButton.setOnClickListener(this);
       miniPlayerLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEventMainThread(MusicStartEvent event) {
        if (event != null) {
            // A start event shows the bar and hides the close button; close reappears only after a
            // play click that leaves the service not playing.
            miniPlayerLayout.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
            onChangeImpl(event.getMusic());
        }
    }

    private void onChangeImpl(Music music) {
        // A null track leaves the bar unchanged.
        if (music == null) return;

        GlideImageLoader.displayImage(mContext,music.getAppImageUrl(),R.drawable.bk_placeholder,coverImage);

        seekBar.setProgress((int) getPlayService().getCurrentPosition());
        seekBar.setSecondaryProgress(0);
        // The track's total time becomes the bar maximum, so progress, buffering and seeking share
        // the units of getCurrentPosition and getTotalTime.
        seekBar.setMax((int) music.getTotalTime());
        // Resets the remembered progress so the label threshold in onProgressChanged is measured
        // from 0 for the new track.
        progress = 0;
        currentTimeText.setText("00:00");
        totalTimeText.setText(formatTime(music.getTotalTime()));
        titleText.setText(music.getTitle());

        // Selected means playing or preparing, matching onPlayerStart and onPlayerPause.
        playButton.setSelected(getPlayService().isPlaying() || getPlayService().isPreparing());
    }

    private String formatTime(long time) {
        return SystemUtils.formatTime("mm:ss", time);
    }

    @Override
    public void onChange(Music music) {
        onChangeImpl(music);
    }

    @Override
    public void onPlayerStart() {
        playButton.setSelected(true);
    }

    @Override
    public void onPlayerPause() {
        playButton.setSelected(false);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (percent > 0) {
            // The percent is scaled to the bar maximum; for example, max 240000 at 25 percent
            // gives 60000, and a percent of 0 leaves the secondary progress as it is.
            seekBar.setSecondaryProgress(seekBar.getMax() * percent / 100);
        }
    }

    @Override
    public void onTimer(long remain) {
    }

    @Override
    public void onMusicListUpdate() {
    }

    @Override
    public void setContentView(int layoutResID) {
        // inflate with attachToRoot false takes layout params from contentLayout and returns the
        // inflated view, which the addView that follows then attaches.
        View view = LayoutInflater.from(this).inflate(layoutResID, contentLayout, false);
        contentLayout.addView(view);
    }

    @Override
    public void setContentView(View view) {
        // Views added this way also land in contentLayout rather than replacing the player layout.
        contentLayout.addView(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The setContentView overrides need contentLayout, which is set only here, after
        // super.onCreate has returned.
        initBaseData();
    }

    private static JoinPoint.StaticPart onClickStaticPart = null;
    static {
        // Builds, once per class, the static description of the onClick(View v) execution used for
        // the join point created on each click.
        Factory factory = new Factory("AbsMusicActivity.java", AbsMusicActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "onClick",
                "com.solsalor.yunque.base.AbsMusicActivity",
                "android.view.View",
                "v",
                "",
                "void"),
                100);
    }

    @Override
    public void onClick(View v) {
        try {
            // Each click is wrapped, with this activity, the view and a join point, into a
            // MusicStateTask and passed to BuriedAspect.clickAfter.
            BuriedAspect.aspectOf().clickAfter(new MusicStateTask(new Object[] { this, v,  Factory.makeJP(onClickStaticPart, this, this, v) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged; the throw keyword lets the
            // compiler treat this line as an exit.
            throw rethrow(throwable);
        }
    }

    /**
     * Static and given the activity explicitly, so it can reach that instance's private fields and
     * play; views other than close and play are ignored.
     */
    static final void handleClick(AbsMusicActivity currentActivity, View v, JoinPoint joinPoint){
        switch (v.getId()) {
            case R.id.iv_close:
                // Closing stops playback and hides the whole bar.
                currentActivity.getPlayService().stop();
                currentActivity.miniPlayerLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_play:
                currentActivity.play();
                // Checked after playPause, so the close button shows only when the toggle left the
                // service not playing.
                if (currentActivity.getPlayService().isPlaying()){
                    currentActivity.closeButton.setVisibility(View.GONE);
                }else{
                    currentActivity.closeButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Each seek callback compares the instance, so other seek bars using this listener are
        // ignored.
        if (seekBar == this.seekBar) {
            seeking = true;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The time label is rewritten only when progress moves at least 1000 from the last shown
        // value: from 5000, a move to 5600 is skipped, while 6000 updates it and becomes the new
        // reference.
        if (seekBar == this.seekBar && Math.abs(progress - this.progress) >= 1000) {
            this.currentTimeText.setText(formatTime(progress));
            this.progress = progress;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == this.seekBar) {
            // Dragging ends here, which lets onPublish move the bar again.
            seeking = false;

            // Seeks only when the service is playing or paused; otherwise the bar snaps back to 0.
            if (getPlayService().isPlaying() || getPlayService().isPausing()) {
                int progress = seekBar.getProgress();
                getPlayService().seekTo(progress);
            } else {
                seekBar.setProgress(0);
            }
        }
    }

    @Override
    public void onPublish(int progress) {
        // Playback updates are ignored while the user drags, so they do not move the thumb away.
        if (!seeking) {
            seekBar.setProgress(progress);
        }
    }

    private void play() {
        getPlayService().playPause();
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
