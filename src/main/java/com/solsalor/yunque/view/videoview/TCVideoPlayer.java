/*
 * Plays a lecture or a plain URL through a TXVodPlayer inside a layout of overlay controls, and
 * posts play, pause and speed records to a record service. Callers start playback with
 * playLecture, playUrl or playCurrentUrl. The player then calls back onPlayEvent, which sets the
 * integer playState field and updates the seek bar, the time labels and the hint and network
 * overlays. Touches on the video area go through a GestureDetector: it shows the controls, seeks
 * on horizontal drags and changes volume or window brightness on vertical drags. A static Timer
 * hides the controls after hideDelayMs, and on a mobile network a confirmation dialog stops the
 * player until the user agrees to restart it.
 */
package com.solsalor.yunque.view.videoview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.resourceRecord.ResourceRecordRequest;
import com.torvoza.resourceRecord.ResourceRecordService;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.DateUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TCVideoPlayer extends RelativeLayout implements View.OnClickListener, ITXLivePlayListener, View.OnTouchListener {

    /**
     * Static, so every instance shares one timer. startHideTimer or cancelHideTimer on any player
     * also cancels a hide that another instance has pending.
     */
    protected static Timer controlTimer;
    protected AudioManager audioManager;
    protected int screenWidth;
    protected ControllerHideTask hideTask;
    /**
     * While true, starting playback on a mobile network stops the player and shows the
     * confirmation dialog. The dialog's confirm button sets it false, so later starts skip the
     * dialog. Cancel and a reconnect warning set it back to true.
     */
    public boolean mobilePlayAllowed = true;
    /**
     * Plays the same role as mobilePlayAllowed for lectures that have a local cached file, and
     * drives the cache variant of the dialog.
     */
    public boolean mobileCachePlayAllowedFlag = true;
    /**
     * Static and shared by all instances. A reconnect warning sets it, the next loading event on
     * Wi-Fi consumes it with a one-time toast, and playLecture clears it.
     */
    public static boolean showWifiSwitchToast = false;
    /**
     * Static like showWifiSwitchToast. It is consumed by a loading event that finds no network
     * while a cached lecture plays.
     */
    public static boolean showNonWifiToast = false;
    private static final String TAG = TCVideoPlayer.class.getSimpleName();
    private TXVodPlayer player;
    private TXVodPlayConfig playConfig;
    private ViewGroup videoRootLayout;
    private View rootView;
    private LayoutInflater inflater;
    private Context context;
    private WeakReference<Activity> activityRef;
    private int renderMode;
    private int renderRotation;
    private GestureDetector gestureDetector;
    private int maxVolume;
    private LinearLayout networkLayout;
    private LinearLayout playHintLayout;
    private ImageView favorIcon;
    private ImageView startIcon;
    private ImageView screenIcon;
    private ImageView controllerIcon;
    private SeekBar progressBar;
    private LinearLayout topLayout;
    private LinearLayout abTestLayout;
    private RelativeLayout bottomLayout;
    private TXCloudVideoView videoView;
    private FrameLayout controllerLayout;
    private TextView currentTimeText;
    private TextView totalTimeText;
    private ImageView logoIcon;
    private ImageView lockIcon;
    private ImageView closeIcon;
    private String playUrl;
    private String videoName;
    /**
     * Assigned only in onPlayEvent: 1 loading, 2 play begin, 3 progress, 4 first frame, 5 end, 6
     * network disconnect, 7 file not found, 8 reconnect warning. It stays 0 until the first event.
     * Clicks, gestures and seek bar releases branch on these values.
     */
    private int playState = 0;
    /**
     * Seek bar position in milliseconds, saved on a network disconnect. playUrl and playCurrentUrl
     * seek to it, divided by 1000, after a successful start.
     */
    private int resumePositionMs = 0;
    private LinearLayout volumeLayout;
    private ImageView volumeIcon;
    private TextView volumeText;
    private LinearLayout brightnessLayout;
    private TextView brightnessText;
    private ImageView backIcon;
    private TextView netHintText;
    private LinearLayout fastForwardLayout;
    private TextView fastForwardText;
    private TextView fastForwardTargetText;
    private TextView fastForwardAllText;
    private int progressMs;
    private int durationMs;
    private int playableMs;
    /**
     * Time of the last accepted progress update or seek bar release. Progress events that arrive
     * within 500 ms of it are dropped.
     */
    private long lastUpdateTime = 0;
    /**
     * Target of the last horizontal drag in milliseconds, clamped to 0..durationMs. It is -1 until
     * the first drag.
     */
    private long seekTargetMs = -1;
    /**
     * True between touch start and release on the seek bar, so progress events do not move the
     * thumb under the finger.
     */
    private boolean isTracking = false;
    /**
     * onConfigurationChanged sets it true when the new orientation is portrait; isPortrait returns
     * its negation.
     */
    private boolean isFullScreen;
    private boolean rotateHidden = false;

    /**
     * Highest seek bar progress set by code rather than by the user, in milliseconds. When
     * isChinaCourse is on, neither seek bar releases nor drag gestures may go past it.
     * setMaxProgress can seed it.
     */
    private int maxProgress = 0;

    private OrientationListener orientationListener;
    private boolean scrollLocked;
    private boolean scrollEnabled;
    private int startTrackProgress = 0; // 记录开始seekbar的位置
    private boolean isChinaCourse; // 开启后不允许拖动超过已播放的最大进度

    private TextView hintText;
    private TextView rateText;
    private RecyclerView rateList;
    private ViewGroup rateContainer;
    private RateTextAdapter rateAdapter;
    private float currentRate = 1.0f;
    private LecturesBean lecture;
    /**
     * -1 means the current gesture has not yet read the stream volume. onTouch resets it on
     * ACTION_UP so that each new drag starts from the volume in effect at that moment.
     */
    private int startVolume = -1;
    private int hideDelayMs = 3000;
    private boolean hideControlsMode = false;
    /**
     * Same sentinel role as startVolume, for window brightness; any negative value triggers a
     * fresh read.
     */
    private float startBrightness = -1f;
    /**
     * Result of the last startPlay. Only 0 leads on to listener setup, the start record and the
     * mobile dialog checks.
     */
    private int startResult;

    private BackClickListener backClickListener;

    private VideoStartListener videoStartListener;
    private PauseOrStartListener pauseOrStartListener;
    private PlayProgressListener playProgressListener;
    private CompleteListener completeListener;

    private ConfirmDialog mobileDialog;

    /**
     * Set by playUrl. On play end it shows the end hint for URL playback when the lecture is
     * neither cached nor marked last.
     */
    private boolean playerStartedFlag;

    public TCVideoPlayer(Context context, boolean hideControls) {
        super(context);
        // Must be set before init, because findViews reads it to hide the screen, close, lock,
        // back and favor controls.
        hideControlsMode = hideControls;
        init(context);
    }

    public TCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TCVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The context may be a wrapper rather than an Activity, and the reference is replaced
        // on the next line.
        this.activityRef = new WeakReference<>(context instanceof Activity ? (Activity) context : null);
        // This is the reference used everywhere else. initConfig calls get() on it directly, so
        // construction needs a context from which getAppCompActivity resolves an activity.
        activityRef = new WeakReference<>(CommonUtilsKt.INSTANCE.getAppCompActivity(context));
        this.inflater = LayoutInflater.from(this.context);
        // Skipped when a layout editor draws the view (isInEditMode). The order matters:
        // initConfig creates playConfig and the audio manager, findViews supplies videoView, and
        // initPlayer needs both. Listeners are bound once the views exist.
        if (!this.isInEditMode()) {
            initConfig();
            findViews();
            initPlayer();
            bindListeners();
            updateAbTestLayout();
        }
    }

    private void findViews() {
        // Inflating with this as the root attaches the layout as this view's own children, so
        // every later findViewById searches it.
        rootView = inflater.inflate(R.layout.video_player, this);
        topLayout = rootView.findViewById(R.id.top_layout);
        videoRootLayout = rootView.findViewById(R.id.video_root_layout);
        backIcon = rootView.findViewById(R.id.lecture_media_detail_video_back);
        abTestLayout = rootView.findViewById(R.id.ab_test_layout);
        favorIcon = rootView.findViewById(R.id.favor_icon);
        lockIcon = rootView.findViewById(R.id.lock_icon);
        closeIcon = rootView.findViewById(R.id.close_icon);
        startIcon = rootView.findViewById(R.id.iv_start);
        networkLayout = rootView.findViewById(R.id.network_layout);
        playHintLayout = rootView.findViewById(R.id.play_hint_layout);
        bottomLayout = rootView.findViewById(R.id.bottom_layout);
        controllerIcon = rootView.findViewById(R.id.iv_controller);
        progressBar = rootView.findViewById(R.id.sb_progress);
        currentTimeText = rootView.findViewById(R.id.tv_current);
        totalTimeText = rootView.findViewById(R.id.tv_total);
        screenIcon = rootView.findViewById(R.id.iv_screen);
        logoIcon = rootView.findViewById(R.id.iv_logo);
        videoView = rootView.findViewById(R.id.tc_video_view);
        hintText = rootView.findViewById(R.id.tv_hint);
        volumeLayout = rootView.findViewById(R.id.volume_layout);
        volumeIcon = rootView.findViewById(R.id.iv_volume);
        volumeText = rootView.findViewById(R.id.tv_volume);
        brightnessLayout = rootView.findViewById(R.id.brightness_layout);
        ImageView brightnessIcon = rootView.findViewById(R.id.iv_brightness);
        brightnessText = rootView.findViewById(R.id.tv_brightness);
        fastForwardLayout = rootView.findViewById(R.id.fastForward_layout);
        fastForwardText = rootView.findViewById(R.id.tv_fastForward);
        fastForwardTargetText = rootView.findViewById(R.id.tv_fastForward_target);
        fastForwardAllText = rootView.findViewById(R.id.tv_fastForward_all);
        networkLayout = rootView.findViewById(R.id.network_layout);
        controllerLayout = rootView.findViewById(R.id.controller_layout);
        netHintText = rootView.findViewById(R.id.tv_net_hint);
        ProgressBar loadingBar = rootView.findViewById(R.id.pb_loading);
        rateText = rootView.findViewById(R.id.video_rate);
        rateList = rootView.findViewById(R.id.rv_rate);
        rateContainer = rootView.findViewById(R.id.layout_rate);
        // Logo and favor start visible. In hideControlsMode the favor icon is hidden again below,
        // together with the screen, close, lock and back controls.
        logoIcon.setVisibility(View.VISIBLE);
        favorIcon.setVisibility(View.VISIBLE);
        if (hideControlsMode) {
            findViewById(R.id.iv_screen).setVisibility(View.GONE);
            findViewById(R.id.close_icon).setVisibility(View.GONE);
            findViewById(R.id.lock_icon).setVisibility(View.GONE);
            findViewById(R.id.lecture_media_detail_video_back).setVisibility(View.GONE);
            favorIcon.setVisibility(View.GONE);
        }
    }

    private void bindListeners() {
        startIcon.setOnClickListener(this);
        favorIcon.setOnClickListener(this);
        lockIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        controllerLayout.setOnClickListener(this);
        screenIcon.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(new SeekBarListener());
        videoRootLayout.setOnTouchListener(this);
        networkLayout.setOnClickListener(this);
        playHintLayout.setOnClickListener(this);
    }

    /**
     * The seek bar works in milliseconds: its max and progress come from the player's progress
     * events. It is also the source of the current position for getPlayerTime, the listeners and
     * the resume position.
     */
    class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only changes made by code raise maxProgress; a user drag just updates the time label
            // until release. Example: progress events at 30000 and 45000 leave it at 45000, and a
            // drag to 90000 does not change it.
            if (!fromUser) {//系统auto调用
                if (progress > maxProgress) {
                    maxProgress = progress;
                }
                return;
            }
            currentTimeText.setText(DateUtils.generateTime(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isTracking = true;
            // Stops the auto-hide so the controls stay visible while dragging. The start position
            // is kept so that a blocked release can snap back.
            cancelHideTimer();
            startTrackProgress  = seekBar.getProgress();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (isChinaCourse) {
                // 不允许拖动超过已播放的最大进度
                if (seekBar.getProgress() > maxProgress) {
                    ToastUtils.showLong("细节之中长知识，不要跳过快进哦~");
                    seekBar.setProgress(startTrackProgress);
                    lastUpdateTime = System.currentTimeMillis();
                    isTracking = false;
                    return;
                }
            }
            // During a disconnect (6) or a reconnect warning (8) the release does not seek. The
            // network hint appears instead, unless the lecture is cached.
            if (playState != 6 && playState != 8) {
                if (player != null) {
                    // The bar is in milliseconds and the player is given seconds, so a release at
                    // 90500 becomes seek(90).
                    player.seek((int) (seekBar.getProgress() / 1000f));
                    player.setAutoPlay(true);
                }
                if (player != null && !player.isPlaying()) {
                    controllerIcon.setImageResource(R.drawable.ic_tc_play);
                }
                startHideTimer();
            } else {
                if (lecture != null && !lecture.isHasCache()) {
                    netHintText.setText(context.getString(R.string.string_net_error));
                    networkLayout.setVisibility(View.VISIBLE);
                }
            }
            // Stamping the release time makes the next progress events, which may still carry the
            // old position, be ignored for 500 ms.
            lastUpdateTime = System.currentTimeMillis();
            isTracking = false;
        }
    }

    private void initConfig() {
        renderMode = 1;
        renderRotation = 0;
        playConfig = new TXVodPlayConfig();
        // Reads the audio manager, the maximum music volume and the screen width from the resolved
        // activity.
        audioManager = (AudioManager) activityRef.get().getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // screenWidth is read once here. A drag that starts right of its middle controls volume;
        // one that starts left of it controls brightness.
        screenWidth = activityRef.get().getResources().getDisplayMetrics().widthPixels;
        int screenHigh = activityRef.get().getResources().getDisplayMetrics().heightPixels;
        gestureDetector = new GestureDetector(activityRef.get(), new GestureListener());
    }

    private void initPlayer() {
        if (player == null)
            player = new TXVodPlayer(this.context);
        player.setPlayerView(videoView);
        // renderRotation and renderMode are applied to the player only here, during construction;
        // the two setters below just store new values.
        player.setRenderRotation(renderRotation);
        player.setRenderMode(renderMode);
        // The referer header goes into the play config, which the player uses for its requests.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("referer", Contant.VIDEO_REFERER);
        playConfig.setHeaders(headers);
        player.setConfig(playConfig);
        // Created here but enabled only in onConfigurationChanged.
        orientationListener = new OrientationListener(YunqueApp.getApp().getApplicationContext());

        // This sets the starting value; from then on onConfigurationChanged maintains
        // isFullScreen.
        isFullScreen = OrientationUtils.getScreenOrientation(activityRef.get()) == 1;
    }

    public void updateAbTestLayout() {
        // Hidden only when mEnableABTest is 1 and mABTestVer is 2; any other combination shows the
        // layout.
        if (YunqueApp.mEnableABTest == 1 && YunqueApp.mABTestVer == 2) {
            abTestLayout.setVisibility(GONE);
        } else {
            abTestLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must be called before a speed can be chosen: it creates rateAdapter, which setPlaybackRate
     * uses. The list order also fixes the log code each item sends.
     */
    public void initRateList() {
        final List<Float> rates = new ArrayList<>();
        rates.add(0.5f);
        rates.add(1.0f);
        rates.add(1.25f);
        rates.add(1.5f);
        rates.add(2.0f);

        rateText.setVisibility(View.VISIBLE);
        rateText.setOnClickListener(v -> onRateTextClick(v));
        rateContainer.setOnClickListener(v -> onRateContainerClick(v));
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rateList.setLayoutManager(manager);
        rateAdapter = new RateTextAdapter(rates);
        this.rateList.setAdapter(rateAdapter);
        rateAdapter.setOnItemClickListener((adapter, view, position) -> {
            onRateItemClick(rates, adapter, view, position);
        });
    }

    void onRateTextClick(View v) {
        SaveLogUtil.addLog(context, "421030");
        // Opening the speed panel hides the other controls; a second tap closes it.
        toggleControls();
    }

    private void onRateContainerClick(View v) {
        toggleControls();
    }

    private void onRateItemClick(List<Float> list, BaseQuickAdapter adapter, View view, int position) {
        // The code is 421031 plus (position + 4) % 5. Position 1 (1.0x) gives 421031, position 4
        // (2.0x) gives 421034, and position 0 (0.5x) wraps to 421035.
        SaveLogUtil.addLog(context, "" + ((position + 4) % 5 + 421031));
        setPlaybackRate(list.get(position));
    }

    // 抽是否在播放
    public boolean isVideoPlaying() {
        // False after release, when player is null.
        return player != null && player.isPlaying();
    }

    // 抽是否竖屏
    public boolean isPortrait() {
        return !isFullScreen;
    }

    public void postResourceRecord(final int status) {
        // Sends only when a lecture with a non-zero id is set and its status equals the requested
        // one, or for status 3. Sending 1 flips the lecture to 2 and sending 2 flips it to 1.
        // Example: with status 1, a call with 1 is sent and the status becomes 2. A repeated call
        // with 1 is then dropped until a call with 2 is sent. Status 3 always passes and changes
        // nothing.
        if (lecture != null && (lecture.getStatus() == status || status == 3) && lecture.getLectureId() != 0) {
            if (status == 1) {
                lecture.setStatus(2);
            } else if (status == 2) {
                lecture.setStatus(1);
            }
            LogUtils.i("postResourceRecord", "status:" + status + "-------ChapterId：" + lecture.getChapterId() + "----------LectureId：" + lecture.getLectureId() +
                    "---------Timestamp：");
            ResourceRecordRequest request = new ResourceRecordRequest();
            request.setSystemType(1);
            request.setResourceType(1);
            request.setResourceInfo1(lecture.getCourseId());
            request.setResourceInfo2(lecture.getChapterId());
            request.setResourceInfo3(lecture.getLectureId());
            request.setFileType(1);
            request.setStatus(status);
            // Stamped with the send time and the current playback speed.
            request.setTimestamp(System.currentTimeMillis());
            request.setSpeed(currentRate);

            BaseService baseService = new ResourceRecordService(request);
            baseService.setBaseUrl(Contant.RECORD_BASE_URL);
            baseService.setShowProgress(false);
            // The response is ignored; the record is sent once and never retried here.
            baseService.setListener(new HttpCallBack() {
                @Override
                public void onResponse(Object obj) {
                }
            });
            HttpManager.getInstance().doHttpDeal(baseService);
        }
    }

    /**
     * Applies the same status filter and flip as postResourceRecord, but passes the response to
     * the caller's callback.
     */
    public void postResourceRecordWithCallback(final int status, final HttpCallBack http) {
        if (lecture != null && (lecture.getStatus() == status || status == 3) && lecture.getLectureId() != 0) {
            if (status == 1) {
                lecture.setStatus(2);
            } else if (status == 2) {
                lecture.setStatus(1);
            }
            LogUtils.i("postResourceRecord", "status:" + status + "-------ChapterId：" + lecture.getChapterId() + "----------LectureId：" + lecture.getLectureId() +
                    "---------Timestamp：");
            ResourceRecordRequest request = new ResourceRecordRequest();
            request.setSystemType(1);
            request.setResourceType(1);
            request.setResourceInfo1(lecture.getCourseId());
            request.setResourceInfo2(lecture.getChapterId());
            request.setResourceInfo3(lecture.getLectureId());
            request.setFileType(1);
            request.setStatus(status);
            request.setTimestamp(System.currentTimeMillis());
            request.setSpeed(currentRate);

            BaseService baseService = new ResourceRecordService(request);
            baseService.setBaseUrl(Contant.RECORD_BASE_URL);
            baseService.setShowProgress(false);
            baseService.setListener(http);
            HttpManager.getInstance().doHttpDeal(baseService);
        }
    }


    public void playCurrentUrl(boolean autoPlay) {
        if (!StringUtil.isEmpty(playUrl)) {
            if (isVideoPlaying()) {
                // Ends the record of the running video before the same URL is started again.
                postResourceRecord(2);
            }
            startResult = player.startPlay(playUrl);
            if (startResult == 0) {
                postResourceRecord(1);
                if (resumePositionMs > 0) {
                    // resumePositionMs is in milliseconds and the player takes seconds; 65000
                    // becomes seek(65).
                    player.seek(resumePositionMs / 1000f);
                }

                player.setPlayListener(this);
                player.setAutoPlay(autoPlay);

                // On a mobile network this reads lecture, so a lecture must be set. Either dialog
                // stops the player until the user confirms.
                if (ConnectUtil.isMobile(context)) {
                    if (lecture.isHasCache()) {
                        if (mobileCachePlayAllowedFlag) {
                            showMobileCacheDialog(0);
                        }
                    } else if (mobilePlayAllowed) {
                        showMobileDialog(0);
                    }
                }
            }
        }
    }

    public void playLecture(LecturesBean lecture, boolean autoPlay) {
        if (lecture == null || lecture.getPathUrl() == null || player == null) {
            return;
        }
        if (isVideoPlaying()) {
            postResourceRecord(2);
        }

        // A finished download replaces the URL with the local file path and marks the lecture
        // cached. That choice later selects the cache-specific hints, dialog and toasts.
        DownloadInfo downloadInfo = DownloadManager.getInstance().findFinishedByLecture(lecture.getLectureId());
        if (downloadInfo != null) {
            lecture.setPathUrl(downloadInfo.getFilePath());
            lecture.setHasCache(true);
        }
        // A new lecture starts, so pending network toasts left over from the previous one are
        // dropped.
        showWifiSwitchToast = false;
        showNonWifiToast = false;

        this.lecture = lecture;
        videoName = lecture.getName();
        if (lecture.isHasCache()) {
            playUrl = lecture.getPathUrl();
            startResult = player.startPlay(playUrl);
        } else {
            playUrl = lecture.getPathUrl();
            startResult = player.startPlay(playUrl);
        }

        if (startResult == 0) {
            postResourceRecord(1);
            // Without a network no progress events arrive to fill the bar, so it is seeded from
            // the lecture's stored length and last position.
            if (!ConnectUtil.isAvailable(context)) {
                progressBar.setMax(lecture.getTime());
                progressBar.setSecondaryProgress(0);
                progressBar.setProgress(lecture.getLastTime());
                currentTimeText.setText(StringUtil.getVideoTime(lecture.getLastTime(), ":"));
                totalTimeText.setText("/" + StringUtil.getVideoTime(lecture.getTime(), ":"));
            }
            networkLayout.setVisibility(GONE);

            player.setPlayListener(this);
            player.setAutoPlay(true);

            if (ConnectUtil.isMobile(context)) {
                if (lecture.isHasCache()) {
                    // 自动跳转播放
                    int startMs = 0;
                    // Start point for the dialog: lastTime if it is non-zero and more than 2
                    // before the end. With time 600, lastTime 590 gives 590; lastTime 599 gives 0,
                    // because 598 > 599 is false.
                    if (lecture.getLastTime() != 0 && lecture.getTime() - 2 > lecture.getLastTime()) {
                        startMs = lecture.getLastTime();
                    }
                    if (mobileCachePlayAllowedFlag) {
                        showMobileCacheDialog(startMs);
                    }
                } else if (mobilePlayAllowed) {
                    int startMs = 0;
                    if (lecture.getLastTime() != 0 && lecture.getTime() - 2 > lecture.getLastTime()) {
                        startMs = lecture.getLastTime();
                    }
                    showMobileDialog(startMs);
                }
            }
        } else {
            // A failed start shows the network layout; tapping it goes through the replay branch
            // in onClick.
            networkLayout.setVisibility(View.VISIBLE);
        }
    }

    public void playUrl(final String movieUrl, final String title, boolean autoPlay) {
        if (isVideoPlaying()) {
            postResourceRecord(2);
        }

        // Any previous lecture is replaced by a fresh one without cache. URL playback therefore
        // uses the non-cache dialog and hints, and its records pass only if this lecture has a
        // non-zero id.
        lecture = new LecturesBean();
        lecture.setHasCache(false);

        playerStartedFlag = true;
        playUrl = movieUrl;
        videoName = title;
        if (player == null) {
            return;
        }
        this.startResult = player.startPlay(movieUrl);
        if (startResult == 0) {
            postResourceRecord(1);
            if (resumePositionMs > 0) {
                player.seek(resumePositionMs / 1000f);
            }
            player.setPlayListener(this);
            player.setAutoPlay(autoPlay);

            if (ConnectUtil.isMobile(context)) {
                if (lecture.isHasCache()) {
                    int startMs = 0;
                    if (mobileCachePlayAllowedFlag) {
                        showMobileCacheDialog(startMs);
                    }
                } else if (mobilePlayAllowed) {
                    int startMs = 0;
                    showMobileDialog(startMs);
                }
            }
        }
        // With autoPlay false, the player that was just started is stopped again. playUrl stays
        // stored, so a tap on the start icon while playState is still 0 calls playUrl with
        // autoPlay true.
        if (autoPlay) {
            return;
        }
        player.pause();
        player.stopPlay(true);
        player.setAutoPlay(false);
        playUrl = movieUrl;
        cancelHideTimer();
        startIcon.setImageResource(R.drawable.ic_tc_big_pause);
        controllerIcon.setImageResource(R.drawable.ic_tc_pause);
    }

    public void stopPlayback() {
        if (player != null) {
            // The listener is detached first, so the stop produces no further onPlayEvent updates.
            // The record then ends with status 2.
            player.setPlayListener(null);
            player.stopPlay(true);
            postResourceRecord(2);
        }
    }

    /**
     * Back on a landscape video turns it to portrait, as the back button does; true when it did.
     */
    public boolean exitFullScreen() {
        if (isFullScreen || activityRef.get() == null) {
            return false;
        }
        activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return true;
    }

    public void toggleFullScreen() {
        // Requests the other orientation: portrait when getScreenOrientation returns 0, landscape
        // for any other value.
        if (OrientationUtils.getScreenOrientation(activityRef.get()) == 0) {
            activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // onConfigurationChanged calls this again once the new configuration arrives.
        updateScreenUi();
    }

    public void release() {
        if (player != null) {
            // Playback stops before the render view is destroyed. Afterwards player and videoView
            // are null, so calls guarded by player != null do nothing.
            player.stopPlay(true);
            player = null;
        }
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
            // Sent only while videoView is non-null, so a second release sends no further record.
            postResourceRecord(2);
        }
        if (playConfig != null) {
            playConfig = null;
        }
        orientationListener.disable();
    }

    public void togglePlayPause() {

        // On a mobile network where the dialog is still required, the dialog takes over and the
        // toggle does nothing else. This branch reads lecture, so a lecture must be set.
        if (ConnectUtil.isMobile(context)) {
            if (lecture.isHasCache()) {
                if (mobileCachePlayAllowedFlag) {
                    showMobileCacheDialog(0);
                    return;
                }
            } else if (mobilePlayAllowed) {
                showMobileDialog(0);
                return;
            }
        }
        // showBigPlay is true when the call comes from a click, so the big icon is shown. The next
        // loading event hides it again.
        startIcon.setVisibility(showBigPlay ? View.VISIBLE : View.GONE);
        cancelHideTimer();
        // Pausing posts status 2 and leaves the controls up; resuming posts status 1 and restarts
        // the auto-hide.
        if (player.isPlaying()) {
            player.pause();
            startIcon.setImageResource(R.drawable.ic_tc_big_pause);
            controllerIcon.setImageResource(R.drawable.ic_tc_pause);
            postResourceRecord(2);
        } else {
            player.resume();
            startIcon.setImageResource(R.drawable.ic_tc_big_play);
            controllerIcon.setImageResource(R.drawable.ic_tc_play);
            startHideTimer();
            postResourceRecord(1);
        }
    }

    /**
     * Set by clicks on the start icon or the controller area; PLAY_EVT_PLAY_LOADING clears it and
     * hides the big icon.
     */
    private boolean showBigPlay;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_start:
                // After a file-not-found event (7), taps on the start icon are ignored.
                if (playState == 7) {
                    break;
                }
                showBigPlay = true;
                // playState 0 means no player event has arrived yet, so the first tap starts the
                // stored URL rather than toggling.
                if (playState == 0) {
                    playUrl(playUrl, "", true);
                    startIcon.setImageResource(R.drawable.ic_tc_big_play);
                    controllerIcon.setImageResource(R.drawable.ic_tc_play);
                    startHideTimer();
                } else {
                    togglePlayPause();
                }
                if (pauseOrStartListener != null) {
                    // Reports player.isPlaying() as read right after the start or toggle above.
                    pauseOrStartListener.onPlayStateChanged(player.isPlaying());
                }
                break;
            case R.id.controller_layout:
                if (playState == 7) {
                    break;
                }
                showBigPlay = true;
                togglePlayPause();
                break;
            case R.id.iv_screen:
                // The screen toggle only works in state 3, that is once progress events are
                // arriving.
                if (playState == 3) {
                    toggleFullScreen();
                }
                break;
            case R.id.lock_icon:
                if (backClickListener != null) {
                    backClickListener.onRotateClick();
                }
                break;
            case R.id.close_icon:
                if (backClickListener != null) {
                    backClickListener.onBackClick();
                }
                break;
            case R.id.favor_icon:
                if (backClickListener != null) {
                    backClickListener.onFavorClick();
                }
                break;

            case R.id.lecture_media_detail_video_back:
                if (isFullScreen) {
                    if (backClickListener != null) {
                        backClickListener.onFullScreenClick();
                    }
                } else {
                    activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.network_layout: // 重播
                // After file-not-found (7) or a disconnect (6), the view is attached again and the
                // stored URL restarts. In other states, such as 5 after the end hint, the record
                // restarts with status 1 and playback rewinds to 0.
                if (playState == 7 || playState == 6) {
                    player.setPlayerView(videoView);
                    playUrl(playUrl, videoName, true);
                } else {
                    postResourceRecord(1);
                    player.seek(0);
                    player.resume();
                    player.setAutoPlay(true);
                }
                break;
            case R.id.play_hint_layout:
                playHintLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-enabling the listener lets it watch again, because it disables itself each time it
        // hands orientation back to the sensor.
        isFullScreen = (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
        updateScreenUi();
        orientationListener.enable();
    }

    private void updateScreenUi() {
        // For 0 the lock, close and favor icons are hidden. For 1 they are shown, with the lock
        // only when rotateHidden is false. Other values leave the icons unchanged.
        if (OrientationUtils.getScreenOrientation(activityRef.get()) == 0) {
            screenIcon.setImageResource(R.drawable.ic_normal_screen);
            lockIcon.setVisibility(GONE);
            closeIcon.setVisibility(View.GONE);
            favorIcon.setVisibility(View.GONE);
        } else if (OrientationUtils.getScreenOrientation(activityRef.get()) == 1) {
            screenIcon.setImageResource(R.drawable.ic_full_screen);
            if (!rotateHidden) {
                lockIcon.setVisibility(View.VISIBLE);
            }
            closeIcon.setVisibility(View.VISIBLE);
            favorIcon.setVisibility(View.VISIBLE);
        }
    }

    class OrientationListener extends OrientationEventListener {
        public OrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Near portrait is 0–30, 330 and above, or 150–210 degrees; near landscape is 90–120
            // or 240–300. Angles between these bands, and -1 when the device lies flat, do
            // nothing. isFullScreen is true in portrait, so the lock is handed back to the sensor
            // only when the device physically matches the current screen.
            if (orientation >= 0 && orientation <= 30 || orientation >= 330
                    || (orientation >= 150 && orientation <= 210)) {
                // 设备接近竖直方向
                if (isFullScreen) {
                    activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    this.disable();
                }
            } else if ((orientation >= 90 && orientation <= 120) || (orientation >= 240 && orientation <= 300)) {
                // 设备接近水平方向
                if (!isFullScreen) {
                    activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    this.disable();
                }
            }
        }

    }

    public class ControllerHideTask extends TimerTask {
        WeakReference<Context> contextRef;

        @Override
        public void run() {
            // Runs on the Timer thread and does nothing once the context is gone or is not an
            // Activity.
            if (contextRef.get() == null) {
                return;
            }
            if (contextRef.get() instanceof Activity) {
                ((Activity) getContext()).runOnUiThread(() -> hideControls());
            }
        }

        private ControllerHideTask(Context context) {
            contextRef = new WeakReference<>(context);
        }

        /**
         * Hides the top bar, the start icon, the bottom bar and the play hint; rate panel and
         * overlays are untouched.
         */
        private void hideControls() {
            setControlsVisibility(GONE, GONE, GONE);
            playHintLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        Log.e(TAG, "event: " + event);
        switch (event) {
            case TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND:
                // File not found (7) shows the logo again; a tap on the network layout then
                // restarts the URL.
                playState = 7;
                logoIcon.setVisibility(VISIBLE);
                Log.e(TAG, "onPlayEvent: PLAY_ERR_FILE_NOT_FOUND");
                break;
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                playState = 6;
                logoIcon.setVisibility(VISIBLE);
                if (lecture != null && !lecture.isHasCache()) {
                    netHintText.setText(context.getString(R.string.string_net_error));
                    networkLayout.setVisibility(VISIBLE);
                } else {
                    networkLayout.setVisibility(GONE);
                }
                playHintLayout.setVisibility(GONE);
                startIcon.setVisibility(GONE);
                // Saves the position in milliseconds, so that playUrl or playCurrentUrl can resume
                // there after the connection returns.
                resumePositionMs = progressBar.getProgress();
                Log.e(TAG, "onPlayEvent: PLAY_ERR_NET_DISCONNECT");
                break;
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                if (player != null) {
                    // Resumes at lastTime when it is above 1 and more than 2 from the end.
                    // Example: time 600 and lastTime 120 seek to 120 and show the hint when
                    // online; lastTime 599 rewinds to 0.
                    if (lecture.getLastTime() > 1 && (lecture.getTime() - 2) > lecture.getLastTime()) {
                        player.seek(lecture.getLastTime());// 当前视频跳转当最后播放的位置
                        hintText.setText("您上次播放到" + StringUtil.getVideoTime(lecture.getLastTime(), ":") + "已自动播放");
                        if (ConnectUtil.isAvailable(context)) {
                            playHintLayout.setVisibility(VISIBLE);
                        }
                    } else {
                        player.seek(0);// 当前视频重播
                    }
                }
                break;
            case TXLiveConstants.PLAY_WARNING_RECONNECT:
                playState = 8;
                if (lecture == null || lecture.isHasCache()) {
                    startIcon.setVisibility(GONE);
                    playHintLayout.setVisibility(GONE);
                    networkLayout.setVisibility(GONE);
                } else {
                    netHintText.setText(context.getString(R.string.string_net_error));
                    networkLayout.setVisibility(VISIBLE);
                }
                cancelHideTimer();
                // Shows top and bottom bars without the start icon and with no hide timer, so they
                // stay up during the reconnect.
                setControlsVisibility(VISIBLE, GONE, VISIBLE);

                // 用于WiFi切移动网络时，再切换WiFi时提示
                showWifiSwitchToast = true;
                mobilePlayAllowed = true;
                // 用于WiFi切非WiFi状态，再切换WiFi时提示
                showNonWifiToast = true;
                break;
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                playState = 4;
                logoIcon.setVisibility(GONE);
                // The first frame hides the logo and starts the 3000 ms auto-hide.
                startHideTimer();
                Log.e(TAG, "onPlayEvent: TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME");
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                playState = 2;
                // playBegan lets the gesture listener report taps as handled from now on.
                playBegan = true;
                startIcon.setImageResource(R.drawable.ic_tc_big_play);
                controllerIcon.setImageResource(R.drawable.ic_tc_play);

                if (videoStartListener != null && progressBar != null) {
                    videoStartListener.onVideoStart();
                }
                Log.e(TAG, "onPlayEvent: PLAY_EVT_PLAY_BEGIN");
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                // playState becomes 3 even while the user drags, which enables the screen toggle.
                playState = 3;
                if (isTracking) return;

                progressMs = param.getInt("EVT_PLAY_PROGRESS_MS");
                durationMs = param.getInt("EVT_PLAY_DURATION_MS");
                playableMs = param.getInt("EVT_PLAYABLE_DURATION_MS");

                //避免滑动进度条松开的时候会跳一下
                long curTime = System.currentTimeMillis();
                // Because of the 500 ms window, the bar and labels change at most about twice a
                // second.
                if (Math.abs(curTime - lastUpdateTime) < 500) {
                    return;
                }
                lastUpdateTime = curTime;
                if (progressBar != null) {
                    // This is the non-user change that raises maxProgress through the seek bar
                    // listener.
                    progressBar.setProgress(progressMs);
                    progressBar.setSecondaryProgress(playableMs);
                    Log.d(TAG, "position " + progressMs + "secondary progress " + playableMs);
                }
                if (currentTimeText != null && totalTimeText != null && progressBar != null) {
                    currentTimeText.setText(DateUtils.generateTime(progressMs));
                    totalTimeText.setText("/" + DateUtils.generateTime(durationMs));
                    progressBar.setMax(durationMs);
                }
                if (playProgressListener != null && progressBar != null) {
                    // Listeners receive whole seconds: 95800 ms on the bar is reported as 95.
                    playProgressListener.onProgress(progressBar.getProgress() / 1000);
                }
                Log.e(TAG, "onPlayEvent: PLAY_EVT_PLAY_PROGRESS");
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                // Cached lectures get the end note whether or not they are last. Uncached last
                // lectures get the last-video note, and other URL playback gets the end note when
                // playerStartedFlag is set.
                if (lecture.isHasCache() && lecture.isLastPlayer()) {
                    networkLayout.setVisibility(VISIBLE);
                    netHintText.setText(context.getString(R.string.string_last_video_end_note));
                } else if (lecture.isHasCache()) {
                    networkLayout.setVisibility(View.VISIBLE);
                    netHintText.setText(context.getString(R.string.string_last_video_end_note));
                } else if (lecture.isLastPlayer()) {
                    networkLayout.setVisibility(VISIBLE);
                    netHintText.setText(context.getString(R.string.string_last_video_note));
                } else if (playerStartedFlag) {
                    networkLayout.setVisibility(View.VISIBLE);
                    netHintText.setText(context.getString(R.string.string_last_video_end_note));
                }
                cancelHideTimer();
                setControlsVisibility(VISIBLE, GONE, VISIBLE);
                if (completeListener != null && progressBar != null) {
                    completeListener.onComplete(progressBar.getProgress() / 1000);
                }
                // State 5 is set after the listeners run, so onDown keeps the controls up without
                // a hide timer.
                playState = 5;
                Log.e(TAG, "onPlayEvent: PLAY_EVT_PLAY_END");
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                playState = 1;
                // The big icon shown by a click disappears once loading starts, and the flag is
                // cleared for the next click.
                if (showBigPlay) {
                    showBigPlay = false;
                    startIcon.setVisibility(GONE);
                }
                networkLayout.setVisibility(GONE);
                // Toasts appear only off mobile data: the Wi-Fi toast when Wi-Fi returns after a
                // reconnect warning, and the cache toast when no network is available while a
                // cached lecture plays.
                if (!ConnectUtil.isMobile(context)) {
                    if (ConnectUtil.isWifi(context) && showWifiSwitchToast) {
                        showWifiSwitchToast = false;
                        CommonUtils.showToast("您已切换至Wi-Fi网络");
                    } else if (!ConnectUtil.isAvailable(context)) {
                        if (lecture != null && lecture.isHasCache() && showNonWifiToast) {
                            showNonWifiToast = false;
                            CommonUtils.showToast("您已切换至非Wi-Fi状态，当前正在播放已经缓存视频，不会消耗流量，请放心观看");
                        }
                    }
                }
                Log.e(TAG, "onPlayEvent: PLAY_EVT_PLAY_LOADING");
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle param) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (playState == 7 && playState == 6) {
            return false;
        }
        if (v.getId() == R.id.video_root_layout) {
            if (gestureDetector != null) {
                // When the detector reports the event as handled, the touch is consumed and the
                // ACTION_UP cleanup below is skipped.
                boolean result = gestureDetector.onTouchEvent(event);
                if (result) {
                    return true;
                }
            }
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                // The end of a gesture resets the volume and brightness baselines and hides the
                // seek, brightness and volume overlays.
                startVolume = -1;
                startBrightness = -1f;
                fastForwardLayout.setVisibility(View.GONE);
                brightnessLayout.setVisibility(View.GONE);
                volumeLayout.setVisibility(View.GONE);
            }
        }
        return false;
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private boolean firstScroll = false;
        private boolean horizontalScroll;
        private boolean rightSide;

        @Override
        public boolean onDown(MotionEvent e) {
            // Each new touch resets firstScroll, so direction and side are decided again from the
            // gesture's first scroll.
            firstScroll = true;
            cancelHideTimer();
            // At the end (5), on a disconnect (6) or on a reconnect warning (8), the controls are
            // shown without the start icon and stay up. Otherwise they show with the icon and hide
            // after the delay.
            if (playState == 6 || playState == 8 || playState == 5) {
                setControlsVisibility(VISIBLE, GONE, VISIBLE);
            } else {
                setControlsVisibility(VISIBLE, VISIBLE, VISIBLE);
                startHideTimer();
            }
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // With scrollEnabled false and isFullScreen true, scrolls pass to the default handler
            // and change nothing.
            if (scrollEnabled) {
                // 不做操作
            } else {
                if (isFullScreen) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
            }

            float mOldX = e1.getX();

            // Both offsets are measured from the gesture's start, not from the previous event.
            // Each value is therefore applied to the baseline read at the start.
            float y = e1.getY() - e2.getY();
            float x = mOldX - e2.getX();

            // Example: screenWidth 1080 and a first touch at x 700 give the right side, so a
            // vertical drag there changes volume.
            if (firstScroll) {
                horizontalScroll = Math.abs(distanceX) >= Math.abs(distanceY);
                rightSide = mOldX > (screenWidth * 0.5f);
                firstScroll = false;
            }

            startIcon.setVisibility(GONE);
            if (horizontalScroll && !scrollLocked) {
                // x is start minus current, so a rightward drag gives a positive fraction. Moving
                // 540 px right on a 1080 px wide video gives 0.5. When scrollLocked is set,
                // horizontal drags fall through to volume or brightness.
                seekByGesture(-x / videoView.getWidth());
            } else {
                // y is start minus current, so dragging up gives a positive percent, which raises
                // volume or brightness.
                float percent = y / videoView.getHeight();
                if (rightSide) {
                    adjustVolume(percent);
                } else {
                    adjustBrightness(percent);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            cancelHideTimer();
            // Returning playBegan makes onTouch report the touch consumed once playback has begun.
            return playBegan;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return playBegan;
        }
    }

    private boolean playBegan;

    private void adjustVolume(float percent) {
        if (startVolume == -1) {
            startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (startVolume < 0) {
                startVolume = 0;
            }
        }
        // Example: maxVolume 15, a start volume of 5 and a drag up half the height give 7 + 5 =
        // 12. That is shown as (int)(12 / 15 * 100) = 80%. Results are clamped to 0..maxVolume.
        int index = (int) (percent * maxVolume) + startVolume;
        if (index > maxVolume) {
            index = maxVolume;
        } else if (index < 0) {
            index = 0;
        }

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        int i = (int) (index * 1.0 / maxVolume * 100);
        String s = i + "%";
        if (i == 0) {
            s = "0%";
        }
        volumeIcon.setImageResource(i == 0 ? R.drawable.ic_volume_off : R.drawable.ic_volume_up);
        brightnessLayout.setVisibility(GONE);
        volumeLayout.setVisibility(VISIBLE);
        volumeText.setVisibility(View.VISIBLE);
        volumeText.setText(s);
    }

    private void adjustBrightness(float percent) {
        if (startBrightness < 0) {
            startBrightness = activityRef.get().getWindow().getAttributes().screenBrightness;
            // A negative or zero screenBrightness means the window follows the system level, so
            // 0.5 is taken as the baseline. Tiny positive values are lifted to 0.01.
            if (startBrightness <= 0.00f) {
                startBrightness = 0.50f;
            } else if (startBrightness < 0.01f) {
                startBrightness = 0.01f;
            }
        }
        brightnessLayout.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams wlp = activityRef.get().getWindow().getAttributes();
        // Example: a baseline of 0.5 and a drag up 30% of the height give 0.8, shown as 80%. The
        // window value is kept within 0.01..1.0.
        float brightness = startBrightness + percent;
        wlp.screenBrightness = brightness;
        if (wlp.screenBrightness > 1.0f) {
            wlp.screenBrightness = 1.0f;
        } else if (wlp.screenBrightness < 0.01f) {
            wlp.screenBrightness = 0.01f;
        }
        brightnessText.setText((int) (wlp.screenBrightness * 100) + "%");
        activityRef.get().getWindow().setAttributes(wlp);
    }

    private void seekByGesture(float percent) {
        int videoDur = durationMs;
        // Covers at most 100000 ms of the remaining time, scaled by the drag fraction. With 300000
        // ms remaining and a drag of half the width, increase is 100000 * 0.5 = 50000 ms. Near the
        // end, remaining time limits the range instead. Backward, the elapsed time is used in place of the remaining time.
        long increase = (long) (Math.min(100000, percent > 0 ? videoDur - progressMs : progressMs) * percent);
        seekTargetMs = progressMs + increase;
        if (seekTargetMs > videoDur) {
            seekTargetMs = videoDur;
        } else if (seekTargetMs <= 0) {
            seekTargetMs = 0;
            increase = -progressMs;
        }
        // In course mode the target cannot pass maxProgress. The shown offset is then recomputed
        // from it, so it can be negative or zero.
        if (isChinaCourse && seekTargetMs > maxProgress) {
            // 不允许拖动超过已播放的最大进度
            seekTargetMs = maxProgress;
            increase = maxProgress - progressMs;
        }
        // The cast applies to increase before the division, and integer division truncates toward
        // zero. So 1999 ms shows +1s, while 999 ms gives 0 and returns with no overlay and no
        // seek.
        int forwardTime = (int) increase / 1000;
        if (forwardTime == 0) {
            return;
        }
        String dragTime = ((forwardTime > 0) ? "+" : "") + forwardTime;
        fastForwardLayout.setVisibility(VISIBLE);
        fastForwardText.setText(dragTime + "s");
        fastForwardAllText.setText(DateUtils.generateTime(durationMs));
        fastForwardTargetText.setText(DateUtils.generateTime(seekTargetMs) + "/");
        // The player is given seconds, so a target of 125400 ms becomes seek(125).
        player.seek((int) (seekTargetMs / 1000f));
    }

    public void resumePlayback(){
        if (player != null) {
            player.resume();
            if (lecture != null) {
                // Posts status 1 only when a lecture is set; pausePlayback posts status 2 in the
                // same way.
                postResourceRecord(1);
            }
        }
    }

    public void pausePlayback(){
        if (player != null) {
            player.pause();
            postResourceRecord(2);
        }
    }

    public void cancelHideTimer() {
        if (controlTimer != null) {
            // A cancelled Timer cannot schedule again, which is why startHideTimer creates a new
            // one every time.
            controlTimer.cancel();
        }
        if (hideTask != null) {
            hideTask.cancel();
        }
    }

    public void startHideTimer() {
        // Cancelling first means only the newest hide is pending; each call restarts the 3000 ms
        // countdown.
        cancelHideTimer();
        controlTimer = new Timer();
        hideTask = new ControllerHideTask(context);
        controlTimer.schedule(hideTask, hideDelayMs);
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * The three arguments set the top bar, the big start icon and the bottom bar, in that order.
     */
    public void setControlsVisibility(int topVisibility, int startVisibility, int bottomVisibility) {
        topLayout.setVisibility(topVisibility);
        startIcon.setVisibility(startVisibility);
        bottomLayout.setVisibility(bottomVisibility);
    }

    public void setCurrentRenderMode(int mode) {
        renderMode = mode;
    }

    public void setCurrentRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public interface BackClickListener {
        void onBackClick();
        void onFullScreenClick();
        void onFavorClick();
        void onRotateClick();
    }

    public void setBackClickListener(BackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setRotateHidden(boolean rotateHidden) {
        this.rotateHidden = rotateHidden;
        // The value is also kept, so that updateScreenUi leaves the lock hidden when the screen
        // turns.
        if (rotateHidden) {
            lockIcon.setVisibility(View.GONE);
        } else {
            lockIcon.setVisibility(View.VISIBLE);
        }
    }

    public interface PlayProgressListener {
        void onProgress(int progress);
    }

    public interface CompleteListener {
        void onComplete(int progress);
    }

    public interface PauseOrStartListener {
        void onPlayStateChanged(boolean isPlaying);
    }

    public interface VideoStartListener {
        void onVideoStart();
    }

    public void setVideoStartListener(VideoStartListener listener) {
        this.videoStartListener = listener;
    }

    public void setPauseOrStartCallback(PauseOrStartListener listener) {
        this.pauseOrStartListener = listener;
    }

    public void setPlayProgressListner(PlayProgressListener listener) {
        this.playProgressListener = listener;
    }

    public void setCompleteListener(CompleteListener listener) {
        this.completeListener = listener;
    }

    public float getCurrentRate() {
        return this.currentRate;
    }

    public PlayProgressListener getPlayProgressListner() {
        return this.playProgressListener;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getPlayerTime() {
        // Returns whole seconds: in course mode the highest position reached, otherwise the seek
        // bar position, e.g. 65400 ms gives 65.
        if (isChinaCourse) {
            return getMaxPlayerTime();
        }
        if (progressBar.getProgress() > 0) {
            return progressBar.getProgress() / 1000;
        }
        return 0;
    }

    public int getMaxPlayerTime() {
        if (maxProgress > 0) {
            return maxProgress / 1000;
        }
        return 0;
    }

    public void setIsChinaCourse(boolean isChinaCourse) {
        this.isChinaCourse = isChinaCourse;
    }

    public void setFavorFlag(int inFavor) {
        int favorResId = R.drawable.yq_ic_collect_full;
        if (inFavor != 1) {// 1：已收藏，其他：未收藏
            favorResId = R.drawable.yq_ic_collect;
        }
        favorIcon.setImageResource(favorResId);
    }


    private void showMobileCacheDialog(int startMs) {
        final String message = context.getString(R.string.tips_not_mobile);
        if (mobileDialog != null && mobileDialog.isShowing()) {
            mobileDialog.dismiss();
        }
        // Playback stops and the listener is detached, so no events arrive while the dialog is
        // open. The dialog cannot be cancelled, so one of the two buttons must decide.
        player.pause();
        player.stopPlay(true);
        player.setAutoPlay(false);
        player.setPlayListener(null);
        String msg = message;
        if (lecture != null && lecture.isHasCache()) {
            msg = "您正在播放已缓存视频，当前不消耗流量，请放心观看";
        }
        mobileDialog = new ConfirmDialog(context, "", msg, "取消", "确定") {
            @Override
            public void leftBtDo() {
                // Cancel keeps the flag true, so the next start asks again, and stopPlayback
                // closes the record with status 2.
                mobileCachePlayAllowedFlag = true;
                stopPlayback();
                dismiss();
            }

            @Override
            public void rightBtDo() {
                mobileCachePlayAllowedFlag = false;
                // Confirm restarts the stored URL rather than resuming, and seeks to startMs. The
                // flag is set false so later starts skip the dialog.
                player.startPlay(playUrl);
                player.seek(startMs);
                player.setAutoPlay(true);
                player.setPlayListener(TCVideoPlayer.this);
                startHideTimer();
                dismiss();
            }
        };
        mobileDialog.setCancelable(false);
        mobileDialog.setCanceledOnTouchOutside(false);
        mobileDialog.show();
    }

    private void showMobileDialog(int startMs) {
        final String message = context.getString(R.string.tips_not_mobile);
        if (mobileDialog != null && mobileDialog.isShowing()) {
            mobileDialog.dismiss();
        }
        // Same flow as showMobileCacheDialog, for uncached playback, with the message from
        // resources.
        player.pause();
        player.stopPlay(true);
        player.setAutoPlay(false);
        player.setPlayListener(null);
        mobileDialog = new ConfirmDialog(context, "", message, "取消", "确定") {
            @Override
            public void leftBtDo() {
                mobilePlayAllowed = true;
                stopPlayback();
                dismiss();
            }

            @Override
            public void rightBtDo() {
                mobilePlayAllowed = false;
                player.startPlay(playUrl);
                player.seek(startMs);
                player.setAutoPlay(true);
                player.setPlayListener(TCVideoPlayer.this);
                startHideTimer();
                dismiss();
            }
        };
        mobileDialog.setCancelable(false);
        mobileDialog.setCanceledOnTouchOutside(false);
        mobileDialog.show();
    }

    private void toggleControls() {
        // Opening the speed panel cancels the auto-hide and hides all other controls. Closing it
        // only hides the panel; the controls return on the next touch.
        if (rateContainer.getVisibility() == GONE) {
            rateContainer.setVisibility(View.VISIBLE);
            cancelHideTimer();
            setControlsVisibility(GONE, GONE, GONE);
            playHintLayout.setVisibility(GONE);
        } else {
            rateContainer.setVisibility(GONE);
        }
    }

    private void setPlaybackRate(float rate) {
        currentRate = rate;
        rateAdapter.setSelectedRate(rate);
        rateAdapter.notifyDataSetChanged();
        toggleControls();
        player.setRate(rate);
        // Status 3 passes the status filter without flipping the lecture status, so every speed
        // change is recorded with the new currentRate.
        postResourceRecord(3);
    }
}
