/*
 * Plays a downloaded lecture from the DownloadInfo in the "less_info" extra, keeping the screen on
 * while the activity lives. Playback pauses and resumes with the activity, and rotation switches
 * between a 210dp portrait player with a close button and a full-screen landscape one. Leaving by
 * the close button or the back key saves the current play time through DownloadManager and
 * finishes. Every onStop then either posts the time to the joinCourse endpoint or, when offline,
 * queues the lecture in LectureCache with its last time.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.request.RequestHelper;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.JoinCourseBean;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketjoinCourseEntity;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;
import com.solsalor.yunque.network.netchange.NetworkChecker;
import com.solsalor.yunque.view.videoview.OrientationUtils;
import com.solsalor.yunque.view.videoview.TCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放页面
 */
public class CachePlayActivity extends AbsContentActivity implements View.OnClickListener {

    private Context context;
    private TCVideoPlayer videoPlayer;
    private ImageView closeButton;
    private LecturesBean lecture;
    /**
     * Source of lecture, which is built from it with hasCache set; both stay null if the extra is
     * missing.
     */
    private DownloadInfo downloadInfo;

    private PowerManager.WakeLock wakeLock;

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_course_play_new);
        context = this;
        videoPlayer = findViewById(R.id.mVideoPlayer);
        videoPlayer.findViewById(R.id.mStartButton).setVisibility(View.GONE);
        videoPlayer.findViewById(R.id.mLiveLevelIcon).setVisibility(View.GONE);
        closeButton = findViewById(R.id.close);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on and bright during playback. It is acquired
        // without a timeout and released in onDestroy.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Live");
        // Without reference counting, the single release in onDestroy frees the lock however many
        // times it was acquired.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();

        if (getIntent() != null && getIntent().getParcelableExtra("less_info") != null) {
            downloadInfo = getIntent().getParcelableExtra("less_info");
            lecture = new LecturesBean(downloadInfo);
            lecture.setHasCache(true);
            videoPlayer.playLecture(lecture, true);
        } else {
            // With no download info the activity shows a toast and finishes, and lecture stays
            // null.
            CommonUtilsKt.INSTANCE.showToast("抱歉,视频信息不存在!");
            finish();
        }
    }

    @Override
    protected void registerEvents() {

        videoPlayer.setBackClickListener(new TCVideoPlayer.BackClickListener() {

            @Override
            public void onBackClick() {
            }

            @Override
            public void onFullScreenClick() {
                // On this player the full-screen button closes the page, returning RESULT_OK with
                // an empty intent to the caller.
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onFavorClick() {

            }

            @Override
            public void onRotateClick() {

            }
        });
        closeButton.setOnClickListener(this);
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(final View view) {
        // Saves progress locally before finishing. Finishing then leads to onStop, which records
        // the time again and reports it to the server when online.
        if (view.getId() == R.id.close) {
            OutPacketjoinCourseEntity.RequestListBody body = new OutPacketjoinCourseEntity.RequestListBody();
            body.setCourseId(lecture.getCourseId());
            body.setChapterId(lecture.getChapterId());
            body.setLectureId(lecture.getLectureId());
            body.setTime(lecture.getTime());
            body.setNowTime(videoPlayer.getPlayerTime());
            DownloadManager.getInstance().updateReadProgress(body);

            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing only a held lock avoids releasing one that is no longer held.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (videoPlayer != null) {
            videoPlayer.cancelHideTimer();
            videoPlayer.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.resumePlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.pausePlayback();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is always consumed here. It saves the same progress body as the close button and
        // finishes, so super.onKeyDown and onBackPressed are never reached for it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            OutPacketjoinCourseEntity.RequestListBody body = new OutPacketjoinCourseEntity.RequestListBody();
            body.setCourseId(lecture.getCourseId());
            body.setChapterId(lecture.getChapterId());
            body.setLectureId(lecture.getLectureId());
            body.setTime(lecture.getTime());
            body.setNowTime(videoPlayer.getPlayerTime());
            DownloadManager.getInstance().updateReadProgress(body);

            finish();

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait restores the 210dp player container, shows the close button and custom views,
        // and lays content under the status bar with stable insets. Any other orientation goes
        // full screen in sticky immersive mode, hides them and lets the container fill its parent.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            OrientationUtils.applyPortrait(context, true, true);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            closeButton.setVisibility(View.VISIBLE);

            // The height is set on the player's parent container, not on the player itself.
            ViewGroup viewGroup = (ViewGroup) videoPlayer.getParent();
            ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen.dp_210);
            viewGroup.setLayoutParams(params);

            showCustomerView();
        } else {
            hideCustomerView();
            OrientationUtils.applyLandscape(context, true, true);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            closeButton.setVisibility(View.GONE);

            ViewGroup viewGroup = (ViewGroup) videoPlayer.getParent();
            ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            viewGroup.setLayoutParams(params);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When offline, the lecture is queued in LectureCache with its last play time instead of
        // being sent.
        if (NetworkChecker.isConnected(CachePlayActivity.this)) {
            submitJoinCourse(videoPlayer.getPlayerTime());
        } else {
            lecture.setLastTime(videoPlayer.getPlayerTime());
            LectureCache.getLectures().add(lecture);
        }
    }

    /**
     * Builds a one-item request list for the lecture with nowTime as the current position, updates
     * local read progress with the same body, and posts the list to scContentsUrl plus
     * "joinCourse/".
     */
    private void submitJoinCourse(int nowTime) {
        OutPacketjoinCourseEntity entity = new OutPacketjoinCourseEntity();

        List<OutPacketjoinCourseEntity.RequestListBody> list = new ArrayList<>();
        OutPacketjoinCourseEntity.RequestListBody body = new OutPacketjoinCourseEntity.RequestListBody();
        body.setCourseId(lecture.getCourseId());
        body.setChapterId(lecture.getChapterId());
        body.setLectureId(lecture.getLectureId());
        body.setTime(lecture.getTime());
        body.setNowTime(nowTime);
        list.add(body);

        entity.setRequestList(list);

        DownloadManager.getInstance().updateReadProgress(body);

        String str = PostRequest.getPostString(entity);
        // Only a success callback is given; the reply is parsed into a JoinCourseBean.
        RequestHelper.getInstance().sendRequestSilently(Request.Method.POST, Contant.scContentsUrl + "joinCourse/", str,
                response -> {
                    JoinCourseBean joinCourseBean = RequestHelper.getInstance().fromJson2(response, JoinCourseBean.class);
                });
    }

}
