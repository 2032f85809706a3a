/*
 * Runs a course playback screen. It reads the course id and mode flags from the launching intent
 * and loads course info, directory, lock list, ads and popup settings over the network, then
 * builds tabs for intro, directory, optional courseware and Q&A. A lecture picked from a tab, from
 * saved history or from an intent id goes through playLecture, which hands videos to the player
 * and sends documents to the courseware tab. Player callbacks for progress, pause and completion
 * start a chain that saves progress, asks for completion and grade upgrades, shows reward or
 * completion dialogs and then moves on to the next lecture. When the consultRoad extra is 1 (total
 * lock), a lock list marks lectures as locked and covers the player with an unlock panel and a
 * timed price countdown, and locks are fetched again on resume once an unlock link was opened.
 * Shared state such as currentLecture, lectureList, directoryData and lectureLock is filled by
 * separate requests, so several handlers check it before use.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.HttpManagerUtils;
import com.torvoza.courseCategory.CommodityBean;
import com.torvoza.courseCategory.CourseInfoBean;
import com.torvoza.courseCategory.CourseOtherInfoBean;
import com.torvoza.courseCategory.IntroduceDataListBean;
import com.torvoza.resourceRecord.ResourceRecordRequest;
import com.torvoza.resourceRecord.ResourceRecordService;
import com.torvoza.shoucang.ShouCangRequest;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.AdCourseTcmBean;
import com.solsalor.bean.RewardDetail;
import com.solsalor.bean.RewardInfoBean;
import com.solsalor.bean.UserUpgradeRemindBean;
import com.solsalor.bean.module.AdListBean;
import com.solsalor.bean.module.ImageAppModule;
import com.solsalor.common.bean.CourseNewPopupsBean;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.BusinessCallBackImpl;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.common.utils.PhoneUtil;
import com.solsalor.common.utils.TimeUtils;
import com.solsalor.common.widget.CircleProgressBar;
import com.solsalor.constants.Contant;
import com.solsalor.constants.TcmUrls;
import com.solsalor.eventbus.FlagHolder;
import com.solsalor.view.ChineseHintDialog;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.cache.DownloadPopupWindow;
import com.solsalor.yunque.activitys.courseplaynew.dialog.AdImageDialog;
import com.solsalor.yunque.activitys.courseplaynew.dialog.CourseBackDialog;
import com.solsalor.yunque.activitys.courseplaynew.dialog.CourseCompleteDialog;
import com.solsalor.yunque.activitys.courseplaynew.dialog.CourseCountdownDialog;
import com.solsalor.yunque.activitys.courseplaynew.dialog.LockConfirmDialog;
import com.solsalor.yunque.activitys.courseplaynew.dialog.ReadDialog;
import com.solsalor.yunque.activitys.courseplaynew.dialog.UnlockDialog;
import com.solsalor.yunque.activitys.courseplaynew.introduce.CourseIntroduceFragment;
import com.solsalor.yunque.activitys.courseplaynew.lecture.CoursePlayHelper;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.activitys.playvideo.TabPagerAdapter;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.courseshare.CourseShareBean;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.JoinCourseBean;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketPdfRecordsEntity;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketjoinCourseEntity;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.InPacketgetCacheListEntity;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.getCacheListContant;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.CompletionBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.CourseAnswerResultBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.CourseBackWindowData;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.DirectoryBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesLockBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.TestResulltBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.UnlockWindowModel;
import com.solsalor.yunque.entity.transcode.yunquegetshoucang.ShoucangBody;
import com.solsalor.yunque.eventbus.ChangeLessEvent;
import com.solsalor.yunque.eventbus.ExchangeCourseEvent;
import com.solsalor.yunque.eventbus.PublishQuestionEvent;
import com.solsalor.yunque.eventbus.TestFinishEvent;
import com.solsalor.yunque.eventbus.TestResultEvent;
import com.solsalor.yunque.eventbus.VideoPlayFinishEvent;
import com.solsalor.yunque.eventbus.downloadChangeEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.JumpExamManager;
import com.solsalor.yunque.global.LocationManager;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.RxUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.view.NoScrollViewPager;
import com.solsalor.yunque.view.videoview.OrientationUtils;
import com.solsalor.yunque.view.videoview.TCVideoPlayer;
import com.solsalor.yunque.widget.dialog.CourseDialog;
import com.solsalor.yunque.widget.dialog.ExchangeCourseDialog;
import com.solsalor.yunque.widget.dialog.ExchangeNoteDialog;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.renladex.SimpleObserver;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements both listener interfaces so that the directory fragment (via setCallback) and the
 * courseware fragment (via setListener) can call back into onLectureSelected, onPageProgress and
 * onReadCompleteClicked. The intro fragment receives onLectureSelected as a method reference.
 */
public class MyTcPlayVideoActivity extends AbsContentActivity implements LectureSelectListener, CourseWareFragment.CourseWareListener {
    @BindView(R.id.layout_menu_bar)
    LinearLayout layoutMenuBar; // 底部功能按钮
    @BindView(R.id.btn_exchange)
    ConstraintLayout btnExchange; // 兑换按钮

    @BindView(R.id.video_view)
    TCVideoPlayer mTcVideoView;
    /**
     * -1 marks that no course id was found. installViews logs this case, shows a toast and
     * finishes before any request is sent.
     */
    private int courseId = -1;
    private DirectoryFragment directoryFragment;
    private InPacketgetCacheListEntity cacheListEntity;
    /**
     * When true, setupCourseTabs leaves out the courseware tab even if the server allows it.
     */
    private boolean isChcCourse;

