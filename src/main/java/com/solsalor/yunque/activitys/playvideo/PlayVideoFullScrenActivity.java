/*
 * Plays one video on a screen that moves its player between an inline container and a full-screen
 * layer on rotation, keeping the screen on with a wake lock while visible. The video arrives
 * either as a parcelable intent extra or is fetched by an id held in a JSON intent extra; a
 * fetched body then drives playback, title and share info. Title bar clicks and the show-more
 * button go through BuriedAspect.clickAfter with a closure that calls back into this class's
 * static handlers. installViews must run before initTitleBar, registerEvents and the lifecycle
 * callbacks, which use the views it looks up.
 */
package com.solsalor.yunque.activitys.playvideo;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.event.LectureChangeEvent;
import com.solsalor.yunque.activitys.experienceshare.ExperienceShareDetailActivity;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.ExperienceShareBody;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.InPacketgetExperienceShareEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.OutPacketgetExperienceShareEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.getExperienceShareContant;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshareid.InPacketgetExperienceShareIdEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshareid.OutPacketgetExperienceShareIdEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshareid.getExperienceShareIdContant;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.view.videoview.TCVideoPlayer;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;

import java.util.ArrayList;
import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

public class PlayVideoFullScrenActivity extends AbsContentActivity implements View.OnClickListener {
    /**
     * Static join point descriptions built once in the static initializer, one each for onClick
     * and the right and left title bar handlers; each click pairs one with this instance and the
     * clicked view.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    private static JoinPoint.StaticPart titleBarRightJoinPoint;
    private static JoinPoint.StaticPart titleBarLeftJoinPoint;
    /**
     * Time of the last accepted show-more click in milliseconds; starting at 0 lets the first
     * click through.
     */
    private long lastClickTime = 0;
    private FrameLayout fullScreenContainer;
    private LinearLayout introduceLayout;
    private TextView introduceText;
    private LinearLayout noneLayout;
    /**
     * Created on the first share click and reused afterwards.
     */
    private SharePopupWindow sharePopupWindow;
    /**
     * Set only when the video has a non-empty share URL; otherwise it stays null.
     */
    private shareBody shareInfo;
    private ImageView showMoreButton;
    private TitleBar titleBar;
    private TCVideoPlayer videoPlayer;
    /**
     * Filled from the intent extra or from the fetched detail, and null until one of them arrives.
     */
    private videoBody videoBody;
    private String videoId;
    /**
     * Acquired in installViews and onResume, released in onStop and onDestroy, and nulled on
     * destroy so later checks skip it.
     */
    private PowerManager.WakeLock wakeLock;

    static {
        // Runs before any instance exists, so the join point parts are ready for the first click.
        createJoinPoints();
    }

    /**
     * Sends the user's token with type 1 to appApiUrl plus the function path, and hands the
     * response string to onExperienceShareLoaded; handleShowMoreClick is its only caller, after
     * the debounce.
     */
    private void requestExperienceShare() {
        final OutPacketgetExperienceShareEntity outPacketgetExperienceShareEntity = new OutPacketgetExperienceShareEntity();
        final getExperienceShareContant getexperienceshareContant = new getExperienceShareContant();
        outPacketgetExperienceShareEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketgetExperienceShareEntity.setType(1);
        com.android.volley.a.a_2.getInstance().sendRequest(1, Contant.appApiUrl + getexperienceshareContant.getFunctionUrl(), PostRequest.getPostString(outPacketgetExperienceShareEntity), s -> onExperienceShareLoaded(getexperienceshareContant, s));
    }

