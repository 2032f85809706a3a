/*
 * Plays a stream through the Tencent live player inside this layout, with overlay controls,
 * gesture seeking, volume and brightness, a mobile-data warning and a one-line discussion bar.
 * Construction inflates the layout into the view, sets the player up and attaches listeners.
 * Callers then supply URLs and call startPlay, and player events arrive in onPlayEvent, which
 * updates the playState code, the overlays and the progress. Clicks go through onClick into the
 * static handleClick, and touches on the root layout feed a GestureDetector driving
 * GestureListener. One static Timer runs HideControlsTask to hide the controls after a delay.
 */
package com.solsalor.yunque.activitys.living;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import androidx.core.content.ContextCompat;

import com.torvoza.activity.StreamBody;
import com.torvoza.activity.messagebean.IncrementalMessageBean;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.DateUtils;
import com.solsalor.yunque.view.videoview.OrientationUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 腾讯云直播播放器
 */
public class LiveVideoPlayer extends RelativeLayout implements View.OnClickListener, ITXLivePlayListener, View.OnTouchListener, StreamItem.StreamItemListener {

    /**
     * Static join point descriptor for onClick, built once by initStaticParts; onClick uses it to
     * build a runtime join point for every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        // Runs when the class loads, so onClickStaticPart is set before any instance can receive a
        // click.
        initStaticParts();
    }

    private static final String TAG = LiveVideoPlayer.class.getSimpleName();
    /**
     * Passed to enableHardwareDecode on every startPlay; nothing in this class changes it, so each
     * call passes false.
     */
    private boolean hardwareDecode = false;

    // 播放底层类
    private TXLivePlayer player;
    /**
     * Created in initConfig with a referer header and applied to the player on every startPlay;
     * release sets it to null.
     */
    private TXLivePlayConfig playConfig;
    /**
     * Holds the Activity weakly. initConfig, the orientation code and the brightness code all call
     * get() without a check, so they assume the Activity is still alive.
     */
    private WeakReference<Activity> activityRef;
    private Context context;
    private View rootView;
    private LayoutInflater inflater;
    private TXCloudVideoView videoView;
    private LinearLayout topLayout;

    // 进度条与播放控制
    private LinearLayout playHintLayout;
    private RelativeLayout bottomLayout;
    private FrameLayout controllerLayout;
    private LinearLayout nameLayout;
    private ImageView startButton;
    private ImageView controllerButton;
    private SeekBar progressBar;
    private TextView nameText;
    private TextView currentTimeText;
    private TextView totalTimeText;

    // 网络与提示
    private LinearLayout networkLayout;
    private TextView netHintText;


    private ImageView vipIcon;          // 会员头标
    private TextView messageText;       // 讨论内容

    // 功能按钮
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView optionButton;
    private ImageView moreButton;
    private ImageView screenButton;
    private ImageView logoView;
    /**
     * Built on the first tap on the stream type label, from hdUrl and sdUrl as they are at that
     * moment; later setStreamUrls calls do not rebuild it.
     */
    private ItemListPopupWindow streamMenu;
    private TextView streamTypeText;
    private ViewGroup rootLayout;
    private GestureDetector gestureDetector;

    private LinearLayout volumeLayout;
    private ImageView volumeIcon;
    private TextView volumeText;
    private LinearLayout brightnessLayout;
    private TextView brightnessText;
    private LinearLayout fastForwardLayout;
    private TextView fastForwardText;
    private TextView fastForwardTargetText;
    private TextView fastForwardAllText;
    private ProgressBar loadingBar;

    // 视频参数
    private String playUrl;
    private String sdUrl;
    private String hdUrl;
    /**
     * Replaced in startPlay by the type CommonUtilsKt derives from the URL, then passed to
     * player.startPlay.
     */
    private int playType = 1;
    /**
     * Applied to the player only in initPlayer, which runs during construction;
     * setCurrentRenderMode and setCurrentRenderRotation only store a new value.
     */
    private int renderMode;
    private int renderRotation;

    // 系统服务
    protected AudioManager audioManager;

    // 滑动变量
    private boolean seekLocked;
    private boolean scrollLocked;
    /**
     * -1 means no baseline for the current drag. adjustVolume and adjustBrightness set it on their
     * first call, and onTouch resets it on ACTION_UP, so each drag measures from the level it
     * started at.
     */
    private int startVolume = -1;
    private float startBrightness = -1;
    /**
     * onScroll compares a drag's starting x with half of this width to choose volume (right half)
     * or brightness (left half).
     */
    protected int screenWidth;

    // 播放控制
    private boolean startButtonVisible;
    /**
     * Highest STREAM_MUSIC level, read once in initConfig; adjustVolume scales drag fractions by
     * it and clamps to it.
     */
    private int maxVolume;
    /**
     * Values from the latest progress event, in milliseconds; adjustSeek measures from progressMs
     * and caps targets at durationMs.
     */
    private int progressMs = 0;
    private int durationMs = 0;
    /**
     * Last target computed by adjustSeek, clamped to the range 0..durationMs.
     */
    private long seekTargetMs = -1;
    private int playableMs = 0;

    // 隐藏计时器

    /**
     * 播放控制隐藏任务
     */
    public class HideControlsTask extends TimerTask {
        /**
         * The check in run uses this reference, but the post to the UI thread goes through the
         * outer view's getContext().
         */
        WeakReference<Context> contextRef;

        /**
         * Private, so only the outer class creates tasks, through startHideTimer.
         */
        private HideControlsTask(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        /**
         * Runs on the Timer's background thread, so the view changes are posted to the Activity's
         * UI thread; it does nothing if the context is gone or is not an Activity.
         */
        @Override
        public void run() {
            if (contextRef.get() == null || !(contextRef.get() instanceof Activity)) return;
            ((Activity) getContext()).runOnUiThread(() -> hideControls());
        }

        /**
         * Hides the top bar, big start button, bottom bar and hint layout, and closes the stream
         * menu if it is open.
         */
        private void hideControls() {
            setControlsVisibility(GONE, GONE, GONE);
            playHintLayout.setVisibility(GONE);

            // The menu exists only after the first tap on the stream type label, hence the null
            // check.
            if(streamMenu!=null){
                if (streamMenu.isShowing()) {
                    streamMenu.dismiss();
                }
            }

        }
    }