    @BindView(R.id.rootView)
    View rootView;
    /**
     * Lecture id passed in by the caller. It is parsed as an int and played through
     * directoryFragment.playLectureById, either from setupCourseTabs or from applyLectureLock,
     * depending on which of the two runs after the other.
     */
    private String targetLectureId;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.fl_cover)
    ConstraintLayout flCover;
    @BindView(R.id.exchange_layout)
    ConstraintLayout exchangeLayout; // 兑换按钮
    @BindView(R.id.tv_exchanged)
    TextView tvExchanged;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_course_info)
    TextView tvCourseInfo;
    @BindView(R.id.view_viewPager)
    NoScrollViewPager mViewPager;

    private AdCourseTcmBean courseTcmBean;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_member_discount)
    TextView tvMemberDiscount;
    @BindView(R.id.iv_certificate)
    ImageView ivCertificate;
    @BindView(R.id.btn_start)
    ImageView ivStart;
    @BindView(R.id.lock_group)
    Group lockGroup;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.img_download)
    ImageView imgDownload;
    @BindView(R.id.txtDownload)
    TextView txtDownload;
    @BindView(R.id.btnShare)
    ImageView btnShare;
    @BindView(R.id.btnBack)
    ImageView btnBack;

    @BindView(R.id.imgGapLine)
    View imageGapLine;
    @BindView(R.id.gapLine)
    View gapLine;
    @BindView(R.id.banner)
    Banner adBanner;

    /**
     * Rolling counter for banner exposure logs. It starts at the ad count and is increased each
     * time the banner creates an image view.
     */
    private int bannerExposeIndex;

    /** 倒计时逻辑 start **/
    @BindView(R.id.slLock)
    ShapeLinearLayout slLock; // 解锁课程布局
    @BindView(R.id.slLockOldPrice)
    TextView slLockOldPrice; // 原价
    @BindView(R.id.slLockLabel)
    TextView slLockLabel; // 解锁课程价格
    @BindView(R.id.ctViewSwitcher)
    ViewSwitcher ctViewSwitcher; // 课程viewswitcher
    @BindView(R.id.ctContent)
    ConstraintLayout ctContent; // 倒计时布局
    @BindView(R.id.mDay)
    ShapeTextView mDay; // 天
    @BindView(R.id.mHour)
    ShapeTextView mHour; // 小时
    @BindView(R.id.mMinute)
    ShapeTextView mMinute; // 分钟
    @BindView(R.id.mSecond)
    ShapeTextView mSecond; // 秒
    @BindView(R.id.actv_learning_rights)
    AppCompatTextView actvLearningRights;

    private Disposable timerDisposable; // 倒计时
    private CourseNewPopupsBean newPopupsBean; //倒计时数据
    /** 倒计时逻辑 end **/

    private ConfirmDialog exitDialog;
    @BindView(R.id.learn_count_down_view)
    LinearLayout mLearnCountDownView; // 学习提示
    @BindView(R.id.learn_progress_bar)
    CircleProgressBar mLearnProgressBar; // 学习提示
    @BindView(R.id.learn_text)
    AppCompatTextView mLearnText; // 学习提示
    @BindView(R.id.learn_close_icon)
    AppCompatImageView mLearnCloseIcon;
    private boolean isRewardAvailable; // 是否能达到奖励
    /**
     * Seconds of actual playback counted toward the reward. It is compared with 120 in the
     * one-second ticker.
     */
    private int learnProgressSeconds = 0;
    /**
     * Chapters copied from directoryData in setupCourseTabs. playPendingLecture falls back to the
     * first lecture of the first chapter.
     */
    private List<DirectoryBean.DataBean.ChaptersBean> chapterList = new ArrayList<>();
    /**
     * Flat list of every lecture in chapter order, filled as a side effect of flattenLectures.
     * Next-lecture lookups, the last-lecture check and the "all passed" or "all completed" checks
     * run over this list.
     */
    private List<LecturesBean> lectureList = new ArrayList<>();
    private int qaNum = 0; // 问答数量
    /**
     * Holds at most one body at a time, because saveLectureProgress clears it before adding the
     * new one.
     */
    private List<OutPacketjoinCourseEntity.RequestListBody> joinCourseBodies = new ArrayList<>();
    /**
     * Never cleared, so each upload sends every document record added since the screen opened.
     */
    private List<OutPacketPdfRecordsEntity.RequestListBody> pdfRecordBodies = new ArrayList<>();
    private boolean canDownload = true; // 下载按钮是否可用
    private String disallowedReason = ""; // 下载按钮不可用原因
    /**
     * Set by either directory handler before anything reads it. Lock marking, completion
     * thresholds and tab setup all read chapters and course data from here.
     */
    private DirectoryBean.DataBean directoryData;
    /**
     * Order matches the pager pages: intro, directory, optional courseware, then Q&A.
     * onPageSelected and the Q&A title update look titles up by position.
     */
    private final List<String> tabTitles = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    private SharePopupWindow sharePopup;
    private DownloadPopupWindow cacheDialog;
    private LecturesBean previousLecture; // 上一个课程
    private LecturesBean currentLecture; // 当前课程
    private LecturesBean pendingLecture; // 待播放课程
    private String projectId; // 项目ID
    /**
     * Kept in step with onConfigurationChanged. Lock prompts and the completion dialog use it to
     * force portrait first.
     */
    private boolean isLandscape;

    /**
     * Handle for the one-second learning ticker. startLearnCountdown checks it to avoid starting a
     * second ticker.
     */
    private Disposable countdownDisposable;

    private String examType;
    private String jumpContent;

    private CourseBackWindowData backWindowData;
    /**
     * True between onResume and onPause. requestCompletion only auto-plays the next lecture while
     * this is true.
     */
    private boolean isResumed;
    private CourseInfoBean.PersonGradeModelBean personGrade;
    /**
     * Purchase state from the grade model. 2 blocks playback and downloads with a toast.
     * updateLockState shows the play button for 0 and 1 and the exchange panel for anything else.
     * A successful exchange sets it to 1.
     */
    private int purchaseType;
    private boolean hidePpt;
    private boolean isExchange;
    private long lastProgressTime; // 控制 onPlayProgress 方法的执行频率
    /**
     * True only when the consultRoad extra is 1. It turns on lock marking, the lock panel, status
     * checks on pause and completion, the bubble and the learning-rights button.
     */
    private boolean isConsultRoad;
    /**
     * Measured once after the first layout. The expand and collapse helpers use it to restore or
     * hide the player frame.
     */
    private int frameHeight;
    /**
     * Last document page reported by onPageProgress. onPause writes it back to a document lecture
     * before saving.
     */
    private int lastPage;

    public String monthlyPopupImageUrl; // 包月弹窗图片url
    public String monthlyPopupLinkUrl; // 包月弹窗跳转地址
    private String paoPaoLinkUrl; // 泡泡弹窗跳转地址
    private CourseInfoBean courseInfo; // 课程进度
    private boolean showMedal; // 是否显示印章
    public String completionTitle, pageTitle; // 完成证书页的标题与链接（课程介绍的类型6）
    private double courseProgressRate;
    /**
     * True when the course progress reaches 100 percent. It decides whether the final completion
     * path shows the ad image dialog once or a regular dialog.
     */
    private boolean courseFinished;
    private String mold;
    private boolean isDialogShowing;  //是否有弹窗
    /**
     * 1 switches progress handling to the completion-based path (recordResourceProgress and
     * requestCompletion). Other values use plain progress values.
     */
    private int courseRequire;
    /**
     * 1 means collected and 0 not collected. toggleCollect flips between these two values only.
     */
    private int favorFlag;
    private boolean hasOpenedLockLink; // 是否点击过解锁跳转
    /**
     * Last lock list from the server. Null until the first lock response arrives; lock UI methods
     * return early while it is null.
     */
    private LecturesLockBean lectureLock;

    @BindView(R.id.iv_medal)
    ImageView ivMedal; // 印章
    @BindView(R.id.place)
    View place;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare; //分享按钮
    @BindView(R.id.layout_collect)
    LinearLayout layoutCollect; //收藏按钮
    @BindView(R.id.layout_download)
    LinearLayout layoutDownload; //下载
    @BindView(R.id.btn_collect)
    ImageView btnCollect; //收藏按钮
    @BindView(R.id.iv_locked_collect)
    ImageView ivLockedCollect; //收藏按钮
    @BindView(R.id.iv_locked_download)
    ImageView ivLockedDownload; //下载按钮
    @BindView(R.id.iv_locked_share)
    ImageView ivLockedShare; //分享按钮
    @BindView(R.id.iv_locked_back)
    ImageView ivLockedBack; //返回按钮

    @BindView(R.id.btn_download)
    ImageView btnDownload;

    private boolean isPaoPaoShown; // 是否显示了泡泡

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_info_header)
    ConstraintLayout infoHeader;
    @BindView(R.id.tfKeyWords)
    TagFlowLayout tfKeyWords;
    @BindView(R.id.ctFrameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.layout_pao_pao)
    View layoutPaoPao; // 泡泡弹窗
    @BindView(R.id.iv_paoview)
    ImageView ivPaoview;
    @BindView(R.id.ivClosePaoPao)
    ImageView ivClosePaoPao; // 关闭泡泡按钮
    @BindView(R.id.tvExchageNote)
    TextView tvExchageNote; // 兑换客户权益详情说明
    @BindView(R.id.more_course_action)
    AppCompatTextView moreCourseAction;//底部功能栏 更多课程活动按钮

    /**
     * Entry point when a lecture is picked in any tab. It saves where the old lecture stopped
     * before switching, and sends exam lectures to openLecture after an auth check.
     */
    @Override
    public void onLectureSelected(LecturesBean lecture) {
        if (purchaseType == 2) { // 兑换后不允许观看
            CommonUtilsKt.INSTANCE.showToast("兑换后马上解锁课程");
        } else {
            // Outside total lock the cover is removed at once. Under total lock it stays until
            // playLecture has checked the lecture's lock state.
            if (!isConsultRoad) {
                flCover.setVisibility(View.GONE);
                mTcVideoView.setVisibility(View.VISIBLE);
            }
            // examType 1 covers lectures that can be played; fileType then tells video (1) from
            // document (3). examType 2 is an exam.
            if (lecture.getExamType() == 1) { // 视频
                if (currentLecture != null) {
                    // Picking a different lecture first records the old one's position. Picking
                    // the same lecture never replays it: under total lock a locked lecture only
                    // shows the cover and lock prompt again.
                    if (lecture.getLectureId() != currentLecture.getLectureId()) {
                        switch (currentLecture.getFileType()) { // 记录播放进度
                            case 1:
                                int lastTime = mTcVideoView.getPlayerTime(); // 获取上次播放位置
                                // Progress is the position divided by duration, rounded to two
                                // decimals through DecimalFormat. Example: position 90 of 120
                                // gives 0.75, and 100 of 300 gives 0.3333, stored as 0.33.
                                float progress = (float) lastTime / currentLecture.getTime();
                                float exactProgress = Float.parseFloat(new DecimalFormat("0.00").format(progress));
                                saveLectureProgress(currentLecture, lastTime, null);
                                currentLecture.setLastTime(lastTime);
                                // In completion mode the switch is handed to
                                // recordResourceProgress with the new lecture as next. That
                                // lecture then plays from requestCompletion's success, and only
                                // while resumed, so the direct playLecture below is skipped.
                                if (courseRequire == 1) {
                                    recordResourceProgress(lastTime, false, lecture);
                                    return;
                                }
                                // Progress is only raised and never lowered, so rewatching an
                                // early part keeps the higher stored value.
                                if (currentLecture.getProgress() < exactProgress) {
                                    currentLecture.setProgress(exactProgress);
                                }
                                // The log code depends on whether the chosen lecture was already
                                // finished, that is, progress 1 or more.
                                if (lecture.getProgress() < 1) {
                                    addLog("421016", courseId, String.valueOf(lecture.getLectureId()));
                                } else {
                                    addLog("421017", courseId, String.valueOf(lecture.getLectureId()));
                                }
                                break;
                            // Document progress is the last page over the page count. Example:
                            // page 3 of 7 gives 0.4285, stored as 0.43. The value is uploaded
                            // through savePdfRecord.
                            case 3:
                                int lastPage = currentLecture.getLastPage();
                                int countPage = currentLecture.getFilePage();
                                float readyProgress = (float) lastPage / countPage;
                                float finalProgress = Float.parseFloat(new DecimalFormat("0.00").format(readyProgress));
                                if (currentLecture.getProgress() < finalProgress) {
                                    currentLecture.setProgress(finalProgress);
                                }
                                currentLecture.setLastPage(lastPage);  // 保存最后一页
                                savePdfRecord(currentLecture);
                                break;
                            default: break;
                        }
                    } else {  //点击当前视频
                        // Reselecting the current lecture under total lock brings back the cover
                        // and lock prompt if it is locked. In every case the method returns
                        // without replaying.
                        if (isConsultRoad) { // 当为总锁状态时
                            if (lecture.isLocked()) {
                                flCover.setVisibility(View.VISIBLE);
                                showLockDialogOrLink(lecture);
                            }
                        }
                        return;
                    }
                }
                // Reached when nothing was playing yet, or after the old lecture's position was
                // saved for a video or document.
                playLecture(lecture);
            } else if (lecture.getExamType() == 2) { // 考卷
                // Exams need an auth check first. A failed check just returns, and the current
                // lecture stays as it was.
                if (!CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode015010.getCode())) {
                    return;
                }
                openLecture(lecture, true);
            }
        }
    }

    /**
     * Binds views, reads launch parameters, starts the first requests and sets up player
     * callbacks. The order matters: views must be bound before adjustStatusBarPlace, and courseId
     * must be final before any request uses it.
     */
    @Override
    protected void installViews() {
        setContentView(R.layout.activity_my_tc_play_video);
        // Binding must come first, because every @BindView field used below is null until then.
        ButterKnife.bind(this);
        adjustStatusBarPlace();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (getIntent() != null) {
            // Plain extras are read first. The JSON extras below override them, so
            // "class_param_web" wins over "class_param", which wins over the plain extras.
            courseId = getIntent().getIntExtra("course_id", -1);
            isChcCourse = getIntent().getBooleanExtra("isCHCCourse", false);
            courseRequire = getIntent().getIntExtra("courseRequire", 0);
            examType = getIntent().getStringExtra("examType");
            jumpContent = getIntent().getStringExtra("jumpContent");
            getIntent().getIntExtra("goodId", -1);
            projectId = getIntent().getStringExtra("projectId");
            if (!TextUtils.isEmpty(projectId)) {
                SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_PAGE_EXPOSE", "", "421#0#0" + projectId);
            }
            targetLectureId = getIntent().getStringExtra("lectureId");
            if (getIntent().hasExtra("mold")) {
                mold = getIntent().getStringExtra("mold");
            }
            // Only the value 1 turns on total lock. Any other value, or a missing extra, leaves
            // the normal flow.
            int consultRoad = getIntent().getIntExtra("consultRoad", 0);
            isConsultRoad = consultRoad == 1;
            // Object form with keys course_id, isCHCCourse and courseRequire. A parse error is
            // printed and the values read so far are kept.
            if (getIntent().hasExtra("class_param")) {
                try {
                    JSONObject obj = JSON.parseObject(getIntent().getStringExtra("class_param"));
                    courseId = obj.getIntValue("course_id");
                    isChcCourse = obj.getBooleanValue("isCHCCourse");
                    courseRequire = obj.getIntValue("courseRequire");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //web调到当前页面的参数
            if (getIntent().hasExtra("class_param_web")) {
                // Positional array form: entry 0 "value" equal to "1" sets isChcCourse, entry 1 is
                // the course id and entry 2 is courseRequire. Example:
                // [{"value":"1"},{"value":"88"},{"value":"0"}] gives CHC true, course 88, require
                // 0.
                try {
                    JSONArray obj = JSON.parseArray(getIntent().getStringExtra("class_param_web"));
                    isChcCourse = obj.getJSONObject(0).getString("value").equals("1");
                    courseId = Integer.parseInt(obj.getJSONObject(1).getString("value"));
                    courseRequire = Integer.parseInt(obj.getJSONObject(2).getString("value"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Still -1 means no extra supplied a course id, so the page closes before any request is
        // made.
        if (courseId == -1) {
            SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_PAGE_EXPOSE", "", "421#0#0" + courseId);
            CommonUtilsKt.INSTANCE.showToast("抱歉，获取信息失败！");
            finish();
            return;
        }

        // Starts the main chain: course info, then directory (with or without locks), fine
        // operations and reward eligibility.
        loadCourseInfoInitial();

        // Creates the download popup and fetches its chapter list separately from the directory
        // request.
        initCache();

        loadAdList();

        // The listener removes itself on the first call, so frameHeight keeps the first measured
        // height and later layout changes such as landscape do not overwrite it.
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        frameHeight = frameLayout.getMeasuredHeight();
                    }
                });

        //ABTest实验组展示底部功能栏
        if (YunqueApp.mEnableABTest == 1 && YunqueApp.mABTestVer == 2)
        {
            // With both app-wide A/B test flags matching, the in-cover play layout is hidden and
            // the bottom menu bar is shown. Any other combination does the opposite.
            flCover.getViewById(R.id.layout_play).setVisibility(View.GONE);
            layoutMenuBar.setVisibility(View.VISIBLE);
        } else {
            flCover.getViewById(R.id.layout_play).setVisibility(View.VISIBLE);
            layoutMenuBar.setVisibility(View.GONE);
        }

        mTcVideoView.initRateList();
        // Passes the total-lock flag to the player so it can apply its own lock handling.
        mTcVideoView.setIsChinaCourse(isConsultRoad); // 设置总锁的逻辑

        // Starts the one-second ticker now. It counts only while the video is actually playing.
        startLearnCountdown();

        // Each time a video starts, the reward countdown view is redrawn from the current second
        // count.
        mTcVideoView.setVideoStartListener(() ->  updateLearnCountdownView());

        mTcVideoView.setPauseOrStartCallback(this::onPauseOrStart);

        // Until this reply arrives, newPopupsBean is null, and the lock UI then takes the plain
        // lock path without a countdown.
        loadNewCoursePopup();
    }

    @Override
    protected void initTitleBar() {
    }

    /**
     * Wires click handlers, player callbacks and tab-change handling. It runs alongside the
     * network chain started in installViews, so handlers must cope with data that has not arrived
     * yet.
     */
    @Override
    protected void registerEvents() {

        //在控件加上TAG，在直接行为的时候寻找该控件的TAG上报
        addTag(tvExchageNote, "421012", courseId,"");
        addTag(btnExchange, "421013", courseId,"");

        HashMap map = new HashMap(1);
        map.put("code", "0002");
        map.put("type",2);
        map.put("contentId", courseId);

        // AOP埋点
        tvExchageNote.setOnClickListener((view) -> trackExchangeNoteClick(view)); // 兑换说明点击
        // Exchange opens a confirm dialog whose confirm action is exchangeCourse.
        btnExchange.setOnClickListener((view) -> trackExchangeClick(view));   // 兑换点击
        ivStart.setOnClickListener((view) -> trackStartClick(view));    // 播放点击
        // Collect, download and share each have three views. The layout* variants also log a
        // click, and only the download layout checks canDownload before opening the popup.
        ivLockedCollect.setOnClickListener((view) -> trackCollectLockClick(view)); // 收藏点击
        layoutCollect.setOnClickListener((view) -> trackCollectLayoutClick(view));
        btnCollect.setOnClickListener((view) -> trackCollectButtonClick(view));
        ivLockedBack.setOnClickListener((view) -> trackBackLockClick(view));   // 锁屏后退
        btnBack.setOnClickListener((view) -> trackBackClick(view));          // 退出事件
        ivLockedDownload.setOnClickListener((view) -> trackDownloadLockClick(view)); // 下载点击
        layoutDownload.setOnClickListener((view) -> trackDownloadLayoutClick(view));
        btnDownload.setOnClickListener((view) -> trackDownloadButtonClick(view));
        btnShare.setOnClickListener((view) -> trackShareClick(view));       //分享点击
        ivLockedShare.setOnClickListener((view) -> trackShareLockClick(view)); // 分享锁屏点击
        layoutShare.setOnClickListener((view) -> trackShareLayoutClick(view));

        // The player's four callbacks are routed as follows: onBackClick opens sharing,
        // onFullScreenClick exits through exitPlayer, onFavorClick toggles collect and
        // onRotateClick opens the download popup.
        mTcVideoView.setBackClickListener(new TCVideoPlayer.BackClickListener() {
            @Override
            public void onBackClick() {
                openShareDialog();
            }

            @Override
            public void onFullScreenClick() {
                exitPlayer();
            }

            @Override
            public void onFavorClick() {
                toggleCollect();
            }

            @Override
            public void onRotateClick() {
                showPopupAtPager();
            }
        });

        // Progress is throttled inside onPlayProgress, and completion starts the save-and-advance
        // chain in onPlayComplete.
        mTcVideoView.setPlayProgressListner(this::onPlayProgress);

        mTcVideoView.setCompleteListener(this::onPlayComplete);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions 0 to 3 log fixed codes. The same position can be a different tab
                // depending on whether the courseware tab exists.
                switch (position) {
                    case 0:
                        addLog("421004", courseId, "");
                        break;
                    case 1:
                        addLog("421005", courseId, "");
                        break;
                    case 2:
                        addLog("421006", courseId, "");
                        break;
                    case 3:
                        addLog("421007", courseId, "");
                        break;
                    default: break;
                }
                // Only the intro tab (the first title added) shows the info header and lets the
                // app bar's first child scroll and collapse. Other tabs clear the scroll flags so
                // the top stays fixed.
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBarLayout.getChildAt(0)
                        .getLayoutParams();
                if ("简介".equals(tabTitles.get(position))) {
                    infoHeader.setVisibility(View.VISIBLE);
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                } else {
                    params.setScrollFlags(0);
                    infoHeader.setVisibility(View.GONE);
                }
                appBarLayout.getChildAt(0).setLayoutParams(params);
            }
        });

        // Debounced so that rapid taps open the learning-rights page only once.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(actvLearningRights, (view) -> trackLearningRightsClick(view)); // 客户权益点击
        setupPaoPaoButtons();
    }

    /**
     * Tags the bubble and its close button with tracking titles. The click handlers add an
     * orientation-based position tag at click time.
     */
    private void setupPaoPaoButtons() {
        ivClosePaoPao.setTag(com.netease.nim.uikit.R.id.buried_title, "关闭气泡"); // 设置tag
        layoutPaoPao.setTag(com.netease.nim.uikit.R.id.buried_title, "点击气泡");
        ivClosePaoPao.setOnClickListener( (view)  -> trackClosePaoPaoClick(view)); // 关闭泡泡
        layoutPaoPao.setOnClickListener((view) -> trackPaoPaoClick(view)); // 查看详情泡泡
    }

    /**
     * Builds the tab pages once the directory has arrived. It also fills lectureList and finds the
     * lecture to resume from history. It does nothing if there are no chapters or the first
     * chapter has no lectures.
     */
    private void setupCourseTabs(DirectoryBean.DataBean.CourseBean courseBean, boolean showCoursewareTab) {
        // No chapters means no tabs are built, and lectureList and chapterList stay empty.
        if (directoryData.getChapters().size() == 0) {
            return;
        }
        if (directoryData.getChapters().get(0).getLectures() == null || directoryData
                .getChapters().get(0).getLectures().size() == 0) {
            return;
        }
        // Chapters are appended, not replaced, so lecture objects are shared with directoryData
        // and lock flags set later on directoryData show up here too.
        chapterList.addAll(directoryData.getChapters());

        //有学习记录，优先播放此记录中的视频
        DirectoryBean.DataBean.LastLectureBean lectureBean = directoryData.getLastLecture();
        if (chapterList.size() > 0) {
            // flatMap runs flattenLectures for every chapter before the filters apply, so
            // lectureList is filled even when there is no last-lecture record. With no scheduler
            // the stream finishes synchronously, so the code below sees the full list.
            Observable.fromIterable(chapterList)
                    .flatMap(this::flattenLectures)
                    .filter((l) -> lectureBean != null)
                    .filter((l) -> l.getLectureId() == lectureBean.getLectureId() &&
                            l.getChapterId() == lectureBean.getChapterId())
                    .subscribe(this::setPendingLecture);

            // Marks the final lecture of the flat list as the last one to play.
            if (lectureList.size() > 0) {
                lectureList.get(lectureList.size() - 1).setLastPlayer(true);
            }
        }

        qaNum = directoryData.getQaNum();

        GlideImageLoader.displayImage(mContext, courseBean.getImageUrl(), ivCover);

        // Q&A is always added last, so its position is tabTitles.size() - 1. The courseware tab is
        // added only for non-CHC courses whose directory handler allowed it.
        tabTitles.add("简介");
        tabTitles.add("目录");
        if (!isChcCourse && showCoursewareTab) {
            tabTitles.add("课件");
        }
        tabTitles.add(String.format(getString(R.string.tab_qa), "" + qaNum));
        // One Bundle is shared by the directory, courseware and Q&A fragments, carrying chapters,
        // purchase state, hidePpt and isExchange as they are at this moment.
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("chapters", (ArrayList) chapterList);
        arguments.putBoolean("isCHCCourse", isChcCourse);
        arguments.putInt("courseRequire", courseRequire);
        arguments.putParcelable("courseBean", courseBean);
        arguments.putInt("purchase", purchaseType);
        arguments.putParcelable("course_data", directoryData);
        arguments.putBoolean("hidePpt", hidePpt);
        arguments.putBoolean("isExchange", isExchange);
        List<Fragment> fragments = new ArrayList<>();
        // The intro fragment gets the selection handler directly instead of through arguments.
        Fragment introduceFragment = CourseIntroduceFragment.Companion.newInstance(courseId, this::onLectureSelected, courseBean);
        fragments.add(introduceFragment);
        directoryFragment = new DirectoryFragment();
        directoryFragment.setArguments(arguments);
        fragments.add(directoryFragment);
        if (!isChcCourse && showCoursewareTab) {
            CourseWareFragment courseWareFragment = new CourseWareFragment();
            courseWareFragment.setArguments(arguments);
            fragments.add(courseWareFragment);
            courseWareFragment.setListener(this);
        }
        Fragment qaFragment = new DiscussFragment();
        qaFragment.setArguments(arguments);
        fragments.add(qaFragment);
        directoryFragment.setCallback(this);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // The offscreen limit equals the fragment count, so no tab fragment is destroyed when
        // switching tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        pagerAdapter.notifyDataSetChanged();
        // A lecture id passed in from outside is played right away when there is no total lock.
        // Under the total lock it plays only once the lock list shows it unlocked. The id must be
        // numeric, or parseInt throws.
        if (!TextUtils.isEmpty(targetLectureId) && (!isConsultRoad || (lectureLock != null
                && !lectureLock.getLectureIds().contains(Integer.parseInt(targetLectureId))))) {
            directoryFragment.playLectureById(Integer.parseInt(targetLectureId));
        }
    }

    /**
     * First course-info load. Its handler, applyCourseDetail, fills the header and starts the
     * directory request. loadCourseInfo is the lighter reload used after saves.
     */
    private void loadCourseInfoInitial() {
        HttpManagerUtils.getCourseApiService()
                .getCourseInfo(courseId, courseRequire, projectId)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, false, content -> applyCourseDetail(content)));
    }

    /**
     * Fills the header, price, collect and download state from course info, then starts the
     * directory load for the current lock mode, fine-operation buttons and reward eligibility.
     * hidePpt and isExchange are set before the directory reply, which puts them into the tab
     * arguments.
     */
    private Unit applyCourseDetail(CourseInfoBean content) {
        courseProgress(content);
        courseInfo = content;
        tvLevel.setText(content.getTypeStr());
        tvLevel.setBackgroundResource(content.getBgDrawable());
        // The first line of the title is indented by dp_35 and the following lines by 0.
        tvCourseTitle.setText(new SpanUtils()
                .append(content.getCourseName())
                .setLeadingMargin(getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_35), 0)
                .setBold()
                .create());
        tvCourseInfo.setText(content.getCourseInfoString());
        // A certificate icon is shown only for status 4.
        ivCertificate.setVisibility(content.getStatus() == 4 ? View.VISIBLE : View.GONE);
        // A positive sale price shows the sale price with the original struck through; otherwise
        // only the cost is shown and the original price is hidden. The int cast truncates, so 19.9
        // shows as 19.
        if (content.getPersonGradeModel().getCostValueOnSale() > 0) {
            tvPrice.setText((int) content.getPersonGradeModel().getCostValueOnSale() + "云鹊豆");
            tvOriginPrice.setText((int) content.getPersonGradeModel().getCostValue() + "云鹊豆");
            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            tvPrice.setText((int) content.getPersonGradeModel().getCostValue() + "云鹊豆");
            tvOriginPrice.setVisibility(View.GONE);
        }
        this.personGrade = content.getPersonGradeModel();
        purchaseType = personGrade.getPurchased();
        // Grades 2 and 3 show their discount label. All other grades hide it.
        switch (personGrade.getGrade()) { //展示折扣信息
            case 2:
                tvMemberDiscount.setVisibility(View.VISIBLE);
                tvMemberDiscount.setText("v2再享9折");
                break;
            case 3:
                tvMemberDiscount.setVisibility(View.VISIBLE);
                tvMemberDiscount.setText("v3再享8折");
                break;
            default:
                tvMemberDiscount.setVisibility(View.GONE);
                break;
        }
        flCover.setVisibility(View.VISIBLE);
        // The three collect icons and the player are set from the same flag. applyCollectState
        // repeats this mapping after each toggle.
        favorFlag = content.getFavorFlag();
        mTcVideoView.setFavorFlag(favorFlag); //设置收藏状态
        if (favorFlag == 1) {
            ivLockedCollect.setImageResource(R.drawable.video_collected);
            imgCollect.setImageResource(R.drawable.ic_collected);
            btnCollect.setImageResource(R.drawable.icon_collected);
        } else {
            ivLockedCollect.setImageResource(R.drawable.slam_video_unfollow);
            imgCollect.setImageResource(R.drawable.st_icon_videocollect);
            btnCollect.setImageResource(R.drawable.st_icon_videocollect_sure);
        }
        // allowDownload 0 hides the locked download icon and the player's rotate button and keeps
        // the reason for the toast shown by the download layout.
        if (content.getAllowDownload() == 0) {  //不允许下载
            canDownload = false;
            ivLockedDownload.setVisibility(View.GONE);
            mTcVideoView.setRotateHidden(true); //下载按钮消失
            disallowedReason = content.getDisallowedReason();
        } else {
            canDownload = true;
            ivLockedDownload.setVisibility(View.VISIBLE);
            mTcVideoView.setRotateHidden(false); //显示
        }
        refreshDownloadIcon();
        updateLockState(purchaseType);
        // Both values must be set before the directory reply, because setupCourseTabs copies them
        // into the fragment arguments.
        hidePpt = content.hidePpt();
        isExchange = personGrade.isExchange();
        // Total lock uses the handler that also asks for courseware visibility and the lock list.
        // The other handler builds tabs at once with the courseware tab allowed.
        if (isConsultRoad) {
            loadDirectory();
        } else {
            loadDirectoryFallback();
        }
        // Both requests run in parallel with the directory load and write separate state
        // (back-window data and isRewardAvailable).
        loadFineOperations();
        loadRewardJudge();
        return Unit.INSTANCE;
    }

    /**
     * Fetches the popup config that defines the countdown window (start time, end time, original
     * price).
     */
    private void loadNewCoursePopup() {
        HttpManagerUtils.getBaseSCService()
                .getNewCoursePopupConfig()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, false, content -> onNewCoursePopupLoaded(content)));
    }

    private Unit onNewCoursePopupLoaded(CourseNewPopupsBean content) {
        newPopupsBean = content;
        return null;
    }

    /**
     * Only restyles the menu bar's download icon and label. Visibility elsewhere is handled by the
     * caller.
     */
    private void refreshDownloadIcon() {
        if (canDownload) {
            imgDownload.setImageResource(R.drawable.st_icon_vidosave_sure);
            txtDownload.setTextColor(ContextCompat.getColor(this, com.netease.nim.uikit.R.color.cl_gray_373839));
        } else {
            imgDownload.setImageResource(R.drawable.st_icon_vidosave);
            txtDownload.setTextColor(ContextCompat.getColor(this, com.netease.nim.uikit.R.color.cl_text_hint_c7c8c9));
        }
    }

    /**
     * Reloads the lock list in total-lock mode only. onResume calls it after an unlock link was
     * opened so that lectures unlocked in the meantime are released.
     */
    private void loadLock() {
        if (isConsultRoad) {
            HttpManagerUtils.getCourseApiService()
                    .getLock(courseId)
                    .compose(RxUtils.rxSchedulerAndResult())
                    .subscribe(new BaseObserver<>(this, true, lockBean -> applyLockResult(lockBean)));
        }
    }

    /**
     * Requests the ad list for this course and app version. An empty list hides the banner and
     * both gap lines.
     */
    private void loadAdList() {
        HttpManagerUtils.getBaseSCService()
                .getAdList(18, courseId, PhoneUtil.getVersionName())
                .compose(com.solsalor.common.http.RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, false, content -> applyAdList(content)));
    }

    /**
     * Shows ads in a looping banner with a fixed image order. Image views are created by the
     * library, and each creation is logged as an exposure.
     */
    private void showAdBanner(AdListBean adListBean) {
        List<ImageAppModule> adContentRespList = adListBean.getAdContentRespList();
        if (!CommonUtilsKt.INSTANCE.isEmpty(adContentRespList)) {
            // Starting at the ad count makes the first computed index size - 1.
            bannerExposeIndex = adContentRespList.size();
            adBanner.setVisibility(View.VISIBLE);
            imageGapLine.setVisibility(View.VISIBLE);
            gapLine.setVisibility(View.VISIBLE);
            adBanner.setData(adContentRespList);
            adBanner.setBannerStyle(1)
                    .setImages(extractImageUrls(adContentRespList))
                    .setDelayTime(3000)
                    .setIndicatorGravity(6)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            GlideImageLoader.displayImage(MyTcPlayVideoActivity.this, path, imageView);
                        }

                        @Override
                        public ImageView createImageView(Context context) {
                            ImageView imageView = super.createImageView(context);
                            // 广告位埋点
                            int correctImageIndex = (bannerExposeIndex++ - 1) % adContentRespList.size();
                            SaveLogUtil.saveLog(getClass().getSimpleName(),
                                    "ACTION_PAGE_EXPOSE",
                                    "",
                                    "421#421021#" + adContentRespList.get(correctImageIndex).getSeqNo()  + "#" + adContentRespList.get(correctImageIndex).getContentId());
                            return imageView;
                        }
                    })
                    .setOnBannerListener((index) ->  onAdBannerClick(adListBean, adContentRespList, index))
                    .start();
        } else {
            // No ads: the banner and both gap lines are hidden so no empty space is left.
            adBanner.setVisibility(View.GONE);
            imageGapLine.setVisibility(View.GONE);
            gapLine.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the click locally, reports it with the ad id and course id (the reply is ignored), then
     * dispatches the clicked item's module to open its target.
     */
    private void onAdBannerClick(AdListBean adListBean, List<ImageAppModule> adContentRespList, int index) {
        SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "0306001#0306001001");
        HashMap map = new HashMap<>();
        map.put("adId", adListBean.getAdId());
        map.put("contentId", courseId);
        HttpManagerUtils.getBaseSCService().setAdLog(map)
                .compose(com.solsalor.common.http.RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, false, result -> Unit.INSTANCE));
        new DispatchEventByModuleCode(this, true).dispathcEvent(adContentRespList.get(index).getAppModuleModel());
    }

    /**
     * Keeps list order so that banner indexes line up with adContentRespList.
     */
    private List<String> extractImageUrls(List<ImageAppModule> adContentRespList) {
        List<String> imageUrlList = new ArrayList<>();
        for (ImageAppModule dataBean : adContentRespList) {
            imageUrlList.add(dataBean.getImageUrl());
        }
        return imageUrlList;
    }

    // 初始化中医权益
    private Unit initTcm(PlayGateCallback callback, AdCourseTcmBean content) {
        // Only the first status bean is kept. Every call still runs onAccept, so the gate never
        // blocks on a successful reply.
        if (courseTcmBean == null) {
            courseTcmBean = content;
        }
        callback.onAccept();
        return null;
    }

    private Unit applyRewardInfo(RewardInfoBean content) {
        // A null or zero count of unclaimed rewards shows the default text. Any positive count
        // shows the other string.
        if (content.getNoReceiveRewardNum() != null && content.getNoReceiveRewardNum() > 0) {
            actvLearningRights.setText(R.string.string_cluster);
        } else {
            actvLearningRights.setText(R.string.string_diagnose_and_treat);
        }
        return null;
    }

    /**
     * Total-lock path. The reply goes to onDirectoryLoaded, which then fetches courseware
     * visibility and locks.
     */
    private void loadDirectory() {
        HttpManagerUtils.getCourseApiService()
                .getDirectory(courseId)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, o -> onDirectoryLoaded(o)));
    }

    /**
     * Same endpoint as loadDirectory. Only the handler differs: it builds tabs at once without
     * locks.
     */
    private void loadDirectoryFallback() {
        HttpManagerUtils.getCourseApiService()
                .getDirectory(courseId)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, o -> onDirectoryLoadedNoLock(o)));
    }

    /**
     * Uploads the pending progress bodies. Each body is also written to the local download records
     * first, so offline copies match the uploaded position.
     */
    private void joinCourse(SaveCallback callback) {
        OutPacketjoinCourseEntity entity = new OutPacketjoinCourseEntity();
        if (joinCourseBodies != null) {
            entity.setRequestList(joinCourseBodies);
            // Local records are updated before the request is sent, whether or not the upload
            // later succeeds.
            for (OutPacketjoinCourseEntity.RequestListBody readLectureEntity : joinCourseBodies) {
                DownloadManager.getInstance().updateReadProgress(readLectureEntity);
            }
        }
        String jsonString = PostRequest.getPostString(entity);
        String url = Contant.scContentsUrl + "joinCourse/";
        // The reply string goes to onJoinCourseResponse together with the caller's callback.
        com.android.volley.p.c.getInstance().sendJsonRequest(1, url, jsonString, s -> onJoinCourseResponse(callback, s));
    }

    /**
     * True when every examType 1 lecture has progress 1 or more. Exams are not checked, and an
     * empty list gives true.
     */
    private boolean allExamsPassed() {
        for (LecturesBean lecture : lectureList) {
            if (lecture.getExamType() == 1 && lecture.getProgress() < 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Like allExamsPassed but compares completion with the course's finishedCompletion. It is used
     * for the completion-mode paths.
     */
    private boolean allExamsCompleted() {
        for (LecturesBean lecture : lectureList) {
            if (lecture.getExamType() == 1 && lecture.getCompletion() < directoryData.getCourse().getFinishedCompletion()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The timing log only measures how long the popup takes to construct.
     */
    private void initCache() {
        long currentTimeMillis = System.currentTimeMillis();
        cacheDialog = new DownloadPopupWindow(this);
        LogUtils.d("MyTcPlayVideoActivity", "cacheDialog" + (System.currentTimeMillis() - currentTimeMillis));
        loadCacheList();
    }

    /**
     * Fetches the chapter list used by the download popup, separately from the directory request.
     */
    private void loadCacheList() {
        getCacheListContant contant = new getCacheListContant();
        String url = Contant.scContentsUrl + "courses/" + courseId + "/chapters";
        com.android.volley.p.c.getInstance().sendJsonRequest(0, url, null, s -> applyCacheList(contant, s));
    }

    /**
     * Only a reply with code "000000", non-null data and at least one chapter updates the popup.
     * Otherwise the popup keeps its earlier contents.
     */
    private void applyCacheList(getCacheListContant contant, String s) {
        cacheListEntity = (InPacketgetCacheListEntity) getInPacketEntity(contant.getFunctionName(), s);
        if (cacheListEntity != null && "000000".equals(cacheListEntity.getCode())) {
            if (cacheListEntity.getData() == null) {
                return;
            }
            if (cacheListEntity.getData() != null && cacheListEntity.getData().getChapters().size() > 0) {
                cacheDialog.setCourse(cacheListEntity.getData().getCourse(), cacheListEntity.getData().getChapters());
            }
        }

    }

    /**
     * Opens the download popup above the pager. Purchase type 2 is refused with a toast, and the
     * auth check can also silently block it.
     */
    private void showPopupAtPager() {
        addLog("421002", courseId, "");
        if (purchaseType == 2) { // 兑换后不允许观看
            CommonUtilsKt.INSTANCE.showToast("兑换后马上解锁课程");
        } else {
            if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode015018.getCode())) //点击下载权限
                cacheDialog.show(mViewPager, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 根据购买状态更改锁定层的显示
     */
    private void updateLockState(int value) {
        // 0 and 1 show the play button and hide the lock group. 1 also shows the exchanged label.
        // Any other value hides play and shows the lock group and exchange panel.
        switch (value) {
            case 0:
                ivStart.setVisibility(View.VISIBLE);
                lockGroup.setVisibility(View.GONE);
                tvExchanged.setVisibility(View.GONE);
                exchangeLayout.setVisibility(View.GONE);
                break;
            case 1:
                ivStart.setVisibility(View.VISIBLE);
                lockGroup.setVisibility(View.GONE);
                tvExchanged.setVisibility(View.VISIBLE);
                exchangeLayout.setVisibility(View.GONE);
                break;
            default:
                ivStart.setVisibility(View.GONE);
                lockGroup.setVisibility(View.VISIBLE);
                tvExchanged.setVisibility(View.GONE);
                exchangeLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 兑换课程
     */
    private Unit exchangeCourse() {
        // Two chained requests: the commodity code for this course is fetched, then the serial
        // number of the first returned commodity is spent. A failure in either step skips
        // applyExchangeResult.
        HttpManagerUtils.getMembershipService()
                .getCommodityCode(Collections.singletonList(courseId))
                .compose(RxUtils.handleResult())
                .flatMap(list -> HttpManagerUtils.getMembershipService()
                        .spend(((CommodityBean) list.get(0)).getCommodityInfo().getSerialNumber()))
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, false, content -> applyExchangeResult(content)));
        return Unit.INSTANCE;
    }

    private Unit applyExchangeResult(Object content) {
        // Marks the course as exchanged locally without reloading course info, and posts an event
        // so other screens can refresh.
        purchaseType = 1;
        updateLockState(purchaseType);
        CommonUtilsKt.INSTANCE.showToast("兑换成功，详情请至个人中心详情页查看");
        EventBus.getDefault().post(new ExchangeCourseEvent());
        return Unit.INSTANCE;
    }

    /**
     * Builds a share body from the server's course data. The popup is kept in sharePopup so later
     * share taps reuse it without a new request.
     */
    private Unit showShareWindow(CourseShareBean.DataBean dataBean) {
        shareBody shareBody = new shareBody();
        shareBody.setShareUrl(dataBean.getShareCourseUrl());
        shareBody.setTitle1(dataBean.getCourseModel().getCourseName());
        shareBody.setTitle2(dataBean.getCourseModel().getIntro());
        shareBody.setShareImageUrl(dataBean.getCourseModel().getImageUrl());
        shareBody.setType(5);
        sharePopup = new SharePopupWindow(mContext, shareBody);
        sharePopup.showAtLocation(mTcVideoView, Gravity.BOTTOM, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * The reply string is not inspected. The callback runs first, then course info is reloaded to
     * refresh progress, the medal and download state.
     */
    private void onJoinCourseResponse(SaveCallback callback, String s) {
        if (callback != null) {
            callback.onSaved();
        }
        loadCourseInfo();
    }

    /**
     * Online, a page record is queued and the whole queue uploaded. Offline, the lecture is
     * time-stamped and put in LectureCache instead.
     */
    private void savePdfRecord(LecturesBean courseBean) {
        if (ConnectUtil.isAvailable(mContext)) {
            OutPacketPdfRecordsEntity.RequestListBody body = new OutPacketPdfRecordsEntity.RequestListBody();
            body.setChapterId(courseBean.getChapterId());
            body.setCourseId(courseBean.getCourseId());
            body.setLectureId(courseBean.getLectureId());
            body.setLastPage(courseBean.getLastPage());
            body.setResourceId(courseBean.getResourceId());
            body.setTotalPage(courseBean.getFilePage());
            body.setTimeStamp(System.currentTimeMillis());
            // Records accumulate, so each upload resends every earlier record from this screen.
            pdfRecordBodies.add(body);
            uploadPdfRecords();
        } else {
            courseBean.setTimeStamp(System.currentTimeMillis());
            LectureCache.getLectures().add(courseBean);
        }
    }

    /**
     * Writes every queued record's last page to the local download records, then posts the queue.
     * The reply goes to showJoinResult.
     */
    private void uploadPdfRecords() {
        OutPacketPdfRecordsEntity entity = new OutPacketPdfRecordsEntity();
        if (pdfRecordBodies != null) {
            entity.setRequestList(pdfRecordBodies);
            for (OutPacketPdfRecordsEntity.RequestListBody body : pdfRecordBodies) {
                DownloadManager.getInstance().updateLastPage(body);
            }
        }
        String jsonString = PostRequest.getPostString(entity);
        String url = Contant.scContentsUrl + "files";
        com.android.volley.p.c.getInstance().sendJsonRequest(1, url, jsonString, s -> showJoinResult(s));
    }

    /**
     * Only a parsed reply with a code other than "000000" shows a dialog. A null parse result is
     * ignored.
     */
    private void showJoinResult(String s) {
        JoinCourseBean bean = com.android.volley.p.c.getInstance().fromJson(s, JoinCourseBean.class);
        if (bean != null) {
            if (!"000000".equals(bean.getCode())) {
                showBaseDialog(bean.getMessage(), bean.getCode(), "");
            }
        }
    }

    /**
     * Success passes the bean to onUpgrade even when it does not ask for an upgrade, so callers
     * check isUp themselves. Failure calls onNoUpgrade. Both paths let the caller move on.
     */
    private void checkCourseGrade(UpgradeCallback callback) {
        HttpManagerUtils.getBaseSCService().getCourseGrade(courseId)
                .compose(com.solsalor.common.http.RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<UserUpgradeRemindBean>(this, false, userUpgradeRemindBean -> {
                    callback.onUpgrade(userUpgradeRemindBean);
                    return null;
                }) {
                    @Override
                    public void onFailure(@NonNull Throwable t) {
                        super.onFailure(t);
                        callback.onNoUpgrade();
                    }
                });
    }

    /**
     * Redraws the reward ring from the stored seconds. The label shows time left, so 45 seconds
     * watched shows 75.
     */
    private void updateLearnCountdownView() {
        if (isRewardAvailable) {
            mLearnCountDownView.setVisibility(View.VISIBLE);
            mLearnProgressBar.setMax(120);
            mLearnProgressBar.setProgress(learnProgressSeconds);
            mLearnProgressBar.setProgressFormatter((currentProgress, maxProgress) -> {
                return (maxProgress - currentProgress) + ""; //显示倒数
            });
        }
    }

    /**
     * 播放课程
     */
    public void playLecture(LecturesBean lecture) {
        // Makes the lecture current, announces the change, then routes by file type: videos go to
        // the player and expand the frame, documents collapse the frame and move to page 2. Under
        // total lock a locked video stops at the lock panel and becomes pendingLecture.
        resetPlayFlag();
        if (lecture != null) {
            if (currentLecture != null) {
                previousLecture = currentLecture;
            }
            currentLecture = lecture;
            // Posted before any lock check, so listeners see the change even when the lecture
            // stays locked.
            EventBus.getDefault().post(new ChangeLessEvent(previousLecture, lecture));
            switch (lecture.getFileType()) {
                case 1:
                    layoutTitle.setVisibility(View.GONE);
                    // lessType 1 moves the pager to the directory tab (index 1).
                    if (lecture.getLessType() == 1) {
                        mViewPager.setCurrentItem(1);
                        mTabLayout.onPageSelected(1);
                    }
                    if (isConsultRoad) {
                        float progress = lecture.getProgress();
                        // The stored progress is turned into a maximum position: duration times
                        // 1000 times progress, rounded. Example: duration 300 and progress 0.5
                        // give 150000.
                        int historyProgress = Math.round(lecture.getTime() * 1000 * progress);
                        mTcVideoView.setMaxProgress(historyProgress);
                        // A locked lecture stays current but is not played. It becomes
                        // pendingLecture so that the play button retries it.
                        if (lecture.isLocked()) {
                            showLockedLecture(lecture, true);
                            pendingLecture = lecture;
                            return;
                        }
                        resetToCover();
                        flCover.setVisibility(View.GONE);
                        mTcVideoView.setVisibility(View.VISIBLE);
                    }
                    mTcVideoView.playLecture(lecture, true);
                    // A frame hidden by an earlier document is expanded again to the measured
                    // height.
                    if (frameLayout.getVisibility() == View.GONE) {
                        CoursePlayHelper.INSTANCE.expandView(frameLayout, frameHeight);
                    }
                    break;
                case 3:
                    layoutTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(lecture.getName());
                    mTcVideoView.pausePlayback();
                    // Index 2 is the courseware tab when that tab was added; the document view is
                    // expected there.
                    mViewPager.setCurrentItem(2);
                    mTabLayout.onPageSelected(2);
                    if (frameLayout.getVisibility() == View.VISIBLE) {
                        // When OrientationUtils returns 0 the screen is forced to portrait before
                        // the frame collapses.
                        if (OrientationUtils.getScreenOrientation(this) == 0) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        CoursePlayHelper.INSTANCE.collapseView(frameLayout, frameHeight);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stores the page both on the lecture and in the field, because onPause later writes the field
     * back before saving.
     */
    @Override
    public void onPageProgress(int lastPage) {
        if (currentLecture == null) {
            return;
        }
        currentLecture.setLastPage(lastPage);
        this.lastPage = lastPage;
    }

    /**
     * Gate used by status checks and reward dialogs: onAccept lets the flow continue and onDecline
     * stops it. The callers decide what each outcome means.
     */
    interface PlayGateCallback {
        void onAccept();
        void onDecline();
    }

    /**
     * Run after a progress upload has replied. It is not run on the offline path.
     */
    interface SaveCallback {
        void onSaved();
    }

    /**
     * Result of the grade check. onNoUpgrade is called only when the request fails.
     */
    interface UpgradeCallback {
        void onUpgrade(UserUpgradeRemindBean bean);
        void onNoUpgrade();
    }

    /**
     * Non-completion finish chain: mark progress 1, post a resource record with the callback, save
     * progress, check for a grade upgrade, then either show the reward dialog or go on to the next
     * lecture.
     */
    private void completeLecture(int lastTime) {
        if (currentLecture != null) {
            currentLecture.setProgress(1);
            currentLecture.setLastTime(lastTime);
            currentLecture.setTimeStamp(System.currentTimeMillis());
            // Each later step runs only after the one before it replies. If the progress save
            // takes the offline path, the chain stops there.
            mTcVideoView.postResourceRecordWithCallback(2, new HttpCallBack() {
                @Override
                public void onResponse(Object response) {
                    saveLectureProgress(currentLecture, lastTime, new SaveCallback() {
                        @Override
                        public void onSaved() {
                            checkCourseGrade(new UpgradeCallback() {
                                @Override
                                public void onUpgrade(UserUpgradeRemindBean bean) {
                                    if (bean != null && bean.isUp()) {
                                        showRewardDialog(bean, new PlayGateCallback() {
                                            @Override
                                            public void onAccept() {
                                                playNextLectureIfOnline();
                                            }

                                            // Declining the reward dialog leaves the player where
                                            // it is, with no next lecture.
                                            @Override
                                            public void onDecline() {
                                            }
                                        });
                                        actvLearningRights.setText(R.string.string_cluster);
                                    } else {
                                        playNextLectureIfOnline();
                                    }
                                }

                                @Override
                                public void onNoUpgrade() {
                                    playNextLectureIfOnline();
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Moves on only when isMobile reports false and the lecture has lessType 1. At the end of the
     * list it shows dialog 5 if every video is finished, otherwise dialog 2.
     */
    private void playNextLectureIfOnline() {
        if (!ConnectUtil.isMobile(mContext) && currentLecture.getLessType() == 1) {
            LecturesBean nextLecture = findNextLecture(currentLecture);
            if (nextLecture != null) {
                playLectureNext(nextLecture);
            } else {
                if (allExamsPassed()) {
                    showCompleteDialogType(5);
                } else {
                    showCompleteDialogType(2);
                }
            }
        }
    }

    /**
     * 任务完成弹出框
     */
    public void showCompleteDialogType(int type) {
        // Only types 5 and 8 count as final completion.
        boolean flag = false;
        if (type == 5) {
            flag = true;
        } else if (type == 8) {
            flag = true;
        }
        showCompleteDialog(type, flag);
    }

    /**
     * 任务完成弹出框END
     *
     * @param type
     */
    public void showCompleteDialog(int type, boolean isFinal) {
        // Under total lock, with the medal enabled, the course not finished yet and a final type,
        // shows the image ad dialog once and marks the course finished. Otherwise it shows a
        // CourseDialog whose buttons are handled by trackCompleteDialogClick.
        LogUtils.d("MyTcPlayVideoActivity", "showCompleteDialog:  " + type);
        // courseFinished is set after the first image dialog, so later final completions fall
        // through to the regular dialog.
        if (courseFinished == false && showMedal == true && isConsultRoad && isFinal) {
            new AdImageDialog(this, monthlyPopupImageUrl, paoPaoLinkUrl).show();
            courseFinished = true;
        } else { // 普通类型的弹窗
            isDialogShowing = true;
            CourseDialog courseDialog = new CourseDialog(mContext, type, examType);
            courseDialog.setListener(v ->  trackCompleteDialogClick(type, courseDialog, v));
            courseDialog.setOnDismissListener((dialog) -> onDialogDismissed(dialog));
            courseDialog.show();
            // The completion value is filled in after show for type 6 only.
            if (type == 6) {
                courseDialog.setCompletionText(currentLecture.getCompletion());
            }
        }
    }

    /**
     * Decides what follows the current lecture. A video plays directly, unless completion mode
     * finds the current completion below the course threshold (dialog 6). An exam becomes current
     * and leads to dialogs 0, 1, 3 or 4, or is skipped when already passed.
     */
    private void playLectureNext(LecturesBean nextLecture) {
        double completion = currentLecture.getCompletion();
        LecturesBean lecture = nextLecture;
        if (lecture.getExamType() == 1) { // 下一个课程是视频
            if (courseRequire == 1) {
                // Example: threshold 0.8 and current completion 0.6 show dialog 6 instead of
                // moving on; 0.8 or more plays the next video.
                if (directoryData.getCourse().getFinishedCompletion() > completion) {
                    showCompleteDialogType(6);
                } else {
                    CommonUtilsKt.INSTANCE.showToast("即将打开下一个视频");
                    playLecture(nextLecture);
                }
            } else {
                playLecture(nextLecture);
            }
        } else if (lecture.getExamType() == 2) { // 下一个课程是测试
            // The exam becomes current without being opened, so the dialog buttons act on it.
            currentLecture = lecture;
            if (lecture.getPassFlag() == 5) { // 测试已通过
                LecturesBean next = findNextLecture(currentLecture);
                if (next != null) {
                    playLecture(next);
                } else {
                    if (allExamsPassed()) {
                        showCompleteDialogType(5);
                    } else {
                        showCompleteDialogType(2);
                    }
                }
            } else {
                // Types 3 and 4 mean the required lectures are done; 0 and 1 mean they are not. 4
                // and 1 mark the last lecture in the list.
                if (isMustLearnPassed(currentLecture.getMustLearnIds())) {
                    if (isLastLecture(lecture)) {
                        showCompleteDialogType(4);
                    } else {
                        showCompleteDialogType(3);
                    }
                } else {
                    if (isLastLecture(lecture)) {
                        showCompleteDialogType(1);
                    } else {
                        showCompleteDialogType(0);
                    }
                }
            }
        }
    }

    /**
     * Opens an exam in a web view. examNo 0 is a first attempt and needs the required lectures
     * done first. A positive examNo with pass flag 5 or pass flag 1 opens the result page, while
     * pass flag 1 with zero attempts left does nothing.
     */
    private void openLecture(LecturesBean lecture, boolean showPrompt) {
        currentLecture = lecture;
        Intent webView = new Intent(this, WebViewActivity.class);
        if (lecture.getExamNo() == 0) {
            // 421018 老视图测验中入口点击
            addLog("421018", courseId, String.valueOf(lecture.getLectureId()));
            if (isMustLearnPassed(lecture.getMustLearnIds())) {
                webView.putExtra("url", buildWebUrl(1, lecture.getLectureId(), 0 , 0));
                startActivity(webView);
            } else {
                if (isLastLecture(lecture)) {
                    showCompleteDialogType(1);
                } else {
                    showCompleteDialogType(0);
                }
            }
        } else if (lecture.getExamNo() > 0) {
            // Passed exams and failed ones both go to the result page. Only the logged code
            // differs.
            if (lecture.getPassFlag() == 5) { // 测试已通过
                openExamResult(lecture.getLectureId());
                // 421019 测验中查看测验详情
                addLog("421019", courseId, String.valueOf(lecture.getLectureId()));
            } else if (lecture.getPassFlag() == 1 && lecture.getAgainTimes() > 0) { // 可以再次考试
                openExamResult(lecture.getLectureId());
                addLog("421020", courseId, String.valueOf(lecture.getLectureId()));
            } else if (lecture.getPassFlag() == 1 && lecture.getAgainTimes() < 0) {
                openExamResult(lecture.getLectureId());
                addLog("421019", courseId, String.valueOf(lecture.getLectureId()));
            }
        }
    }

    /**
     * Fetches the result id first. The web page is opened only when that reply succeeds.
     */
    private void openExamResult(int lectureId) {
        String url = Contant.scContentsUrl + "exams/" + lectureId + "/result";
        com.android.volley.p.c.getInstance().sendJsonRequest(0, url, null,
                (s -> onExamResult(lectureId, s)));
    }

    /**
     * Uses currentLecture's course id, so currentLecture must still be the exam set by openLecture
     * when the reply arrives.
     */
    private void onExamResult(int lectureId, String s) {
        CourseAnswerResultBean bean = resolveResponse(s, CourseAnswerResultBean.class);
        if (bean != null) {
            if (bean.getCode().equals("000000")) {
                Intent intent = new Intent(this, WebViewActivity.class)
                        .putExtra("url", buildWebUrl(2, lectureId, currentLecture.getCourseId(), bean.getData().getAnswerResultId()));
                startActivity(intent);
            }
        }

    }

    /**
     * 中医课程的状态监听
     */
    private void onPauseOrStart(boolean isStart) {
        // Only a pause under total lock checks the status. Both outcomes just clear
        // isDialogShowing.
        if (!isStart && isConsultRoad) {
            checkTcmStatus(new PlayGateCallback() {
                @Override
                public void onAccept() {
                    isDialogShowing = false;
                }

                @Override
                public void onDecline() {
                    isDialogShowing = false;
                }
            });
        }
    }

    /**
     * Both a successful reply (through initTcm) and a failed request end in onAccept, so this gate
     * never calls onDecline itself.
     */
    private void checkTcmStatus(PlayGateCallback callback) {
        HttpManagerUtils.getBaseSCService().postCourseTcm()
                .compose(com.solsalor.common.http.RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<AdCourseTcmBean>(this, false, adCourseTcmBean -> initTcm(callback, adCourseTcmBean)) {
                    @Override
                    public void onFailure(@NonNull Throwable t) {
                        super.onFailure(t);
                        callback.onAccept();
                    }
                });
    }

    /**
     * Sends progress only when online and the lecture is a video (fileType 1) with lessType 1. The
     * callback runs only on that path, after joinCourse's reply. Offline, currentLecture is
     * time-stamped and cached instead.
     */
    private void saveLectureProgress(LecturesBean lecture, int lastTime, SaveCallback callback) {
        if (ConnectUtil.isAvailable(mContext)) {
            OutPacketjoinCourseEntity.RequestListBody body = new OutPacketjoinCourseEntity.RequestListBody();
            body.setChapterId(lecture.getChapterId());
            body.setCourseId(lecture.getCourseId());
            body.setLectureId(lecture.getLectureId());
            body.setNowTime(lastTime);
            body.setTime(currentLecture.getTime());
            body.setTimeStamp(System.currentTimeMillis());
            // Clearing first means each upload carries only the latest body.
            if (lecture.getFileType() == 1 && lecture.getLessType() == 1) {
                joinCourseBodies.clear();
                joinCourseBodies.add(body);
                joinCourse(callback);
            }
        } else {
            // The offline branch caches currentLecture, not the lecture argument.
            currentLecture.setTimeStamp(System.currentTimeMillis());
            LectureCache.getLectures().add(currentLecture);
        }
    }

    /**
     * Left button accepts and continues. Right button declines and opens the payment URL with a
     * screenshot of rootView.
     */
    private void showOpenRightsDialog(PlayGateCallback callback, String payUrl) {
        isDialogShowing = true;
        new ConfirmDialog(this, "", "快要闯关完成啦\n来开通权益，获取国家级权威证书吧", "取消", "开通权益") {
            @Override
            public void leftBtDo() {
                isDialogShowing = false;
                this.dismiss();
                callback.onAccept();
            }

            @Override
            public void rightBtDo() {
                isDialogShowing = false;
                this.dismiss();
                callback.onDecline();
                CoursePlayHelper.INSTANCE.openWebViewWithScreenshot(payUrl, rootView);
            }
        }.show();
    }

    /**
     * Countdown offer dialog built from the popup config. Its action runs the same unlock link as
     * the lock panel.
     */
    private void showLockDialog() {
        CourseCountdownDialog courseCountdownDialog = new CourseCountdownDialog(this, newPopupsBean);
        courseCountdownDialog.setListener(() ->  handleLockAction());
        courseCountdownDialog.show();
    }

    /**
     * Cancel logs and closes the screen. Commit dispatches the back window's module and leaves the
     * screen open.
     */
    private void showCourseBackDialog() {
        CourseBackDialog courseBackDialog = new CourseBackDialog(backWindowData, this);
        courseBackDialog.setListener(new CourseBackDialog.CourseBackListener() {
            @Override
            public void cancel() {
                SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "0306001#0306001005");
                finish();
            }

            @Override
            public void commit() {
                SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "0306001#0306001004");
                new DispatchEventByModuleCode(MyTcPlayVideoActivity.this, true)
                        .dispathcEvent(backWindowData.getAppModuleModel());
            }
        });
        courseBackDialog.show();
    }

    /**
     * Lists rewards one per line: pay type 1 always, pay type 2 only when isPay. Example: rewards
     * 10 (type 1) and 20 (type 2) with isPay false list only 10. A big-rank paid reward with a URL
     * shows ReadDialog instead and never calls the callback.
     */
    private void showRewardDialog(UserUpgradeRemindBean bean, PlayGateCallback callback) {
        StringBuilder rewardString = new StringBuilder();
        List<RewardDetail> detailList = bean.getRewardInfo().getRewardDetailList();
        if (detailList != null) {
            for (int i = 0; i < detailList.size(); i++) {
                // Null entries are skipped. The value is followed by its type text.
                if (detailList.get(i) != null && detailList.get(i).getPayType() == 1) {
                    rewardString.append("\n");
                    rewardString.append(detailList.get(i).getRewardValue());
                    rewardString.append(detailList.get(i).rewardTypeStr());
                } else if (bean.getRewardInfo().isPay() &&
                        detailList.get(i) != null && detailList.get(i).getPayType() == 2) {
                    rewardString.append("\n");
                    rewardString.append(detailList.get(i).getRewardValue());
                    rewardString.append(detailList.get(i).rewardTypeStr());
                }
            }
        }

        isDialogShowing = true;
        // All three conditions must hold for the reading dialog. Otherwise the hint dialog with
        // the built text is used.
        if (bean.getRewardInfo().isBigRank() && bean.getRewardInfo().isPay()
                && !TextUtils.isEmpty(bean.getUrl())) {
            ReadDialog readDialog = new ReadDialog(this);
            readDialog.setListener(() -> {
                com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/lib_common/activity/webview_activity");
                postcard.withString("url", bean.getUrl());
                postcard.navigation();
            });
            readDialog.show();
        } else {
            // Right button declines and, when projectId is set, opens the learning-rights page.
            // Left button either asks to open rights (big rank, unpaid) or accepts.
            ChineseHintDialog dialog = new ChineseHintDialog(this, "恭喜您获得奖励",
                    rewardString.toString(), "", "") {
                @Override
                public void rightBtDo() {
                    isDialogShowing = false;
                    this.dismiss();
                    callback.onDecline();
                    if (projectId != null) {
                        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/lib_common/activity/webview_activity");
                        postcard.withString("url", TcmUrls.INSTANCE.buildLearningRightsUrl(projectId, mold));
                        postcard.navigation();
                    }
                }

                @Override
                public void leftBtDo() {
                    isDialogShowing = false;
                    this.dismiss();
                    if (bean.getRewardInfo().isBigRank() && !bean.getRewardInfo().isPay()) {
                        showOpenRightsDialog(callback, bean.getPayUrl());
                    } else {
                        callback.onAccept();
                    }
                }
            };
            dialog.show();
        }
    }

    /**
     * Clears the flag so that onResume may resume playback again.
     */
    private void onDialogDismissed(DialogInterface dialogInterface) {
        isDialogShowing = false;
    }

    /**
     * Receives the courseware visibility flag and builds the tabs. This is the total-lock path
     * into setupCourseTabs.
     */
    private Unit onCoursewareShow(DirectoryBean.DataBean.CourseBean courseBean,
                               Boolean hasCW) {
        LogUtils.e("==============", "判断中医课件是否展示:" + hasCW);
        boolean isShowCourseware = hasCW;
        setupCourseTabs(courseBean, isShowCourseware);
        return Unit.INSTANCE;
    }


    /**************** 事件处理  start ****************/
    private void onPlayComplete(int lastTime) {
        // Resets the bubble flag, then finishes the lecture directly or, under total lock, after a
        // status check. Under total lock a course not yet final gets a completion dialog first,
        // and finishing happens when that dialog is dismissed.
        resetPlayFlag();
        if (isConsultRoad) {
            checkTcmStatus(new PlayGateCallback() {
                @Override
                public void onAccept() {
                    isDialogShowing = false;
                    // Final when every video is finished by progress or by completion. Final and
                    // not yet finished skips the dialog.
                    boolean isFinal = allExamsPassed() || allExamsCompleted();
                    if (courseFinished == false && isFinal == true) {
                        finishLecture(lastTime);
                    } else {
                        if (isLandscape) { // 中医课程的视频播放完成后强制变为竖屏
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        // Shown after one second. isDialogShowing stays true until dismissal,
                        // which keeps onResume from resuming the player.
                        new Handler().postDelayed(() -> {
                            isDialogShowing = true;
                            CourseCompleteDialog completeDialog = new CourseCompleteDialog(mContext);
                            completeDialog.setOnDismissListener(dialog -> {
                                isDialogShowing = false;
                                finishLecture(lastTime);
                            });
                            completeDialog.show();
                        }, 1000);
                    }
                }

                @Override
                public void onDecline() {
                    isDialogShowing = false;
                }
            });
        } else {
            finishLecture(lastTime);
        }
    }

    /**
     * Completion mode records and queries completion with isFinished true. Otherwise progress is
     * set to 1 and the completeLecture chain runs.
     */
    private void finishLecture(int lastTime) {
        if (currentLecture != null) {
            if (courseRequire == 1) {
                recordResourceProgress(lastTime, true, null);
            } else {
                currentLecture.setProgress(1);
                completeLecture(lastTime);
            }
        }
    }

    /**
     * Under total lock the bubble can appear again once per lecture. In other modes the flag is
     * left unchanged.
     */
    private void resetPlayFlag() {
        if (isConsultRoad) {
            isPaoPaoShown = false;
        }
    }

    /**
     * Reuses the cached chapter list when present; otherwise fetches it again.
     */
    @Subscribe
    public void onEventMainThread(downloadChangeEvent event) {
        if (cacheListEntity != null && cacheListEntity.getData() != null) {
            cacheDialog.setCourse(cacheListEntity.getData().getCourse(), cacheListEntity.getData().getChapters());
        } else {
            loadCacheList();
        }
    }

    /**
     *
     * @param event 测验结束，进行下个课程播放
     */
    @Subscribe
    public void onEventMainThread(TestFinishEvent event) {
        // Waits 500 ms before advancing. The timer is bound to DESTROY so that no callback runs
        // after the screen is gone.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> onTestFinishDelayed(event, o));
    }

    /**
     * Advances from the current lecture as after a document finishes: play the next one, or show
     * dialog 5 or 2 at the end.
     */
    private void onTestFinishDelayed(TestFinishEvent event, Long tick) throws Exception {
        if (event != null && currentLecture != null) {
            LecturesBean nextLecture = findNextLecture(currentLecture);
            if (nextLecture != null) {
                playLectureNext(nextLecture);
            } else if (allExamsPassed()) {
                showCompleteDialogType(5);
            } else {
                showCompleteDialogType(2);
            }
        }
    }

    /**
     * Compares ids with the final entry of the flat list.
     */
    private boolean isLastLecture(LecturesBean lecture) {
        return lectureList.get(lectureList.size() - 1).getLectureId() == lecture.getLectureId();
    }

    /**
     * ids is a comma-separated list. Only video lectures (examType 1) named in it are checked.
     * Example: "12,15" passes when lectures 12 and 15 are finished. An empty string passes.
     */
    private boolean isMustLearnPassed(String ids) {
        List<String> mustLearnIds = new ArrayList<>();
        if (!TextUtils.isEmpty(ids)) {
            mustLearnIds = Arrays.asList(ids.split(","));
        }
        for (LecturesBean lecture : lectureList) {
            if (mustLearnIds.contains(String.valueOf(lecture.getLectureId()))
                    && lecture.getExamType() == 1) {
                if (courseRequire == 1) {
                    if (lecture.getCompletion() >= directoryData.getCourse().getFinishedCompletion()) {
                        continue;
                    }
                } else {
                    if (lecture.getProgress() >= 1) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Appends the chapter's lectures to lectureList as a side effect while returning them as a
     * stream, which lets one pass both flatten and search.
     */
    private ObservableSource<LecturesBean> flattenLectures(DirectoryBean.DataBean.ChaptersBean chapter) throws Exception {
        lectureList.addAll(chapter.getLectures());
        return Observable.fromIterable(chapter.getLectures());
    }

    /**
     * One-second ticker that drives the two-minute reward and, every 300 ticks, a progress upload.
     * The early return keeps a second call from starting a second ticker.
     */
    private void startLearnCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            return;
        }
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long tick) {
                        // Nothing counts while paused, so the reward needs 120 seconds of actual
                        // playback.
                        if (mTcVideoView.isVideoPlaying()) {
                            if (isRewardAvailable) {
                                learnProgressSeconds++;
                                mLearnProgressBar.setProgress(learnProgressSeconds);
                                mLearnProgressBar.setProgressFormatter((currentProgress, maxProgress) -> {
                                    LogUtils.e("========", "current:" + currentProgress + "  max:" + maxProgress);
                                    return (maxProgress - currentProgress) + "";
                                });
                                // isRewardAvailable is cleared at 120, so the reward is sent only
                                // once. The notice hides itself after 3 seconds or on tap.
                                if (learnProgressSeconds == 120) {
                                    isRewardAvailable = false;
                                    mLearnText.setText("已看2分钟，获得50云鹊豆");
                                    sendVideoReward();
                                    mLearnCloseIcon.setVisibility(View.VISIBLE);
                                    mLearnProgressBar.setVisibility(View.GONE);
                                    mLearnCountDownView.setOnClickListener((view) -> hideCountdown(view));
                                    new Handler().postDelayed( ()  -> hideCountdown(), 3000); // 自动关闭金额提示
                                }
                            }
                            // Ticks 300, 600 and so on upload a record, but only if playback is
                            // running at that exact tick. Tick 0 is excluded by both checks.
                            if (tick > 1) {
                                if (tick % 300 == 0) { //五分钟上传一次
                                    if (currentLecture != null) {
                                        mTcVideoView.postResourceRecord(4);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Click-listener form of hideCountdown. The view argument is not used.
     */
    private void hideCountdown(View view) {
        mLearnCountDownView.setVisibility(View.GONE);
    }

    private void hideCountdown() {
        mLearnCountDownView.setVisibility(View.GONE);
    }

    private void disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed())
            countdownDisposable.dispose();
    }

    /**
     * Asks whether the courseware tab may be shown. The reply builds the tabs through
     * onCoursewareShow.
     */
    private void requestCoursewareShow(DirectoryBean.DataBean.CourseBean courseBean) {
        HttpManagerUtils.getBaseSCService().videoCoursewareShow()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, false, aBoolean -> onCoursewareShow(courseBean, aBoolean)));
    }

    /**
     * Non-lock path: stores the directory and builds tabs at once with the courseware tab allowed.
     */
    private Unit onDirectoryLoadedNoLock(DirectoryBean.DataBean result) {
        directoryData = result;
        setupCourseTabs(result.getCourse(), true);
        return Unit.INSTANCE;
    }

    /**
     * Total-lock path. The courseware request and the lock request run in parallel, so tab
     * building and lock marking can finish in either order.
     */
    private Unit onDirectoryLoaded(DirectoryBean.DataBean result) {
        directoryData = result;
        //增加是否展示中医课件的数据请求
        requestCoursewareShow(result.getCourse());
        // The reply marks locked lectures and shows the lock panel for the first or resumed
        // lecture.
        HttpManagerUtils.getCourseApiService()
                .getLock(courseId)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, content -> applyLectureLock(result, content)));
        return Unit.INSTANCE;
    }

    /**
     * Marks every lecture locked or unlocked from the id list, refreshes the directory if its
     * fragment exists, and shows the lock panel without a prompt for the resumed lecture or, if
     * none, the first lecture of the first chapter.
     */
    private Unit applyLectureLock(DirectoryBean.DataBean result, LecturesLockBean content) {
        lectureLock = content;
        for (DirectoryBean.DataBean.ChaptersBean chaptersBean : directoryData.getChapters()) {
            for (LecturesBean lecture : chaptersBean.getLectures()) {
                if (content.getLectureIds().contains(lecture.getLectureId())) {
                    lecture.setLocked(true);
                } else {
                    lecture.setLocked(false);
                }
            }
        }
        // The directory fragment is null when the tabs have not been built yet.
        if (directoryFragment != null) {
            directoryFragment.refreshData(directoryData.getChapters());
        }

        // Only lock state is shown here. An unlocked pending lecture waits for the play button.
        if (pendingLecture != null) {
            if (pendingLecture.isLocked()) {
                showLockedLecture(pendingLecture, false);
            }
        } else {
            if (result.getChapters().get(0).getLectures().size() > 0) {
                LecturesBean item = result.getChapters().get(0).getLectures().get(0);
                if (item.isLocked()) {
                    showLockedLecture(item, false);
                }
            }
        }
        if (!TextUtils.isEmpty(targetLectureId)) {
            int lectureId = Integer.parseInt(targetLectureId);
            if (directoryFragment != null && !lectureLock.getLectureIds().contains(lectureId)) {
                // The target lecture plays only when it is not locked. When the tabs are not built
                // yet, setupCourseTabs plays it.
                directoryFragment.playLectureById(Integer.parseInt(targetLectureId));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * 设置待播放课程
     */
    private void setPendingLecture(LecturesBean lecture) throws Exception {
        pendingLecture = lecture;
    }

    /**
     * The learning-rights button is visible only under total lock, but its text is refreshed from
     * the reward info in every mode.
     */
    private void loadLearningRights() {
        if (isConsultRoad) {
            actvLearningRights.setVisibility(View.VISIBLE);
        } else {
            actvLearningRights.setVisibility(View.GONE);
        }

        HttpManagerUtils.getBaseSCService().getWelfareRewardInfo()
                .compose(com.solsalor.common.http.RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, false, content -> applyRewardInfo(content)));
    }

    /**
     * 显示锁课
     *
     * @param lecture
     * @param isClick
     */
    private void showLockedLecture(LecturesBean lecture, boolean isClick) {
        // Stops playback, shows the cover with the unlock panel, and fills the price area. During
        // the popup's time window the panel switches to the countdown layout. With isClick it also
        // prompts through showLockDialogOrLink. Without a lock list it does nothing.
        if (lectureLock != null) {
            String joinContent = lectureLock.getJoinCourseContent();
            String noJoinContent = lectureLock.getNoJoinCourseContent();
            String diagnoseContent = lectureLock.getDiagnoseContent();
            float progress = lecture
                    .getProgress();
            // The player is made invisible only if it was playing; the cover shown next hides it
            // in either case.
            if (mTcVideoView.isVideoPlaying()) {
                mTcVideoView.pausePlayback();
                mTcVideoView.setVisibility(View.INVISIBLE);
            }
            flCover.setVisibility(View.VISIBLE);
            ctContent.setVisibility(View.VISIBLE);

            // A missing popup config or a time outside the window keeps or restores the plain lock
            // label layout.
            if (newPopupsBean != null) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Formatting and parsing the current time drops the milliseconds, so it
                    // compares at whole-second precision like the server strings.
                    Date date0 = format.parse(format.format(Calendar.getInstance(Locale.CHINA).getTime()));
                    Date date1 = format.parse(newPopupsBean.getStartTime());
                    Date date2 = format.parse(newPopupsBean.getEndTime());

                    if (date0 != null && date1 != null && date2 != null && TimeUtils.isEffectiveDate(date0, date1, date2)) {
                        // The ViewSwitcher flips only when the wrong child is showing, so repeated
                        // calls do not toggle it back.
                        if (ctViewSwitcher.getCurrentView().getId() == R.id.layout_lock_lable) {
                            ctViewSwitcher.showNext();
                        }
                        slLockLabel.setText("¥300解锁全部课程");
                        slLockOldPrice.setVisibility(View.VISIBLE);
                        // Shows getOriginalPrice() divided by 100 after the currency sign.
                        slLockOldPrice.setText("原价¥" + (newPopupsBean.getOriginalPrice() / 100));
                        slLockOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);

                        updateCountdown();
                    } else {
                        if (ctViewSwitcher.getCurrentView().getId() == R.id.layout_lock_countdown) {
                            ctViewSwitcher.showPrevious();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (ctViewSwitcher.getCurrentView().getId() == R.id.layout_lock_countdown) {
                    ctViewSwitcher.showPrevious();
                }
            }
            ivStart.setVisibility(View.GONE);

            //锁课点击 -> 进行解锁跳转
            slLock.setOnClickListener((view) ->  trackLockClick(view));
            // Only user-triggered calls prompt. Automatic calls after a lock reply only show the
            // panel.
            if (isClick) {
                showLockDialogOrLink(lecture);
            }
        }
    }

    /**
     * Writes the days, hours, minutes and seconds left until the popup's end time. The first call
     * starts a one-second interval that calls this method again; those calls only refresh text
     * because the interval already exists. When all four values reach 0 the timer is stopped and
     * the plain lock label comes back.
     */
    private void updateCountdown() throws Exception {
        if (newPopupsBean == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Milliseconds are dropped here, so the difference is a whole number of seconds and the
        // all-zero check below can be met exactly.
        Date date0 = format.parse(format.format(Calendar.getInstance(Locale.CHINA).getTime()));
        Date date2 = format.parse(newPopupsBean.getEndTime());

        // The difference is split by whole units. Example: 90061000 ms gives 1 day, 25 − 24 = 1
        // hour, 1501 − 1440 − 60 = 1 minute and 90061 − 86400 − 3600 − 60 = 1 second.
        long nd = 1000 * 24 * 60 * 60;//一天的毫秒数
        long nh = 1000 * 60 * 60;//一小时的毫秒数
        long nm = 1000 * 60;//一分钟的毫秒数
        long ns = 1000;//一秒钟的毫秒数
        long diff, day, hour, min, sec;

        //获取两个时间的毫秒时间差异
        if (date0.getTime() < date2.getTime()) {
            diff = date2.getTime() - date0.getTime();
        } else {
            diff = date0.getTime() - date2.getTime();
        }
        //计算差多少天
        day = diff / nd;
        //计算差多少小时
        hour = diff / nh - day * 24;
        //计算差多少分钟
        min = diff / nm - day * 24 * 60 - hour * 60;
        //计算差多少秒//输出结果
        sec = diff / ns - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
        System.out.println("date1 与 date2 相差 " + day + "天" + hour + "小时" + min + "分" + sec + "秒");
        mDay.setText(day + "");
        mHour.setText(hour + "");
        mMinute.setText(min + "");
        mSecond.setText(sec + "");
        // Reaching exactly zero stops the interval and switches back to the plain lock label.
        if (day == 0 && hour == 0 && min == 0 && sec == 0) {
            disposeTimer();
            ctViewSwitcher.showPrevious();

            //更新为正常的总锁状态
            slLockOldPrice.setVisibility(View.GONE);
            slLockLabel.setText("解锁全部课程");
        } else {
            // An active interval means this call came from the interval itself, so nothing new is
            // started.
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                return;
            }
            // Each tick runs on the main thread, because the views are updated inside
            // updateCountdown.
            Observable.interval(1, 1, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            timerDisposable = disposable;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            try {
                                updateCountdown();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    private void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * 活动期间弹出倒计时弹窗，否则弹出总锁提示
     */
    private void showLockDialogOrLink(LecturesBean pendingLecture) {
        // Inside the popup's time window a locked lecture shows the countdown offer. Outside it, a
        // confirm dialog whose text depends on whether the lecture has any progress. Both dialogs
        // appear one second later, after forcing portrait when in landscape.
        if (newPopupsBean != null) {
            //增加弹窗的时间限制
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date0 = format.parse(format.format(Calendar.getInstance(Locale.CHINA).getTime()));
                Date date1 = format.parse(newPopupsBean.getStartTime());
                Date date2 = format.parse(newPopupsBean.getEndTime());

                // A parse error falls through to the plain lock confirm below.
                if (date0 != null && date1 != null && date2 != null && TimeUtils.isEffectiveDate(date0, date1, date2)) {
                    if (isLandscape) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    // Returns here, so the lock confirm dialog is not shown as well.
                    new Handler().postDelayed(() -> showLockDialog(), 1000);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Without a lock list there is no text to show, so no dialog appears.
        if (lectureLock == null) {
            return;
        }
        String joinContent = lectureLock.getJoinCourseContent();
        String noJoinContent = lectureLock.getNoJoinCourseContent();
        String diagnoseContent = lectureLock.getDiagnoseContent();
        float progress = pendingLecture.getProgress();

        // Any progress above 0 picks the text for learners who joined the course. Zero picks the
        // other one.
        String message = progress > 0 ? joinContent : noJoinContent;

        LockConfirmDialog confirmDialog = new LockConfirmDialog(this, message, diagnoseContent);
        LockConfirmDialog.ConfirmListener listener = new LockConfirmDialog.ConfirmListener() {
            @Override
            public void cancel() {
                // 421041 总锁取消
                SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "421#421041");
            }

            @Override
            public void commit() {
                handleLockAction();
                // 421042 总锁确定
                SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "421#421042");
            }
        };
        confirmDialog.setListener(listener);

        // 421043 总锁显示
        SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "421#421043");
        // The confirm dialog also waits one second after the orientation request.
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        new Handler().postDelayed(confirmDialog::show, 1000);
    }

    /**
     * Hides the countdown panel, stops its timer and brings back the play button. The cover itself
     * stays visible.
     */
    private void resetToCover() {
        ctContent.setVisibility(View.GONE);
        disposeTimer(); // 隐藏页面关掉定时器，否则会有死循环
        ivStart.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the unlock link and sets hasOpenedLockLink, so onResume fetches locks again. Type 0
     * opens it with a screenshot of rootView, type 1 as a plain web view, and any other type opens
     * nothing but still sets the flag.
     */
    private void handleLockAction() {
        if (lectureLock != null) {
            hasOpenedLockLink = true;
            int type = lectureLock.getType();
            String link = lectureLock.getLinkUrl();
            if (type == 0) {
                CoursePlayHelper.INSTANCE.openWebViewWithScreenshot(link, rootView);
            } else if (type == 1) {
                CoursePlayHelper.INSTANCE.openWebView(link);
            }
        }
    }

    /**
     * An empty or null list hides the keyword row. Otherwise each keyword gets its own tag view
     * and a click handler.
     */
    public void showKeywords(List<IntroduceDataListBean> list) {
        if (list != null && !list.isEmpty()) {
            tfKeyWords.setVisibility(View.VISIBLE);
            TagAdapter<IntroduceDataListBean> adapter = new TagAdapter<IntroduceDataListBean>(list) {
                @Override
                public View getView(FlowLayout parent, int position, IntroduceDataListBean bean) {
                    View view = LayoutInflater.from(MyTcPlayVideoActivity.this.mContext)
                            .inflate(R.layout.activity_my_tc_play_video_2, parent, false);
                    ((TextView) view.findViewById(R.id.tv_text)).setText(bean.getKeyword());
                    return view;
                }
            };
            // The listener is set before the adapter, so it is in place when the tags are first
            // laid out.
            tfKeyWords.setOnTagClickListener((view, position, parent) -> onKeywordClick(list, view, position, parent));
            tfKeyWords.setAdapter(adapter);
            return;
        }
        tfKeyWords.setVisibility(View.GONE);
    }

    /**
     * Logs the keyword and opens the search page with it as searchText. Returning true marks the
     * tap as handled.
     */
    private boolean onKeywordClick(List<IntroduceDataListBean> list, View view, int position, FlowLayout parent) {
        SaveLogUtil.addLog(mContext, "421009", courseId, list.get(position).getKeyword());
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/lib_common/activity/webview_activity");
        postcard.withString("url", Contant.searchUrl + "?searchText=" + list.get(position).getKeyword() + "&pageEnter=2");
        postcard.navigation();
        return true;
    }

    /**
     * Sizes the spacer to the status bar height read from the system resources.
     */
    private void adjustStatusBarPlace() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the resource is not found the height stays -1, the value of
        // ViewGroup.LayoutParams.MATCH_PARENT.
        int height = -1;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) place.getLayoutParams();
        params.height = height;
        place.setLayoutParams(params);
    }

    /**
     * Sends the device id along with the course id. Each item's category decides whether it sets
     * the back window or the more-courses button.
     */
    private void loadFineOperations() {
        HttpManagerUtils.getCourseApiService()
                .coursesFineOperationList(courseId, com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId())
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, dataBeans -> applyCourseBackWindows(dataBeans)));
    }

    /**
     * Category 2 sets the back-window data used by exitPlayer and the back key; when several
     * match, the last one wins. Category 1 shows and labels the more-courses button.
     */
    private Unit applyCourseBackWindows(List<CourseBackWindowData> dataBeans) {
        for (CourseBackWindowData dataBean : dataBeans) {
            if (2 == dataBean.getCategory()) {
                backWindowData = dataBean;
            }
            if (1 == dataBean.getCategory()) {
                moreCourseAction.setVisibility(View.VISIBLE);
                moreCourseAction.setText(dataBean.getBtnName());
                moreCourseAction.setOnClickListener((view) ->trackMoreCourseClick(dataBean, view));

            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The medal flag is applied at once only under total lock. Otherwise it takes effect on the
     * next course-info reload.
     */
    public void setMedalEnabled(boolean enabled) {
        showMedal = enabled;
        if (isConsultRoad && enabled) {
            applyCourseProgress(courseInfo);
        }
    }

    /**
     * Both branches are governed by the auth check. An existing popup is reused; otherwise the
     * share data is fetched first.
     */
    private void openShareDialog() {
        addLog("421003", courseId, "");
        if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode015011.getCode())) //分享权限
            if (sharePopup != null) {
                sharePopup.showAtLocation(mTcVideoView, Gravity.BOTTOM, 0, 0);
            } else {
                loadCourseShare();
            }
    }

    /**
     * The reply builds and shows the popup through showShareWindow, which also stores it for
     * reuse.
     */
    private void loadCourseShare() {
        HttpManagerUtils.getCourseApiService()
                .courseShare(courseId)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, false, dataBean -> showShareWindow(dataBean)));
    }

    private void trackMoreCourseClick(CourseBackWindowData courseData, View view) {
        SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "0306001#0306001003");
        new DispatchEventByModuleCode(this, true).dispathcEvent(courseData.getAppModuleModel());
    }

    private void showUnlockDialog(UnlockWindowModel popupModel) {
        new UnlockDialog(this, popupModel).show();
    }

    /**
     * 判断是否需要显示解锁弹窗
     * @param popupModel model模型
     */
    private Unit checkUnlockDialogOnModel(UnlockWindowModel popupModel) {
        // An empty first-content field means no dialog is shown.
        if (!TextUtils.isEmpty(popupModel.getFirstContent())) {
            showUnlockDialog(popupModel);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs on every resume under total lock, so the unlock dialog can appear each time the server
     * returns content.
     */
    private void loadUnlockWindow() {
        if (isConsultRoad) {
            HttpManagerUtils.getStoreApiService().tcmLockDoctorLog()
                    .compose(RxUtils.rxSchedulerAndResult())
                    .subscribe(new BaseObserver<>(this, true, popupModel -> checkUnlockDialogOnModel(popupModel)));
        }
    }

    /**
     * A null reply keeps the earlier bubble link and image.
     */
    private Unit applyCourseOtherInfo(CourseOtherInfoBean courseOtherInfo) {
        if (courseOtherInfo != null) {
            paoPaoLinkUrl = courseOtherInfo.getLinkUrl();
            GlideImageLoader.displayImage(this, courseOtherInfo.getPaoPaoImageUrl(), ivPaoview);
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the info. With the medal enabled, shows it at progress 1 or more and hides it
     * otherwise. A null bean is only logged.
     */
    private void applyCourseProgress(CourseInfoBean courseInfoBean) {
        if (courseInfoBean == null) {
            LogUtils.d("MyTcPlayVideoActivity", "获取课程信息失败 courseInfoBean为空");
            return;
        }
        courseInfo = courseInfoBean;
        if (showMedal) { // 需要印章时才显示
            if (courseInfoBean.getCourseProgress() >= 1) {
                ivMedal.setVisibility(View.VISIBLE);
            } else {
                ivMedal.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Progress is turned into a percentage and truncated. Example: 0.995 gives 99 (not finished);
     * 1.0 gives 100 (finished).
     */
    private void courseProgress(CourseInfoBean courseInfoBean) {
        courseProgressRate = courseInfoBean.getCourseProgress();
        courseFinished = (int) (courseProgressRate * 100) >= 100 ? true : false;
    }

    private Unit applyAdList(AdListBean content) {
        showAdBanner(content);
        return Unit.INSTANCE;
    }

    /**
     * Marks the document as fully read with the last page set to the page count, saves it, then
     * advances like a finished video.
     */
    @Override
    public void onReadCompleteClicked() {
        if (currentLecture == null)  return;
        currentLecture.setProgress(1);
        currentLecture.setLastPage(currentLecture.getFilePage());

        // 保存学习进度
        if (ConnectUtil.isAvailable(mContext)) {
            // savePdfRecord checks the connection again itself and caches offline.
            savePdfRecord(currentLecture);
        } else {
            LectureCache.getLectures().add(currentLecture);
        }

        // Advances only when isMobile reports false and the lecture has lessType 1, with dialog 5
        // or 2 at the end of the list.
        if (!ConnectUtil.isMobile(mContext) && currentLecture.getLessType() == 1) {
            LecturesBean nextLecture = findNextLecture(currentLecture);
            if (nextLecture != null) {
                playLectureNext(nextLecture);
            } else {
                if (allExamsPassed()) {
                    showCompleteDialogType(5);
                } else {
                    showCompleteDialogType(2);
                }
            }
        }
    }

    /**
     * After the location request returns, repositioning waits one second.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LocationManager.REQUEST_CODE_LOCATION) {
            mTabLayout.postDelayed( ()  -> LocationManager.getInstance().reposition(), 1000);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the bubble once per flag reset and hides it again after 10 seconds.
     */
    public void showPaoPao() {
        if (isPaoPaoShown) {
            return;
        }
        isPaoPaoShown = true;
        LogUtils.d("MyTcPlayVideoActivity", "showPaoPaoView");
        layoutPaoPao.setVisibility(View.VISIBLE);
        layoutPaoPao.postDelayed( ()  -> hidePaoPao(), 10000);
    }

    private void hidePaoPao() {
        layoutPaoPao.setVisibility(View.GONE);
    }

    /**
     * An empty link only shows a toast. Otherwise the link opens in the shared web view route.
     */
    private void openPaoPaoLink() {
        if (TextUtils.isEmpty(paoPaoLinkUrl)) {
            CommonUtilsKt.INSTANCE.showToast("抱歉,获取链接失败!");
            return;
        }
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/lib_common/activity/webview_activity");
        postcard.withString("url", paoPaoLinkUrl);
        postcard.navigation();
    }

    /**
     * Tags the click with the orientation label and, when one exists, the current lecture id
     * before opening the link.
     */
    private void trackPaoPaoClick(View view) {
        String curItemId = "";
        if (null != currentLecture) {
            curItemId = String.valueOf(currentLecture.getLectureId());
        }
        String source = getOrientationLabel() + curItemId;
        layoutPaoPao.setTag(com.netease.nim.uikit.R.id.buried_position, source);
        openPaoPaoLink();
    }

    private String getOrientationLabel() {
        return isLandscape ? "横屏" : "竖屏";
    }

    /**
     * Tags the click with the orientation label and hides the bubble.
     */
    private void trackClosePaoPaoClick(View view) {
        ivClosePaoPao.setTag(com.netease.nim.uikit.R.id.buried_position, getOrientationLabel());
        layoutPaoPao.setVisibility(View.GONE);
    }

    /**
     * Removes the cover and plays the pending lecture. A locked pending lecture under total lock
     * brings the cover back through playLecture.
     */
    private void trackStartClick(View view) {
        flCover.setVisibility(View.GONE);
        mTcVideoView.setVisibility(View.VISIBLE);
        playPendingLecture();
    }

    /**
     * Falls back to the first lecture of the first chapter when no lecture was pending. This
     * relies on chapterList having been filled by setupCourseTabs.
     */
    private void playPendingLecture() {
        if (pendingLecture != null) {
            playLecture(pendingLecture);
        } else if (chapterList.get(0).getLectures().size() > 0) {
            playLecture(chapterList.get(0).getLectures().get(0));
        }
    }

    private void trackExchangeNoteClick(View view) {
        new ExchangeNoteDialog(mContext).show();
    }

    /**
     * The dialog shows the grade model and runs exchangeCourse on confirm.
     */
    private void trackExchangeClick(View view) {
        new ExchangeCourseDialog(mContext,
                personGrade, this::exchangeCourse).show();
    }

    private void trackCollectLockClick(View view) {
        toggleCollect();
    }

    private void trackCollectLayoutClick(View view) {
        SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "","421#421025#"+ courseId +"#0");
        toggleCollect();
    }

    private void trackCollectButtonClick(View view) {
        toggleCollect();
    }

    private void trackBackLockClick(View view) {
        exitPlayer();
    }

    private void trackBackClick(View view) {
        exitPlayer();
    }

    private void trackDownloadLockClick(View view) {
        showPopupAtPager();
    }

    /**
     * Logs, then opens the popup only when downloads are allowed; otherwise the server's reason is
     * shown as a toast.
     */
    private void trackDownloadLayoutClick(View view) {
        SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "","421#421026#"+ courseId +"#0");
        if (canDownload) {
            showPopupAtPager();
        } else {
            CommonUtilsKt.INSTANCE.showToast(disallowedReason);
        }
    }

    private void trackDownloadButtonClick(View view) {
        showPopupAtPager();
    }

    private void trackShareClick(View view) {
        openShareDialog();
    }

    private void trackShareLockClick(View view) {
        openShareDialog();
    }

    private void trackShareLayoutClick(View view) {
        SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "","421#421027#"+ courseId +"#0");
        openShareDialog();
    }

    private void trackLockClick(View view) {
        handleLockAction();
    }

    /**
     * Posts the playback-finished event, then picks an exit path. While the reward is still
     * reachable, playback pauses and a confirm dialog is shown. Otherwise the back-window dialog
     * is shown if it exists, or the screen closes.
     */
    private void exitPlayer() {
        EventBus.getDefault().post(new VideoPlayFinishEvent());
        // The right button resumes playback if it is paused. The left button gives up the reward
        // and finishes.
        if (isRewardAvailable) {
            exitDialog = new ConfirmDialog(mContext, "", "确认放弃奖励吗？\n学习满2分钟，可获50云鹊豆", "放弃奖励", "继续学习") {
                @Override
                public void rightBtDo() {
                    exitDialog.dismiss();
                    if (!mTcVideoView.isVideoPlaying()) {
                        mTcVideoView.resumePlayback();
                    }
                }

                @Override
                public void leftBtDo() {
                    exitDialog.dismiss();
                    MyTcPlayVideoActivity.this.finish();
                }
            };
            if (mTcVideoView.isVideoPlaying()) {
                mTcVideoView.pausePlayback();
            }
            exitDialog.show();
        } else if (backWindowData != null) {
            // The back-window dialog decides whether to close or dispatch elsewhere.
            showCourseBackDialog();
        } else {
            finish();
        }
    }

    /**
     * Callers pass type 1 for the exam page (course and answer ids 0) and type 2 for the result
     * page.
     */
    private String buildWebUrl(int type, int lectureId, int courseId, int answerId) {
        return CoursePlayHelper.INSTANCE.buildExamUrl(type, lectureId, courseId, answerId);
    }

    /**
     * The reply body is not read. The icons and toast follow the favorFlag already flipped by
     * toggleCollect.
     */
    private Unit applyCollectState(ShoucangBody content) {
        mTcVideoView.setFavorFlag(favorFlag);

        if (favorFlag == 1) {
            ivLockedCollect.setImageResource(R.drawable.video_collected);
            imgCollect.setImageResource(R.drawable.ic_collected);
            btnCollect.setImageResource(R.drawable.icon_collected);
            CommonUtilsKt.INSTANCE.showToast("收藏成功");

        } else {
            btnCollect.setImageResource(R.drawable.st_icon_videocollect_sure);
            ivLockedCollect.setImageResource(R.drawable.slam_video_unfollow);
            imgCollect.setImageResource(R.drawable.st_icon_videocollect);
            CommonUtilsKt.INSTANCE.showToast("取消收藏");
        }
        return Unit.INSTANCE;
    }

    private void loadRewardJudge() {
        HttpManagerUtils.getBaseSCService().videoRewardJudge()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, false, aBoolean -> applyRewardJudge(aBoolean)));
    }

    /**
     * Sets whether the two-minute reward can still be earned. The ticker and exitPlayer read this
     * flag.
     */
    private Unit applyRewardJudge(Boolean aBoolean) {
        LogUtils.e("==============", "判断用户是否可以获得奖励:" + aBoolean);
        isRewardAvailable = aBoolean;
        return Unit.INSTANCE;
    }

    /**
     * Asks the server to grant the reward. The reply is only logged.
     */
    private void sendVideoReward() {
        HttpManagerUtils.getBaseSCService().videoRewardSend()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, false, result -> {
                    LogUtils.e("==============", "给用户发放奖励:" + String.valueOf(result));
                    return Unit.INSTANCE;
                }));
    }

    /**
     * Completion-mode follow-up after a save: a grade upgrade shows the reward dialog, and both of
     * its outcomes still go on to the next lecture.
     */
    private void checkUpgradeThenNext() {
        checkCourseGrade(new UpgradeCallback() {
            @Override
            public void onUpgrade(UserUpgradeRemindBean bean) {
                if (bean != null && bean.isUp()) { // 需要升级
                    showRewardDialog(bean, new PlayGateCallback() {
                        @Override
                        public void onAccept() {
                            playNextLecture();
                        }

                        @Override
                        public void onDecline() {
                            playNextLecture();
                        }
                    });
                    actvLearningRights.setText(R.string.string_cluster);
                } else {
                    playNextLecture();
                }
            }

            @Override
            public void onNoUpgrade() {
                playNextLecture();
            }
        });
    }

    /**
     * Completion-mode advance for lessType 1 only. At the end of the list it shows dialog 8 when
     * every video meets the threshold, otherwise dialog 7.
     */
    private void playNextLecture() {
        if (currentLecture.getLessType() == 1) {
            LecturesBean lecturesBean = findNextLecture(currentLecture);
            if (lecturesBean != null) {
                playLectureNext(lecturesBean);
            } else {
                if (allExamsCompleted()) {
                    showCompleteDialogType(8); // 弹出完成弹窗
                } else {
                    showCompleteDialogType(7); // 弹出完成弹窗
                }
            }
        }
    }

    /**
     * Logs, then opens the learning-rights page only when a project id was passed in.
     */
    private void trackLearningRightsClick(View view) {
        SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "0306001#0306001002");
        if (projectId != null) {
            com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/lib_common/activity/webview_activity");
            postcard.withString("url", TcmUrls.INSTANCE.buildLearningRightsUrl(projectId, mold));
            postcard.navigation();
        }
    }

    /**
     * 弹出框内按钮点击响应
     * @param dialog
     * @param v
     */
    private void trackCompleteDialogClick(int type, CourseDialog dialog, View v) {
        // Maps dialog buttons to actions by type. Left or return goes back to the directory (type
        // 5 exits). Watch replays an unfinished, required or current lecture. Right opens a
        // required lecture or the exam, or jumps to the exam target. Cancel exits (2, 7) or skips
        // to the next exam (0, 3, 6).
        switch (v.getId()) {
            // 返回目录
            case com.netease.nim.uikit.R.id.btn_left:
            case R.id.btn_return_directory:
                // For type 5 the return button exits, and the dialog is not dismissed here.
                if (type == 5) {
                    exitPlayer();
                    return;
                }
                EventBus.getDefault().post(new ChangeLessEvent(currentLecture, currentLecture));
                dialog.dismiss();
                break;

            // 回去看
            case R.id.btn_watch:
                dialog.dismiss();
                // Type 2 plays the first lecture in list order with progress below 1, if any.
                if (type == 2) { // 播放未完成视频
                    if (findFirstUnfinishedLecture() != null) {
                        playLecture(findFirstUnfinishedLecture());
                    }
                } else if (type == 3) {
                    if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode015010.getCode()))
                        openLecture(currentLecture, false);
                } else if (type == 0) {
                    playLecture(findMustLearnLecture(currentLecture.getMustLearnIds()));
                } else if (type == 6) {
                    playLecture(currentLecture);
                } else if (type == 7) {
                    playLecture(findFirstUncompletedLecture());
                }
                break;

            case com.netease.nim.uikit.R.id.btn_right:
                dialog.dismiss();
                // The right button covers types 1, 4 and 5. Type 5 jumps only when an exam type
                // was passed in.
                if (type == 1) {
                    playLecture(findMustLearnLecture(currentLecture.getMustLearnIds()));
                } else if (type == 4) { // 测验中
                    if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode015010.getCode())) //考试
                        openLecture(currentLecture, false);
                } else if (type == 5) {
                    if (!TextUtils.isEmpty(examType)) { //说明无数据不跳转
                        JumpExamManager.getInstance().handleExamLogic(examType, jumpContent, mContext);
                    }
                }

                break;

            case R.id.btn_cancel:
                dialog.dismiss();

                // Types 2 and 7 leave the screen. Types 0, 3 and 6 play the next exam after the
                // current lecture, if one exists.
                if (type == 2 || type == 7) {
                    exitPlayer();
                } else if (type == 3 || type == 0 || type == 6) {
                    LecturesBean lectureBean = CoursePlayHelper.INSTANCE.findNextExam(currentLecture, lectureList);
                    if (lectureBean != null) {
                        playLecture(lectureBean);
                    }
                }
                break;

            default:
                break;
        }
    }

    private LecturesBean findMustLearnLecture(String mustLearnIds) {
        return CoursePlayHelper.INSTANCE.findNextMustLearn(mustLearnIds, lectureList);
    }

    /**
     * Returns the first lecture in list order with progress below 1, exams included, or null.
     */
    private LecturesBean findFirstUnfinishedLecture() {
        for (LecturesBean lecture : lectureList) {
            if (lecture.getProgress() < 1) {
                return lecture;
            }
        }
        return null;
    }

    /**
     * Delegates the search over the flat lecture list to CoursePlayHelper.
     */
    private LecturesBean findNextLecture(LecturesBean lecture) {
        return CoursePlayHelper.INSTANCE.findNextLecture(lecture, lectureList);
    }

    /**
     * Returns the first video whose completion is below the course threshold, or null.
     */
    private LecturesBean findFirstUncompletedLecture() {
        for (LecturesBean lecture : lectureList) {
            if (lecture.getExamType() == 1 && lecture.getCompletion() < directoryData.getCourse().getFinishedCompletion()) {
                return lecture;
            }
        }
        return null;
    }

    /**
     * Fetches the current lecture's completion for the position and stores it. A finished lecture
     * then saves its time, which leads to the callback. An unfinished one plays nextLecture only
     * while the screen is resumed.
     */
    private void requestCompletion(int lastTime, boolean isFinished, LecturesBean nextLecture, SaveCallback callback) {
        HttpManagerUtils.getContentApiService()
                .getCompletion(currentLecture.getCourseId(), currentLecture.getChapterId(), currentLecture.getLectureId(),
                        currentLecture.getResourceId(), currentLecture.getFileType(), lastTime)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleObserver<CompletionBean>(this, false) {
                    @Override
                    public void onSuccess(CompletionBean bean) {
                        currentLecture.setCompletion(bean.getCompletion());
                        // The completion value must be stored before saving, because later dialogs
                        // compare it with the threshold.
                        if (isFinished) {
                            saveLectureTime(lastTime, callback);
                        } else if (nextLecture != null && isResumed) {
                            playLecture(nextLecture);
                        }
                    }
                });
    }

    /**
     * 上报资源学习记录后获取完成度
     */
    private void recordResourceProgress(int lastTime, boolean isFinished, LecturesBean nextLecture) {
        // Records learning for the current lecture, then queries completion. If the lecture is not
        // finished and its status is not 2, only completion is queried. Otherwise status is set to
        // 1, a record with status 2 is sent, and completion is queried after its reply.
        if (currentLecture == null) {
            return;
        }
        // Status 2 counts as already recorded finished, so switching away from such a lecture
        // still sends a record.
        boolean notFinished = currentLecture.getStatus() != 2;
        if (!isFinished && notFinished) {
            requestCompletion(lastTime, false, nextLecture, () -> checkUpgradeThenNext());
            return;
        }
        // The local status becomes 1 while the request carries status 2.
        currentLecture.setStatus(1);
        ResourceRecordRequest request = new ResourceRecordRequest();
        request.setSystemType(1);
        request.setResourceType(1);
        request.setResourceInfo1(currentLecture.getCourseId());
        request.setResourceInfo2(currentLecture.getChapterId());
        request.setResourceInfo3(currentLecture.getLectureId());
        request.setFileType(1);
        request.setStatus(2);
        request.setTimestamp(System.currentTimeMillis());
        BaseService service = new ResourceRecordService(request);
        service.setBaseUrl(Contant.scContentsUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object response) {
                requestCompletion(lastTime, isFinished, nextLecture, () -> checkUpgradeThenNext());
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Runs at most once every 2000 ms. It warns about the next item when exactly 2 units remain,
     * and under total lock shows the bubble near the midpoint.
     */
    private void onPlayProgress(int progress) {
        if (System.currentTimeMillis() - lastProgressTime < 2000) {
            return;
        }
        lastProgressTime = System.currentTimeMillis();
        // Because of the throttle the exact value 2 may be skipped, and then no warning appears.
        int remaining = currentLecture.getTime() - progress;
        if (currentLecture.getLessType() == 1 && remaining == 2) {
            LecturesBean nextLecture = findNextLecture(currentLecture);
            if (nextLecture != null && courseRequire == 0) {
                if (nextLecture.getFileType() == 1 && nextLecture.getExamType() == 1) {
                    CommonUtilsKt.INSTANCE.showToast("即将打开下一个视频");
                } else if (nextLecture.getFileType() == 3 && nextLecture.getExamType() == 1) {
                    CommonUtilsKt.INSTANCE.showToast("即将打开下一个文档");
                }
            }
        }
        // 播放到一半左右时展示泡泡
        int half = currentLecture.getTime() / 2;
        // The window is strictly within 3 of half. Example: duration 600 gives half 300, so
        // positions 298 to 302 match.
        boolean nearHalf = progress > half - 3 && progress < half + 3;
        if (isConsultRoad && nearHalf) {
            showPaoPao();
        }
    }

    /**
     * Logs page exposure with an action code that depends on the A/B test flags, after the base
     * class has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String actionId = YunqueApp.mEnableABTest == 1 && YunqueApp.mABTestVer == 2 ? "421028" : "421029";
        SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_PAGE_EXPOSE", "", "421#"+ actionId +"#" + courseId + "#0");
    }

    /**
     * Both interval subscriptions are disposed before the base class tears down, and the player is
     * released afterwards.
     */
    @Override
    protected void onDestroy() {
        disposeTimer();
        disposeCountdown();
        super.onDestroy();
        if (mTcVideoView != null) {
            mTcVideoView.cancelHideTimer();
            mTcVideoView.release();
        }
    }

    /**
     * Raises the Q&A count and renames the last tab to the new total.
     */
    @Subscribe
    public void onEventMainThread(PublishQuestionEvent event) {
        if (event != null) {
            qaNum++;
            // The Q&A tab is always the last tab.
            if (pagerAdapter != null) {
                pagerAdapter.setTitle(tabTitles.size() - 1, String.format(getString(R.string.tab_qa), "" + qaNum));
            }
        }
    }

    /**
     * A false flag shows the Q&A permission toast. Any other event is ignored.
     */
    @Subscribe
    public void onEventMainThread(FlagHolder eventBusObj) {
        if (eventBusObj != null) {
            if (!eventBusObj.getFlag())
                CommonUtils.showToast(mContext.getString(R.string.tips_my_qa_auth));
        }
    }

    /**
     * Copies the exam result onto the current lecture. Raising examNo moves later openLecture
     * calls out of the first-attempt branch.
     */
    @Subscribe
    public void onEventMainThread(TestResultEvent event) {
        if (event.getResulltBean() != null) {
            TestResulltBean.AnswerResultBean answerResult = event.getResulltBean().getAnswerResult();
            currentLecture.setPassFlag(answerResult.getPassFlag()); //考试是否通过
            currentLecture.setAgainTimes(answerResult.getRestCount()); //还可以考试的次数
            // currentLecture is expected to be the exam set by openLecture when this event
            // arrives.
            currentLecture.setExamNo(currentLecture.getExamNo() + 1); // 改变考试状态
        }
    }

    // 处理返回按钮问题
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the back-window dialog if one exists. Otherwise portrait closes the screen
        // and landscape only returns to portrait. The key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backWindowData != null) {
                showCourseBackDialog();
            } else {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    EventBus.getDefault().post(new VideoPlayFinishEvent());
                    finish();
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses and saves the current lecture's position: videos through saveLectureProgress,
     * documents through savePdfRecord using the page from onPageProgress.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Cleared first so that completion replies arriving while paused do not start the next
        // lecture.
        isResumed = false;

        mTcVideoView.pausePlayback();
        // Exams are not saved here.
        if (currentLecture != null && currentLecture.getExamType() == 1) {
            switch (currentLecture.getFileType()) {
                case 1:
                    int lastTime = mTcVideoView.getPlayerTime(); // 获取上次播放位置
                    currentLecture.setLastTime(lastTime);
                    saveLectureProgress(currentLecture, lastTime, null);
                    break;
                case 3:
                    currentLecture.setLastPage(lastPage);
                    savePdfRecord(currentLecture);
                    break;
                default: break;
            }
        }
    }

    /**
     * Resumes playback only when the player frame is visible and no dialog is open; under total
     * lock the current lecture must also exist and be unlocked. Then it refreshes the bubble data,
     * locks, the unlock dialog and learning rights.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        //不在播放页的话，不主动播放
        if (frameLayout.getVisibility() == View.VISIBLE && isDialogShowing == false) {
            // With no current lecture under total lock nothing is resumed, while the non-lock
            // branch always asks the player to resume.
            if (isConsultRoad) {
                if (currentLecture != null && !currentLecture.isLocked()) {
                    mTcVideoView.resumePlayback();
                }
            } else {
                mTcVideoView.resumePlayback();
            }
        }
        // Runs on every resume and reloads the bubble link and image under total lock.
        loadCourseOtherInfo(); // 课程详情
        // Locks are fetched again only after an unlock link was opened from this screen.
        if (hasOpenedLockLink) {
            loadLock();
        }

        loadUnlockWindow();
        loadLearningRights();
    }

    /**
     * Total lock only. Errors pass to the default handler without extra handling.
     */
    private void loadCourseOtherInfo() {
        if (isConsultRoad) {
            HttpManagerUtils.getStoreApiService().getCourseOtherInfo(projectId)
                    .compose(com.solsalor.common.http.RxUtils.INSTANCE.rxSchedulerAndResult())
                    .subscribe(new BaseObserver<>(new BusinessCallBackImpl() {
                        @Override
                        public void loadDataError(@Nullable String code, @Nullable String message) {
                            super.loadDataError(code, message);
                        }
                    }, true, courseOtherInfoBean -> applyCourseOtherInfo(courseOtherInfoBean)));
        }
    }

    /**
     * Stores the final position and time stamp on the lecture before the save, which passes the
     * callback through.
     */
    private void saveLectureTime(int duration, SaveCallback callback) {
        currentLecture.setLastTime(duration);
        currentLecture.setTimeStamp(System.currentTimeMillis());
        saveLectureProgress(currentLecture, duration, callback);
    }

    /**
     * 收藏或取消收藏
     */
    private void toggleCollect() {
        // favorFlag is flipped before the request, so applyCollectState shows the new state when
        // the reply arrives. Values other than 0 and 1 are sent unchanged.
        addLog("421001", courseId, "");
        ShouCangRequest shouCangRequest = new ShouCangRequest();
        shouCangRequest.setCourseId(courseId);
        if (favorFlag == 0) {
            favorFlag = 1;
        } else if (favorFlag == 1) {
            favorFlag = 0;
        }
        shouCangRequest.setType(favorFlag);
        HttpManagerUtils.getContentApiService().getShoucang(shouCangRequest)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, shoucangBody -> applyCollectState(shoucangBody)));
    }

    /**
     * Applies a reloaded lock list to every lecture and announces the current lecture again so
     * that the tabs refresh. The cover panel is reset when the current lecture is free or the list
     * is empty.
     */
    private Unit applyLockResult(LecturesLockBean lockBean) {
        lectureLock = lockBean;
        for (DirectoryBean.DataBean.ChaptersBean chaptersBean : directoryData.getChapters()) {
            for (LecturesBean lecture : chaptersBean.getLectures()) {
                if (lockBean.getLectureIds().contains(lecture.getLectureId())) {
                    lecture.setLocked(true);
                } else {
                    lecture.setLocked(false);
                }
            }
        }

        EventBus.getDefault().post(new ChangeLessEvent(previousLecture, currentLecture));
        // The cover is reset when the current lecture is no longer locked.
        if (currentLecture != null && !lockBean.getLectureIds().contains(currentLecture.getLectureId())) {
            resetToCover();
        }

        // An empty list means everything is unlocked, so the panel is reset even when there is no
        // current lecture.
        if (lockBean.getLectureIds().size() == 0) {
            resetToCover();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lighter reload used after a progress upload. It refreshes only the info text, medal and
     * download state.
     */
    private void loadCourseInfo() {
        HttpManagerUtils.getCourseApiService()
                .getCourseInfo(courseId, courseRequire, projectId)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, false, content -> applyCourseInfo(content)));
    }

    /**
     * Does not touch price, collect or lock state, unlike applyCourseDetail.
     */
    private Unit applyCourseInfo(CourseInfoBean courseInfoBean) {
        tvCourseInfo.setText(courseInfoBean.getCourseInfoString());
        applyCourseProgress(courseInfoBean);
        if (courseInfoBean.getAllowDownload() == 0) {  //不允许下载
            canDownload = false;
            ivLockedDownload.setVisibility(View.GONE);
            mTcVideoView.setRotateHidden(true); //下载按钮消失
            disallowedReason = courseInfoBean.getDisallowedReason();
        } else {
            canDownload = true;
            ivLockedDownload.setVisibility(View.VISIBLE);
            mTcVideoView.setRotateHidden(false); //显示
        }
        refreshDownloadIcon();
        return Unit.INSTANCE;
    }

    /**
     * Portrait shows the system bars and spacer and gives the player's parent a fixed dp_210
     * height. Landscape hides them and makes the parent fill the screen.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) { // 监听当前屏幕状态
            isLandscape = false;
            OrientationUtils.showSystemBars(mContext, true, true);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            place.setVisibility(View.VISIBLE);
            ViewGroup viewGroup1 = (ViewGroup) mTcVideoView.getParent();
            ViewGroup.LayoutParams params1 = viewGroup1.getLayoutParams();
            // The portrait height comes from a fixed dimension, not from frameHeight.
            params1.height = (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dp_210);//设置frameLayout的高度为固定高度
            viewGroup1.setLayoutParams(params1);
            showCustomerView();
        } else {
            isLandscape = true;
            hideCustomerView();
            OrientationUtils.hideSystemBars(mContext, true, true);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
            place.setVisibility(View.GONE);
            ViewGroup viewGroup = (ViewGroup) mTcVideoView.getParent();
            ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
            // MATCH_PARENT lets the player's parent fill the whole window while in landscape.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;//设置frameLayout的高度为全屏
            viewGroup.setLayoutParams(params);
        }
    }
}
