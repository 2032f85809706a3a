/*
 * Runs the app's main screen: a bottom tab bar that swaps four fragments held by FragmentUtil, a
 * mini music player tied to PlayService, and a hub for EventBus events, deep links, push extras
 * and post-login work. installViews wires everything up once. onNewIntent, onResume, onPostResume
 * and afterLogin re-run parts of that setup, so the selected tab is kept in currentTab as a view
 * id and the fragments are shared through FragmentUtil. Login gates much of the flow: while logged
 * out, external jumps are parked in SchemaUtils.LOGIN_SUCCESS_AND_JUMP_INTENT and the me tab
 * starts login instead of opening. Server replies write preference flags (protocol acceptance,
 * audit state, calendar hash and ids) that later calls read back to decide whether to act again.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.ApiService;
import com.torvoza.HttpManagerUtils;
import com.torvoza.account.utils.ShanyanUtil;
import com.torvoza.checkcertificate.CheckCertificateBean;
import com.torvoza.checkprotocolversion.CheckProtocolRequest;
import com.torvoza.checkprotocolversion.CheckProtocolVersionService;
import com.torvoza.getUserInfo.GetUserInfoBodyService;
import com.torvoza.getexamstatus.ExamStatusBean;
import com.torvoza.getexamstatus.GetExamStatusRequest;
import com.torvoza.getexamstatus.GetExamStatusService;
import com.torvoza.saveprotocolversion.SaveProtocolVersionRequest;
import com.torvoza.saveprotocolversion.SaveProtocolVersionService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.ImApiUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.RunTeam;
import com.netease.nim.uikit.business.reminder.ReminderItem;
import com.netease.nim.uikit.business.reminder.ReminderManager;
import com.netease.nim.uikit.common.DemoCache;
import com.netease.nim.uikit.common.SimpleRequestCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.solsalor.adapter.ScrollAdapter;
import com.solsalor.arouterInterface.INimUIKit;
import com.solsalor.arouterInterface.TRTCModule;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.base.schema.SchemaUtils;
import com.solsalor.base.ui.BaseFragment;
import com.solsalor.bean.IMAccoutInfo;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.MusicControl;
import com.solsalor.bean.music.OnPlayerEventListener;
import com.solsalor.bean.music.PlayService;
import com.solsalor.common.bean.AppModuleInfoBean;
import com.solsalor.common.bean.KFConfig;
import com.solsalor.common.event.ChangeCoverImageEvent;
import com.solsalor.common.event.CoverImageUpload;
import com.solsalor.common.http.BusinessCallBack;
import com.solsalor.common.persistence.MessageDao;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.common.utils.MD5Utils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.common.utils.PreferenceProxy;
import com.solsalor.common.utils.PushNotificationHelper;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.dialog.DialogFactory;
import com.solsalor.eventbus.IMVideoCallEvent;
import com.solsalor.eventbus.IntEvent;
import com.solsalor.eventbus.IntHolder;
import com.solsalor.eventbus.IntegerHolder;
import com.solsalor.eventbus.LogoutEvent;
import com.solsalor.eventbus.NetworkEvent;
import com.solsalor.eventbus.StringHolder;
import com.solsalor.eventbus.TeamEvent;
import com.solsalor.eventbus.UserEvent;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.eventbus.LoginSuccessEvent;
import com.solsalor.home.ApiServices;
import com.solsalor.home.data.AppVersionBean;
import com.solsalor.home.data.HomeTheme;
import com.solsalor.home.event.NotifyTabRecycleEvent;
import com.solsalor.home.fragment.HomeContainerFragment;
import com.solsalor.home.fragment.MaterialContainerFragment;
import com.solsalor.home.utils.AppUpdateHelper;
import com.solsalor.home.utils.MaterialTagPopup;
import com.solsalor.log.RouteNavigator;
import com.solsalor.me.ui.fragment.MeFragment;
import com.solsalor.me.ui.fragment.WorkStationFragment;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.appupdate.AppUpdateActivity;
import com.solsalor.yunque.activitys.exammodule.ExamFinishActivity;
import com.solsalor.yunque.activitys.exammodule.ExamPreActivity;
import com.solsalor.yunque.activitys.login.UserAgreementActivity;
import com.solsalor.yunque.activitys.mainpage.InitWelcomeActivityVideo;
import com.solsalor.yunque.activitys.mainpage.MainPageCacheHelper;
import com.solsalor.yunque.activitys.organization.OrganizationReviewActivity;
import com.solsalor.yunque.activitys.quickpush.MsgPushActivity;
import com.solsalor.yunque.activitys.userinfo.CertificationAuditActivity;
import com.solsalor.yunque.activitys.userinfo.PerfectInfoCertificateActivity;
import com.solsalor.yunque.base.AbsBaseActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.base.AbsNetActivity;
import com.solsalor.yunque.entity.CalendarModel;
import com.solsalor.yunque.entity.GoodInfo;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.InPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.OutPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.getUserInfoContant;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.eventbus.CalendarRefreshEvent;
import com.solsalor.yunque.eventbus.MusicStartEvent;
import com.solsalor.yunque.eventbus.NotificationEvent;
import com.solsalor.yunque.eventbus.StudyCardLocationEvent;
import com.solsalor.yunque.eventbus.newMessageEvent;
import com.solsalor.yunque.global.HandleMessageManager;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.user.LoginHelper;
import com.solsalor.yunque.utils.OpenAppUtils;
import com.solsalor.yunque.utils.RxUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.fileupload.FileUploadManger;
import com.solsalor.yunque.utils.music.SystemUtils;
import com.solsalor.yunque.view.CustomerRadioButton;
import com.solsalor.yunque.view.login.UserProtocolDialog;
import com.solsalor.yunque.widget.dialog.DialogUpdateApp;
import com.solsalor.yunque.widget.dialog.HypertensionDialog;
import com.renladex.BaseDecoratorService;
import com.renladex.BaseObserver;
import com.renladex.BaseRequestModel;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yunque.calendar.CalendarEvent;
import com.yunque.calendar.CalendarProviderManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for player events, the seek bar, the update dialog and
 * unread-count changes. PlayService, the seek bar, DialogUpdateApp and ReminderManager call the
 * callbacks below once onResume, initMusicView, showUpdateDialog and initBadgeView have registered
 * this instance.
 */
public class MainPageActivity extends AbsContentActivity implements OnPlayerEventListener, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, DialogUpdateApp.UpdateClickListener, ReminderManager.UnreadNumChangedCallback {

    private static final String TAG = "[MainPageActivity]";

    /**
     * Request code passed to startActivityForResult when onDialogClick opens AppUpdateActivity.
     */
    private static int APP_UPDATA = 10001;
    private static int APP_HOME_PAGE = 1002;
    /**
     * Unread badge view; it stays null until initBadgeView runs after login, and updateMsgCount
     * does nothing while it is null.
     */
    private View redView;
    /**
     * Hands the bound PlayService to the MusicControl singleton, which is where getPlayService()
     * calls in this class reach it.
     */
    private class PlayServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PlayService playService = ((PlayService.PlayBinder) service).getService();
            MusicControl.Companion.get().setPlayService(playService);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    @Override
    public void onPrepared(Music music) {
    }

    @Override
    public void onBufferingUpdate(int i) {
        // Buffering arrives as a percentage and is scaled to the bar's range; with max 240000 and
        // i = 50 the secondary progress becomes 240000 * 50 / 100 = 120000.
        if (i > 0) {
            seekBar.setSecondaryProgress(seekBar.getMax() * i / 100);
        }
    }

    @Override
    public void onChange(Music music) {
        onChangeImpl(music);
    }

    @Override
    public void onMusicListUpdate() {
    }

