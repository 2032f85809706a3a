/*
 * One list item that plays a course video with a TXVodPlayer and draws its own controls, favorite
 * button and a next-course countdown. Player events come in through onPlayEvent, which updates the
 * UI and reports to the owner through listenerHandler messages. Each click goes first to the
 * BuriedAspect tracking advice, and the advice resumes the real action through a closure that
 * calls one of the static handlers. Playback is allowed only while the static
 * PlayerState.playingIndex equals this item's position. The delayed controlHandler messages drive
 * both the auto-hide of the controls and the countdown to the next course.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.volley.request.RequestHelper;
import com.torvoza.account.utils.ShanyanUtil;
import com.torvoza.resourceRecord.ResourceRecordRequest;
import com.torvoza.resourceRecord.ResourceRecordService;
import com.torvoza.shoucang.ShouCangRequest;
import com.torvoza.shoucang.ShouCangService;
import com.torvoza.yiweike.YiWeiKeBean;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.JoinCourseBean;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketjoinCourseEntity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.common.utils.ConnectUtil;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A single course item that also acts as its player's listener. It is built from a YiWeiKeBean,
 * and the parent layout is inflated into it when it is constructed.
 */
public class YiWeiKeVideoView extends LinearLayout implements ITXLivePlayListener {

    private static final String TAG = "[YWKVideoView]";
    private Context context;
    private YiWeiKeBean bean;

    private View rootView;

    private LayoutInflater inflater;

    private RelativeLayout videoParent;
    private RelativeLayout videoLayout;
    private TXCloudVideoView videoView;
    private ImageView coverImage;
    private LinearLayout controlBar;
    private SeekBar seekBar;
    private TextView currentTimeText;
    private TextView totalTimeText;
    private ImageView playButton;
    private TextView titleText;
    private TextView learnersText;
    private ImageView favoriteButton;
    private ImageView detailButton;
    private RelativeLayout nextCoursePanel;
    private ImageView nextCourseCover;
    private TextView countdownText;
    private TextView cancelNextText;
    private ProgressBar loadingBar;


    /**
     * Created the first time setupPlayer runs and set back to null by releasePlayer;
     * togglePlayPause treats null as a signal to start over from playUrl.
     */
    private TXVodPlayer player;

    private String imageUrl = "";
    private String playUrl = "";
    private boolean isFavorite = false;
    /**
     * Last progress value received from a PLAY_PROGRESS event; it is sent as nowTime when the
     * course-join report goes out at the end of playback.
     */
    private int playProgress = 0;
    /**
     * True while the user drags the seek bar, so progress events do not move the thumb out from
     * under the finger.
     */
    private boolean isSeeking = false;

    /**
     * Index of this item in the owner's list, compared with PlayerState.playingIndex to decide
     * whether clicks control this player.
     */
    private int position;
    private int itemHeight = 0;
    /**
     * The owner's handler. The shown code sends what=1 before starting another item, what=2 with
     * arg1=position when playback begins, what=3 with arg1=content id for details, and what=4 with
     * arg1=next index when the countdown ends.
     */
    private Handler listenerHandler;

    /**
     * Seconds left on the next-course countdown; it is reset to 3 each time playback ends.
     */
    private int countdownSeconds = 3;

    private ConfirmDialog confirmDialog;

