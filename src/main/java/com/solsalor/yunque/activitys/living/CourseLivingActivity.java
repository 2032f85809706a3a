/*
 * Runs the screen for one live course session. It reads a live id and optional stream URLs from
 * the launch intent, then loads the page info for that id. The live status (1 and 20 before start,
 * 5 live, 10 ended, 15 playback) decides what the player, the info panels and the tabs show. A
 * countdown switches a not-yet-started session into live playback when it reaches zero. For
 * statuses 1, 5 and 20 a websocket is opened; its messages update viewer and praise counts, chat
 * previews and the red dot, and can trigger a silent reload. Fragments receive only-me toggles,
 * refresh requests and socket messages through the listener they register with setActionListener.
 */
package com.solsalor.yunque.activitys.living;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.HttpManagerUtils;
import com.torvoza.activity.LivePageInfoBean;
import com.torvoza.activity.OnlineService;
import com.torvoza.activity.clickPraiseBody;
import com.torvoza.activity.messagebean.IncrementalMessageBean;
import com.torvoza.activity.messagebean.LivingInfoMessageBean;
import com.torvoza.activity.messagebean.LivingStatusMessageBean;
import com.torvoza.activity.messagebean.MarkMessageBean;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.module.AdListBean;
import com.solsalor.bean.module.ImageAppModule;
import com.solsalor.common.bean.AppModuleInfoBean;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.PhoneUtil;
import com.solsalor.constants.Contant;
import com.solsalor.eventbus.FlagHolder;
import com.solsalor.eventbus.OpenOtherEvent;
import com.solsalor.eventbus.StringHolder;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.live.service.PlayVideoService;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.living.socket.LiveSocketClient;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.activitys.mainpage.workstation.GuideDialogHelper;
import com.solsalor.yunque.activitys.playvideo.TabPagerAdapter;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.GradeView;
import com.solsalor.yunque.view.MyViewPager;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;
import com.renladex.HttpManager;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 直播页面(详情，课件，聊天)
 */