    @Override
    public void onPublish(int progress) {
        // While the user drags the thumb, progress pushed by the service is ignored so the thumb
        // does not jump back under the finger.
        if (!isDraggingProgress) {
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void onTimer(long remain) {
    }

    /**
     * 服务的连接
     */
    private ServiceConnection mPlayServiceConnection;
    private RadioGroup mRadioGroup;
    private CustomerRadioButton mTabHomeItem;
    private CustomerRadioButton mTabPatientItem;
    private CustomerRadioButton mTabMeItem;
    private LottieAnimationView mHomeItemIv;
    private CustomerRadioButton mTabMaterialItem;
    /**
     * Holds the view id of the visible tab, not an index; initDefaultTabBar updates it after each
     * switch, and saveFragmentResumeLog and the back-key logic compare against it.
     */
    private int currentTab = R.id.tab_item_home;
    /**
     * Index taken from the "selectTab_" extra by setTab and exposed through getSelectTab.
     */
    private int selectTab = 0;
    private Context mContext;

    //初始为0，点击一次后再次赋值，防止第一次点击默认走事件处理
    private long mLastKeyBackTime = 0; //按下返回键时的时间。
    private FrameLayout father;
    private ImageView play;
    private TextView currentTime;
    private TextView totalTime;
    private SeekBar seekBar;
    private TextView musicTitle;
    private ImageView closeIcon;
    private ImageView musicImg;


    /**
     * Set by onStartTrackingTouch and cleared by onStopTrackingTouch; onPublish reads it.
     */
    private boolean isDraggingProgress;
    public AlertDialog dialog;

    private MessageDao dao;

    /**
     * Set when the me tab was tapped while logged out; onResume checks it after login returns and
     * then opens the me tab.
     */
    private boolean isGotoLogin = false;

    private INimUIKit mNimUIKit;

    /**
     * Drives the animated home icon (mHomeItemIv). It must exist before loadTheme runs, because
     * loadTheme hands it the theme animation.
     */
    private ScrollAdapter scrollAdapter;

    // 外部跳转时待打开会话的账号及会话类型（"1" 为群聊）
    private String accid;
    private String type;

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_mainpage);
        mContext = this;

        // Gives FragmentUtil any fragments the FragmentManager restored under their "<id>" tags
        // before setBottomTabData shows the first tab.
        restoreFragment();
        mPhotoType = 1;
        ifC = true;
        dao = new MessageDao();
        mRadioGroup = (RadioGroup) findViewById(R.id.main_bottom_radio_group);
        mTabHomeItem = (CustomerRadioButton) findViewById(R.id.tab_item_home);
        mHomeItemIv = findViewById(R.id.tab_home_item_iv);
        mTabPatientItem = (CustomerRadioButton) findViewById(R.id.tab_item_patient);
        mTabMeItem = (CustomerRadioButton) findViewById(R.id.tab_item_me);
        mTabMaterialItem = (CustomerRadioButton) findViewById(R.id.tab_item_material);
        // Position tags in the order home "0", workstation "1", me "2", material "3".
        // setCheckTab's index form uses a different order, where 2 is material and 3 is me.
        mTabHomeItem.setTag(com.netease.nim.uikit.R.id.buried_position, "0");
        mTabPatientItem.setTag(com.netease.nim.uikit.R.id.buried_position, "1");
        mTabMeItem.setTag(com.netease.nim.uikit.R.id.buried_position, "2");
        mTabMaterialItem.setTag(com.netease.nim.uikit.R.id.buried_position, "3");
        // initMusicView must run before setBottomTabData: showing the home tab calls
        // setHomeItemCheck, which changes father's visibility, and father is only assigned in
        // initMusicView.
        checkService();
        initMusicView();
        setBottomTabData();
        requestAppUpdate();
        checkCertificate();
        checkLocalUserProtocol();
        // Deep-link extras are handled first. A splash-screen module action, if one was passed in,
        // is dispatched right after.
        doExternalJump(getIntent());
        if (getIntent() != null) {
            AppModuleInfoBean fromSplashData = getIntent().getParcelableExtra("from_splash_data");
            if (fromSplashData != null) {
                new DispatchEventByModuleCode(this,true).dispathcEvent(fromSplashData);
            }
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Push payloads arrive as a "jpush_extras" JSON string in the intent extras; see
            // dealJPushEvent.
            dealJPushEvent(getIntent().getExtras());
        }
        // The protocol check and the unread badge need a logged-in mobile number. When the user
        // logs in later, afterLogin performs both.
        if (BusinessFactory.getUserInstance().isLogin())
        {
            checkProtocolVersion(BusinessFactory.getUserInstance().getUserInformation().getMobile());
            initBadgeView(findViewById(R.id.unreadCount));
        }
        // Fetches run in the background; the home theme fetched by getHomeTheme is only cached
        // here and is applied by loadTheme on a later start.
        MainPageCacheHelper.requestHomeImg(this);
        getHomeTheme();
        MainPageCacheHelper.requestGuidedByDryChinese();
        startSwitchBaseUrlService();
        // Runs after setBottomTabData because it selects a tab inside the home fragment, which has
        // to be shown first.
        setHomeTab();
        YunqueApp.getApp().initLazySdk();
        updateVideoCallView();

    }

    public MainPageActivity getInstance() {
        return this;
    }

