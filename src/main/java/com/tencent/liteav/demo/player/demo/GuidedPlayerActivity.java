/*
 * Builds its whole screen in code as a FrameLayout stack. The video view is at the bottom, then
 * the back button bar, the progress text and four masks, with the two centred guide masks added
 * last so they sit on top. Subclasses supply the mask listeners through guideListeners and send
 * View.OnClickListener clicks to handleClick. Guide progress lives in private SharedPreferences,
 * read in onCreate and written through putBoolean. Playback follows the lifecycle: resumed in
 * onResume, paused in onPause, stopped in onDestroy.
 */
package com.tencent.liteav.demo.player.demo;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Full-screen video page of the player demo module: plays the "video_url" extra with TXVodPlayer
 * and, on first use, walks through a two-step guide (masks over the picture, the title and the
 * list) whose progress is kept in preferences.
 */
public abstract class GuidedPlayerActivity extends AppCompatActivity implements View.OnClickListener, ITXVodPlayListener {
    /**
     * The preferences file shared by putBoolean and getBoolean.
     */
    private static final String PREFS = "liteav_player_guide";
    protected View mTitleMask;
    protected View mListMask;
    protected RelativeLayout mRelativeMaskOne;
    protected RelativeLayout mRelativeMaskTwo;
    protected TextView mBackView;
    protected TextView mProgressView;
    protected TXCloudVideoView mVideoView;
    /**
     * Created in onCreate; onResume, onPause and onDestroy all use it without a null check.
     */
    protected TXVodPlayer mVodPlayer;

    /** Listeners of guide step one, step two, the title mask and the list mask. */
    protected abstract View.OnClickListener[] guideListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mVideoView = new TXCloudVideoView(this);
        root.addView(mVideoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LinearLayout title = new LinearLayout(this);
        mBackView = new TextView(this);
        mBackView.setText("返回");
        mBackView.setTextColor(Color.WHITE);
        mBackView.setPadding(32, 32, 32, 32);
        mBackView.setOnClickListener(this);
        title.addView(mBackView);
        root.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mProgressView = new TextView(this);
        mProgressView.setTextColor(Color.WHITE);
        mProgressView.setPadding(32, 32, 32, 32);
        root.addView(mProgressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The array must hold at least four listeners; a shorter one throws
        // ArrayIndexOutOfBoundsException here, before the layout is set.
        View.OnClickListener[] l = guideListeners();
        mTitleMask = mask(root, Gravity.TOP, l[2], null);
        mListMask = mask(root, Gravity.BOTTOM, l[3], null);
        // The cast holds because mask always builds a RelativeLayout.
        mRelativeMaskOne = (RelativeLayout) mask(root, Gravity.CENTER, l[0], "点击画面可暂停或继续播放");
        mRelativeMaskTwo = (RelativeLayout) mask(root, Gravity.CENTER, l[1], "左右滑动可调节播放进度");
        // Keys not yet written read as false. A first visit shows step one plus both edge masks;
        // after step one, step two shows instead; once both are done, every mask is gone.
        boolean oneDone = getBoolean("is_guide_one_finish");
        boolean twoDone = getBoolean("is_guide_two_finish");
        mRelativeMaskOne.setVisibility(oneDone ? View.GONE : View.VISIBLE);
        mRelativeMaskTwo.setVisibility(oneDone && !twoDone ? View.VISIBLE : View.GONE);
        // The title and list masks stay visible until both steps are done.
        int masks = oneDone && twoDone ? View.GONE : View.VISIBLE;
        mTitleMask.setVisibility(masks);
        mListMask.setVisibility(masks);
        setContentView(root);

        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setPlayerView(mVideoView);
        mVodPlayer.setVodListener(this);
        mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        String url = getIntent().getStringExtra("video_url");
        // An empty or absent extra and a nonzero startPlay result are handled alike: the page
        // stays open, showing only the toast.
        if (TextUtils.isEmpty(url) || mVodPlayer.startPlay(url) != 0) {
            Toast.makeText(this, "视频地址无效", Toast.LENGTH_SHORT).show();
        }
        // Taps on the picture toggle pause and resume. While a centred guide mask is visible, it
        // covers the video view and takes those taps instead.
        mVideoView.setOnClickListener(v -> {
            if (mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
            } else {
                mVodPlayer.resume();
            }
        });
    }

    private View mask(FrameLayout root, int gravity, View.OnClickListener listener, String text) {
        RelativeLayout mask = new RelativeLayout(this);
        mask.setBackgroundColor(0x99000000);
        // Setting a click listener also makes the mask clickable, so it takes touches meant for
        // the views beneath it.
        mask.setOnClickListener(listener);
        if (text != null) {
            TextView tv = new TextView(this);
            tv.setText(text);
            tv.setTextColor(Color.WHITE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            mask.addView(tv, lp);
        }
        // Centre masks fill the screen. Top and bottom masks are 160 raw pixels tall, not scaled
        // by density.
        int h = gravity == Gravity.CENTER ? FrameLayout.LayoutParams.MATCH_PARENT : 160;
        root.addView(mask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h, gravity));
        return mask;
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but getBoolean already sees the new value in
        // memory.
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /** Body of the page's own clicks (the back button). */
    protected void handleClick(View view) {
        // Any other view passed in is ignored.
        if (view == mBackView) {
            finish();
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            // Each value is split into minutes and two-digit seconds without hours. For example,
            // progress 125 and duration 3671 show "2:05 / 61:11". A duration of 0 or less drops
            // the total part.
            mProgressView.setText(progress / 60 + ":" + String.format("%02d", progress % 60)
                    + (duration > 0 ? " / " + duration / 60 + ":" + String.format("%02d", duration % 60) : ""));
        } else if (event == TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND || event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first start, right after startPlay in onCreate.
        mVodPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVodPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is stopped before its view is released. The true argument asks it to clear
        // the last frame.
        mVodPlayer.stopPlay(true);
        mVideoView.onDestroy();
        super.onDestroy();
    }
}