    /**
     * Wraps this activity, the view and a join point built from titleBarRightJoinPoint in a
     * PlayVideoSharePopupClosure, whose run calls showSharePopup, and passes it to
     * BuriedAspect.clickAfter; any Throwable leaves unchanged through rethrow.
     */
    private void onRightAreaClick(View view) {
        try {
            BuriedAspect.aspectOf().clickAfter(new PlayVideoSharePopupClosure(new Object[]{this, view, Factory.makeJP(titleBarRightJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Only the show_more view counts, and a click 1500 ms or less after the last accepted one is
     * dropped without moving lastClickTime. Example: accepted at 10000, a click at 11000 (gap
     * 1000) is ignored, while one at 11600 (gap 1600) is accepted and sends the request.
     */
    static final void handleShowMoreClick(PlayVideoFullScrenActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() != R.id.show_more) {
            return;
        }
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        if (timeInMillis - activity.lastClickTime > 1500) {
            activity.lastClickTime = timeInMillis;
            activity.requestExperienceShare();
        }
    }

    /**
     * Acts only on a non-null packet with response code 200: opens ExperienceShareDetailActivity
     * with the packet's mdc list under share_info and a fixed title, then finishes this screen.
     * Any other response leaves the player as it is.
     */
    private void onExperienceShareLoaded(getExperienceShareContant getexperienceshareContant, String str) {
        InPacketgetExperienceShareEntity inPacketgetExperienceShareEntity = (InPacketgetExperienceShareEntity) com.android.volley.a.a_2.getInstance().parseInPacket(getexperienceshareContant.getFunctionName(), str);
        if (inPacketgetExperienceShareEntity != null && inPacketgetExperienceShareEntity.getRespCode() == 200) {
            Intent putExtra = new Intent(this, ExperienceShareDetailActivity.class).putParcelableArrayListExtra("share_info", (ArrayList) inPacketgetExperienceShareEntity.getMdc()).putExtra("title_info", "医疗人员");
            startActivity(putExtra);
            finish();
        }
    }

    /**
     * On a code 200 response, a file type other than 1 shows a toast and closes the screen;
     * otherwise a new videoBody is copied from the model, playback starts, and initTitleBar runs
     * again so the share button can appear now that the share URL is known. Null or non-200
     * packets change nothing.
     */
    private void onVideoDetailLoaded(getExperienceShareIdContant getexperienceshareidContant, String str) {
        InPacketgetExperienceShareIdEntity inPacketgetExperienceShareIdEntity = (InPacketgetExperienceShareIdEntity) com.android.volley.a.a_2.getInstance().parseInPacket(getexperienceshareidContant.getFunctionName(), str);
        if (inPacketgetExperienceShareIdEntity != null && inPacketgetExperienceShareIdEntity.getRespCode() == 200) {
            ExperienceShareBody pDieaseManageExperienceModel = inPacketgetExperienceShareIdEntity.getpDieaseManageExperienceModel();
            if (inPacketgetExperienceShareIdEntity.getpDieaseManageExperienceModel().getFileType() != 1) {
                CommonUtils.showToast("无效的视频文件");
                finish();
                return;
            }
            this.videoBody = new videoBody();
            this.videoBody.setName(pDieaseManageExperienceModel.getName());
            this.videoBody.setFilePath(pDieaseManageExperienceModel.getFilePath());
            this.videoBody.setIntroduction(pDieaseManageExperienceModel.getIntroduction());
            this.videoBody.setShareUrl(pDieaseManageExperienceModel.getShareUrl());
            this.videoBody.setPicturePath(pDieaseManageExperienceModel.getPicturePath());
            this.titleBar.setMidText(this.videoBody.getName());
            // Share info and the introduction text are filled only for a non-empty share URL, the
            // same rule installViews uses.
            if (!StringUtil.isEmpty(pDieaseManageExperienceModel.getShareUrl())) {
                this.shareInfo = new shareBody();
                this.shareInfo.setTitle1(this.videoBody.getName());
                this.shareInfo.setTitle2("来自示例应用客户端");
                this.shareInfo.setShareUrl(this.videoBody.getShareUrl());
                this.shareInfo.setShareImageUrl(this.videoBody.getPicturePath());
                this.introduceText.setText(this.videoBody.getIntroduction());
            }
            this.videoPlayer.playUrl(this.videoBody.getFilePath(), this.videoBody.getName(), true);
            initTitleBar();
        }
    }

    /**
     * Appends the id as a query parameter, so id 42 gives contentsApiUrl plus the function path
     * plus "?id=42"; the out packet is sent with no fields set, and the response goes to
     * onVideoDetailLoaded.
     */
    private void requestVideoDetail(String id) {
        final OutPacketgetExperienceShareIdEntity outPacketgetExperienceShareIdEntity = new OutPacketgetExperienceShareIdEntity();
        final getExperienceShareIdContant getexperienceshareidContant = new getExperienceShareIdContant();
        com.android.volley.a.a_2.getInstance().sendRequest(0, Contant.contentsApiUrl + getexperienceshareidContant.getFunctionUrl() + "?id=" + id, PostRequest.getPostString(outPacketgetExperienceShareIdEntity), s -> onVideoDetailLoaded(getexperienceshareidContant, s));
    }

    /**
     * Each static part records the method signature of one click path; onClickJoinPoint matches
     * onClick, while titleBarRightJoinPoint and titleBarLeftJoinPoint are the ones
     * onRightAreaClick and onLeftAreaClick use.
     */
    private static void createJoinPoints() {
        Factory factory = new Factory("PlayVideoFullScrenActivity.java", PlayVideoFullScrenActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.playvideo.PlayVideoFullScrenActivity", "android.view.View", "v", "", "void"), 242);
        titleBarRightJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$1", "com.solsalor.yunque.activitys.playvideo.PlayVideoFullScrenActivity", "android.view.View", "v", "", "void"), 128);
        titleBarLeftJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.playvideo.PlayVideoFullScrenActivity", "android.view.View", "v", "", "void"), 123);
    }

    /**
     * Same routing as onRightAreaClick, but the closure's run calls finishActivity, so a click on
     * the left title area closes the screen.
     */
    private void onLeftAreaClick(View view) {
        try {
            BuriedAspect.aspectOf().clickAfter(new PlayVideoFinishClosure(new Object[]{this, view, Factory.makeJP(titleBarLeftJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void showSharePopup(PlayVideoFullScrenActivity activity, View view, JoinPoint joinPoint) {
        // Built once with whatever shareInfo holds at the first click; later clicks reuse the same
        // popup.
        if (activity.sharePopupWindow == null) {
            activity.sharePopupWindow = new SharePopupWindow(activity, activity.shareInfo);
        }
        // The popup shows at the bottom of the window.
        activity.sharePopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The view and join point are unused; only the activity is finished.
     */
    static final void finishActivity(PlayVideoFullScrenActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    /**
     * The left area always gets a listener; the share button is set up only for a videoBody with a
     * non-empty share URL, so with an id-only intent it appears once onVideoDetailLoaded calls
     * this again.
     */
    @Override
    protected void initTitleBar() {
        if (this.videoBody != null) {
            this.titleBar.setMidText(this.videoBody.getName());
        }
        this.titleBar.setLeftAreaClickListener(view -> onLeftAreaClick(view));
        if (this.videoBody != null && !StringUtil.isEmpty(this.videoBody.getShareUrl())) {
            this.titleBar.setRightImg(R.drawable.ic_share_icon);
            this.titleBar.setRightAreaVisiable(true);
            this.titleBar.setRightAreaClickListener(view -> onRightAreaClick(view));
        }
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_play_video_full_screen);
        // The lock keeps the screen on during playback; being non-reference-counted, one release
        // frees it however often it was acquired.
        this.wakeLock = ((PowerManager) getSystemService("power")).newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Live");
        this.wakeLock.setReferenceCounted(false);
        this.wakeLock.acquire();
        this.titleBar = (TitleBar) findViewById(R.id.titlebar);
        this.noneLayout = (LinearLayout) findViewById(R.id.none_layout);
        this.introduceLayout = (LinearLayout) findViewById(R.id.introduce);
        this.introduceText = (TextView) findViewById(R.id.introduce_txt);
        this.videoPlayer = (TCVideoPlayer) findViewById(R.id.tc_video);
        // The player's download and share controls are hidden on this screen.
        this.videoPlayer.findViewById(R.id.download).setVisibility(View.GONE);
        this.videoPlayer.findViewById(R.id.share).setVisibility(View.GONE);
        this.fullScreenContainer = (FrameLayout) findViewById(R.id.full_screen);
        this.showMoreButton = (ImageView) findViewById(R.id.show_more);
        // The parcelable body is used only when both the intent and its video_boddy extra exist.
        if (!(getIntent() == null || getIntent().getParcelableExtra("video_boddy") == null)) {
            this.videoBody = (videoBody) getIntent().getParcelableExtra("video_boddy");
            if (!StringUtil.isEmpty(this.videoBody.getShareUrl())) {
                this.shareInfo = new shareBody();
                this.shareInfo.setTitle1(this.videoBody.getName());
                this.shareInfo.setTitle2("来自示例应用客户端");
                this.shareInfo.setShareUrl(this.videoBody.getShareUrl());
                this.shareInfo.setShareImageUrl(this.videoBody.getPicturePath());
                this.introduceText.setText(this.videoBody.getIntroduction());
            }
        }
        // The class_param_web extra is read as a JSON array whose first object's value string is
        // the video id, so [{"value":"42"}] gives 42; any exception while parsing or sending is
        // swallowed, so a malformed extra sends no request.
        if (getIntent().hasExtra("class_param_web")) {
            try {
                this.videoId = JSONArray.parseArray(getIntent().getStringExtra("class_param_web")).getJSONObject(0).getString("value");
                requestVideoDetail(this.videoId);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Routes through BuriedAspect.clickAfter with a PlayVideoOnClickClosure whose run calls
     * handleShowMoreClick; registerEvents sets this as the show-more button's listener.
     */
    @Override
    public void onClick(View view) {
        try {
            BuriedAspect.aspectOf().clickAfter(new PlayVideoOnClickClosure(new Object[]{this, view, Factory.makeJP(onClickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Forwards the new configuration to the player first; portrait moves the player back into
     * fl_container, any other orientation moves it into the full-screen layer with system bars
     * hidden, and with no player only the full-screen layer is hidden.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        int i;
        super.onConfigurationChanged(configuration);
        if (this.videoPlayer != null) {
            this.videoPlayer.onConfigurationChanged(configuration);
            // In portrait the player moves back into the inline container and the
            // full-screen layer is emptied and hidden.
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.fullScreenContainer.setVisibility(View.GONE);
                this.fullScreenContainer.removeAllViews();
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_container);
                frameLayout.removeAllViews();
                ViewGroup viewGroup = (ViewGroup) this.videoPlayer.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(this.videoPlayer);
                }
                frameLayout.addView(this.videoPlayer);
                // These flags keep the layout stable while restoring the normal system bars.
                i = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            } else if (this.videoPlayer.getParent() != null) {
                ((ViewGroup) this.videoPlayer.getParent()).removeAllViews();
                // The removeAllViews above detaches every child of the player's former parent, not
                // only the player, before the player moves into the full-screen layer.
                this.fullScreenContainer.addView(this.videoPlayer);
                this.fullScreenContainer.setVisibility(View.VISIBLE);
                // These flags hide the navigation and status bars in immersive mode for
                // full-screen playback.
                i = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
            } else {
                // A player with no parent is left detached and no system UI flags are applied.
                return;
            }
            // Both branches apply their flags to fullScreenContainer rather than to the window's
            // decor view.
            this.fullScreenContainer.setSystemUiVisibility(i);
            return;
        }
        this.fullScreenContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the lock after release makes the checks in onResume and onStop skip it from then
        // on.
        if (this.wakeLock != null) {
            this.wakeLock.release();
            this.wakeLock = null;
        }
        if (this.videoPlayer != null) {
            // The hide timer is cancelled before the player itself is released.
            this.videoPlayer.cancelHideTimer();
            this.videoPlayer.release();
        }
    }

    /**
     * A null event or one without a lecture is ignored; otherwise the player plays the event's
     * lecture.
     */
    @Subscribe
    public void onEventMainThread(LectureChangeEvent lectureChangeEvent) {
        if (!(lectureChangeEvent == null || lectureChangeEvent.getLecture() == null)) {
            LecturesBean lecturesBean = lectureChangeEvent.getLecture();
            this.videoPlayer.playLecture(lecturesBean, true);
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Keys other than back keep default handling.
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
        }
        // When the player reports leaving full screen, the back press does only that: false is
        // returned and the activity stays open.
        if (this.videoPlayer != null && this.videoPlayer.exitFullScreen()) {
            return false;
        }
        // RESULT_OK is returned with an empty intent.
        setResult(RESULT_OK, new Intent());
        finish();
        return true;
    }

    /**
     * Resumes playback and retakes the lock that onStop released; videoPlayer must already exist,
     * since there is no null check here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.videoPlayer.resumePlayback();
        if (this.wakeLock != null) {
            this.wakeLock.acquire();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing and releasing the lock here stops the screen being held on while the activity is
        // not visible.
        this.videoPlayer.pausePlayback();
        if (this.wakeLock != null) {
            this.wakeLock.release();
        }
    }

    /**
     * Plays an intent-supplied body only when its file path and name are both non-empty; a body
     * fetched by id starts playing from onVideoDetailLoaded instead.
     */
    @Override
    protected void registerEvents() {
        if (!(this.videoBody == null || TextUtils.isEmpty(this.videoBody.getFilePath()) || TextUtils.isEmpty(this.videoBody.getName()))) {
            this.videoPlayer.playUrl(this.videoBody.getFilePath(), this.videoBody.getName(), true);
        }
        this.showMoreButton.setOnClickListener(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it
        // is; the RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