public class CourseLivingActivity extends AbsContentActivity implements LiveVideoPlayer.BackClickListener,
        View.OnClickListener,
        LiveVideoPlayer.PlayProgressListener,
        LiveVideoPlayer.CompleteListener,
        LiveSocketClient.ClientListener {
    /**
     * Created lazily on the first share tap, once page info has loaded, and reused afterwards, so
     * later changes to the share title or image are not picked up.
     */
    private SharePopupWindow sharePopup;//分享弹框
    /**
     * Created on first use with the liveStatus of that moment; later status changes are not passed
     * to an existing popup.
     */
    private GradePopupWindow gradePopup;//评分弹窗
    @BindView(R.id.live_video_player)
    LiveVideoPlayer mPlayerView;
    @BindView(com.tencent.liteav.demo.videojoiner.R.id.btn_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.ll_only_me)
    LinearLayout mBtnOnlyme;
    @BindView(R.id.iv_dot_red)
    ImageView mIvDotRed;
    @BindView(R.id.iv_report)
    ImageView mIvJubao;

    private TabPagerAdapter pagerAdapter;
    @BindView(R.id.view_pager)
    MyViewPager mViewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.cb_onlyme)
    ImageView cbOnlyMe;
    @BindView(com.netease.nim.uikit.R.id.iv_selectview)
    GradeView mIvToGrade;
    @BindView(R.id.tv_click_praise)
    TextView mTvClickPraise;
    @BindView(R.id.tv_clickpraise_layout)
    LinearLayout mLayoutDianzan;
    @BindView(R.id.iv_click_praise)
    ImageView mIvClickPraise;

    @BindView(R.id.ad_banner)
    Banner adBanner;//广告栏

    @BindView(R.id.zhibo_end_text)
    TextView zhiboEndText; // 直播结束提示语

    @BindView(R.id.tv_start_time)
    TextView tvStartTime; // 直播开始时间

    @BindView(R.id.zhibo_text)
    TextView zhiboText;

    @BindView(R.id.live_info_before)
    LinearLayout liveInfoBefore; // 直播前信息
    @BindView(R.id.live_info_end)
    RelativeLayout liveInfoEnd; // 直播后信息
    @BindView(R.id.live_play_ing)
    ImageView livePlaying;

    @BindView(R.id.live_info_ing)
    RelativeLayout liveInfoIng; // 直播中信息

    @BindView(R.id.load_fail_view)
    LinearLayout mLoadFailView; // 失败重载信息
    @BindView(R.id.loading_view)
    ProgressBar mLoadingView; // 加载进度view

    @BindView(R.id.mg_father)
    RelativeLayout mgFahter; // 背景层布局
    @BindView(R.id.mg_view)
    ImageView mgView; // 背景图
    @BindView(R.id.mg_text)
    TextView mgText; // 信息文字

    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.second)
    TextView second;

    @BindView(R.id.video_bottom)
    LinearLayout videoBottom;
    @BindView(R.id.loading_layout)
    FrameLayout loadingLayout;

    @BindView(R.id.place)
    View place;


    /**
     * A negative id makes loadLivePageInfo show a toast and finish the activity, so -1 marks "no
     * id given".
     */
    private int liveId = -1; // 页面的直播id
    private LivePageInfoBean livePageInfo; // 页面直播信息
    private LivePageInfoBean.LiveOneInfomationModelBean liveInfoModel; // 直播基本信息
    /**
     * Set first from the intent, replaced by every page-info load, and forced to 5 by
     * startLiveNow; most branching in this class reads it.
     */
    private int liveStatus; // 直播状态
    /**
     * Standard stream address; the second field holds the matching high-quality address, and the
     * two are always handed to the player as a pair.
     */
    private String playUrl; // 播放地址
    private String playUrlGQ;

    /**
     * Sent to the praise endpoint as the current state and replaced by the status the server
     * returns, so each request toggles.
     */
    private int clickStatus; // 点赞状态

    private boolean onlyMe; // 是否只看我的

    /**
     * Seek position from the "seek" extra; -1 means none, and it is reset to -1 once applied.
     */
    private int seekTime;

    /**
     * Built only on a non-silent load: the server's socket URL, then the user token, then
     * "?kind=1&id=" and the live id.
     */
    private String socketUrl; // socket地址
    /**
     * Overwritten by page info and by socket type-3 messages, and stepped by one locally on each
     * praise toggle.
     */
    private int praiseNum; // 点赞数

    private LiveSocketClient socketClient;

    /**
     * Starts at the ad count and is then advanced by createImageView to compute which ad each new
     * banner view exposes.
     */
    private int adCount; // 广告条数量

    /**
     * When true, initViewPager selects the tab of type 3 whatever the live status is.
     */
    private boolean isQaOnline; // 是否默认显示讲师答疑页

    /**
     * Measured once on the first layout of the bottom area and restored when the device returns to
     * portrait.
     */
    private int videoBottomHeight;

    /**
     * Set in onStop only when the player was playing, and consumed in onStart to resume it.
     */
    private boolean resumePlay;

    private boolean isPortrait = true;

    /**
     * Handle of the countdown subscription, kept so onDestroy can stop it.
     */
    private Disposable countdownDisposable;

    /**
     * Only one listener is held; each setActionListener call replaces the previous one, and every
     * use is null-checked.
     */
    private LivingActionListener actionListener;

    /**
     * Handed to the web view fragments and used for ad clicks; after a successful dispatch it
     * waits 500 ms and then broadcasts the current playback state.
     */
    private DispatchEventByModuleCode eventDispatcher = new DispatchEventByModuleCode(this, true) {
        @Override
        public boolean dispathcEvent(JSONObject eventData) {
            boolean result = super.dispathcEvent(eventData);
            if (result) {
                if (mPlayerView != null) {
                    // Posted on the player view's handler, so it runs on the main thread after the
                    // new screen has been opened.
                    mPlayerView.postDelayed(() -> postOpenOtherEvent(), 500);
                }
            }
            return result;
        }

        private void postOpenOtherEvent() {
            // Uses the same keys that parseIntentParams reads (liveId, liveStatus, liveUrl,
            // liveUrlGQ), so a receiver can rebuild this page's launch arguments.
            String intentStr = String.format("{\"liveId\":%d,\"liveStatus\":%d,\"liveUrl\":\"%s\",\"liveUrlGQ\":\"%s\"}", liveId, liveStatus, playUrl, playUrlGQ);
            // The player's current URL is used first; playUrl is the fallback when the player
            // reports an empty one.
            String liveUrl = mPlayerView.getPlayUrl();
            if (TextUtils.isEmpty(liveUrl)) {
                liveUrl = playUrl;
            }
            // 直播中或有回放时通知播放进度
            if (liveStatus == 5
                    || liveStatus == 15) {
                // Carries the URL, the launch JSON and the player's current time, so the position
                // can be picked up elsewhere.
                EventBus.getDefault().post(new OpenOtherEvent(liveUrl, intentStr, mPlayerView.getPlayerTime()));
            }
        }
    };


    private Gson gson = new Gson();

    /**
     * Sends an ad log with the ad id and this live id, ignoring the result, then dispatches the
     * module of the tapped item. The log request and the dispatch are independent, so a failed log
     * does not block navigation.
     */
    private void onAdBannerClick(AdListBean adListInfo, List<ImageAppModule> adContentRespList, int position) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("adId", adListInfo.getAdId());
        params.put("contentId", liveId);

        HttpManagerUtils.getBaseSCService()
                .setAdLog(params)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<Object>(this, false, it -> Unit.INSTANCE));

        eventDispatcher.dispathcEvent(adContentRespList.get(position).getAppModuleModel());
    }

    /**
     * 加载页面数据失败时点击重新加载
     */
    private void onLoadRetry(Object obj) throws Exception {
        // Shows the spinner and hides the retry view before reloading, so the user gets feedback
        // while the full, non-silent load runs again.
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadFailView.setVisibility(View.GONE);
        loadLivePageInfo(false);
        loadAdList();
    }

    /**
     * 点击点赞按钮
     */
    private void onPraiseRetry(Object obj) throws Exception {
        // Reached only through the throttled click stream in registerEvents, so taps closer than
        // one second apart are dropped.
        clickPraise2();
    }

    /**
     * 加载广告
     */
    private void loadAdList() {
        // Requests ads for position 1 and this live id, sending the app version name with the
        // request.
        HttpManagerUtils.getBaseSCService()
                .getAdList(1, liveId, PhoneUtil.getVersionName())
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<AdListBean>(this, false, this::onAdListLoaded));
    }

    /**
     * Adapter so a method reference can serve as the Kotlin callback of BaseObserver.
     */
    private Unit onAdListLoaded(AdListBean adList) {
        showAdBanner(adList);
        return Unit.INSTANCE;
    }

    /**
     * 分享点击响应
     */
    private void showSharePopup() {
        // The share log is written before the checks, so it is recorded even when no popup can be
        // shown yet.
        addLog("081041", 0, "分享");
        if (sharePopup != null) {
            sharePopup.showAtLocation(mPlayerView, Gravity.BOTTOM, 0, 0);
        } else if (liveInfoModel != null) {
            shareBody shareData = new shareBody();
            // Example: with liveId 42 the share URL is Contant.liveUrl followed by
            // "/liveDetail?id=42".
            shareData.setShareUrl(Contant.liveUrl + "/liveDetail?id=" + liveId);
            shareData.setTitle1(liveInfoModel.getShareTittle());
            shareData.setTitle2(liveInfoModel.getShareContent());
            shareData.setShareImageUrl(liveInfoModel.getShareImg());
            sharePopup = new SharePopupWindow(mContext, shareData);
            sharePopup.showAtLocation(mPlayerView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 举报点击响应
     */
    @Override
    public void onOptionClick() {
        // Passes the id as a string together with the fixed category "live"; CLEAR_TOP with
        // NEW_TASK brings back an existing report screen instead of stacking another one.
        startActivity(new Intent(this, ReportActivity.class)
                .putExtra("id", "" + liveId)
                .putExtra("category_id", "live")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

    }

    /**
     * 上报直播id和状态
     */
    private void reportOnlineState(int liveId, int state) {
        // State 1 is sent when a status 10 or 15 page is shown, and state 2 when such a page is
        // destroyed.
        OnlineService onlineService = new OnlineService(liveId, state);
        onlineService.commit();
    }


    /**
     * A silent load comes from socket status changes: it refreshes only the player and the info
     * panels. A full load also applies the auth flag, builds the socket URL, takes the praise
     * state, builds the tabs and removes the loading overlay.
     */
    private void loadLivePageInfo(boolean isSilent) {
        // An invalid id ends the screen at once, before any request is made.
        if (liveId < 0) {
            CommonUtils.showToast("无效的直播");
            finish();
            return;
        }

        com.renladex.BaseObserver<LivePageInfoBean> observable = HttpManager.getInstance().getApiService(Contant.campaignUrl)
                .getLivePageInfo(liveId)
                .compose(com.solsalor.yunque.utils.RxUtils.rxSchedulerHelper())
                .compose(com.solsalor.yunque.utils.RxUtils.handleResult())
                .subscribeWith(new com.renladex.BaseObserver<LivePageInfoBean>(this, false) {
                    @Override
                    public void onSuccess(LivePageInfoBean value) {
                        // Results that arrive after the activity has started finishing are
                        // dropped, so views being torn down are not touched.
                        if (value != null && !isFinishing()) {
                            if (!isSilent) {
                                onAuthFlagChanged(value.getLiveOneInfomationModel().getAuthFlag());
                            }
                            // Local log entry in the '#'-joined form the other log calls here use,
                            // built from the live id and a shortened live name.
                            SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_LIVE_DETAIL", "", "081#" + value.getLiveOneInfomationModel().getId() + "#0#" + StringUtil.get15String(value.getLiveOneInfomationModel().getLiveName()));//本地日志记录
                            // These three fields must be stored before the update methods run,
                            // because those methods read livePageInfo and liveStatus.
                            livePageInfo = value;
                            liveInfoModel = livePageInfo.getLiveOneInfomationModel();
                            liveStatus = liveInfoModel.getLiveStatus();
                            updatePlayerState(livePageInfo.getLiveOneInfomationModel());
                            updateLiveInfoViews(livePageInfo.getLiveOneInfomationModel());
                            // A silent refresh stops here, so no second socket or tab set is
                            // created on a status change.
                            if (isSilent) {
                                return;
                            }

                            socketUrl = livePageInfo.getSocketServerUrl()
                                    + BusinessFactory.getUserInstance().getUserInformation().getToken()
                                    + "?kind=1&id=" + liveId;
                            clickStatus = liveInfoModel.getClickStatus();
                            // Also opens the socket for statuses 1, 5 and 20, so socketUrl must be
                            // set before this call.
                            initViewPager();

                            loadingLayout.setVisibility(View.GONE);
                            videoBottom.setVisibility(View.VISIBLE);
                            // Runs after updatePlayerState, so the server's isShowMark flag has
                            // the last word on the grade button after a full load.
                            mIvToGrade.setVisibility(livePageInfo.getIsShowMark() != 0 ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the overlay stays up with the retry view and the bottom area
                        // is hidden; tapping the retry view calls onLoadRetry.
                        super.onError(e);
                        mLoadingView.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.VISIBLE);
                        mLoadFailView.setVisibility(View.VISIBLE);
                        videoBottom.setVisibility(View.GONE);


                    }
                });
        addDisposable(observable);
    }

    /**
     * Called with the auth flag only on full loads; it currently has no body.
     */
    private void onAuthFlagChanged(int auth) {
    }

    /**
     * 点赞功能接口
     */
    private void clickPraise2() {
        com.renladex.BaseObserver<clickPraiseBody> observable;
        observable = HttpManager.getInstance().getApiService(Contant.campaignUrl).clickPraise(liveId, clickStatus)
                .compose(com.solsalor.yunque.utils.RxUtils.rxSchedulerHelper())
                .compose(com.solsalor.yunque.utils.RxUtils.handleResult())
                .subscribeWith(new com.renladex.BaseObserver<clickPraiseBody>(this, false) {
                    @Override
                    public void onSuccess(clickPraiseBody value) {
                        clickStatus = value.getClickPraiseStatus();
                        if (value.getClickPraiseStatus() == 1) {
                            //点赞成功
                            praiseNum++;
                            mIvClickPraise.setBackgroundResource(R.drawable.livingdetail_zan_icon);
                            CommonUtils.showToast("点赞成功");
                        } else {
                            //点赞已取消
                            praiseNum--;
                            mIvClickPraise.setBackgroundResource(R.drawable.livingdetail_discuss_praisebtn);
                            CommonUtils.showToast("点赞已取消");
                        }
                        mTvClickPraise.setText("" + praiseNum);
                    }
                });
        addDisposable(observable);
    }

    /**
     * Reads "seek" from the launch intent and from later intents via onNewIntent; -1 means no
     * seek. It is applied only when the player exists.
     */
    private void handleSeekIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        seekTime = intent.getIntExtra("seek", -1);
        if (mPlayerView != null && seekTime != -1) {
            mPlayerView.setPlayTime(seekTime);
            // Cleared after use, so later calls without a seek extra do not jump back.
            seekTime = -1;
        }
    }

    /**
     * The button is anchored at the bottom of the window; the popup is built once and shown again
     * on later taps.
     */
    private void showGradePopup() {
        if (gradePopup == null) {
            gradePopup = new GradePopupWindow(mContext, liveStatus, liveId);
        }
        gradePopup.showAtLocation(mIvToGrade, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        // Central click handler for the views registered in registerEvents.
        switch (view.getId()) {
            case com.tencent.liteav.demo.videojoiner.R.id.btn_back:
                finish();
                break;

            case R.id.cb_onlyme:
            case R.id.ll_only_me:
                // Hides the red dot and tells the registered fragment, so the chat list and the
                // dot stay in step with the filter.
                onlyMe = !onlyMe;
                mIvDotRed.setVisibility(View.GONE);

                cbOnlyMe.setImageResource(onlyMe ? com.netease.nim.uikit.R.drawable.icon_selected : com.netease.nim.uikit.R.drawable.ic_unchecked);
                if (actionListener != null) {
                    actionListener.setOnlyMe(onlyMe);
                }
                break;
            case R.id.iv_report:
                onOptionClick();
                break;

            case R.id.iv_share:
                showSharePopup();
                break;

            case R.id.iv_selectview:
                // The grade button can be dragged, so a tap that ended a drag does not open the
                // rating popup.
                if (!mIvToGrade.isDragged()) {
                    addLog("081043", 0, "去评分");
                    showGradePopup();
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mPlayerView != null) {
            isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mPlayerView.getLayoutParams();
            if (isPortrait) {
                showCustomerView();
                params.weight = -1;
                params.height = DpAndPxUtils.dp2px(this, 210);
                videoBottom.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams videoBottomParams = videoBottom.getLayoutParams();
                // Uses the height captured by observeVideoBottomHeight; if no layout has happened
                // yet this is still 0.
                videoBottomParams.height = videoBottomHeight;
                videoBottom.setLayoutParams(videoBottomParams);

                setStatusBarPlaceholder(true);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                // In portrait the grade button reappears only for statuses 5 and 10, matching
                // where updatePlayerState shows it.
                if (liveStatus == 5 || liveStatus == 10) {
                    mIvToGrade.setVisibility(View.VISIBLE); // 展示
                }

            } else {
                hideCustomerView();
                params.weight = -1;
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                videoBottom.setVisibility(View.GONE);
                setStatusBarPlaceholder(false);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                mIvToGrade.setVisibility(View.GONE); // 横屏隐藏评分按钮
            }
            // Layout params are changed in place and set again so the player is laid out once more
            // with the new size.
            mPlayerView.setLayoutParams(params);
            mPlayerView.setFullScreen(isPortrait);
        }
    }


    @Override
    public String getMenuCode() {
        // Identifies this screen as menu 081, the prefix used by the log codes in this class.
        return MenuCode.MenuCode_081.getCode();
    }

    @Override
    protected void initTitleBar() {
        //流程弹窗
        GuideDialogHelper.showGuide(this, 8);
    }

    /**
     * Applies the player side of a status. Statuses 1 and 20 play a preview video from mgUrl with
     * the bottom bar hidden, or else show the notMgUrl image. Status 5 plays the live stream.
     * Status 10 reports presence and shows an ended background. Status 15 reports presence and
     * plays the playback URL, or shows a processing message while there is none.
     */
    private void updatePlayerState(LivePageInfoBean.LiveOneInfomationModelBean liveInfoModel) {
        // The stream type switch is shown only while live, since it selects between playUrl and
        // playUrlGQ.
        mPlayerView.setStreamTypeVisible(liveStatus == 5);
        switch (liveStatus) {
            case 1:
            case 20:
                String mgUrl = liveInfoModel.getMgUrl();
                if (!StringUtil.isEmpty(mgUrl)) {
                    mPlayerView.setVisibility(View.VISIBLE);
                    mgFahter.setVisibility(View.GONE);
                    mPlayerView.setBottomVisible(View.GONE);
                    mPlayerView.startPlay(mgUrl, "");
                } else if (!StringUtil.isEmpty(liveInfoModel.getNotMgUrl())) {
                    mPlayerView.setVisibility(View.GONE);
                    mgFahter.setVisibility(View.VISIBLE);
                    mgText.setVisibility(View.GONE);
                    Glide.with(mContext).load(liveInfoModel.getNotMgUrl()).into(mgView);
                }
                mIvToGrade.setVisibility(View.GONE);
                break;

            case 5:
                // URLs from the intent are kept when the page info carries the same address; only
                // a different address replaces them and stops the old stream first. startPlayback
                // is called in every case.
                if (TextUtils.isEmpty(playUrl)) {
                    playUrl = liveInfoModel.getReceiveStreamAddressIdentification();
                    playUrlGQ = liveInfoModel.getReceiveStreamAddress();
                } else if (!playUrl.equals(liveInfoModel.getReceiveStreamAddressIdentification())) {
                    playUrl = liveInfoModel.getReceiveStreamAddressIdentification();
                    playUrlGQ = liveInfoModel.getReceiveStreamAddress();
                    mPlayerView.stopPlayback();
                }
                startPlayback();
                break;

            case 10:
                // Presence state 1 is reported on each page-info load for statuses 10 and 15;
                // onDestroy reports state 2 for the same statuses.
                reportOnlineState(liveInfoModel.getId(), 1);
                mPlayerView.setVisibility(View.GONE);
                mgFahter.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.drawable.bg_life_orther).into(mgView);
                mgText.setText("青禾首播已结束");
                mgText.setVisibility(View.VISIBLE);
                mIvToGrade.setVisibility(View.VISIBLE);
                break;

            case 15:
                reportOnlineState(liveInfoModel.getId(), 1);
                if (!StringUtil.isEmpty(liveInfoModel.getPlayBackUrl())) {
                    mPlayerView.startPlay(liveInfoModel.getPlayBackUrl(), "");
                    mPlayerView.setVisibility(View.VISIBLE);
                    mgFahter.setVisibility(View.GONE);
                    mPlayerView.setSeekProgressShow(true);
                } else {
                    mPlayerView.setVisibility(View.GONE);
                    mgFahter.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.drawable.bg_life_orther).into(mgView);
                    mgText.setText("视频处理中");
                    mgText.setVisibility(View.VISIBLE);
                }
                mIvToGrade.setVisibility(View.VISIBLE);
                break;

        }
    }


    /**
     * Chooses which of the three info panels is visible. Statuses 1, 20 and any unknown status
     * show the start time and countdown; 5 shows the live panel; 10 and 15 show the ended panel,
     * which updateEndedState may swap for the playback panel.
     */
    private void updateLiveInfoViews(LivePageInfoBean.LiveOneInfomationModelBean liveInfoModel) {


        switch (liveInfoModel.getLiveStatus()) {
            case 5:
                liveInfoBefore.setVisibility(View.GONE);
                liveInfoEnd.setVisibility(View.GONE);
                liveInfoIng.setVisibility(View.VISIBLE);
                // Must run after livePageInfo is stored, because it reads viewer and praise counts
                // from it.
                updateLiveOnState(liveInfoModel);
                break;

            case 1:
            case 20:
                liveInfoBefore.setVisibility(View.VISIBLE);
                liveInfoEnd.setVisibility(View.GONE);
                liveInfoIng.setVisibility(View.GONE);
                tvStartTime.setText(liveInfoModel.getLiveTimeString());
                scheduleCountdown(liveInfoModel);
                break;

            case 10:
                liveInfoBefore.setVisibility(View.GONE);
                liveInfoEnd.setVisibility(View.VISIBLE);
                liveInfoIng.setVisibility(View.GONE);
                updateEndedState(liveInfoModel);
                break;

            case 15:
                liveInfoBefore.setVisibility(View.GONE);
                liveInfoEnd.setVisibility(View.VISIBLE);
                liveInfoIng.setVisibility(View.GONE);
                updateEndedState(liveInfoModel);
                break;
            default:
                liveInfoBefore.setVisibility(View.VISIBLE);
                liveInfoEnd.setVisibility(View.GONE);
                liveInfoIng.setVisibility(View.GONE);
                scheduleCountdown(liveInfoModel);
        }
    }

    /**
     * Converts the millisecond time difference to whole seconds, truncating; e.g. 90500 ms becomes
     * 90. Zero becomes 2, so a session that starts now still counts down briefly and reaches
     * startLiveNow. A negative value (start time already passed) skips the countdown entirely.
     */
    private void scheduleCountdown(LivePageInfoBean.LiveOneInfomationModelBean liveInfoModel) {
        int totalSeccond = (int) (liveInfoModel.getTimeDifference() / 1000);
        boolean needCountdown = true;
        if (totalSeccond == 0) {
            totalSeccond = 2;
        } else if (totalSeccond < 0) {
            needCountdown = false;
        }

        if (needCountdown) {
            updateCountdownText(totalSeccond);
            startCountdown(totalSeccond);
        }
    }

    /**
     * With playback allowed (lookBackStatus 1) and a playback URL, the live panel is reused
     * without the animated icon, showing the zhibo_start text and the praise count. Otherwise the
     * server's copywriting, when not empty, replaces the ended message.
     */
    private void updateEndedState(LivePageInfoBean.LiveOneInfomationModelBean liveInfoModel) {
        if (liveInfoModel.getLookBackStatus() == 1) {
            if (!StringUtil.isEmpty(liveInfoModel.getPlayBackUrl())) {
                liveInfoIng.setVisibility(View.VISIBLE);
                liveInfoEnd.setVisibility(View.GONE);
                livePlaying.setVisibility(View.GONE);
                zhiboText.setText(String.format(getString(R.string.zhibo_start), String.valueOf(livePageInfo.getUserNum())));
                praiseNum = livePageInfo.getPraiseNum();
                mTvClickPraise.setText("" + praiseNum);
            } else if (!TextUtils.isEmpty(liveInfoModel.getCopywriting())) {
                zhiboEndText.setText(liveInfoModel.getCopywriting());
            }
        } else if (!TextUtils.isEmpty(liveInfoModel.getCopywriting())) {
            zhiboEndText.setText(liveInfoModel.getCopywriting());
        }
    }

    /**
     * Starts the animated live icon, sets the praise icon from the server's click status and fills
     * in the viewer and praise counts.
     */
    private void updateLiveOnState(LivePageInfoBean.LiveOneInfomationModelBean liveInfoModel) {
        GlideImageLoader.displayImage(mContext, R.drawable.gif_live_play_ing, livePlaying, true);
        if (liveInfoModel.getClickStatus() == 1) {
            mIvClickPraise.setBackgroundResource(R.drawable.livingdetail_zan_icon);
        } else {
            mIvClickPraise.setBackgroundResource(R.drawable.livingdetail_discuss_praisebtn);
        }
        zhiboText.setText(String.format(getString(R.string.zhibo_text), String.valueOf(livePageInfo.getUserNum())));
        praiseNum = livePageInfo.getPraiseNum();
        mTvClickPraise.setText("" + praiseNum);
    }

    /**
     * liveId and liveStatus are always overwritten, but a URL is taken only when it is not empty,
     * so an earlier value survives an empty one. installViews calls this for class_param and then
     * class_param_web, so the second source wins on conflicts.
     */
    private void parseIntentParams(JSONObject params) {
        liveId = params.getIntValue("liveId");

        String intentPlayUrl = params.getString("liveUrl");
        if (!TextUtils.isEmpty(intentPlayUrl)) {
            playUrl = intentPlayUrl;
        }
        liveStatus = params.getIntValue("liveStatus");
        String intentGQ = params.getString("liveUrlGQ");
        if (!TextUtils.isEmpty(intentGQ)) {
            playUrlGQ = intentGQ;
        }
    }

    /**
     * In portrait the placeholder view is sized to the system status_bar_height dimension so
     * content starts below the status bar; in landscape the view is hidden.
     */
    private void setStatusBarPlaceholder(boolean isPortrait) {
        if (!isPortrait) {
            place.setVisibility(View.GONE);
            return;
        }

        int statusBarResId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the system dimension is not found the height stays -1, which is the value of
        // MATCH_PARENT.
        int statusBarHeight = -1;
        if (statusBarResId > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(statusBarResId);
        }
        LinearLayout.LayoutParams placeParams = (LinearLayout.LayoutParams) place.getLayoutParams();
        placeParams.height = statusBarHeight;
        place.setLayoutParams(placeParams);
        place.setVisibility(View.VISIBLE);
    }


    /**
     * startPosition selects the default tab: 2 picks the first tab of type 1, and 1 picks the
     * first tab of type 4 and shows the only-me button. Status 5, and statuses 10 and 15 with
     * playback allowed, use 1. isQaOnline overrides both and picks type 3. When several tabs
     * match, the last match wins; with no match tab 0 is selected. Example: tabs of types [1, 2,
     * 4] with status 5 select index 2.
     */
    private void initViewPager() {
        if (isFinishing()) {
            return;
        }
        int startPosition = 2;
        //组装tablayout
        switch (liveStatus) {
            // The socket is opened only for statuses 1, 5 and 20; ended and playback pages get no
            // socket messages.
            case 1:
                initLiveSocket(socketUrl);
                break;

            case 5:
                startPosition = 1;
                initLiveSocket(socketUrl);
                break;

            case 10:
            case 15:
                if (liveInfoModel.getLookBackStatus() == 1) {
                    startPosition = 1;
                }
                break;

            case 20:
                initLiveSocket(socketUrl);
                break;
        }
        //创建fragment并设置fragment标题
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> fragmentTitle = new ArrayList<>();
        final List<LivePageInfoBean.TabListBean> tabs = livePageInfo.getTabList();
        int selectedTab = 0;
        for (int i = 0; i < tabs.size(); i++) {
            if (isQaOnline) {
                if (3 == tabs.get(i).getType()) {
                    selectedTab = i;
                }
            } else if (startPosition == 1 && 4 == tabs.get(i).getType()) {
                mBtnOnlyme.setVisibility(View.VISIBLE);
                selectedTab = i;
            } else if (startPosition == 2 && 1 == tabs.get(i).getType()) {
                selectedTab = i;
            }

            // Titles and fragments are added in the same loop, so their order matches the order of
            // the server's tab list.
            fragmentTitle.add(tabs.get(i).getName());
            switch (tabs.get(i).getType()) {
                case 1:
                    //直播详情
                    fragmentList.add(LiveWebViewFragment.newInstance(Contant.liveUrl + "/liveBrief" + "?id=" + liveId, eventDispatcher));
                    break;
                case 4:
                    //聊天室
                    fragmentList.add(LivingDiscussFragment.newInstance(liveId, liveInfoModel.getLiveStatus(), hasDiscussTab(tabs)));
                    break;
                case 3:
                    //直播问答
                    fragmentList.add(LiveWebViewFragment.newInstance(buildPageUrl(), eventDispatcher));
                    break;
                case 2:
                    //课件
                    fragmentList.add(LivingCoursewareFragment.newInstance(liveId));
                    break;
                case 5:
                    //其它
                    fragmentList.add(LiveWebViewFragment.newInstance(Contant.liveUrl + "/liveBrief" + "?id=" + liveId + "&tabId=" + tabs.get(i).getId(), eventDispatcher));
                    break;
            }

        }

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, fragmentTitle);


        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setCurrentTab(selectedTab);
        // Keeps up to five pages on each side alive, so web pages and the chat keep their state
        // while the user switches tabs.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The only-me button belongs to the chat tab and is shown only while a tab of type
                // 4 is selected.
                mBtnOnlyme.setVisibility(tabs.get(position).getType() == 4 ? View.VISIBLE : View.GONE);
                switch (tabs.get(position).getType()) {
                    case 1:
                        addLog("081030", 0, "简介");
                        break;
                    case 3:
                        addLog("081032", 0, "讲师答疑");
                        break;
                    case 2:
                        addLog("081031", 0, "课件");
                        break;
                    case 4:
                        addLog("081033", 0, "互动");
                        break;
                }
            }
        });
        pagerAdapter.notifyDataSetChanged();
    }

    /*
     * buildPageUrl:(讲师答疑地址).
     */
    private String buildPageUrl() {

        if (livePageInfo.getAppModuleModel3() == null
                || livePageInfo.getAppModuleModel3().getParamList() == null) return "";
        String page = "";
        StringBuilder params = new StringBuilder();
        for (AppModuleInfoBean.ParamListBean pvp : livePageInfo.getAppModuleModel3().getParamList()
        ) {
            if ("pageUrl".equals(pvp.getKey())) {
                page = pvp.getValue();
            } else {
                params.append("&").append(pvp.getKey()).append("=").append(pvp.getValue());
            }
        }
        if (params.length() > 0) {
            // The builder always starts with '&', so replaceFirst changes exactly that leading
            // separator.
            return page + params.toString().replaceFirst("&", "?");
        }
        return page;
    }

    /**
     * Returns true as soon as any tab has type 3; an empty list gives false.
     */
    private boolean hasDiscussTab(List<LivePageInfoBean.TabListBean> tabs) {
        for (LivePageInfoBean.TabListBean tab : tabs) {
            if (tab.getType() == 3) {
                return true;
            }
        }
        return false;
    }


    /**
     * Keeps the order of the ad list, so banner positions match indexes into adContentRespList.
     */
    private List<String> extractImageUrls(List<ImageAppModule> adContentRespList) {
        List<String> ret = new ArrayList<>();
        for (ImageAppModule adInfo : adContentRespList) {
            ret.add(adInfo.getImageUrl());
        }

        return ret;
    }

    /**
     * An empty or missing list hides the banner. Otherwise the banner gets the ad objects and
     * their image URLs, rotates every 3000 ms and routes taps by position to onAdBannerClick.
     */
    private void showAdBanner(AdListBean adList) {
        List<ImageAppModule> adContentRespList = adList.getAdContentRespList();
        if (!CommonUtilsKt.INSTANCE.isEmpty(adContentRespList)) {
            adCount = adContentRespList.size();
            adBanner.setVisibility(View.VISIBLE);
            adBanner.setData(adContentRespList);
            //设置内置样式
            adBanner.setBannerStyle(1);
            //设置图片加载器，图片加载器在下方
            adBanner.setImages(extractImageUrls(adContentRespList))
                    .setDelayTime(3000)
                    //设置指示器位置（当banner模式中有指示器时）
                    .setIndicatorGravity(6)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            GlideImageLoader.displayImage(CourseLivingActivity.this, path, imageView);
                        }

                        @Override
                        public ImageView createImageView(Context context) {
                            ImageView view = super.createImageView(context);
                            // Exposure index from a counter that starts at the list size. With 3
                            // ads the created views log indexes 2, 0, 1, 2, 0… as adCount goes 3,
                            // 4, 5, 6, 7.
                            int index = (adCount++ - 1) % adContentRespList.size();
                            //广告曝光
                            SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_PAGE_EXPOSE", "", "081#081001#" +
                                    adContentRespList.get(index).getSeqNo() + "#" +
                                    adContentRespList.get(index).getContentId());//本地日志记录
                            return view;
                        }
                    })
                    .setOnBannerListener(pos -> onAdBannerClick(adList, adContentRespList, pos)).start();
        } else {
            adBanner.setVisibility(View.GONE);
        }
    }


    /**
     * Called when the countdown completes. It needs playUrl, which comes only from the intent or a
     * status 5 load, and shows a toast without it. It sets status 5 both in the field and in the
     * model, so updateLiveInfoViews switches to the live panel.
     */
    private void startLiveNow() {
        if (StringUtil.isEmpty(playUrl) || mPlayerView == null) {
            CommonUtils.showToast("直播失效");
            return;
        }
        mPlayerView.setStreamUrls(playUrl, playUrlGQ);
        liveStatus = 5;
        liveInfoModel.setLiveStatus(5);
        mPlayerView.setStreamTypeVisible(true);
        mIvToGrade.setVisibility(View.VISIBLE);
        // A preview started from mgUrl is stopped before the live stream starts; without a
        // preview, the player replaces the background image.
        if (!TextUtils.isEmpty(liveInfoModel.getMgUrl())) {
            mPlayerView.stopPlayback();
        } else {
            mPlayerView.setVisibility(View.VISIBLE);
            mgFahter.setVisibility(View.GONE);
        }
        mgText.setVisibility(View.VISIBLE);
        updateLiveInfoViews(liveInfoModel);
        mPlayerView.startPlay(playUrl, "");
    }


    /**
     * Emits every second starting at once; tick n maps to total - n, and take(total + 1) stops
     * after 0, so total 3 shows 3, 2, 1, 0 over about three seconds and then completes.
     */
    private void startCountdown(int totalSeccond) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(age -> totalSeccond - age.intValue())
                .take(totalSeccond + 1)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can cancel a countdown that has not finished.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Integer seccond) {
                        updateCountdownText(seccond);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Completion only follows the last tick, so a countdown cancelled in
                        // onDestroy never starts playback.
                        startLiveNow();

                    }
                });
    }

    /**
     * Anything of 100 days or more shows the fixed maximum 99:23:59:59. Under an hour only minutes
     * and seconds are set. Otherwise the value is split into days, hours, minutes and seconds,
     * e.g. 90061 s gives 1501 minutes, 25 hours, 1 day, so 01 01 01 01. Each part is padded with a
     * leading zero below 10.
     */
    private void updateCountdownText(int totalSeccond) {
        int days = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        if (totalSeccond >= 24 * 3600 * 100) {
            day.setText("99");
            hour.setText("23");
            minute.setText("59");
            second.setText("59");
            return;
        }
        int totalMinutes = totalSeccond / 60;
        if (totalMinutes < 60) {
            minutes = totalMinutes;
            if (totalMinutes > 0) {
                seconds = totalSeccond % 60;
            } else {
                // Below one minute totalMinutes is 0, so the whole value is seconds, e.g. 45 s
                // shows 00:45.
                seconds = totalSeccond;
            }
        } else {
            int totalHours = totalMinutes / 60;
            minutes = totalMinutes % 60;
            days = totalHours / 24;
            hours = totalMinutes / 60 - days * 24;
            seconds = totalSeccond - days * 24 * 3600 - hours * 3600 - minutes * 60;
        }

        if (days >= 0 && days < 10) {
            day.setText("0" + days);
        } else {
            day.setText("" + days);
        }
        if (hours >= 0 && hours < 10) {
            hour.setText("0" + hours);
        } else {
            hour.setText("" + hours);
        }
        if (minutes >= 0 && minutes < 10) {
            minute.setText("0" + minutes);
        } else {
            minute.setText("" + minutes);
        }
        if (seconds >= 0 && seconds < 10) {
            second.setText("0" + seconds);
        } else {
            second.setText("" + seconds);
        }
    }

    /**
     * Uses an OkHttp client with a 30-second ping and connection retry, and the client's own
     * reconnect on; the connection is started and then this activity becomes its listener.
     */
    private void initLiveSocket(String url) {
        LiveSocketClient.Builder builder = new LiveSocketClient.Builder(this);
        OkHttpClient.Builder httpBuilder = new OkHttpClient().newBuilder();
        //设置超时
        httpBuilder.pingInterval(30, TimeUnit.SECONDS);
        httpBuilder.retryOnConnectionFailure(true);
        builder.client(httpBuilder.build());
        builder.needReconnect(true);
        builder.wsUrl(url);
        socketClient = builder.build();
        socketClient.startConnect();
        socketClient.setClientListener(this);
    }

    @Override
    protected void onStart() {
        // The screen stays on while visible; onStop clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Resumes only playback that onStop paused itself, not playback the user had paused.
        if (resumePlay) {
            resumePlay = false;
            mPlayerView.resume();
        }
        // Stops the separate video service so it does not play next to this screen.
        PlayVideoService.stop(this);
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown, the socket and the player are released in that order. The player field is
        // nulled so later callbacks that null-check it do nothing.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (socketClient != null) {
            socketClient.stopConnect();
            socketClient = null;
        }
        if (mPlayerView != null) {
            mPlayerView.cancelHideTimer();
            mPlayerView.release();
            mPlayerView = null;
        }
        //上报离开直播
        if (liveInfoModel != null && (liveInfoModel.getLiveStatus() == 10 || liveInfoModel.getLiveStatus() == 15)) {
            reportOnlineState(liveInfoModel.getId(), 2);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The player handles back first; when it consumes the press, the activity stays open.
            if (mPlayerView != null && mPlayerView.handleBackPressed()) {
                return false;
            }
            // Otherwise the player is released before finish, so playback stops at once.
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    private void startPlayback() {
        if (StringUtil.isEmpty(playUrl)) {
            CommonUtils.showToast("直播失效");
            return;
        }
        mPlayerView.setStreamUrls(playUrl, playUrlGQ);
        mPlayerView.startPlay(playUrl, "");
        mPlayerView.setBottomVisible(View.VISIBLE);
        mIvToGrade.setVisibility(View.VISIBLE);// 显示评分按钮
    }

    /**
     * One-shot listener: it removes itself on the first layout, so the stored height is the first
     * portrait measurement.
     */
    private void observeVideoBottomHeight() {
        videoBottom.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                videoBottom.removeOnLayoutChangeListener(this);
                videoBottomHeight = videoBottom.getHeight();
            }
        });
    }

    @Override
    protected void onStop() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mPlayerView != null) {
            // Pauses only a playing player and remembers that, so onStart resumes only what was
            // paused here.
            if (mPlayerView.isPlaying() == true) {
                resumePlay = true;
                mPlayerView.pause();
            }
        }
        super.onStop();
    }

    /**
     * Binds views, reads launch parameters, prepares the window, then starts loading. class_param
     * also carries isQaOnline; class_param_web is a JSON array of {key, value} objects flattened
     * into one object first. Errors while reading the web parameters are ignored, leaving the
     * earlier values.
     */
    @Override
    protected void installViews() {
        setContentView(R.layout.living_activity_detail2);
        ButterKnife.bind(this);
        if (getIntent().hasExtra("class_param")) {
            JSONObject intenArgs = JSON.parseObject(getIntent().getStringExtra("class_param"));
            parseIntentParams(intenArgs);
            isQaOnline = intenArgs.getBooleanValue("isQaOnline");
        }
        if (getIntent().hasExtra("class_param_web")) {
            try {
                JSONArray paramJsonAry = JSON.parseArray(getIntent().getStringExtra("class_param_web"));
                JSONObject intentParamsJson = new JSONObject();
                for (Object item : paramJsonAry) {
                    JSONObject obj = (JSONObject) item;
                    intentParamsJson.put(obj.getString("key"), obj.getString("value"));
                }
                parseIntentParams(intentParamsJson);
            } catch (Exception e) {
                //暂不处理
            }
        }
        GlideImageLoader.displayImage(mContext, R.drawable.guimerider_shangpinyuqi, mIvToGrade, true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setStatusBarPlaceholder(true);
        observeVideoBottomHeight();
        // When the intent already says live and brings a URL, playback starts before page info
        // arrives.
        if (liveStatus == 5 && !TextUtils.isEmpty(playUrl)) {
            startPlayback();
        }
        // Handled after any early playback so the seek applies to the stream just started.
        handleSeekIntent(getIntent());
        // The loads come last, so liveId from the intent is known before the requests are made.
        loadLivePageInfo(false);
        loadAdList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a running page jump to a new position when it is brought back with a "seek" extra.
        handleSeekIntent(intent);
    }

    @Override
    public void onPlayerBackRequest() {
        if (actionListener != null) {
            actionListener.refresh();
        }
    }

    @Override
    public void onBackClick() {
        if (mPlayerView != null) {
            mPlayerView.cancelHideTimer();
            mPlayerView.release();
            mPlayerView = null;
        }
        finish();
    }

    @Override
    public void onCloseClick() {

    }

    @Override
    public void onMoreClick() {
        showSharePopup();
    }

    @Override
    public void onProgress(int playPoint) {
    }

    @Override
    public void onComplete2(int playPoint) {
        // Non-ended streams are started again when playback completes; status 10 stops there.
        if (liveStatus != 10) {
            mPlayerView.replay();
        }
    }

    @Override
    public void onMessageReceived(String message, int type) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (actionListener != null) {
            actionListener.onSocketMessage(message, type);
        }
        boolean notRed;
        switch (type) {
            case 1:
                MarkMessageBean markMessage = gson.fromJson(message, MarkMessageBean.class);
                if (liveStatus != 10 && markMessage.getStatus() == 10) {
                    loadLivePageInfo(true);
                }
                break;

            case 2:
                IncrementalMessageBean vo = gson.fromJson(message, IncrementalMessageBean.class);
                if (mPlayerView != null && vo != null) {
                    mPlayerView.setBottomDiscussText(vo);
                    notRed = false;
                    String userId = BusinessFactory.getUserInstance().getUserInformation()
                            .getDoctorId();
                    // The red dot appears when any new message is to or from the current user and
                    // the only-me filter is off.
                    for (IncrementalMessageBean.MessageListBean bean : vo.getMessageList()) {
                        if ((userId.equals(bean.getToDoctorId()) || userId.equals(bean.getFromDoctorId()))) {
                            notRed = true;
                            break;
                        }
                    }
                    mIvDotRed.setVisibility((notRed && !onlyMe) ? View.VISIBLE : View.GONE);
                }
                break;

            case 3:
                LivingInfoMessageBean livingInfoMessageBean = gson.fromJson(message, LivingInfoMessageBean.class);
                zhiboText.setText(String.format(getString(R.string.zhibo_text), String.valueOf(livingInfoMessageBean.getHaveSeenNum())));
                // The server count replaces the local praise counter, so earlier local toggles are
                // corrected here.
                praiseNum = livingInfoMessageBean.getLikeNum();
                mTvClickPraise.setText("" + praiseNum);
                break;

            case 4:
                LivingStatusMessageBean statsMessage = gson.fromJson(message, LivingStatusMessageBean.class);
                if (statsMessage.getStatus() == 10) {
                    loadLivePageInfo(true);
                }
                break;
        }
    }

    public void setActionListener(LivingActionListener actionListener) {
        // Called by a fragment to receive only-me toggles, refresh requests and socket messages.
        this.actionListener = actionListener;
    }

    @Subscribe
    public void onEventMainThread(FlagHolder holder) {
        // A true flag restarts the stream, but only while the network is reachable.
        if (holder != null && holder.getFlag()) {
            if (ConnectUtil.isAvailable(YunqueApp.getApp())) {
                mPlayerView.stopPlayback();
                mPlayerView.replay();
            }
        }
    }

    @Override
    public void onEventMainThread(OpenOtherEvent event) {
    }

    @Subscribe
    public void onEventMainThread(WebCacheCleaner cleaner) {
        // Same reload as the retry path: full page info and ads again.
        loadLivePageInfo(false);
        loadAdList();
    }


    @Subscribe
    public void onEventMainThread(StringHolder holder) {
        // Any value other than "200006" closes this screen.
        if (holder != null && !"200006".equals(holder.getValue())) {
            finish();
        }
    }

    @Override
    protected void registerEvents() {
        // Click logs for the only-me and share buttons.
        addTag(mBtnOnlyme, "081034", 0, "只看我的");
        addTag(mIvShare, "081041", 0, "分享");

        mPlayerView.setBackClickListener(this);
        mPlayerView.setCompleteListener(this);
        mPlayerView.setPlayProgressListner(this);
        mIvToGrade.setOnClickListener(this);
        mLayoutDianzan.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mIvJubao.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mBtnOnlyme.setOnClickListener(this::onClick);

        // RxView installs its own click listener on subscription, so these throttled streams
        // replace the listener set above for the praise layout. Only one click per second reaches
        // onLoadRetry or onPraiseRetry.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(mLoadFailView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(obj -> onLoadRetry(obj)));
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(mLayoutDianzan).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(obj -> onPraiseRetry(obj)));
    }

    /**
     * Implemented by whoever registers through setActionListener: it receives the only-me state,
     * refresh requests and each non-empty socket message with its type.
     */
    public interface LivingActionListener {
        void setOnlyMe(boolean b);

        void refresh();

        void onSocketMessage(String message, int type);
    }
}