    /**
     * Looks each fragment up by the same "<view id>" string tag that initDefaultTabBar uses when
     * it adds it. A tab never added before yields null.
     */
    private void restoreFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentUtil.Companion.getFragmentUtil()
                .setHomeParentFragment((HomeContainerFragment) manager.findFragmentByTag(R.id.tab_item_home + ""));
        FragmentUtil.Companion.getFragmentUtil()
                .setWorkStationFragment((WorkStationFragment) manager.findFragmentByTag(R.id.tab_item_patient + ""));
        FragmentUtil.Companion.getFragmentUtil()
                .setMeFragment((MeFragment) manager.findFragmentByTag(R.id.tab_item_me + ""));
        FragmentUtil.Companion.getFragmentUtil()
                .setMaterialFragment((MaterialContainerFragment) manager.findFragmentByTag(R.id.tab_item_material + ""));
    }

    private void initBadgeView(View view) {
        redView = view;
        ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
    }

    //初始化界面
    private void initDefaultTabBar(int id) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        BaseFragment fragment = FragmentUtil.Companion.getFragmentUtil().getFragmentById(id);
        BaseFragment curFragment = FragmentUtil.Companion.getFragmentUtil().getFragmentById(currentTab);

        //判断对应的Fragment是否以及添加到了FragmentManager中
        if (!fragment.isAdded() && System.currentTimeMillis() - fragment.getAddTime() > 2000) {
            // Getting here means the fragment is not added and no add began in the last 2 seconds.
            // Stamping the time sends a repeat switch within 2 seconds to the else branch, because
            // the commit is asynchronous and isAdded can still be false for a fragment already
            // queued for adding.
            fragment.setAddTime(System.currentTimeMillis());
            transaction.hide(curFragment).add(getContainerId(), fragment, id + "");
            transaction.show(fragment);
        } else {
            transaction.hide(curFragment).show(fragment);
        }

        // Allowing state loss keeps a tab switch from throwing when it happens after the activity
        // state has been saved.
        transaction.commitAllowingStateLoss();
        // currentTab changes only after the transaction is built, so curFragment above is the tab
        // being left. Switching from home to me hides home and shows me.
        currentTab = id;
        setHomeItemCheck(id == R.id.tab_item_home);
    }


    /**
     * Binds the mini-player views; father is the whole player bar and closeIcon hides it and stops
     * playback.
     */
    @SuppressLint("CheckResult")
    private void initMusicView() {
        father = findViewById(R.id.rl_player);
        closeIcon = findViewById(R.id.iv_close);
        musicImg = findViewById(R.id.df_iv_music);
        musicTitle = findViewById(R.id.tv_title);
        currentTime = findViewById(R.id.tv_current);
        totalTime = findViewById(R.id.tv_total);
        closeIcon.setOnClickListener(this);
        seekBar = findViewById(R.id.sb_progress);
        seekBar.setOnSeekBarChangeListener(this);
        play = findViewById(R.id.df_iv_play);
        father.setOnClickListener(this);

        musicTitle.setSelected(true);

        // throttleFirst keeps only the first tap per second, so rapid taps cannot toggle
        // play/pause repeatedly. After each toggle the close button is shown only when playback is
        // not running.
        com.jakewharton.rxbinding2.view.RxView.clicks(play).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            play();
            FragmentUtil.Companion.getFragmentUtil().getHomeParentFragment().refreshChildFragments();

            if (getPlayService() != null && getPlayService().isPlaying()) {
                closeIcon.setVisibility(View.GONE);
            } else {
                closeIcon.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fills the player bar for a new track. It resets the progress and secondary progress, sets
     * the bar maximum to the track's total time, and sets the play button's selected state from
     * the service. A null track leaves the bar unchanged.
     */
    private void onChangeImpl(Music music) {
        if (music == null) {
            return;
        }
        RequestOptions options =
                new RequestOptions().error(R.mipmap.ic_launcher);
        GlideImageLoader.displayImage(mContext, music.getAppImageUrl(), options, musicImg);
        seekBar.setProgress((int) getPlayService().getCurrentPosition());
        seekBar.setSecondaryProgress(0);
        seekBar.setMax((int) music.getTotalTime());
        // Resetting the last shown progress makes the next onProgressChanged that is at least 1000
        // past zero refresh the elapsed-time text.
        mLastProgress = 0;
        currentTime.setText("00:00");
        totalTime.setText(formatTime(music.getTotalTime()));
        musicTitle.setText(music.getTitle());
        play.setSelected(getPlayService().isPlaying() || getPlayService().isPreparing());
    }

    private void play() {
        getPlayService().playPause();
    }

    /**
     * Keeps the connection object so that onDestroy can unbind it. onDestroy skips unbinding when
     * this method never ran.
     */
    private void bindService() {
        Intent intent = new Intent();
        intent.setClass(this, PlayService.class);
        mPlayServiceConnection = new PlayServiceConnection();
        bindService(intent, mPlayServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private int mLastProgress;

    /**
     * Renders a position as minutes and seconds for the current and total time labels.
     */
    private String formatTime(long time) {
        return SystemUtils.formatTime("mm:ss", time);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setBottomTabData() {
        // The me tab's label reflects login state; onResume and afterLogin set it again when that
        // state changes.
        if (BusinessFactory.getUserInstance().isLogin()) {
            mTabMeItem.setText("个人中心");
        } else {
            mTabMeItem.setText("未登录");
        }
        // The home tab is shown and checked before the change listener below is attached, so
        // setChecked here only updates the button state and triggers no tab-switch logic.
        initDefaultTabBar(R.id.tab_item_home);
        mTabHomeItem.setChecked(true);
        // The adapter is created before loadTheme, which sets its animation, and before the home
        // fragment receives it.
        scrollAdapter = new ScrollAdapter(mHomeItemIv);
        loadTheme();
        FragmentUtil.Companion.getFragmentUtil().getHomeParentFragment().setScrollAdapter(scrollAdapter);

        mHomeItemIv.setOnClickListener(view -> onHomeItemClick(view));

        // Returning false lets the radio button still handle the touch normally. The scroll-to-top
        // call only fires when the workstation tab is already the current tab.
        mTabPatientItem.setOnTouchListener((View v, MotionEvent event) -> {
            // 已在工作站页时再次按下则回到顶部
            if (event.getAction() == MotionEvent.ACTION_DOWN && currentTab == v.getId()) {
                FragmentUtil.Companion.getFragmentUtil().getWorkStationFragment().scrollToTop();
            }
            return false;
        });

        // 切换 Fragment 监听
        mRadioGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            Log.i(TAG, "setBottomTabData(OnCheckedChange) : checkedId = " + checkedId);

            // Calendar reminders are re-synced on every tab change.
            requestCalendarRemind();

            // The callback fires with the id of the button now checked; an id whose button reports
            // unchecked is ignored, and -1 (group cleared) goes on.
            if (checkedId != -1) {
                View view = group.findViewById(checkedId);
                if (view instanceof RadioButton) {
                    if (!((RadioButton) view).isChecked()) {
                        return;
                    }
                }
            }
            // Logging runs before currentTab changes, so it can tell a real switch from
            // reselecting the same tab.
            saveFragmentResumeLog(checkedId);

            if (checkedId == R.id.tab_item_me) {
                if (!(BusinessFactory.getUserInstance().isLogin())) {
                    ShanyanUtil.getInstance().startPreInit();
                    // Re-checking the previous tab fires this listener again with currentTab,
                    // which just re-shows that tab. isGotoLogin lets onResume open the me tab once
                    // login finishes.
                    setCheckTab(currentTab);
                    isGotoLogin = true;
                } else {
                    initDefaultTabBar(checkedId);
                }
            } else {
                initDefaultTabBar(checkedId);
            }

            // Any tab other than home posts NotifyTabRecycleEvent(true) to its subscribers.
            if (checkedId != R.id.tab_item_home) {
                EventBus.getDefault().post(new NotifyTabRecycleEvent(true));
            }
        });

    }

    /**
     * Accepts either a tab view id or an index (0 home, 1 workstation, 2 material, 3 me). For
     * example, setCheckTab(1) and setCheckTab(R.id.tab_item_patient) both check the workstation
     * tab. Checking a button fires the group's change listener, which performs the actual switch.
     */
    private void setCheckTab(int id) {
        Log.i(TAG, "setCheckTab() : id = " + id);
        if (id == R.id.tab_item_home || id == 0) {
            mTabHomeItem.setChecked(true);
        }
        if (id == R.id.tab_item_patient || id == 1) {
            mTabPatientItem.setChecked(true);
        }
        if (id == R.id.tab_item_material || id == 2) {
            mTabMaterialItem.setChecked(true);
        }
        if (id == R.id.tab_item_me || id == 3) {
            mTabMeItem.setChecked(true);
        }
    }

    @SuppressLint("CheckResult")
    private void loadTheme() {

        // The theme comes from a preference cache that getHomeTheme filled on an earlier run. When
        // nothing is cached, or the cached theme has no home image, the default tab look is kept.
        HomeTheme.AndroidHomeTheme theme = new PreferenceProxy<HomeTheme.AndroidHomeTheme>(PrefKeys.homeThemeKey, new HomeTheme.AndroidHomeTheme(), "home_theme").getData();
        if (theme == null || theme.getHomeNomal() == null) {
            return;
        }
        FragmentUtil.Companion.getFragmentUtil().getHomeParentFragment().applyHomeTheme(theme);

        setDrawable(mTabPatientItem, theme.getWorkstationSelected(), theme.getWorkstationNomal());
        setDrawable(mTabMeItem, theme.getMineSelected(), theme.getMineNomal());
        setDrawable(mTabMaterialItem, theme.getInfoSelected(), theme.getInfoNormal());
        // The home tab gets the normal image for both states, because while home is checked that
        // radio button is hidden and the animated icon is shown instead.
        setDrawable(mTabHomeItem, theme.getHomeNomal(), theme.getHomeNomal());

        // Only the checked colour comes from the theme; setColor pairs it with a fixed gray for
        // every other state.
        setColor(mTabPatientItem, theme.getTabTitleSelectedColor());
        setColor(mTabMeItem, theme.getTabTitleSelectedColor());
        setColor(mTabMaterialItem, theme.getTabTitleSelectedColor());

        scrollAdapter.setAnimationJson(theme.getHomeSelected01());
    }

    /**
     * Builds a two-state text colour: the given colour when checked, gray otherwise. For example,
     * "#FF0000" makes the checked label red. An empty string leaves the colour unchanged.
     */
    private void setColor(TextView textView, String selectedColor) {
        try {
            if (TextUtils.isEmpty(selectedColor)) {
                return;
            }
            // The order of colors must match states below. The empty state array matches any
            // state, so it has to come last or it would hide the checked entry.
            int[] colors = new int[]{Color.parseColor(selectedColor), getResources().getColor(R.color.cl_979899)};

            int[][] states = new int[2][];
            int[] checkedState = {android.R.attr.state_checked};
            int[] uncheckedState = {};

            states[0] = checkedState;
            states[1] = uncheckedState;

            ColorStateList colorStateList = new ColorStateList(states, colors);
            textView.setTextColor(colorStateList);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads both tab images with Glide and applies them as the tab's top compound drawable. Empty
     * URLs leave the tab as it is.
     */
    private void setDrawable(TextView textView, String selected, String normal) {
        if (TextUtils.isEmpty(selected) || TextUtils.isEmpty(normal)) {
            return;
        }

        StateListDrawable drawable = new StateListDrawable();
        Glide.with(mContext).asBitmap().load(selected).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable selectedDrawable = new BitmapDrawable(getResources(), bitmap);

                // The checked state is added before the catch-all empty state. A StateListDrawable
                // uses the first state that matches, so the opposite order would never show the
                // selected image.
                drawable.addState(new int[]{android.R.attr.state_checked}, selectedDrawable);
                Glide.with(mContext).asBitmap().load(normal).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable selectedDrawable = new BitmapDrawable(getResources(), bitmap);
                        drawable.addState(new int[]{}, selectedDrawable);
                        // The drawable is applied only after both bitmaps have loaded, inside the
                        // nested callback; if either load never delivers a bitmap, the tab keeps
                        // its previous drawable.
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    }
                });

            }
        });
    }

    /**
     * When home is checked, the animated icon takes the home button's place and the player bar
     * appears if a track is playing or paused. Any other tab hides the player bar.
     */
    private void setHomeItemCheck(boolean check) {
        if (check) {
            if (getPlayService() != null
                    && (getPlayService().isPausing() || getPlayService().isPlaying())) {
                father.setVisibility(View.VISIBLE);
            }
            mHomeItemIv.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the home button's space in the bar while it is
            // hidden.
            mTabHomeItem.setVisibility(View.INVISIBLE);
        } else {
            mHomeItemIv.setVisibility(View.GONE);
            mTabHomeItem.setVisibility(View.VISIBLE);
            father.setVisibility(View.GONE);
        }
    }

    /**
     * Reads a JSON array of key/value objects from the "class_param_web" extra. For
     * [{"key":"tabId","value":2}] it checks the home tab, then asks the home fragment to select
     * its inner tab 2. Parse errors are printed and ignored.
     */
    private void setHomeTab() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("class_param_web")) {
            try {
                for (Object item : JSON.parseArray(intent.getStringExtra("class_param_web"))) {
                    if (item instanceof JSONObject) {
                        JSONObject param = (JSONObject) item;
                        if ("tabId".equals(param.getString("key"))) {
                            int tabId = param.getIntValue("value");
                            setCheckTab(0);
                            if (FragmentUtil.Companion.getFragmentUtil().getHomeParentFragment() != null) {
                                FragmentUtil.Companion.getFragmentUtil().getHomeParentFragment().selectTab(tabId);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * count is the unread number from ReminderManager. It is passed to the workstation fragment
     * and shows the red dot when above zero.
     */
    private void updateMsgCount(int count) {
        if (redView == null) return;

        FragmentUtil.Companion.getFragmentUtil().getWorkStationFragment().setPendingMsgCount(count);
        if (count > 0) {
            redView.setVisibility(View.VISIBLE);
        } else {
            redView.setVisibility(View.GONE);
        }
    }

    /**
     * The count shown comes from MessageDao, not from the argument; it is pushed to both the home
     * and me fragments.
     */
    private void updateMessageCount(int unreadMessageCount) {
        if (dao != null) {
            int unreadMessage = dao.getUnreadMessage();
            FragmentUtil.Companion.getFragmentUtil().getHomeParentFragment().setMessageCount(unreadMessage);
            FragmentUtil.Companion.getFragmentUtil().getMeFragment().updateMessageCount(unreadMessage);
        }
    }

    /**
     * Looks up whether a consultation call is still open and offers to continue it. A logged-out
     * user gets any open dialog dismissed instead.
     */
    private void updateVideoCallView() {
        if (!UserInfoBean.INSTANCE.isLogin()) {
            dismissVideoCallDialog();
            return;
        }

        if (mNimUIKit == null) {
            // The IM module is resolved through ARouter by path and kept in mNimUIKit, so the
            // lookup happens only until it first returns non-null.
            mNimUIKit = (INimUIKit) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_im/uikit").navigation();
        }
        if (mNimUIKit != null) {
            // getCallInfo answers through the callback; see onCallInfoReceived for how the result
            // is handled.
            mNimUIKit.getCallInfo(obj -> onCallInfoReceived(obj));
        }
    }


    UserProtocolDialog mUserProtocolDialog;

    public int getSelectTab() {
        return selectTab;
    }

    /**
     * Parses a JSON reply into the message entity class named by the string, and returns null if
     * parsing fails.
     */
    public Object getInPacketEntity(String json) {
        try {
            return AbsNetActivity.commonParse(json, "com.solsalor.common.bean.InPacketmessageEntity");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void registerEvents() {
    }

    /**
     * Sends the user's mobile number to the protocol-version endpoint without a progress dialog;
     * the reply is not used. afterLogin calls this on the first login recorded on the device.
     */
    @SuppressLint("CheckResult")
    private void requestSaveProtocolVersion() {
        SaveProtocolVersionRequest request = new SaveProtocolVersionRequest();
        request.setMobilePhone(UserInfoBean.INSTANCE.getMobile());
        BaseService service = new SaveProtocolVersionService(request);
        service.setShowProgress(false);
        service.setBaseUrl(Contant.protocolBaseUrl);

        service.setListener(new HttpCallBack<Object>() {
            @Override
            public void onResponse(Object o) {

            }
        });

        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * AppUpdateHelper calls showUpdateDialog with the version info it finds.
     */
    private void requestAppUpdate() {
        AppUpdateHelper.INSTANCE.checkUpdate(this::showUpdateDialog);
    }


    /**
     * For logged-in users, fetches the certificate check; a checkFlag of 2 opens
     * HypertensionDialog with the returned image URL, and every other value does nothing.
     */
    private void checkCertificate() {
        if (!BusinessFactory.getUserInstance().isLogin()) {
            return;
        }
        io.reactivex.Observable observable = HttpManager.getInstance().getApiService(Contant.scContentsUrl)
                .checkCertificateLog()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult());

        BaseObserver baseObserver = new BaseObserver<CheckCertificateBean>(this, false) {
            @Override
            public void onSuccess(CheckCertificateBean certificate) {
                if (certificate.getCheckFlag() == 2) {
                    new HypertensionDialog(mContext, certificate.getImageUrl()).show();
                }
            }
        };
        observable.subscribeWith(baseObserver);
        // Registering the observer as a disposable ties it to the activity's disposable
        // collection.
        addDisposable((io.reactivex.disposables.Disposable) baseObserver);
    }

    /**
     * Shows the user-protocol dialog until the "isUserAcceptProtocol" preference holds 1. The
     * dialog cannot be cancelled, so the accept button is the only way to close it.
     */
    private void checkLocalUserProtocol() {
        long isProtocol = PreferenceManager.getLong("isUserAcceptProtocol");

        if (isProtocol == 1) {
            return;
        }
        if (mUserProtocolDialog == null) {
            mUserProtocolDialog = new UserProtocolDialog(mContext);
        }
        mUserProtocolDialog.setCancelable(false);
        mUserProtocolDialog.setAcceptListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.saveLong("isUserAcceptProtocol", 1);
                BusinessFactory.getUserInstance().setRegisterType(1);

                // "privacyAgreement" is written by checkProtocolVersion; its value, or false when
                // unset, is copied into the user instance.
                if (PreferenceManager.getBoolean("privacyAgreement")) {
                    BusinessFactory.getUserInstance().writeIsStartPrivacy(true);

                } else {
                    BusinessFactory.getUserInstance().writeIsStartPrivacy(false);
                }
            }
        });
        mUserProtocolDialog.show();
    }

    /**
     * Asks the server which protocol versions the mobile number still has to accept, without
     * retries or a progress dialog. An empty list stores privacyAgreement true and opens nothing.
     * Two entries store false and open UserAgreementActivity with type 0. One entry equal to 1
     * stores true and opens type 1, and one equal to 5 stores false and opens agreementType 5
     * through an explicit intent. Any other reply changes nothing.
     */
    private void checkProtocolVersion(String mobile) {
        CheckProtocolRequest request = new CheckProtocolRequest();
        request.setMobilePhone(mobile);
        BaseService service = new CheckProtocolVersionService(request);
        service.setBaseUrl(Contant.apiWsUrl);
        service.setShowProgress(false);
        service.setRetryTime(0);

        service.setListener(new HttpCallBack<List<Integer>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
            }

            @Override
            public void onResponse(List<Integer> response) {
                if (response.size() == 0) {
                    PreferenceManager.saveBoolean("privacyAgreement", true);
                } else if (response.size() == 2) {
                    PreferenceManager.saveBoolean("privacyAgreement", false);
                    UserAgreementActivity.activityAt(MainPageActivity.this, 0, false, mobile);
                } else if (response.size() == 1) {
                    if (response.contains(1)) {
                        PreferenceManager.saveBoolean("privacyAgreement", true);
                        UserAgreementActivity.activityAt(MainPageActivity.this, 1, false, mobile);
                    } else if (response.contains(5)) {
                        PreferenceManager.saveBoolean("privacyAgreement", false);
                        startActivity(new Intent(MainPageActivity.this, UserAgreementActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("agreementType", 5)
                                .putExtra("just_read", false).putExtra("mobilePhone", mobile));
                    }
                }
            }
        });

        HttpManager.getInstance().doHttpDeal(service);
    }

    //显示最新版本
    private void showUpdateDialog(AppVersionBean versionInfo) {
        if (versionInfo != null) {
            DialogUpdateApp dialogUpdate = new DialogUpdateApp();
            Bundle bundle = new Bundle();
            bundle.putParcelable("message", versionInfo);
            dialogUpdate.setArguments(bundle);
            dialogUpdate.setListener(this);
            try {
                dialogUpdate.show(getSupportFragmentManager(), "update");
            } catch (IllegalStateException e) {
            }
        }
    }

    /**
     * 开启服务
     */
    private void startService() {
        // From Android O on, a background start has to use startForegroundService.
        Intent intent = new Intent(this, PlayService.class);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * 检查服务没有就打开
     */
    private void checkService() {
        // Starts and binds the player only when MusicControl holds no service yet. The bind is
        // delayed 1500 ms on mHandler, after startService.
        if (MusicControl.Companion.get().getPlayService() == null) {
            startService();
            mHandler.postDelayed(() -> bindPlayService2(), 1500);
        }
    }

    /**
     * 绑定service
     */
    private void bindPlayService2() {
        bindService();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because setTab and setHomeTab read getIntent() rather than
        // the parameter.
        setIntent(intent);
        setTab();
        setHomeTab();
        // getExtras can be null here; dealJPushEvent returns early in that case.
        dealJPushEvent(intent.getExtras());
    }


    /**
     * 获取为什么开启activity
     */
    private void setTab() {
        if (getIntent().hasExtra("selectTab_")) {
            selectTab = getIntent().getIntExtra("selectTab_", 0);
            setCheckTab(selectTab);
        }
        doExternalJump(getIntent());
        if (getIntent()!=null&&getIntent().hasExtra("startMsgPushActivity")){
            if (getIntent().getBooleanExtra("startMsgPushActivity",false)){
                MsgPushActivity.activityJump(mContext);
            }
        }
    }

    /**
     * Acts only on intents that carry at least one extra. Logged-out users start login and keep
     * the current tab; the intent is stored so afterLogin can replay it. Logged-in users have the
     * jump resolved by OpenAppUtils, which calls back into thisJump.
     */
    private void doExternalJump(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null && !extras.keySet().isEmpty()) {
            if (!UserInfoBean.INSTANCE.isLogin()) {
                // 未登录时先保存跳转意图，登录成功后再执行
                SchemaUtils.LOGIN_SUCCESS_AND_JUMP_INTENT = intent;
                ShanyanUtil.getInstance().startPreInit();
                setCheckTab(currentTab);
            } else {
                OpenAppUtils.INSTANCE.doJump(this, intent,
                        (jumpType, value, extra) -> thisJump((int) jumpType, value, extra));
            }
        }
    }

    /**
     * Callback for OpenAppUtils. jumpType -3 opens an IM session with value as the account and
     * extra as the session type, -2 looks up the exam value, and -1 checks the tab given by value.
     * A null value or any other type does nothing. Unit is returned so the method can serve as a
     * Kotlin lambda.
     */
    private Unit thisJump(int jumpType, Object value, Object extra) {
        if (value != null) {
            if (jumpType == -3) {
                accid = value.toString();
                // For -3 the extra must be non-null; "1" later selects a team session.
                type = extra.toString();
                startIMSession();
            } else if (jumpType == -2) {
                getExamStatus((Integer) value);
            } else if (jumpType == -1) {
                setCheckTab((Integer) value);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the pending session only when the IM layer has an account and the user is logged in.
     * Otherwise accid and type stay set, and loginNimAccount calls this again after a successful
     * IM login.
     */
    private void startIMSession() {
        Log.i(TAG, "startP2PSession: " + accid);
        if (!TextUtils.isEmpty(accid) && !TextUtils.isEmpty(NimUIKit.getAccount()) && UserInfoBean.INSTANCE.isLogin()) {
            if ("1".equals(type)) {
                NimUIKit.startTeamSession(this, accid, getMenuCode());
            } else {
                NimUIKit.startP2PSession(this, accid, getMenuCode());
            }
            // Clearing the pending target makes sure a later IM login does not open the same
            // session a second time.
            accid = null;
            type = null;
        }
    }

    /**
     * Fetches the status of one online exam with a progress dialog shown through DialogVisable.
     * Errors and failures only close the dialog; a reply goes to openExamPage.
     */
    private void getExamStatus(int onlineExamId) {
        GetExamStatusRequest request = new GetExamStatusRequest();
        request.setOnlineExamId(onlineExamId);
        BaseDecoratorService<ExamStatusBean, BaseRequestModel> service = new GetExamStatusService(request)
                .setProgress(true)
                .setResponse(bean -> openExamPage(bean))
                .setError(e -> ((AbsContentActivity) mContext).dismissDialog())
                .setFailure(e -> ((AbsContentActivity) mContext).dismissDialog());
        service.setDialogVisableListener(new BaseDecoratorService.DialogVisable() {
            @Override
            public void dismiss() {
                ((AbsContentActivity) mContext).dismissDialog();
            }

            @Override
            public void show() {
                ((AbsContentActivity) mContext).showProgress(null);
            }
        });
        service.commit();
    }

    /**
     * Status 0, 1 or 2 opens ExamPreActivity with that status. Status 3 opens ExamFinishActivity
     * with the result and paper ids. Any other status opens nothing.
     */
    private void openExamPage(ExamStatusBean bean) {
        int status = bean.getStatus();
        if (status == 0 || status == 1 || status == 2) {
            mContext.startActivity(new Intent(mContext, ExamPreActivity.class)
                    .putExtra("examStatus", bean.getStatus())
                    .putExtra("onlineExamId", bean.getOnlineExamId()));
        } else if (status == 3) {
            mContext.startActivity(new Intent(mContext, ExamFinishActivity.class)
                    .putExtra("onlineExamId", bean.getOnlineExamId())
                    .putExtra("resultId", bean.getResultId())
                    .putExtra("paperId", bean.getPaperId()));
        }
    }


    public static void gotoHomePage(Context mContext) {
        Intent mIntent = new Intent(mContext, MainPageActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * The tab value is read by setTab, which runs from onNewIntent; it may be an index or a tab
     * view id.
     */
    public static void gotoHomePage(Context mContext, int selectTab) {
        Intent mIntent = new Intent(mContext, MainPageActivity.class);
        mIntent.putExtra("selectTab_", selectTab);
        mContext.startActivity(mIntent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back first closes an open material tag popup, then returns to the home tab. Only on the
        // home tab does it count toward exiting.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (MaterialTagPopup.getInstance().isPopupShowing()) {
                MaterialTagPopup.getInstance().dismissPopup();
                return true;
            }
            if (!mTabHomeItem.isChecked()) {
                mTabHomeItem.setChecked(true);
                return true;
            }
            // A second press within 2000 ms of the first logs an exit and quits the app after a
            // 300 ms timer on the main thread. An earlier press only records the time and shows a
            // toast asking for one more press.
            if (System.currentTimeMillis() - mLastKeyBackTime <= 2000) {
                SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_EXIT_APP", "", "");
                io.reactivex.Observable.timer(300L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(time -> BaseApplication.getInstance().exitApp());
            } else {
                mLastKeyBackTime = System.currentTimeMillis();
                CommonUtilsKt.INSTANCE.showToast("再按一次退出app");
            }
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The message counts only feed the home and me fragments, so they are refreshed only while
        // one of those tabs is showing.
        if (currentTab == R.id.tab_item_home || currentTab == R.id.tab_item_me) {
            updateMessageCount(0);
        }
        if (BusinessFactory.getUserInstance().isLogin()) {

        mTabMeItem.setText("个人中心");
            // Login finished after the me tab was tapped while logged out, so the me tab is shown
            // now and the flag is reset so this happens once.
            if (isGotoLogin) {
                initDefaultTabBar(R.id.tab_item_me);
                setCheckTab(currentTab);
                isGotoLogin = false;
            }
        } else {
            updateMsgCount(0);
            mTabMeItem.setText("未登录");
        }
        // getPlayService() is treated as possibly null elsewhere in this class; the empty catch
        // lets onResume finish if the service is not there yet. On the home tab the player bar
        // shows for a playing, preparing or paused track, with the close button only when paused.
        try {
            getPlayService().setOnPlayEventListener(this);
            onChangeImpl(getPlayService().getPlayingMusic());
            if (currentTab == R.id.tab_item_home) {
                if (getPlayService().isPausing() || getPlayService().isPlaying() || getPlayService().isPreparing()) {
                    father.setVisibility(View.VISIBLE);
                    if (getPlayService().isPausing()) {
                        closeIcon.setVisibility(View.VISIBLE);
                    } else {
                        closeIcon.setVisibility(View.GONE);
                    }
                } else {
                    father.setVisibility(View.GONE);
                }
                FragmentUtil.Companion.getFragmentUtil().getHomeParentFragment().refreshChildFragments();
            } else {
                father.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rechecks for an open consultation call each time the activity comes back from being
        // stopped.
        updateVideoCallView();
    }

    /**
     * 保存页面resume日志
     */
    private void saveFragmentResumeLog(int checkedId) {
        Log.i(TAG, "saveFragmentResumeLog() : currentTab = " + currentTab);

        // Reselecting the current tab writes no log. Switching from home to the workstation logs
        // "<package>.MainPageActivity.WorkStationFragment", and any other id keeps
        // ".HomeFragment".
        if (checkedId == currentTab) {
            return;
        }

        String fragment = ".HomeFragment";
        if (checkedId == R.id.tab_item_patient || checkedId == 1) {
            fragment = ".WorkStationFragment";
        }

        if (checkedId == R.id.tab_item_material || checkedId == 2) {
            fragment = ".MaterialContainerFragment";
        }
        if (checkedId == R.id.tab_item_me || checkedId == 3) {
            // The me tab logs nothing when the user has no mobile number.
            if (StringUtil.isEmpty(BusinessFactory.getUserInstance().getUserInformation().getMobile())) {
                return;
            }
            fragment = ".mainMeFragment2";
        }
        SaveLogUtil.saveLog(getPackageName() + "." + getClass().getSimpleName() + fragment, "ACTION_ACTIVITY_RESUME", "", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On KitKat only, the status bar is made translucent. On Lollipop and later, the layout
        // extends under a transparent status bar while the system draws the bar backgrounds.
        super.onCreate(savedInstanceState);
        // 转化状态栏
        if (AbsBaseActivity.hasKitKat() && !AbsBaseActivity.hasLollipop()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (hasLollipop()) {
            Window window = getWindow();
            // 取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // Writes a resume log for the home page on every create.
        SaveLogUtil.saveLog(getPackageName() + "." + getClass().getSimpleName() + ".home", "ACTION_ACTIVITY_RESUME", "", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only when bindService ran, since unbinding a connection that was never bound
        // throws.
        if (mPlayServiceConnection != null)
            unbindService(mPlayServiceConnection);
    }


    @Override
    public void onClick(View v) {
        // The close button stops playback, hides the player bar and has the home fragment refresh
        // its children.
        if (v.getId() == R.id.iv_close) {
            getPlayService().stop();
            father.setVisibility(View.GONE);
            FragmentUtil.Companion.getFragmentUtil().getHomeParentFragment().refreshChildFragments();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == this.seekBar) {
            isDraggingProgress = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // On release, the position is sent to the service only while a track is playing or paused;
        // otherwise the thumb goes back to 0.
        if (seekBar == this.seekBar) {
            isDraggingProgress = false;
            if (getPlayService().isPlaying() || getPlayService().isPausing()) {
                int progress = seekBar.getProgress();
                getPlayService().seekTo(progress);
            } else {
                seekBar.setProgress(0);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == this.seekBar) {
            // The time label changes only when progress moves at least 1000 from the value last
            // shown. From 0, progress 1500 updates it and becomes the new reference, while 2300
            // after that is only 800 away and is skipped.
            if (Math.abs(progress - mLastProgress) >= 1000) {
                currentTime.setText(formatTime(progress));
                mLastProgress = progress;
            }
        }
    }

    @Override
    protected void setPicToView(Intent picdata) {
        ifC = true;
        super.setPicToView(picdata);
    }

    @Override
    public void afterLogin(int selectId) {
        // Runs after a login attempt. It refreshes the me tab label and the badge, replays any
        // deep link parked while logged out, and returns to the me tab when login started from
        // there.
        super.afterLogin(selectId);
        if (BusinessFactory.getUserInstance().isLogin()) {

            mTabMeItem.setText("个人中心");
            initBadgeView(findViewById(R.id.unreadCount));
            // The parked intent is replayed once, then cleared so a later login does not repeat
            // the jump.
            if (SchemaUtils.LOGIN_SUCCESS_AND_JUMP_INTENT != null){
                doExternalJump(SchemaUtils.LOGIN_SUCCESS_AND_JUMP_INTENT);
                SchemaUtils.LOGIN_SUCCESS_AND_JUMP_INTENT = null;
            }
        } else {
            updateMsgCount(0);
            mTabMeItem.setText("未登录");
        } // 登录成功返回我的页面
        if (selectId == R.id.tab_item_me) {
            setCheckTab(selectId);
        }
        // The first login recorded on this device sends the accepted protocol version. Every later
        // login checks for newer versions instead.
        if (PreferenceManager.getLong("isUserAlreadyLogin") != 1) {
            PreferenceManager.saveLong("isUserAlreadyLogin", 1);
            requestSaveProtocolVersion();
        } else {
            checkProtocolVersion(BusinessFactory.getUserInstance().getUserInformation().getMobile());
        }
    }



    @Override
    public void onPlayerPause() {
        play.setSelected(false);
    }

    @Override
    public void onPlayerStart() {
        play.setSelected(true);
    }

    @Override
    public void onComplete() {
        // After a track finishes, the button reflects whatever state the service moved on to, and
        // the close button becomes visible.
        play.setSelected(getPlayService().isPlaying() || getPlayService().isPreparing());
        closeIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean connectFragment() {
        return true;
    }

    @Override
    public int getContainerId() {
        // Container id used by initDefaultTabBar when it adds tab fragments.
        return R.id.layout_content;
    }

    @Override
    public void afterLogin() {
        // Passing 0 never equals the me tab's resource id, so this form never switches tabs.
        afterLogin(0);
    }

    @Override
    public void onDialogClick(AppVersionBean versionInfo, int type) {
        // Opens the update screen with the version info and the update type chosen in the dialog.
        startActivityForResult(new Intent(mContext, AppUpdateActivity.class)
                        .putExtra("version_info", versionInfo).putExtra("updata_type", type),
                APP_UPDATA);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(newMessageEvent message) {
        // Any new message causes a recount from MessageDao.
        if (message != null)
            updateMessageCount(0);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotificationEvent notification) {
        if (notification != null) {
            // Posting with 0 delay runs the handling after the current main-thread work; the
            // sticky event is removed so it is handled only once.
            EventBus.getDefault().removeStickyEvent(notification);
            mHandler.postDelayed(() -> handleNotificationEvent(notification), 0);
        }
    }

    private void handleNotificationEvent(NotificationEvent notification) {
        // The notification is routed by push sub-type, object id, redirect URL, content and model
        // parameters, the same fields dealJPushEvent reads from push extras.
        HandleMessageManager.handleMessage(mContext, notification.getPushSubType(), notification.getObjId(), notification.getRedirectUrl(), notification.getContent(), true, notification.getModelParamsJson());
    }

    @Subscribe
    public void onEventMainThread(MusicStartEvent event) {
        // This activity is set as the listener before play starts, so the player callbacks for the
        // new track reach it. The bar is then shown with the close button hidden while playing.
        if (event != null) {
            getPlayService().setOnPlayEventListener(this);
            getPlayService().play(event.getMusic());
            father.setVisibility(View.VISIBLE);
            closeIcon.setVisibility(View.GONE);
            onChangeImpl(event.getMusic());
            FragmentUtil.Companion.getFragmentUtil().getHomeParentFragment().refreshChildFragments();
        }
    }

    @Subscribe
    public void onEventRefreshCalendar(CalendarRefreshEvent event) {
        // An event carrying a model inserts just that entry without the isRemind filter. An event
        // without one re-fetches the full list from the server.
        if (event != null) {
            if (event.getCalendarModel() != null) {
                List<CalendarModel> calMode = new ArrayList<>(1);
                calMode.add(event.getCalendarModel());
                executeCalendar(calMode, true);
            } else {
                requestCalendarRemind();
            }
        }
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(IMVideoCallEvent event) {
        // The sticky event is removed first so that it is handled once.
        EventBus.getDefault().removeStickyEvent(event);
        TRTCModule trtcModule = (TRTCModule) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_live/activity_videocall").navigation();
        Activity activity = BaseApplication.getInstance().getTopActivity();
        PendingIntent fullScreenIntent = null;
        // When the app is in the foreground, the call is handed to the video module on the top
        // activity. If the top activity is a welcome or splash screen, this activity is used
        // instead. In the background, a call notification is posted with a full-screen intent.
        if (YunqueApp.getApp().isAppForeground()) {
            YunqueApp yunqueApp = (YunqueApp) BaseApplication.getInstance();
            Activity targetActivity =
                    activity instanceof InitWelcomeActivityVideo || activity instanceof SplashActivity ? this : activity;
            if (trtcModule != null && targetActivity != null && yunqueApp.isAppForeground()) {
                event.myAccId = NimUIKit.getAccount();
                trtcModule.handleVideoCallEvent(targetActivity, event);
                // The activity's stored intent is cleared once the call has been handed over.
                setIntent(null);
            }
        } else {
            event.myAccId = NimUIKit.getAccount();
            if (trtcModule != null) {
                fullScreenIntent = trtcModule.getVideoCallIntent(activity, event);
            }
            PushNotificationHelper.INSTANCE.notifyCall(this, PrefKeys.requestCodeFirst,
                    event.imTeamId, "通话申请",
                    getString(R.string.notification_msg_content_doctor_call_patient, event.getOtherName()),
                    fullScreenIntent);
        }
    }

    @Subscribe
    public void onEventGoToOrganization(IntEvent event) {
        if (event != null) {
            // Only code 1000 is handled; it sends the workstation fragment to its hospital page
            // when the user has joined one.
            if (event.getCode() == 1000) {
                if (FragmentUtil.Companion.getFragmentUtil().getWorkStationFragment() != null) {
                    FragmentUtil.Companion.getFragmentUtil().getWorkStationFragment().gotoHospitalIfJoined();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntHolder holder) {
        // Posted with -1 after IM logout, among other places, so a logged-out user's call dialog
        // gets dismissed.
        updateVideoCallView();
    }

    @Subscribe
    public void onEventMainThread(StringHolder holder) {
        // Logs out of both the IM SDK and the UI kit, then posts IntHolder(-1) so
        // updateVideoCallView runs.
        NIMClient.getService(AuthService.class).logout();
        NimUIKit.logout();
        EventBus.getDefault().post(new IntHolder(-1));
    }

    @Override
    @Subscribe
    public void onEventMainThread(LogoutEvent logoutEvent) {
        // Does the base class's logout handling first, then the same IM logout as the StringHolder
        // handler.
        super.onEventMainThread(logoutEvent);
        NIMClient.getService(AuthService.class).logout();
        NimUIKit.logout();
        EventBus.getDefault().post(new IntHolder(-1));
    }

    @Subscribe
    public void onEventMainThread(LoginSuccessEvent loginEvent) {
        // Saves the login through LoginHelper, refreshes user info without a progress dialog, and
        // then posts WebCacheCleaner, whose handler here logs into IM, followed by a TeamEvent.
        InPacketLoginBody loginBody = new InPacketLoginBody(
                loginEvent.getToken(),
                loginEvent.getMobile(),
                loginEvent.getUserId());
        new LoginHelper(mContext, loginBody).loginSuccess();
        new GetUserInfoBodyService().setProgress(false).commit();
        EventBus.getDefault().post(new WebCacheCleaner());
        EventBus.getDefault().post(new TeamEvent());
    }

    @Subscribe
    public void onEventMainThread(WebCacheCleaner event) {
        // IM login runs on every WebCacheCleaner. The customer-service config is fetched only when
        // no complete copy is cached.
        loginIm();
        KFConfig kfConfig = new PreferenceProxy<>("kf_config_data", new KFConfig()).getData();
        if (kfConfig == null || kfConfig.getAppModuleModel() == null) {
            getKfConfig();
        }
    }

    @Subscribe
    public void onEventMainThread(NetworkEvent event) {
        // Each network event retries the IM login.
        loginIm();
    }

    @Subscribe
    public void onEventMainThread(ChangeCoverImageEvent changeCoverImageEvent) {
        // Uploads the chosen image under "circle/image" and posts a CoverImageUpload with the
        // result. mResult 1 counts as success and carries the key and local path; any other value
        // is posted as a failure.
        new FileUploadManger(FileUploadManger.Server.QINIU,
                new FileUploadManger.UploadCallBack() {
                    @Override
                    public void uploadResult(String key, int mResult, int percent, long len) {
                        CoverImageUpload mMod = new CoverImageUpload();
                        if (mResult == 1) {
                            LogUtils.e("===", "上传成功:key:" + key);
                            mMod.setUploadImageKey(key);
                            mMod.setLocalImagePath(changeCoverImageEvent.getImageFile());
                            mMod.setUploadSuccess(true);
                        } else {
                            mMod.setUploadSuccess(false);
                        }
                        EventBus.getDefault().post(mMod);
                    }
                }).uploadFile(changeCoverImageEvent.getImageFile(), "circle/image");
    }

    @Subscribe
    public void onEventMainThread(StudyCardLocationEvent event) {
        // Resolves the user's province id and then opens the matching goods pages.
        convertLocationToProvinceId();
    }

    /**
     * 请求日历提醒的数据
     **/
    private void requestCalendarRemind() {
        // Called on every tab change and from onPostResume; logged-out users send no request.
        if (!BusinessFactory.getUserInstance().isLogin()) {
            return;
        }
        HttpManagerUtils.getBaseSCService().getCalendar()
                .compose(com.solsalor.common.http.RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new com.solsalor.common.http.BaseObserver<>(this, false, list -> handleCalendarList(list)));
    }

    /**
     * An empty or null list removes previously inserted events and clears the stored hash, so the
     * next non-empty list is written again. Otherwise, without the calendar permission, the
     * permission is requested at most once per day after a refusal; with it, the list is synced.
     */
    private Unit handleCalendarList(List<CalendarModel> list) {
        if (list == null || list.size() <= 0) {
            deleteLocalCalendar(new ArrayList<CalendarModel>());
            PreferenceManager.saveString("low_doctor_data_md5", "");
            return Unit.INSTANCE;
        }
        //第一次时候提示开启日历权限
        boolean hasCalendarPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        if (!hasCalendarPermission) {
            // The day key is year/month/day with Calendar.MONTH counted from 0; it only needs to
            // differ from one day to the next to limit prompts to one a day.
            Calendar instance = Calendar.getInstance();
            int year = instance.get(Calendar.YEAR);
            int month = instance.get(Calendar.MONTH);
            int day = instance.get(Calendar.DAY_OF_MONTH);

            StringBuilder builder = new StringBuilder();
            builder.append(year);
            builder.append("/");
            builder.append(month);
            builder.append("/");
            builder.append(day);
            String s = PreferenceManager.getValueByKey("isRefuseCalendarPermission", "");
            // The stored key is written only when the user refuses, so a refusal today suppresses
            // further prompts until the date changes.
            if (!(builder.toString()).equals(s)) {
                new RxPermissions(this)
                        .request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                        .subscribe(granted -> onCalendarPermissionResult(builder, list, granted));
            }
        } else {
            executeCalendar(list, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * 处理日历的操作
     **/
    private void executeCalendar(List<CalendarModel> list, boolean isRealTimeNotice) {
        if (list == null || list.size() == 0) {
            return;
        }
        List<CalendarModel> calendarModels = new ArrayList<>();
        // For a full server list, only entries with isRemind == 1 are synced. A real-time single
        // entry is synced as it is.
        if (!isRealTimeNotice) {
            for (CalendarModel model : list) {//通过日历提醒默认的属性IsRemind 来区分哪些是需要提醒的
                if (model.getIsRemind() == 1) {
                    calendarModels.add(model);
                }
            }
            if (calendarModels.size() == 0) {
                return;//说明没有需要提醒的日历信息
            }
        } else {
            calendarModels.addAll(list);
        }
        //开始MD5校验比对
        String ciphertext = MD5Utils.getMD5(new Gson().toJson(calendarModels));
        String oldCiphertext = PreferenceManager.getValueByKey("low_doctor_data_md5", "");
        // The hash covers the JSON of the filtered list, so an unchanged list skips deleting and
        // re-inserting. After a real-time insert, the stored hash and ids describe that single
        // entry only.
        if (oldCiphertext.equals(ciphertext)) {
            //说明相同没有改变的数据
            LogUtils.e(TAG, "日历接口数据没有改变,MD5值相同");
            return;
        }
        //先将日历的数据的清除
        deleteLocalCalendar(calendarModels);
        // The id list is rebuilt on each sync, so only ids from this batch get saved.
        primaryIdList.clear();
        //第二步将服务器日历的数据添加到手机的日历中
        for (CalendarModel mode : calendarModels) {
            insertLocalCalendar(copyData(mode));
        }
        //将MD5的值保存起来
        PreferenceManager.saveString("low_doctor_data_md5", ciphertext);
        if (primaryIdList.size() > 0) {
            StringBuilder primaryIds = new StringBuilder();
            for (long id : primaryIdList) {
                primaryIds.append(id).append(",");
            }
            // Ids are saved comma-joined with the trailing comma dropped; inserting ids 11 and 12
            // stores "11,12". deleteLocalCalendar reads them back on the next sync.
            PreferenceManager.saveString("insert_success_calendar_id", primaryIds.substring(0, primaryIds.length() - 1));
        }
    }

    /**
     * Event ids returned by successful inserts during the current executeCalendar run.
     */
    private final List<Long> primaryIdList = new ArrayList<>();

    //将CalendarModel赋值给CalendarEvent
    private CalendarEvent copyData(CalendarModel mode) {
        // The server gives the reminder lead time in seconds and CalendarEvent takes minutes, with
        // integer division. 150 becomes 2, and anything under 60 becomes 0.
        int remindMinutes = mode.getRemindSecond() >= 60 ? mode.getRemindSecond() / 60 : 0;
        return new CalendarEvent(
                mode.getTitle(),
                mode.getDescription(),
                "",
                mode.getStartTime(),
                mode.getEndTime(),
                remindMinutes,
                null
        );
    }

    /**
     * 删除像日历中添加的日历数据
     *
     * @param models 无已保存主键时用于匹配的日历数据
     */
    private void deleteLocalCalendar(List<CalendarModel> models) {
        //判断是否拥有读写手机日历的权限
        boolean hasCalendarPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        // Without write permission nothing is deleted, and the stored ids stay as they are.
        if (!hasCalendarPermission) {
            return;
        }
        // Only events in this app's calendar account are looked at.
        List<CalendarEvent> events = CalendarProviderManager.queryAccountEvent(this, CalendarProviderManager.obtainCalendarAccountID(this));
        if (events != null && events.size() > 0) {
            //拥有读写权限，获取上一次保存成功返回的主键id
            String preSaveSuccessId = PreferenceManager.getValueByKey("insert_success_calendar_id", "");
            // Saved ids win: "11,12" splits into "11" and "12", and a value without a comma is
            // used as a single id. Events are matched by their id as a string.
            if (!TextUtils.isEmpty(preSaveSuccessId)) {
                List<String> idLists = new ArrayList<>();
                if (preSaveSuccessId.contains(",")) {
                    idLists.addAll(Arrays.asList(preSaveSuccessId.split(",")));
                } else {
                    idLists.add(preSaveSuccessId);
                }
                for (CalendarEvent event : events) {
                    //判断本地的数据日历中是否以创建了指定的日历event事件
                    if (idLists.contains(event.getId() + "")) {
                        CalendarProviderManager.deleteCalendarEvent(this, event.getId());
                    }
                }
            } else {
                //遍历每一条本地日历中存在的数据日历事件
                for (CalendarEvent event : events) {
                    //判断本地的数据日历中是否以创建了指定的日历event事件
                    if (models.contains(new CalendarModel(event.getTitle(), event.getStart()))) {
                        // Without saved ids, matching depends on CalendarModel equality for a
                        // model built from the event's title and start.
                        CalendarProviderManager.deleteCalendarEvent(this, event.getId());
                    }
                }
            }
        }
    }

    private void onCalendarPermissionResult(StringBuilder builder, List<CalendarModel> list, Boolean result) throws Exception {
        // A refusal stores today's key so handleCalendarList does not ask again today. A grant
        // syncs the list at once.
        if (!result) {//代表拒绝获取读写日历权限
            PreferenceManager.saveString("isRefuseCalendarPermission", builder.toString());
        } else {
            executeCalendar(list, false);
        }
    }


    /**
     * 插入到系统日历中
     *
     * @param event 要插入的日历事件
     */
    private void insertLocalCalendar(CalendarEvent event) {
        // A positive result is the new event's id and is kept for later deletion. The logs treat
        // -1 as a failed insert and -2 as a missing permission.
        long result = CalendarProviderManager.addCalendarEvent(this, event);
        if (result > 0) {
            primaryIdList.add(result);
            LogUtils.e(TAG, "插入日历成功");
        } else if (result == -1) {
            LogUtils.e(TAG, "插入日历失败");
        } else if (result == -2) {
            LogUtils.e(TAG, "没有日历权限");
        }
    }

    /**
     * 更新未读消息
     *
     * @param item -
     */
    @Override
    public void onUnreadNumChanged(ReminderItem item) {
        // ReminderManager callback registered in initBadgeView.
        updateMsgCount(item.getUnread());
    }

    private void getKfConfig() {
        ApiServices.INSTANCE.getScApi().getKfOnlineParam()
                .compose(com.solsalor.common.http.RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new com.solsalor.common.http.BaseObserver<KFConfig>(null, false, kfConfig -> {
                    // Only a config with an image URL and a module model is cached; anything less
                    // leaves the cache empty, so the next WebCacheCleaner fetches it again.
                    if (kfConfig != null && !TextUtils.isEmpty(kfConfig.getImgUrl()) && kfConfig.getAppModuleModel() != null) {
                        new PreferenceProxy<>("kf_config_data", new KFConfig()).setData(kfConfig);
                    }
                    return Unit.INSTANCE;
                }));
    }

    private void getHomeTheme() {
        // Runs without a progress dialog or context.
        ApiServices.INSTANCE.getScApi().getHomeThemePictures()
                .compose(com.solsalor.common.http.RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new com.solsalor.common.http.BaseObserver<HomeTheme>(null, false, homeTheme -> {
                    // Stored for loadTheme, which applies it on the next start; without one the
                    // default (no theme) is stored.
                    HomeTheme.AndroidHomeTheme theme = homeTheme.getAndroidPicParam();
                    new PreferenceProxy<>(PrefKeys.homeThemeKey, new HomeTheme.AndroidHomeTheme(), "home_theme").setData(theme != null ? theme : new HomeTheme.AndroidHomeTheme());
                    return Unit.INSTANCE;
                }));
    }

    private Unit loginNimAccount(IMAccoutInfo it) {
        // The IM account and token are saved before login. A successful login publishes the
        // account, posts UserEvent, and opens any session parked by thisJump.
        PreferenceManager.saveString("im_account", it.getAccid());
        PreferenceManager.saveString("im_token", it.getToken());
        NimUIKit.login(new LoginInfo(it.getAccid(), it.getToken()), new SimpleRequestCallback() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                if (loginInfo != null) {
                    EventBus.getDefault().post(new UserEvent());
                    DemoCache.setAccount(loginInfo.getAccount());
                    startIMSession();
                }

            }
        });
        return Unit.INSTANCE;
    }

    private void getGoodsByArea(String area) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("area", area);
        map.put("cardType", 0);
        // Fetches goods for the area with cardType 0. A single item opens its detail page with
        // goodsId set, for example "<detail url>?goodsId=42". Two or more open the list page. An
        // empty reply opens nothing.
        HttpManager.getInstance().getApiService(Contant.scBaseUrl, ApiService.class).getGoodsByArea(map)
                .compose(com.solsalor.common.http.RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new com.solsalor.common.http.BaseObserver<>(this, true, list -> {
                    if (list != null && list.size() > 0) {
                        if (list.size() > 1) {
                            RouteNavigator.openWebView(Contant.goodsListUrl);//多个才进到商品列表显示
                        } else {
                            GoodInfo goodInfo = list.get(0);
                            RouteNavigator.openWebView(Contant.goodsDetailUrl + "?goodsId=" + goodInfo.getId().intValue());//单个才进到商品详情显示
                        }
                    }
                    return Unit.INSTANCE;
                }));
    }

    private void convertLocationToProvinceId() {
        // The request body is an empty JSON object; the reply's area id is passed to
        // getGoodsByArea as a string.
        HttpManager.getInstance().getApiService(Contant.scBaseUrl, ApiService.class)
                .convertLocationToProvinceId(new JSONObject())
                .compose(com.solsalor.common.http.RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new com.solsalor.common.http.BaseObserver<Long>((BusinessCallBack) mContext, true, id -> onAreaIdResolved(id)));
    }

    private Unit onAreaIdResolved(Long areaId) {
        getGoodsByArea(areaId + "");
        return Unit.INSTANCE;
    }

    private void loginIm() {
        // Fetches IM credentials from the server and logs into the IM SDK through loginNimAccount.
        HttpManager.getInstance()
                .getApiService(Contant.scBaseUrl, ApiService.class).imLogin()
                .compose(com.solsalor.common.http.RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new com.solsalor.common.http.BaseObserver<IMAccoutInfo>(this, false, imAccoutInfo -> loginNimAccount(imAccoutInfo)));
    }

    void onHomeItemClick(View view) {
        // Tapping the animated home icon first asks the adapter to scroll to the top. Only when it
        // reports no scroll is the home tab checked.
        if (!scrollAdapter.tryScrollToTop()) {
            setCheckTab(R.id.tab_item_home);
        }
    }

    /**
     * A null result means there is no open call, and any dialog is dismissed. A call with neither
     * side present, or with every present side at status -1, is logged and dismissed too.
     * Otherwise the continue dialog is shown unless it is already showing.
     */
    private void onCallInfoReceived(Object obj) {
        if (null == obj) {
            dismissVideoCallDialog();
        } else {
            RunTeam info = (RunTeam) obj;
            if (null == info.getDoctorResp() && null == info.getUserResp()) {
                addNewPointTag("上下级医生都为空");
                dismissVideoCallDialog();
                return;
            }
            if ((info.getUserResp() == null || info.getUserResp().getStatus() == -1)
                    && (info.getDoctorResp() == null || info.getDoctorResp().getStatus() == -1)) {
                addNewPointTag("上下级医生的statues都为-1");
                dismissVideoCallDialog();
                return;
            }
            if (null == dialog || !dialog.isShowing()) {
                dialog = DialogFactory.INSTANCE.createThreeButtonDialog(mContext, "您还有个问诊进行中", "是否继续上次问诊",
                        "取消", "继续", null, view -> handleDoctorCallClick(info, view));
                dialog.show();
            }
        }
    }

    /**
     * The doctor side takes precedence. Status 3 opens its skip URL if one is set. Status 1 or 2
     * opens its team chat, or logs when the team id is empty. Any other status, or no doctor side
     * at all, falls back to detailUserResp.
     */
    void handleDoctorCallClick(RunTeam info, View view) {
        RunTeam.SubTeam doctorResp = info.getDoctorResp();
        if (null != doctorResp) {
            if (doctorResp.getStatus() == 3) {
                if (!TextUtils.isEmpty(doctorResp.getSkipUrl()))
                    RouteNavigator.openWebView(doctorResp.getSkipUrl());
            } else if (doctorResp.getStatus() == 1 || doctorResp.getStatus() == 2) {
                if (!TextUtils.isEmpty(doctorResp.getImTeamId())) {
                    openTeamMessage(doctorResp.getImTeamId(), doctorResp.getCallCount());
                } else {
                    addNewPointTag("上级医生的状态：" + doctorResp.getStatus() + " teamId为空");
                }
            } else {
                detailUserResp(info.getUserResp());
            }
        } else {
            detailUserResp(info.getUserResp());
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // The audit check and the calendar sync run on every resume.
        checkAuditState();

        requestCalendarRemind();
    }



    /**
     * 查看审核状态
     */
    private boolean requestUserData = false;//用来处理请求用户数据的标记

    /**
     * Sends a logged-in user with an unfinished audit to the right page. Once the server shows no
     * audit is needed, the flag "isUserAuditState<token>" is set to false and no further requests
     * are made for that token; an unset flag counts as true.
     */
    private void checkAuditState() {
        if (!BusinessFactory.getUserInstance().isLogin()) {
            return;
        }

        String token = BusinessFactory.getUserInstance().getUserInformation().getToken();
        if (!PreferenceManager.getBooleanDefaultTrue("isUserAuditState" + token)) {
            return;
        }

        // requestUserData blocks a second request while one is in flight; the reply handler clears
        // it.
        if (requestUserData) {
            return;
        }
        requestUserData = true;
        //进行获取用户信息的请求，查看用户的状态
        OutPacketgetUserInfoEntity outBody = new OutPacketgetUserInfoEntity();
        getUserInfoContant Contant = new getUserInfoContant();
        outBody.setToken(token);
        String outMessage = PostRequest.getPostString(outBody);
        startDoHttp(1, com.solsalor.constants.Contant.appApiUrl + Contant.getFunctionUrl(), outMessage, s -> {
            InPacketgetUserInfoEntity infoEntity = (InPacketgetUserInfoEntity) getInPacketEntity(Contant.getFunctionName(), s);
            requestUserData = false;
            LogUtils.e("=================", new Gson().toJson(infoEntity));
            if (infoEntity != null && infoEntity.getRespCode() == 200) {
                /**
                 * 代表用户需要审核
                 */
                if (infoEntity.getDoctorInfo() != null && infoEntity.getDoctorInfo().getHeGuiNewFlag() == 1) {
                    // With the audit flag set on the doctor info, authStatus 3 ends the checks for
                    // this token. Otherwise hospitalCheckFlag picks the page: 0 opens the profile
                    // form, 1 or 3 opens organization review, and 2 defers to authStatus (1
                    // profile form, 2 or 4 the audit page, anything else stops further checks).
                    if (BusinessFactory.getUserInstance().getAuthStatus() == 3) {
                        PreferenceManager.saveBoolean("isUserAuditState" + token, false);
                        return;
                    }
                    if (infoEntity.getDoctorInfo().getHospitalCheckFlag() == 0) {//去完善信息页面
                        startActivity(new Intent(this, PerfectInfoCertificateActivity.class));
                    } else if (infoEntity.getDoctorInfo().getHospitalCheckFlag() == 1 || infoEntity.getDoctorInfo().getHospitalCheckFlag() == 3) {
                        startActivity(new Intent(this, OrganizationReviewActivity.class).putExtra("from_where", "MainPageActivity"));
                    } else if (infoEntity.getDoctorInfo().getHospitalCheckFlag() == 2) {
                        if (BusinessFactory.getUserInstance().getAuthStatus() == 1)//跳转到完善信息页面
                        {
                            startActivity(new Intent(this, PerfectInfoCertificateActivity.class));
                        } else if (BusinessFactory.getUserInstance().getAuthStatus() == 2 || BusinessFactory.getUserInstance().getAuthStatus() == 4) {//跳转审核中间态页面
                            startActivity(new Intent(this, CertificationAuditActivity.class).putExtra("from_where", true));
                        } else {
                            PreferenceManager.saveBoolean("isUserAuditState" + token, false);
                        }
                    }
                } else {
                    // No doctor info, or an audit flag other than 1, stops further checks for this
                    // token. Replies other than 200 leave the flag set, so the next resume asks
                    // again.
                    PreferenceManager.saveBoolean("isUserAuditState" + token, false);
                }
            }
        });
    }

    private void dealJPushEvent(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        try {
            // Push extras are a JSON string. Its fields go to HandleMessageManager the same way as
            // a NotificationEvent. A parse error is logged and dropped.
            if (!StringUtil.isEmpty(bundle.getString("jpush_extras"))) {
                Log.i(TAG, "dealJPushEvent() : jpush_extras = " + bundle.getString("jpush_extras"));
                JSONObject msgObj = JSON.parseObject(bundle.getString("jpush_extras"));
                HandleMessageManager.handleMessage(mContext, msgObj.getString(
                        "pushSubType"), msgObj.getIntValue(
                        "objId"), msgObj.getString(
                        "redirectUrl"), msgObj.getString(
                        "content"), true, msgObj.getString("modelParamsJson"));
            }
        } catch (Exception e) {
            LogUtils.i(TAG, "dealJPushEvent() : Exception = " + e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1){
            mHandler.postDelayed(this::startSwitchBaseUrlService,2000);
        }
        // Each fragment known to the FragmentManager gets the result as well, so tab fragments see
        // results for activities they started through this host.
        List<Fragment> mList = getSupportFragmentManager().getFragments();
        if (mList != null) {
            for (Fragment fragment : mList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * Handles the patient side of an open call. Status 3 with a skip URL opens it. Without a team
     * id the case is only logged. Status 1 first reports the join to the server and opens the chat
     * only after that succeeds. Any other status opens the chat at once.
     */
    private void detailUserResp(RunTeam.SubTeam userResp) {
        if (null == userResp) {
            addNewPointTag("下级医生为空");
            return;
        }
        if (userResp.getStatus() == 3 && !TextUtils.isEmpty(userResp.getSkipUrl())) {
            RouteNavigator.openWebView(userResp.getSkipUrl());
            return;
        }
        if (TextUtils.isEmpty(userResp.getImTeamId())) {
            addNewPointTag("下级医生teamId为空");
            return;
        }
        if (userResp.getStatus() == 1) {
            addNewPointTag("请求intoSuccess接口");
            ImApiUtils.getSCService().joinSuccess(userResp.getImTeamId())
                    .compose(com.solsalor.common.http.RxUtils.INSTANCE.rxSchedulerAndResult())
                    .subscribe(new com.solsalor.common.http.BaseObserver<Object>(this, false, o -> onTeamJoinSuccess(userResp, o)) {
                        @Override
                        public void onFailure(Throwable t) {
                            super.onFailure(t);
                            addNewPointTag("intoSuccess接口失败:" + t.getMessage());
                        }
                    });
        } else {
            openTeamMessage(userResp.getImTeamId(), userResp.getCallCount());
        }
    }

    private Unit onTeamJoinSuccess(RunTeam.SubTeam userResp, Object o) {
        addNewPointTag("intoSuccess接口成功");
        openTeamMessage(userResp.getImTeamId(), userResp.getCallCount());
        return Unit.INSTANCE;
    }

    private void dismissVideoCallDialog() {
        // Dismissing is safe to repeat; a dialog that was never created is skipped.
        if (null != dialog)
            dialog.dismiss();
    }



    private void openTeamMessage(String imTeamId, Integer callCount) {
        if (null == callCount) {
            callCount = 0;
        }
        // The call count is posted before the team session starts; a null count is sent as 0.
        EventBus.getDefault().post(new IntegerHolder(callCount));
        com.netease.nim.uikit.api.NimUIKit.startTeamSession(mContext, imTeamId, "");
    }

    private void startSwitchBaseUrlService() {
    }

    private void addNewPointTag(String info) {
        // Every trace in this class goes through this call, with the same fixed codes and the
        // message as the last argument.
        SaveLogUtil.saveLog("0501017", "0", "0", info);
    }
}