    public YiWeiKeVideoView(Context context, YiWeiKeBean bean, Handler handler, int position, RelativeLayout
            videoParent) {
        super(context);
        this.listenerHandler = handler;
        this.position = position;
        // Must run after handler and position are set, because initView2 reads position to pick
        // the placeholder visibility and the measured height that goes into PlayerState.loadState.
        setupView(context, bean);
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Runs on the player's callback; only the listed events change the UI, and all other
        // events are ignored.
        switch (event) {
            // 播放出错
            case -2301:
            case -2302:
            case -2303:
            case -2304:
            case -2305:
            case -2306:
            case -2307:
                // These event codes end any loading state and show the play button again, so the
                // user can retry.
                loadingBar.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN://视频播放开始
                loadingBar.setVisibility(View.GONE);
                refreshStartVodUI2();
                // Tells the owner that this position has started playing, so the owner can act on
                // the other items.
                Message message = listenerHandler.obtainMessage();
                message.what = 2;
                message.arg1 = position;
                listenerHandler.sendMessage(message);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS://播放进度
                // Progress and duration are read from the event bundle and shown through
                // formatTime, which treats each value as seconds.
                int progress = param.getInt("EVT_PLAY_PROGRESS");
                int duration = param.getInt("EVT_PLAY_DURATION");
                playProgress = progress;
                try {
                    // While the user is dragging, only the total time and max are updated, so the
                    // thumb stays where the finger is.
                    if (!isSeeking) {
                        seekBar.setProgress(progress);
                        currentTimeText.setText(formatTime(progress));
                    }
                    totalTimeText.setText(formatTime(duration));
                    seekBar.setMax(duration);
                } catch (Exception e) {
                    LogUtils.i(TAG, "onPlayEvent() : Exception = " + e);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING://加载中
                loadingBar.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:   //播放完毕
                reportJoinCourse();
                refreshPlayingUI();
                // When playingIndex equals playState minus one, the index is cleared to -1 and no
                // countdown is shown; in any other case the next-course panel and countdown start.
                if (PlayerState.playingIndex == PlayerState.playState - 1) {
                    PlayerState.playingIndex = -1;
                } else {
                    nextCoursePanel.setVisibility(View.VISIBLE);
                    // With 3 the owner gets the what=4 request after about three one-second ticks,
                    // with the text showing 3, 2, then 1.
                    countdownSeconds = 3;
                    countdownText.setText(countdownSeconds + "秒后播放下一个课程");
                    Message msg = controlHandler.obtainMessage();
                    msg.what = 1;
                    controlHandler.sendMessageDelayed(msg, 1000);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onNetStatus(Bundle status) {
    }

    /**
     * Bound to the looper of the thread that builds the view. what=0 hides the controls, and
     * what=1 is one tick of the next-course countdown.
     */
    Handler controlHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.i(TAG, "handleMessage() : msg.what = 1");
            switch (msg.what) {
                case 0:    //关闭播放控制器
                    playButton.setVisibility(GONE);
                    controlBar.setVisibility(GONE);
                    break;
                case 1:        //播放下一课程
                    // Trace from 3: the first tick shows 2 and re-posts, the second shows 1 and
                    // re-posts, and the third sees 1, so it asks the owner to play playingIndex +
                    // 1.
                    if (countdownSeconds <= 1) {
                        Message message = listenerHandler.obtainMessage();
                        message.what = 4;
                        message.arg1 = PlayerState.playingIndex + 1;
                        listenerHandler.sendMessage(message);
                    } else {
                        countdownText.setText(--countdownSeconds + "秒后播放下一个课程");
                        Message msg2 = obtainMessage();
                        msg2.what = 1;
                        controlHandler.sendMessageDelayed(msg2, 1000);
                    }
                    break;
            }
        }
    };

    /**
     * Sent only for a logged-in user: a single-entry join-course request built from the bean's
     * course, chapter and lecture ids and its time, plus the last progress seen.
     */
    private void reportJoinCourse() {
        if (!UserInfoBean.INSTANCE.isLogin()) return;
        OutPacketjoinCourseEntity joinCourseEntity = new OutPacketjoinCourseEntity();
        List<OutPacketjoinCourseEntity.RequestListBody> requestList = new ArrayList<>();
        OutPacketjoinCourseEntity.RequestListBody requestListBody = new OutPacketjoinCourseEntity.RequestListBody();
        requestListBody.setCourseId(bean.getContentId());
        requestListBody.setChapterId(bean.getChapterId());
        requestListBody.setLectureId(bean.getLectureId());
        requestListBody.setTime(bean.getTime());
        // playProgress is the value from the most recent PLAY_PROGRESS event, so this reports
        // where playback stopped.
        requestListBody.setNowTime(playProgress);
        requestList.add(requestListBody);
        joinCourseEntity.setRequestList(requestList);
        String json = PostRequest.getPostString(joinCourseEntity);

        RequestHelper.getInstance().sendJsonRequest(1, Contant.scContentsUrl + "joinCourse/", json, response -> {
            JoinCourseBean joinCourseBean = RequestHelper.getInstance().fromJson2(response, JoinCourseBean.class);
        });
    }

    /**
     * Asks the server to add or remove the favorite, and changes local state only after the
     * response arrives.
     */
    private void toggleFavorite() {
        ShouCangRequest request = new ShouCangRequest();
        request.setCourseId(bean.getContentId());
        // Type 2 is sent when the course is currently a favorite and type 1 when it is not, so one
        // click flips the state.
        if (isFavorite) {
            request.setType(2);
        } else {
            request.setType(1);
        }
        BaseService baseService = new ShouCangService(request);
        baseService.setBaseUrl(Contant.scContentsUrl);
        baseService.setShowProgress(false);
        baseService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object obj) {
                Log.i(TAG, "requestShoucang.onResponse() : Object = " + obj);
                // The flip happens here and not at click time, so the icon and tracking tag stay
                // unchanged until the server answers.
                isFavorite = !isFavorite;
                if (isFavorite) {
                    favoriteButton.setImageResource(R.drawable.yiweike_fav_yes);
                } else {
                    favoriteButton.setImageResource(R.drawable.yiweike_fav_no);
                }
                updateFavoriteTag(isFavorite);
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    /**
     * Stores the tracking action code on the button under R.id.buried_action; it is chosen from
     * the current favorite state and refreshed after each toggle.
     */
    private void updateFavoriteTag(boolean isFavorite) {
        favoriteButton.setTag(R.id.buried_action, isFavorite ? "085002" : "085001");
    }

    /**
     * Asks for confirmation before playing url over a mobile connection. Only the right button
     * starts playback, and the left button just closes the dialog.
     */
    private void showNotMobileDialog(final String url) {
        final String message = context.getString(R.string.tips_not_mobile);

        // Closes any dialog still showing so that two prompts never stack.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }

        confirmDialog = new ConfirmDialog(context, "", message, "取消", "确定") {
            @Override
            public void leftBtDo() {
                dismiss();
            }

            @Override
            public void rightBtDo() {
                setupPlayer(videoView);
                player.startPlay(url);
                dismiss();
            }
        };

        // Back and outside taps are disabled, so the user has to pick one of the two buttons.
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /**
     * Creates the player once and registers this view as its listener. Each call rebinds the
     * player to view and replaces its config.
     */
    private void setupPlayer(TXCloudVideoView view) {
        Log.i(TAG, "startTXVodPlayer() : view = " + view);
        if (player == null) {
            player = new TXVodPlayer(context);
            player.setPlayListener(this);
        }
        player.setPlayerView(view);
        // Each request carries a referer header set to Contant.siteUrl.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("referer", Contant.siteUrl);
        TXVodPlayConfig config = new TXVodPlayConfig();
        config.setHeaders(headers);
        player.setConfig(config);
    }

    /**
     * These fields must stay above the static block: class initialization runs in text order, so
     * null initializers placed after initJoinPoints would wipe out what it built.
     */
    private static JoinPoint.StaticPart cancelNextJoinPoint = null;
    private static JoinPoint.StaticPart detailJoinPoint = null;
    private static JoinPoint.StaticPart favoriteJoinPoint = null;
    private static JoinPoint.StaticPart videoViewJoinPoint = null;
    private static JoinPoint.StaticPart playButtonJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Runs after the tracking advice for a tap on the video surface. It does nothing unless this
     * item is the one playing and a player exists.
     */
    static final void toggleControls(YiWeiKeVideoView _this, View view, JoinPoint pjp) {

        Log.i(TAG, "mVideoView.onClick() : " + "mPosition = " + _this.position + ", mCurrentPlayIndex = " + PlayerState.playingIndex);
        // The big button's icon is set from isPlaying before the controls are shown, so it matches
        // the current player state.
        if (PlayerState.playingIndex == _this.position) {
            if (_this.player != null) {
                boolean flag = _this.player.isPlaying();
                if (flag) {
                    _this.playButton.setImageResource(R.drawable.ic_tc_big_play);
                } else {
                    _this.playButton.setImageResource(R.drawable.ic_tc_big_pause);
                }

                // Hiding cancels the pending auto-hide; showing schedules a what=0 hide after 3000
                // ms.
                if (_this.controlBar.isShown()) {
                    _this.playButton.setVisibility(GONE);
                    _this.controlBar.setVisibility(GONE);
                    _this.controlHandler.removeMessages(0);
                } else {
                    _this.playButton.setVisibility(VISIBLE);
                    _this.controlBar.setVisibility(VISIBLE);
                    Message msg = _this.controlHandler.obtainMessage();
                    msg.what = 0;
                    _this.controlHandler.sendMessageDelayed(msg, 3000);
                }
            }
        }
    }

    /**
     * A user who is not logged in starts the login pre-initialization and returns without calling
     * the server.
     */
    static final void handleFavoriteClick(YiWeiKeVideoView _this, View view, JoinPoint pjp) {
        if (!BusinessFactory.getUserInstance().isLogin()) {
            ShanyanUtil.getInstance().startPreInit();
            return;
        }
        _this.toggleFavorite();
    }

    /**
     * Hands the detail action to the owner as what=3, with arg1 set to this bean's content id.
     */
    static final void notifyDetail(YiWeiKeVideoView _this, View view, JoinPoint pjp) {
        Message message = _this.listenerHandler.obtainMessage();
        message.what = 3;
        message.arg1 = _this.bean.getContentId();
        _this.listenerHandler.sendMessage(message);
    }

    /**
     * Removes pending countdown ticks so no what=4 reaches the owner, hides the panel, and plays
     * this item's own playUrl again.
     */
    static final void cancelNextAndPlay(YiWeiKeVideoView _this, View view, JoinPoint pjp) {
        _this.controlHandler.removeMessages(1);
        _this.nextCoursePanel.setVisibility(View.GONE);
        _this.startPlay();
    }

    /**
     * For the item that is playing, this toggles pause and resume and records status 2 on pause
     * and 1 on resume. For any other item it notifies the owner with what=1 and starts playback
     * here.
     */
    static final void togglePlayPause(YiWeiKeVideoView _this, View view, JoinPoint pjp) {
        if (PlayerState.playingIndex == _this.position) {
            // Pausing changes the icon and records the pause; the resume branch below leaves the
            // icon as it is.
            if (_this.player != null && _this.player.isPlaying()) {
                _this.player.pause();
                _this.playButton.setImageResource(R.drawable.ic_tc_big_pause);
                _this.updatePlayingState(false);
                _this.reportResourceRecord(2);
            } else if (_this.player == null) {
                // No player exists yet or it was released, so playback starts again from the url.
                _this.startPlay();
            } else {
                _this.player.resume();
                _this.updatePlayingState(true);
                _this.reportResourceRecord(1);
            }
        } else {
            // The owner is told before startPlay runs; the message carries no position.
            Message message = _this.listenerHandler.obtainMessage();
            message.what = 1;
            _this.listenerHandler.sendMessage(message);
            _this.startPlay();
        }
    }

    /**
     * Builds one static join-point description per tracked click lambda. The click handlers later
     * pair these with the runtime view and argument.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("YWKFragmentVideoView.java", YiWeiKeVideoView.class);
        cancelNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$5", "com.solsalor.yunque.activitys.yiweike.YWKFragmentVideoView", "android.view.View", "arg0", "", "void"), 281);
        detailJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$4", "com.solsalor.yunque.activitys.yiweike.YWKFragmentVideoView", "android.view.View", "arg0", "", "void"), 274);
        favoriteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$3", "com.solsalor.yunque.activitys.yiweike.YWKFragmentVideoView", "android.view.View", "arg0", "", "void"), 266);
        videoViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$2", "com.solsalor.yunque.activitys.yiweike.YWKFragmentVideoView", "android.view.View", "arg0", "", "void"), 241);
        playButtonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$0", "com.solsalor.yunque.activitys.yiweike.YWKFragmentVideoView", "android.view.View", "v", "", "void"), 188);
    }

    // 拖动进度条时不自动隐藏控制条，松手后3秒再隐藏
    private boolean onProgressTouch(View view, MotionEvent event) {
        // Returning false below leaves the touch to the SeekBar itself, so dragging still works;
        // this listener only adjusts the auto-hide timer.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            controlHandler.removeMessages(0);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            Message msg = controlHandler.obtainMessage();
            msg.what = 0;
            controlHandler.sendMessageDelayed(msg, 3000);
        }
        return false;
    }

    /**
     * Each of the five click handlers follows the same pattern: build a JoinPoint, pack {this,
     * view, joinPoint}, and give the linked closure to BuriedAspect.clickAfter, which reaches the
     * static handler through the closure.
     */
    private void onVideoViewClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(videoViewJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order must match the casts in the closure's run: index 0 is this view, 1 is the
            // clicked View, and 2 is the JoinPoint.
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ToggleControlsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is passed on unchanged instead of being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    private void onPlayButtonClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(playButtonJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new PlayPauseClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void onFavoriteClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(favoriteJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new FavoriteClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void onDetailClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(detailJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new DetailClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void onCancelNextClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelNextJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new CancelNextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Records a playback status for a logged-in user. The callers shown use 1 when playback starts
     * or resumes and 2 on pause or release; the other fields are fixed codes plus the bean's ids
     * and the current time.
     */
    public void reportResourceRecord(int status) {
        if (!UserInfoBean.INSTANCE.isLogin()) {
            return;
        }

        ResourceRecordRequest resourceRecordDto = new ResourceRecordRequest();
        resourceRecordDto.setSystemType(1);
        resourceRecordDto.setResourceType(1);
        resourceRecordDto.setResourceInfo1(bean.getContentId());
        resourceRecordDto.setResourceInfo2(bean.getChapterId());
        resourceRecordDto.setResourceInfo3(bean.getLectureId());
        resourceRecordDto.setFileType(1);
        resourceRecordDto.setStatus(status);
        resourceRecordDto.setTimestamp(System.currentTimeMillis());
        BaseService baseService = new ResourceRecordService(resourceRecordDto);
        baseService.setBaseUrl(Contant.scContentsUrl);
        baseService.setShowProgress(false);
        baseService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object obj) {
                Log.i(TAG, "postResourceRecord().onResponse : obj = " + obj.toString());
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    /**
     * Because T is erased, the cast does nothing at runtime, so a checked Throwable escapes
     * without wrapping. The RuntimeException return type only lets callers write "throw
     * rethrow(t)"; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Splits the value into value/60 and value%60 and pads each part to two digits. For example
     * 125 gives "02:05", and 6000 gives "100:00" because minutes are not capped.
     */
    private String formatTime(int millisecond) {
        int minute = millisecond / 60;
        int second = millisecond % 60;
        String strMinute = minute < 10 ? "0" + minute : "" + minute;
        String strSecond = second < 10 ? "0" + second : "" + second;
        return strMinute + ":" + strSecond;
    }

    private void updatePlayingState(boolean playing) {
    }

    /**
     * Called when playback begins: it hides the big button, the control bar and the next-course
     * panel so the video shows unobstructed.
     */
    public void refreshStartVodUI2() {
        Log.i(TAG, "refreshStartVodUI() : mPosition = " + position);

        playButton.setImageResource(R.drawable.ic_tc_big_play);
        playButton.setVisibility(GONE);
        controlBar.setVisibility(GONE);
        nextCoursePanel.setVisibility(GONE);
        updatePlayingState(false);
    }

    /**
     * Called when playback ends: it drops pending auto-hide and countdown messages before the end
     * handler may post a new countdown.
     */
    public void refreshPlayingUI() {
        controlHandler.removeMessages(0);
        controlHandler.removeMessages(1);
        playButton.setImageResource(R.drawable.ic_tc_big_pause);
        playButton.setVisibility(VISIBLE);
        controlBar.setVisibility(GONE);
        // Clears the last decoded frame, so the item does not keep showing the final video image.
        videoView.clearLastFrame(true);
        nextCoursePanel.setVisibility(GONE);
        loadingBar.setVisibility(GONE);

        updatePlayingState(true);
    }

    /**
     * Stops playback and clears the player. The stop is recorded only if a player existed, so
     * repeated calls report once.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stopPlay(true);
            // After this, togglePlayPause takes its null branch and restarts from playUrl.
            player = null;
            reportResourceRecord(2);
        }
    }

    /**
     * On a mobile connection, and while PlayerState.isFullscreen is false, the first call shows
     * the confirmation dialog instead of playing.
     */
    public void startPlay() {
        if (!PlayerState.isFullscreen) {
            if (ConnectUtil.isMobile(context)) {
                showNotMobileDialog(playUrl);
                // Setting the flag makes later calls go straight to playback while it stays true.
                PlayerState.isFullscreen = true;
                return;
            }
        }
        // The player is created or rebound before startPlay, so player is never null on the next
        // line.
        setupPlayer(videoView);
        player.startPlay(playUrl);
        reportResourceRecord(1);
    }

    /**
     * Returns the video_parent view found in the inflated layout by initView2.
     */
    public RelativeLayout getVideoParent() {
        return this.videoParent;
    }

    public TXVodPlayer getPlayer() {
        return player;
    }

    public RelativeLayout getVideoLayout() {
        return videoLayout;
    }

    public YiWeiKeBean getBean() {
        return bean;
    }

    /**
     * Stores context and bean first, because initView2 and the later network and dialog code read
     * them from the fields.
     */
    public void setupView(Context context, YiWeiKeBean bean) {
        this.context = context;
        this.bean = bean;
        inflater = LayoutInflater.from(context);
        initView2(this.bean);
    }

    /**
     * Inflates the item layout into this view, looks up the child views, fills them from the bean
     * and wires every listener. Calling it again would inflate a second copy.
     */
    public void initView2(YiWeiKeBean bean) {
        rootView = inflater.inflate(R.layout.item_yiweike_video, this);

        // An UNSPECIFIED measure gives the natural height before any parent layout runs.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        itemHeight = rootView.getMeasuredHeight();
        LogUtils.i(TAG, "initView() : mItemHeight = " + itemHeight + ", mPosition = " + position);
        // Only the first item records its height in PlayerState.loadState.
        if (position == 0) {
            PlayerState.loadState = itemHeight;
        }
        FrameLayout videoLayout = rootView.findViewById(R.id.fl_vcontroller_layout);
        videoParent = rootView.findViewById(R.id.video_parent);
        this.videoLayout = rootView.findViewById(R.id.video_root_layout);
        videoView = rootView.findViewById(R.id.tc_video_view);
        coverImage = rootView.findViewById(R.id.cover_image);
        controlBar = rootView.findViewById(R.id.ll_bottom);
        seekBar = rootView.findViewById(R.id.sb_progress);
        currentTimeText = rootView.findViewById(R.id.tv_current);
        totalTimeText = rootView.findViewById(R.id.tv_total);
        ImageView fullscreenButton = rootView.findViewById(R.id.iv_screen);
        playButton = rootView.findViewById(R.id.iv_play_btn);
        titleText = rootView.findViewById(butterknife.R.id.title);
        learnersText = rootView.findViewById(R.id.tv_learners);
        favoriteButton = rootView.findViewById(R.id.iv_collect);
        detailButton = rootView.findViewById(R.id.ivDetail);

        nextCoursePanel = rootView.findViewById(R.id.fl_next_course);
        nextCourseCover = rootView.findViewById(R.id.iv_next_course_cover);
        countdownText = rootView.findViewById(R.id.tv_next_course_time);
        cancelNextText = rootView.findViewById(R.id.tv_next_course_cancel);
        loadingBar = rootView.findViewById(com.tencent.liteav.demo.videouploader.R.id.pb);

        imageUrl = bean.getImageUrl();
        playUrl = bean.getPlayUrl();
        GlideImageLoader.displayImage(context, imageUrl, coverImage);
        GlideImageLoader.displayImage(context, imageUrl, nextCourseCover);
        Log.i(TAG, "initView() : bean.getTitle() = " + bean.getTitle());
        titleText.setText(bean.getTitle());
        learnersText.setText(bean.getUserNum() + "已学");
        // When the learner count is empty the label is hidden, so "已学" is never shown alone.
        learnersText.setVisibility(TextUtils.isEmpty(bean.getUserNum()) ? View.GONE : View.VISIBLE);

        View placeholder = rootView.findViewById(R.id.container_divide_touch);
        // The divider touch area is hidden above the first item and shown for every other
        // position.
        placeholder.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (bean.getIsFav()) {
            isFavorite = true;
            favoriteButton.setImageResource(R.drawable.yiweike_fav_yes);
        } else {
            isFavorite = false;
            favoriteButton.setImageResource(R.drawable.yiweike_fav_no);
        }
        // Initializes the tracking tag from the bean, so even the first favorite click carries the
        // right action code.
        updateFavoriteTag(isFavorite);
        playButton.setOnClickListener(view -> onPlayButtonClick(view));
        // This touch listener controls the auto-hide timer, while the change listener below
        // handles time text and seeking.
        seekBar.setOnTouchListener((view, event) -> onProgressTouch(view, event));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentTimeText.setText(formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // This blocks progress events from moving the thumb until the finger lifts.
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.i(TAG, "onStopTrackingTouch() : enter");
                isSeeking = false;
                // The seek uses the SeekBar's progress value, which follows the event progress
                // values it was given.
                player.seek(seekBar.getProgress());
            }
        });
        videoView.setOnClickListener(view -> onVideoViewClick(view));
        favoriteButton.setOnClickListener(view -> onFavoriteClick(view));
        detailButton.setOnClickListener(view -> onDetailClick(view));
        cancelNextText.setOnClickListener(view -> onCancelNextClick(view));
    }

}