    /**
     * hideTimer is static, so one Timer is shared by every instance; startHideTimer in any
     * instance cancels and replaces it.
     */
    protected HideControlsTask hideTask;
    protected static Timer hideTimer;
    /**
     * Controls hide 3000 ms after the most recent startHideTimer call.
     */
    private int hideDelayMs = 3000;

    // 其他状态
    public boolean mobilePlayAllowed = true;
    /**
     * Per updateScreenLayout's doc, true is the portrait layout. When it is false, the back button
     * and handleBackPressed request portrait instead of going back.
     */
    private boolean fullScreen = true;
    /**
     * Set on PLAY_EVT_PLAY_BEGIN; the tap handlers in GestureListener consume taps only once this
     * is true.
     */
    private boolean playBegan;
    // 播放状态：0 未播放，1 加载中，2 开始播放，3 播放中，4 收到首帧，5 播放结束，6 网络断开，7 文件不存在，8 重连中
    private int playState = 0;
    /**
     * Kept so a dialog that is still showing is dismissed before a new one is created.
     */
    private ConfirmDialog mobileDialog;
    /**
     * -1 means no seek is waiting. setPlayTime stores a target here when the player is not ready,
     * and PLAY_EVT_VOD_PLAY_PREPARED applies it once.
     */
    private int pendingSeekMs = -1;
    /**
     * Cleared by every startPlay and set by PLAY_EVT_VOD_PLAY_PREPARED; setPlayTime seeks directly
     * only while it is true.
     */
    private boolean playbackReady;
    /**
     * Progress updates to the seek bar are skipped within 500 ms of this time. onStopTrackingTouch
     * also stamps it, so progress events arriving right after a drag do not overwrite the bar.
     */
    private long lastSeekTime = 0L;
    /**
     * True while the user drags the seek bar; progress events then return before reading their
     * values, so the thumb stays under the finger.
     */
    private boolean trackingTouch;

    private CompleteListener completeListener;
    private PlayProgressListener progressListener;

    /**
     * Both constructors run init; there is no constructor that takes only a Context.
     */
    public LiveVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds the descriptor of onClick(View) with the AspectJ reflect Factory; its arguments are
     * passed through as they are.
     */
    private static void initStaticParts() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LiveVideoPlayer.java", LiveVideoPlayer.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.living.LiveVideoPlayer", "android.view.View", "v",
                        "", "void"), 412);
    }

    /**
     * Adds an HD item and then an SD item, each only when its URL is non-empty, so with both empty
     * the menu has no items. Each item reports back to onStreamClick.
     */
    private void buildStreamMenu() {
        streamMenu = new ItemListPopupWindow(context);

        List<RecyclerItem> items = new ArrayList<>();
        if (!TextUtils.isEmpty(hdUrl)) {
            StreamBody streamBody = new StreamBody(hdUrl, "高清");
            StreamItem item = new StreamItem(streamBody, context);
            item.setListener(this);
            items.add(item);
        }
        if (!TextUtils.isEmpty(sdUrl)) {
            StreamBody streamBody = new StreamBody(sdUrl, "标清");
            StreamItem item = new StreamItem(streamBody, context);
            item.setListener(this);
            items.add(item);
        }

        streamMenu.setItems(items);
        // 监听PopupWindow关闭事件
        streamMenu.setOnDismissListener(() -> {
            streamMenu.dismiss();
        });
    }


    /**
     * Keeps the Context, resolves the Activity and prepares the inflater before the setup steps,
     * which need all three.
     */
    private void init(Context context) {
        this.context = context;
        // This reference is replaced on the next line. The cast is only made when the context is an
        // Activity.
        this.activityRef = new WeakReference<>(context instanceof Activity ? (Activity) context : null);
        this.activityRef = new WeakReference<>(CommonUtilsKt.INSTANCE.getAppCompActivity(context));
        this.inflater = LayoutInflater.from(this.context);

        // In a layout preview it returns before the player, audio service or gesture detector are
        // created.
        if (isInEditMode()) return; // 在IDE中仅显示布局不初始化播放

        // initConfig calls activityRef.get() without a check, so the Context must resolve to an
        // Activity or construction fails.
        initConfig();    // 先初始化配置
        findViews();     // 然后查找视图
        initPlayer();    // initPlayer 方法内部会引用 videoView, 确保 videoView 已经被 findViews 初始化
        setListeners();  // 最后设置监听器

    }

    /**
     * With this view given as the parent, inflate attaches the layout and returns this view, so
     * rootView is the player view itself.
     */
    private void findViews() {
        // 使用LayoutInflater对象(inflater)将布局(R.layout.view_player)加载到该LiveVideoPlayer视图中。
        // 参数2告诉它要添加布局的根视图。
        rootView = this.inflater.inflate(R.layout.view_player, this);

        topLayout = this.rootView.findViewById(R.id.layout_top);
        rootLayout = rootView.findViewById(com.netease.nim.uikit.R.id.video_root_layout);
        backButton = rootView.findViewById(R.id.iv_back);
        closeButton = rootView.findViewById(R.id.iv_close);
        // 添加视图初始化时的可见性设置
        closeButton.setVisibility(GONE);  // 初始隐藏
        optionButton = rootView.findViewById(R.id.iv_option);
        moreButton = rootView.findViewById(R.id.iv_more);
        TextView titleText = rootView.findViewById(com.tencent.liteav.demo.videorecord.R.id.tv_title);
        startButton = rootView.findViewById(com.netease.nim.uikit.R.id.iv_start);
        networkLayout = rootView.findViewById(com.netease.nim.uikit.R.id.network_layout);
        playHintLayout = rootView.findViewById(com.netease.nim.uikit.R.id.play_hint_layout);
        bottomLayout = rootView.findViewById(com.netease.nim.uikit.R.id.bottom_layout);
        controllerButton = rootView.findViewById(com.netease.nim.uikit.R.id.iv_controller);
        progressBar = rootView.findViewById(com.netease.nim.uikit.R.id.sb_progress);
        currentTimeText = rootView.findViewById(com.netease.nim.uikit.R.id.tv_current);
        totalTimeText = rootView.findViewById(com.netease.nim.uikit.R.id.tv_total);
        streamTypeText = rootView.findViewById(com.netease.nim.uikit.R.id.stream_type);
        screenButton = rootView.findViewById(com.netease.nim.uikit.R.id.iv_screen);


        // 直播时设置不展示进度条和时间
        progressBar.setVisibility(INVISIBLE);
        // A live stream shows no seek bar or times by default; setSeekProgressShow can show them
        // again.
        currentTimeText.setVisibility(INVISIBLE);
        totalTimeText.setVisibility(INVISIBLE);

        logoView = rootView.findViewById(com.netease.nim.uikit.R.id.iv_logo);
        videoView = rootView.findViewById(com.netease.nim.uikit.R.id.tc_video_view);
        TextView hintText = rootView.findViewById(com.netease.nim.uikit.R.id.tv_hint);
        FrameLayout centerBoxLayout = rootView.findViewById(com.netease.nim.uikit.R.id.center_box_layout);

        volumeLayout = rootView.findViewById(com.netease.nim.uikit.R.id.volume_layout);
        volumeIcon = rootView.findViewById(com.netease.nim.uikit.R.id.iv_volume);
        volumeText = rootView.findViewById(com.netease.nim.uikit.R.id.tv_volume);
        brightnessLayout = rootView.findViewById(com.netease.nim.uikit.R.id.brightness_layout);
        ImageView brightnessIcon = rootView.findViewById(com.netease.nim.uikit.R.id.iv_brightness);
        brightnessText = rootView.findViewById(com.netease.nim.uikit.R.id.tv_brightness);
        fastForwardLayout = rootView.findViewById(com.netease.nim.uikit.R.id.fastForward_layout);
        fastForwardText = rootView.findViewById(com.netease.nim.uikit.R.id.tv_fastForward);
        fastForwardTargetText = rootView.findViewById(com.netease.nim.uikit.R.id.tv_fastForward_target);
        fastForwardAllText = rootView.findViewById(com.netease.nim.uikit.R.id.tv_fastForward_all);
        networkLayout = rootView.findViewById(com.netease.nim.uikit.R.id.network_layout);
        controllerLayout = rootView.findViewById(com.netease.nim.uikit.R.id.controller_layout);
        netHintText = rootView.findViewById(com.netease.nim.uikit.R.id.tv_net_hint);
        loadingBar = rootView.findViewById(com.tencent.qcloud.ugckit.R.id.pb_loading);

        // 底部讨论栏
        nameLayout = findViewById(R.id.layout_name);
        nameText = findViewById(com.tencent.qcloud.ugckit.R.id.tv_name);
        vipIcon = findViewById(R.id.iv_vip_icon);
        messageText = findViewById(R.id.tv_msg);

        // The logo stays until the first I-frame event hides it; network disconnect and
        // file-not-found show it again.
        logoView.setVisibility(VISIBLE);
    }

    /**
     * Every button routes to onClick. Touches on the root layout go to onTouch, which feeds the
     * gesture detector, and seek bar drags go to SeekBarListener.
     */
    private void setListeners() {
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        optionButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        controllerLayout.setOnClickListener(this);
        screenButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(new SeekBarListener());
        rootLayout.setOnTouchListener(this);
        networkLayout.setOnClickListener(this);
        playHintLayout.setOnClickListener(this);
        // A method reference to onClick, so this label goes through the same click path as the
        // other buttons.
        streamTypeText.setOnClickListener(this::onClick);
    }

    /**
     * Sets the default portrait render values and a referer header for every stream request. It
     * also caches the audio service, the maximum music volume and the screen width, and creates
     * the gesture detector.
     */
    private void initConfig() {
        renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
        renderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT;

        // 初始化播放器配置，设置请求头
        playConfig = new TXLivePlayConfig();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("referer", Contant.siteUrl);
        playConfig.setHeaders(headers);

        // 获取系统设备的最大音量，滑动时计算，获取屏幕的宽高等
        audioManager = (AudioManager) activityRef.get().getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        screenWidth = activityRef.get().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = activityRef.get().getResources().getDisplayMetrics().heightPixels;

        gestureDetector = new GestureDetector(activityRef.get(), new GestureListener());
    }

    /**
     * False before initPlayer and after release, because both leave player null.
     */
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * Returns true, meaning the back press was handled, when the view is in the landscape state
     * and portrait has been requested; otherwise returns false so the caller handles it.
     */
    public boolean handleBackPressed() {
        if (!fullScreen) {
            activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }

        return false;
    }


    /**
     * Creates the player only once, binds it to videoView and applies the stored rotation and
     * render mode.
     */
    private void initPlayer() {
        if (player == null) {
            player = new TXLivePlayer(context);
        }

        // 设置视频渲染视图
        // 注意：如果 videoView 为 null，会导致空指针异常。
        // 确保在 findViews() 执行完毕后，videoView 已经指向有效的 TXCloudVideoView 实例。
        player.setPlayerView(videoView);

        // 设置渲染旋转角度与渲染模式
        player.setRenderRotation(renderRotation);
        player.setRenderMode(renderMode);
    }

    /**
     * 重新播放当前视频
     */
    public void replay() {
        // stopPlayback removes the play listener, and startPlay sets it again; the view is bound
        // again before restarting so frames render into videoView.
        stopPlayback();
        player.setPlayerView(videoView);
        // Restarts the stored playUrl; startPlay returns at once if it is empty.
        startPlay(this.playUrl, "");
    }

    /**
     * 设置上下控制条显示状态
     *
     * @param topVisibility    顶部控制条可见性
     * @param centerVisibility 中间控制条可见性
     * @param bottomVisibility 底部控制条可见性
     */
    public void setControlsVisibility(int topVisibility, int centerVisibility,
                                      int bottomVisibility) {
        topLayout.setVisibility(topVisibility);
        startButton.setVisibility(centerVisibility);
        bottomLayout.setVisibility(bottomVisibility);
    }

    /**
     * 设置视频URL
     */
    public void setStreamUrls(String sdUrl, String hdUrl) {
        // Only stores the URLs; buildStreamMenu reads them when the menu is first built.
        this.sdUrl = sdUrl;
        this.hdUrl = hdUrl;
    }

    public void startHideTimer() {
        // Cancels first so only one hide is pending. A new Timer is needed each time because a
        // cancelled java.util.Timer cannot schedule again.
        cancelHideTimer();
        hideTimer = new Timer();
        hideTask = new HideControlsTask(context);
        hideTimer.schedule(hideTask, hideDelayMs);
    }

    /**
     * 开始播放
     *
     * @param url   播放地址
     * @param title 标题
     */
    public void startPlay(String url, String title) {
        // A null or empty URL returns here without changing any state.
        if (TextUtils.isEmpty(url)) return;
        // Until the prepared event sets it again, setPlayTime caches targets in pendingSeekMs.
        this.playbackReady = false;
        playType = CommonUtilsKt.INSTANCE.getVideoType(url);

        playUrl = url;
        // 注意：如果 player 为 null，会导致空指针异常。
        // 确保在 findViews() 和 initPlayer() 执行完毕后，player 已经被 initPlayer() 初始化。
        player.setPlayListener(this);
        player.enableHardwareDecode(hardwareDecode);
        player.setConfig(playConfig);
        // The warning check runs only when the SDK returns 0 for the start call; showMobileWarning
        // then pauses the player until the user chooses.
        int result = player.startPlay(url, playType);
        if (result == 0) {
            if (ConnectUtil.isMobile(context) && mobilePlayAllowed) {
                showMobileWarning();
            }
        }
        // The loading bar stays visible until a progress, begin, first-frame, end or error event
        // hides it.
        loadingBar.setVisibility(VISIBLE);
        networkLayout.setVisibility(GONE);
    }

    /**
     * 停止视频播放
     */
    public void stopPlayback() {
        if (player != null) {
            // With the listener removed first, events from the stream being stopped do not reach
            // onPlayEvent. Unlike release, the player object is kept.
            player.setPlayListener(null); // 先移除监听器
            player.stopPlay(true);
        }
    }

    /**
     * 切换全屏
     */
    public void toggleFullScreen() {
        // Logs the action, then requests portrait if the screen is in landscape and landscape in
        // every other orientation.
        SaveLogUtil.addLog(activityRef.get(), "081042", 0, "全屏");
        if (OrientationUtils.getScreenOrientation(activityRef.get()) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            //横屏
            activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * After this, player and videoView are null; startPlay, replay and togglePlayPause use player
     * directly, so they must not run after release.
     */
    public void release() {
        if (player != null) {
            player.stopPlay(true);
            player = null;
        }
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
        if (playConfig != null) {
            playConfig = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The args array holds this view, the clicked view and the join point, in the same order
        // as handleClick's parameters, and the closure carrying them is passed to
        // BuriedAspect.clickAfter.
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, v);
            BuriedAspect buriedAspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            buriedAspect.clickAfter(new LiveVideoPlayerClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable is rethrown unchanged, so checked exceptions leave onClick without
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The generic cast is erased at runtime, so the original throwable is thrown as is; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Dispatches on the view id. More, option and close only forward to backClickListener when one
     * is set; back forwards only when fullScreen is true and otherwise requests portrait.
     */
    static final void handleClick(LiveVideoPlayer videoPlayer, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.iv_more) {
            if (videoPlayer.backClickListener != null) videoPlayer.backClickListener.onMoreClick();
        } else if (id == R.id.iv_option) {
            if (videoPlayer.backClickListener != null) videoPlayer.backClickListener.onOptionClick();
        } else if (id == R.id.iv_close) {
            if (videoPlayer.backClickListener != null) videoPlayer.backClickListener.onCloseClick();
        } else if (id == R.id.iv_back) {
            if (videoPlayer.fullScreen) {
                if (videoPlayer.backClickListener != null) videoPlayer.backClickListener.onBackClick();
            } else {
                videoPlayer.activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (id == com.netease.nim.uikit.R.id.iv_start) {
            // In state 7 (file not found) the tap does nothing. In state 0 it starts playUrl,
            // shows the play icons and schedules hiding; in any other state it toggles pause and
            // play.
            if (videoPlayer.playState != 7 && videoPlayer.playState != 7) {
                videoPlayer.startButtonVisible = true;
                if (videoPlayer.playState == 0) {
                    videoPlayer.startPlay(videoPlayer.playUrl, "");
                    videoPlayer.startButton.setImageResource(com.netease.nim.uikit.R.drawable.ic_tc_big_play);
                    videoPlayer.controllerButton.setImageResource(com.netease.nim.uikit.R.drawable.ic_tc_play);
                    videoPlayer.startHideTimer();
                } else {
                    videoPlayer.togglePlayPause();
                }
            }
        } else if (id == com.netease.nim.uikit.R.id.controller_layout) {
            // In state 7 the tap is ignored; in any other state it shows the start button and
            // toggles playback.
            if (videoPlayer.playState == 7 && videoPlayer.playState == 7) {
                // 什么都不做
            } else {
                videoPlayer.startButtonVisible = true;
                videoPlayer.togglePlayPause();
            }
        } else if (id == com.netease.nim.uikit.R.id.iv_screen) {
            videoPlayer.toggleFullScreen();
        } else if (id == com.netease.nim.uikit.R.id.network_layout) {
            // In state 7 or 6 the stream is restarted from playUrl. After the end of playback
            // (state 5) it seeks to 0 and resumes with auto play on.
            if (videoPlayer.playState == 7
                    || videoPlayer.playState == 6) {
                videoPlayer.replay();
                videoPlayer.networkLayout.setVisibility(GONE);
            } else if (videoPlayer.playState == 5) {
                videoPlayer.player.seek(0);
                videoPlayer.player.resume();
                videoPlayer.player.setAutoPlay(true);
            }
        } else if (id == com.netease.nim.uikit.R.id.play_hint_layout) {
            videoPlayer.playHintLayout.setVisibility(GONE);
        } else if (id == com.netease.nim.uikit.R.id.stream_type) {
            // The menu is built lazily on the first tap, then shown anchored to the stream type
            // label.
            if (videoPlayer.streamMenu == null) videoPlayer.buildStreamMenu();
            videoPlayer.streamMenu.showAt(videoPlayer.streamTypeText);
        }
    }

    /**
     * Both do nothing while player is null.
     */
    public void resume() {
        if (player != null) player.resume();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    /**
     * Cancels both the shared Timer and the task; calling it when nothing is pending only cancels
     * objects that are already cancelled.
     */
    public void cancelHideTimer() {
        if (hideTimer != null) hideTimer.cancel();
        if (hideTask != null) hideTask.cancel();
    }

    public void togglePlayPause() {
        // On a mobile connection while mobilePlayAllowed is true, the warning dialog appears and
        // the player is paused until the user chooses.
        if (ConnectUtil.isMobile(context)
                && mobilePlayAllowed) {
            showMobileWarning();
        } else {
            startButton.setVisibility(startButtonVisible ? VISIBLE : GONE);
            cancelHideTimer();

            // 注意：如果 player 为 null，会导致空指针异常。
            // 确保在 findViews() 和 initPlayer() 执行完毕后，player 已经被 initPlayer() 初始化。
            if (player.isPlaying()) {
                player.pause();
                startButton.setImageResource(com.netease.nim.uikit.R.drawable.ic_tc_big_pause);
                controllerButton.setImageResource(com.netease.nim.uikit.R.drawable.ic_tc_pause);
            } else {
                player.resume();
                startButton.setImageResource(com.netease.nim.uikit.R.drawable.ic_tc_big_play);
                controllerButton.setImageResource(com.netease.nim.uikit.R.drawable.ic_tc_play);
                startHideTimer();
            }
        }
    }

    /**
     * Updates the label, shows a toast and restarts playback on the chosen URL through
     * switchPlayUrl, then closes the menu.
     */
    @Override
    public void onStreamClick(StreamBody streamBody) {
        streamTypeText.setText(streamBody.getStreamType());
        // 切换清晰度并显示toast提示
        CommonUtils.showToast("正在切换到" + streamBody.getStreamType() + "模式");
        switchPlayUrl(streamBody.getStreamUrl());
        streamMenu.dismiss();
    }

    /**
     * 获取进度回调的监听
     */
    public PlayProgressListener getPlayProgressListner() {
        return progressListener;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    /**
     * 获取当前视频进度
     */
    public int getPlayerTime() {
        if (progressBar.getProgress() > 0) {
            return progressBar.getProgress() / 1000;
        }
        return 0;
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                loadingBar.setVisibility(GONE);
                playState = 3;
                // playState and the loading bar are still updated before this return during a
                // drag.
                if (trackingTouch) return;
                progressMs = param.getInt("EVT_PLAY_PROGRESS_MS");
                durationMs = param.getInt("EVT_PLAY_DURATION_MS");
                playableMs = param.getInt("EVT_PLAYABLE_DURATION_MS");

                long cur = System.currentTimeMillis();
                // The values are stored in the fields even when the UI update is skipped. With the
                // last update at 1000 ms, an event at 1300 ms returns here and one at 1600 ms
                // updates the UI.
                if (Math.abs(cur - lastSeekTime) < 500) return;
                lastSeekTime = cur;

                if (progressBar != null) {
                    progressBar.setProgress(progressMs);
                    progressBar.setSecondaryProgress(playableMs);
                }

                if (currentTimeText != null && totalTimeText != null && progressBar != null) {
                    // 更新当前播放时间和总时长
                    currentTimeText.setText(DateUtils.generateTime(progressMs));
                    totalTimeText.setText("/" + DateUtils.generateTime(durationMs));
                    progressBar.setMax(durationMs); // 更新进度条的最大值
                }
                if (progressListener != null) {
                    if (progressBar != null) {
                        // Reports whole seconds from the bar, e.g. 12900 ms gives 12.
                        int seconds = progressBar.getProgress() / 1000;
                        progressListener.onProgress(seconds);
                    }
                }
                break;
            // The first video frame hides the logo and starts the hide timer.
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                loadingBar.setVisibility(GONE);
                playState = 4;
                logoView.setVisibility(View.GONE);
                startHideTimer();
                Log.e(TAG, "onPlayEvent: TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME");
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN: // 视频播放开始
                loadingBar.setVisibility(GONE);
                networkLayout.setVisibility(GONE);
                // Also resets the icons to the playing state, because playback restarted by the
                // SDK may follow a paused state.
                playState = 2;
                playBegan = true;
                this.startButton.setImageResource(com.netease.nim.uikit.R.drawable.ic_tc_big_play);
                this.controllerButton.setImageResource(com.netease.nim.uikit.R.drawable.ic_tc_play);

                Log.e(TAG, "onPlayEvent: PLAY_EVT_PLAY_BEGIN");
                break;
            case TXLiveConstants.PLAY_EVT_STREAM_SWITCH_SUCC:
                Log.e(TAG, "onPlayEvent: PLAY_EVT_STREAM_SWITCH_SUCC");
                break;
            case TXLiveConstants.PLAY_ERR_STREAM_SWITCH_FAIL:
                Log.e(TAG, "onPlayEvent: PLAY_ERR_STREAM_SWITCH_FAIL");
                break;
            // A target cached by setPlayTime before this point is applied once here and then
            // cleared.
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                playbackReady = true; // 标记播放器已准备好
                if (pendingSeekMs != -1 && player != null) {
                    player.seek(pendingSeekMs);
                    pendingSeekMs = -1;
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                loadingBar.setVisibility(GONE);
                cancelHideTimer();
                // Shows the top and bottom bars without the start button; in state 5 a tap on the
                // network layout restarts from 0.
                setControlsVisibility(VISIBLE, GONE, VISIBLE);
                // 播放结束时，回调当前进度
                if (completeListener != null) {
                    if (progressBar != null) {
                        completeListener.onComplete2(progressBar.getProgress() / 1000);
                    }
                }
                playState = 5;
                Log.e(TAG, "onPlayEvent: PLAY_EVT_PLAY_END");
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING: // 视频播放loading
                // Hides the big start button once per loading phase by clearing
                // startButtonVisible.
                if (startButtonVisible) {
                    startButtonVisible = false;
                    startButton.setVisibility(GONE);
                }
                loadingBar.setVisibility(View.VISIBLE);
                networkLayout.setVisibility(GONE);
                playState = 1;
                Log.e(TAG, "onPlayEvent: PLAY_EVT_PLAY_LOADING");
                break;
            // Shows the network layout with the error text; a tap on it in state 6 calls replay.
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                loadingBar.setVisibility(GONE);
                playState = 6;
                logoView.setVisibility(VISIBLE);
                networkLayout.setVisibility(VISIBLE);
                netHintText.setText(context.getString(com.netease.nim.uikit.R.string.string_net_error));
                playHintLayout.setVisibility(GONE);
                startButton.setVisibility(GONE);
                Log.e(TAG, "onPlayEvent: PLAY_ERR_NET_DISCONNECT");
                break;
            // State 7 makes taps on the start button and controller layout do nothing.
            case TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND:
                loadingBar.setVisibility(GONE);
                playState = 7;
                logoView.setVisibility(VISIBLE);
                Log.e(TAG, "onPlayEvent: PLAY_ERR_FILE_NOT_FOUND");
                break;
            case TXLiveConstants.PLAY_WARNING_RECONNECT:   // 网络断连，正在重连
                loadingBar.setVisibility(View.VISIBLE);
                cancelHideTimer();
                setControlsVisibility(VISIBLE, GONE, VISIBLE);
                // Resetting this means the next toggle on a mobile connection asks again.
                mobilePlayAllowed = true;
                playState = 8;
                break;
            default:
                break;
        }
    }

    /**
     * Network status reports are not used.
     */
    @Override
    public void onNetStatus(Bundle bundle) {
    }

    /**
     * Only the video root layout is handled, and the gesture detector gets each event first. When
     * it consumes an event, this returns before the ACTION_UP cleanup; otherwise it returns false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if ((playState != 7 || playState != 6)
                && v.getId() == com.netease.nim.uikit.R.id.video_root_layout) {
            if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
                return true;
            }
            // At the end of a touch the baselines are reset and the seek, brightness and volume
            // overlays are hidden.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                startVolume = -1;
                startBrightness = -1f;
                fastForwardLayout.setVisibility(GONE);
                brightnessLayout.setVisibility(GONE);
                volumeLayout.setVisibility(GONE);
            }
        }
        return false;
    }

    /**
     * Takes the window brightness as a baseline on the first call of a drag, adds distanceRate and
     * clamps the result to 0.01..1. E.g. a baseline of 0.5 and a drag up a quarter of the view
     * height gives 0.75, shown as 75%.
     */
    private void adjustBrightness(float distanceRate) {
        if (startBrightness < 0) {
            startBrightness = activityRef.get().getWindow().getAttributes().screenBrightness;
            // A window brightness of -1 (following the system) or 0 becomes 0.5, so dragging
            // starts from mid-level.
            if (startBrightness <= 0.00f) {
                startBrightness = 0.50f;
            } else if (startBrightness < 0.01f) {
                startBrightness = 0.01f;
            }
        }

        brightnessLayout.setVisibility(VISIBLE);
        WindowManager.LayoutParams lp = activityRef.get().getWindow().getAttributes();
        lp.screenBrightness = startBrightness + distanceRate;

        if (lp.screenBrightness > 1.0f) {
            lp.screenBrightness = 1.0f;
        } else if (lp.screenBrightness < 0.01f) {
            lp.screenBrightness = 0.01f;
        }

        brightnessText.setText((int) (lp.screenBrightness * 100) + "%");
        activityRef.get().getWindow().setAttributes(lp);
    }

    /**
     * Receives the seek bar's values in milliseconds; seeks happen only when the drag ends.
     */
    class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Changes made by onPlayEvent are ignored, so only user drags update the time text
            // here.
            if (!fromUser) {
                return;
            }

            // 更新当前时间文本
            currentTimeText.setText(DateUtils.generateTime(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            trackingTouch = true;
            cancelHideTimer();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // While disconnected (6) or reconnecting (8) no seek is made, but the tracking flag is
            // still cleared below.
            if (playState != 6 && playState != 8) {
                if (player != null && seekBar != null) {
                    // The bar holds milliseconds while seek takes seconds, e.g. 90500 becomes 90.
                    player.seek((int) (seekBar.getProgress() / 1000f)); // 使用 float 计算
                    player.setAutoPlay(true);
                }

                // 拖动后若处于暂停状态则恢复播放
                if (!player.isPlaying()) {
                    controllerButton.setImageResource(com.netease.nim.uikit.R.drawable.ic_tc_play);
                    player.resume();
                }
                startHideTimer(); // 重置隐藏定时器
            }

            // Stamping the time suppresses progress updates for 500 ms, so the bar is not moved
            // back to an older position before the seek takes effect.
            lastSeekTime = System.currentTimeMillis();
            trackingTouch = false;
        }
    }

    /**
     * The value goes unchanged to player.seek, either now or at the prepared event; a second call
     * before preparation overwrites the cached target.
     */
    public void setPlayTime(int playTimeInt) {
        if (player != null && playbackReady) {
            player.seek(playTimeInt);
        } else {
            // 播放器未准备好，缓存目标进度
            this.pendingSeekMs = playTimeInt;
        }
    }


    /**
     * 设置视频播放进度完成
     */
    public interface CompleteListener {
        /**
         * position is in whole seconds, taken from the seek bar when playback ends.
         */
        void onComplete2(int position);
    }

    /**
     * 设置视频播放实时进度
     */
    public interface PlayProgressListener {
        /**
         * Called from progress events that pass the throttle, with whole seconds.
         */
        void onProgress(int position);
    }

    /**
     * 播放视频页面点击关闭与返回按钮的监听
     */
    public interface BackClickListener {
        /**
         * Each method is called from handleClick for its button; onBackClick is called only when
         * fullScreen is true.
         */
        void onOptionClick();

        void onMoreClick();

        void onCloseClick();

        void onBackClick();
    }

    /**
     * While this is null, taps on more, option, close and back in portrait do nothing.
     */
    private BackClickListener backClickListener;

    /**
     * 自定义手势监听器内部类
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Direction and screen side are fixed by the first scroll event of each gesture, and
         * onDown resets the flag.
         */
        private boolean isFirstScroll;
        private boolean isHorizontalScroll;
        private boolean isRightSide;

        @Override
        public boolean onDown(MotionEvent e) {
            // In states 6, 8 and 5 the controls are forced visible without the start button and no
            // hide is scheduled; otherwise the controls flip based on the start button's
            // visibility.
            isFirstScroll = true;
            cancelHideTimer();
            if (playState != 6
                    && playState != 8
                    && playState != 5) {
                int visibility = startButton.getVisibility() == VISIBLE ? GONE : VISIBLE;
                setControlsVisibility(visibility, visibility, visibility);
                startHideTimer();
            } else {
                setControlsVisibility(VISIBLE, GONE, VISIBLE);
            }
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double and single taps are consumed only once playback has begun; consuming makes
            // onTouch skip its ACTION_UP cleanup.
            cancelHideTimer();
            return playBegan;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (playBegan) {
                return true;
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // While scrollLocked is false and fullScreen is true, drags get only the default
            // handling; seek, volume and brightness run in the other cases.
            if (!scrollLocked && fullScreen) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            float oldX = e1.getX(), oldY = e1.getY();
            float newY = e2.getY();
            float newX = e2.getX();

            // Both sums run from the gesture's start point: a positive x means a move left and a
            // positive y means a move up.
            float distanceXSum = oldX - newX;
            float distanceYSum = oldY - newY;

            if (isFirstScroll) {
                // The first delta decides the direction, with ties counted as horizontal; the side
                // comes from where the drag began.
                isHorizontalScroll = Math.abs(distanceX) >= Math.abs(distanceY);
                isRightSide = oldX > screenWidth * 0.5f;
                isFirstScroll = false;
            }

            // 隐藏开始按钮，不管水平还是垂直滑动，都隐藏
            startButton.setVisibility(View.GONE);

            if (isHorizontalScroll && !seekLocked) {
                // 水平滑动逻辑 - 快进/快退
                float percentage = (distanceXSum) / videoView.getWidth();
                adjustSeek(-percentage);
            } else {
                // 垂直滑动逻辑 - 音量/亮度
                float percentage = distanceYSum / videoView.getHeight();
                if (isRightSide) {
                    adjustVolume(percentage); // 右侧垂直滑动 - 音量
                } else {
                    adjustBrightness(percentage); // 左侧垂直滑动 - 亮度
                }
            }

            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    //调整音量
    private void adjustVolume(float percent) {
        // 以当前系统的音乐流音量作为基准
        if (startVolume == -1) {
            // The baseline is read once per drag; later calls in the same drag add to it rather
            // than to the level they just set.
            startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (startVolume < 0) {
                startVolume = 0;
            }
        }

        // 计算目标音量
        int volumeDelta = (int) (percent * maxVolume);
        // The per-call delta is truncated toward zero. With a max of 15, a baseline of 5 and a
        // fraction of 0.3, the delta is (int)4.5 = 4, so the volume becomes 9 and the text shows
        // 60%.
        int targetVolume = startVolume + volumeDelta;

        // 边界检查
        if (targetVolume > maxVolume) {
            targetVolume = maxVolume;
        } else if (targetVolume < 0) {
            targetVolume = 0;
        }

        // 设置新的音量
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0);

        // 计算并显示音量百分比
        int newPercentage = (int) (((double) targetVolume / maxVolume) * 100);
        String text = newPercentage == 0 ? "0%" : newPercentage + "%";

        // 更新音量图标和文本
        volumeIcon.setImageResource(newPercentage == 0 ?
                com.netease.nim.uikit.R.drawable.ic_volume_off :
                com.netease.nim.uikit.R.drawable.ic_volume_up);

        // The volume overlay hides the brightness overlay; adjustBrightness does not hide the
        // volume overlay.
        brightnessLayout.setVisibility(View.GONE);

        volumeLayout.setVisibility(View.VISIBLE); // 确保音量布局可见
        volumeText.setVisibility(View.VISIBLE);  // 确保音量文本可见
        volumeText.setText(text); // 更新音量文本
    }

    /**
     * Moves by up to 100 s times the drag fraction, capped by the time left before the end, and
     * seeks in seconds. E.g. with a 600000 ms duration, progress at 550000 and a fraction of 0.25,
     * the offset is 50000 * 0.25 = 12500, shown as +12s, and the seek goes to 562 s.
     */
    private void adjustSeek(float percent) {

        long totalMs = this.durationMs;

        int step = 100;
        // The cap uses the time remaining ahead for backward drags too, and progressMs is the last
        // reported value, so each call in a drag recalculates from that same base.
        long offsetMs = (long) (Math.min(step * 1000, totalMs - progressMs) * percent);

        seekTargetMs = progressMs + offsetMs;
        if (seekTargetMs > totalMs) seekTargetMs = totalMs;
        else if (seekTargetMs <= 0) {
            seekTargetMs = 0;
            // When the target clamps to 0, the offset becomes minus the current progress, so the
            // text shows the full jump back.
            offsetMs = -progressMs;
        }

        // The cast applies before the division, which truncates toward zero; offsets under one
        // second, e.g. -800 ms, return without seeking.
        int seekTime = (int) offsetMs / 1000;
        if (seekTime == 0) return;

        String seek = seekTime > 0 ? "+" + seekTime : "" + seekTime;
        fastForwardLayout.setVisibility(VISIBLE);
        fastForwardText.setText(seek + "s");
        fastForwardAllText.setText(DateUtils.generateTime(durationMs));
        fastForwardTargetText.setText(DateUtils.generateTime(seekTargetMs) + "/");
        player.seek((int) (seekTargetMs / (float) 1000));
    }


    public void setBackClickListener(BackClickListener listener) {
        this.backClickListener = listener;
    }

    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * Installs the listener that progress events report whole seconds to.
     */
    public void setPlayProgressListner(PlayProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Pauses playback and shows a dialog that cannot be dismissed by back or an outside touch, so
     * a button must be chosen. Left stops playback and keeps warning; right resumes, schedules
     * hiding and stops future warnings until reset.
     */
    private void showMobileWarning() {
        String message = context.getString(com.netease.nim.uikit.R.string.tips_not_mobile);
        if (mobileDialog != null && mobileDialog.isShowing()) {
            mobileDialog.dismiss();
        }
        player.pause();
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
                player.resume();
                startHideTimer();
                dismiss();
            }
        };
        mobileDialog.setCancelable(false);
        mobileDialog.setCanceledOnTouchOutside(false);
        mobileDialog.show();
    }

    /**
     * 切换播放地址 改变url
     */
    public void switchPlayUrl(String playUrl) {
        // Does nothing after release; otherwise stops the current stream and starts the new URL,
        // which leaves playback stopped if that URL is empty.
        if (player != null) {
            stopPlayback();
            startPlay(playUrl, "");
        }
    }


    /**
     * 设置底部讨论栏的发送者名称与消息
     */
    public void setBottomDiscussText(IncrementalMessageBean msg) {
        // Shows the last message of the list, which must not be empty. An anonymous message (flag
        // 1) shows asterisks, or the anonymous label when the sender id matches the current user's
        // doctor id, in white. Other messages use the sender type's color, and the VIP icon
        // appears only for a non-anonymous type 3 sender.
        int anonymous;

        // 取最后一条消息 size-1
        List<IncrementalMessageBean.MessageListBean> messages = msg.getMessageList();
        IncrementalMessageBean.MessageListBean message = messages.get(messages.size() - 1);

        anonymous = message.getAnonymityFlag();

        // 用户自身医生Id
        String doctorId = BusinessFactory.getUserInstance().getUserInformation().getDoctorId();
        String doctorName = anonymous == 1 ? "***" : message.getFromDoctorName();
        if (anonymous == 1) {
            if (message.getFromDoctorId().equals(doctorId)) {
                doctorName = context.getResources().getString(R.string.string_anonymous);
            }
        }
        messageText.setText(message.getMsgContent());
        int stateColor = getStateColor(message.getFromDoctorType());
        nameText.setTextColor(anonymous == 1 ? ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_white) : stateColor);
        nameText.setText(doctorName);
        vipIcon.setVisibility(anonymous == 1 || message.getFromDoctorType() != 3 ? GONE : VISIBLE);
    }

    /**
     * Types 1 and any unknown type share one color; types 2 and 3 have their own.
     */
    private int getStateColor(int doctorType) {
        switch (doctorType) {
            case 1:
                return ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_46C4CA);
            case 2:
                return ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_CAA861);
            case 3:
                return ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_4A87D4);
            default:
                return ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_46C4CA);
        }
    }

    /**
     * Takes a View visibility constant and applies it to the bottom bar only.
     */
    public void setBottomVisible(int visibilityGone) {
        bottomLayout.setVisibility(visibilityGone);
    }

    /**
     * 设置渲染模式  填充，适应
     */
    public void setCurrentRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    /**
     * 设置渲染旋转角度
     */
    public void setCurrentRenderRotation(int renderRotation) {
        this.renderRotation = renderRotation;
    }

    /**
     * Controls the label that opens the stream menu.
     */
    public void setStreamTypeVisible(boolean visible) {
        streamTypeText.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Ignored after release, when videoView is null. The name bar shows only when fullScreen is
     * false and the name text is non-empty.
     */
    public void setFullScreen(boolean fullScreen) {
        // 注意：如果 videoView 为 null，会导致空指针异常。
        // 确保在 findViews() 执行完毕后，videoView 已经指向有效的 TXCloudVideoView 实例。
        if (videoView != null) {
            this.fullScreen = fullScreen;
            // 更新全屏按钮图标与功能按钮
            updateScreenLayout();
            if (TextUtils.isEmpty(nameText.getText()) || fullScreen)
                nameLayout.setVisibility(GONE);
            else nameLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 根据屏幕状态更新按钮与渲染角度
     * fullScreen = true：竖屏
     * fullScreen = false：横屏
     */
    private void updateScreenLayout() {
        // 根据屏幕状态更新按钮图标
        if (fullScreen) {
            // The option and more buttons show only when fullScreen is true.
            screenButton.setImageResource(com.netease.nim.uikit.R.drawable.ic_full_screen);
            optionButton.setVisibility(VISIBLE);
            moreButton.setVisibility(VISIBLE);
        } else {
            screenButton.setImageResource(com.netease.nim.uikit.R.drawable.ic_normal_screen);
            optionButton.setVisibility(GONE);
            moreButton.setVisibility(GONE);
        }

        // The rotation is chosen only when a player exists, and it is only stored in
        // renderRotation here, not passed to the player.
        if (player == null) return;

        if (fullScreen) {
            // 竖屏
            renderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT;
        } else {
            // 横屏
            renderRotation = TXLiveConstants.RENDER_ROTATION_LANDSCAPE;
        }
    }

    /**
     * Hiding uses GONE, unlike the INVISIBLE set in findViews, so the hidden views take no space.
     */
    public void setSeekProgressShow(boolean show) {
        progressBar.setVisibility(show ? VISIBLE : GONE);
        currentTimeText.setVisibility(show ? VISIBLE : GONE);
        totalTimeText.setVisibility(show ? VISIBLE : GONE);
    }
}
