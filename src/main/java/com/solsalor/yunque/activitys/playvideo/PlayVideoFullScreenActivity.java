/*
 * Shows a full-screen video player for a video passed in the intent, or for one loaded from the
 * server by id. It also offers sharing, keeps the screen on while visible, and can open an
 * experience-share list. installViews reads the intent and may start an id lookup; that lookup's
 * response fills the video, starts playback and reruns initTitleBar. registerEvents starts
 * playback for a video passed in the intent and wires the action button. Every click handler
 * builds a join point and passes a closure to BuriedAspect.clickAfter, and that closure calls the
 * matching static _handle method that does the actual work.
 */
package com.solsalor.yunque.activitys.playvideo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Parcelable;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.request.RequestHelper;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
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
import com.solsalor.yunque.eventbus.ChangeLessEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.view.videoview.OrientationUtils;
import com.solsalor.yunque.view.videoview.TCVideoPlayer;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

public class PlayVideoFullScreenActivity extends AbsContentActivity implements View.OnClickListener {

    // Join point metadata for the click tracking aspect
    private static JoinPoint.StaticPart onClickStaticPart;
    private static JoinPoint.StaticPart shareClickStaticPart;
    private static JoinPoint.StaticPart backClickStaticPart;

    static {
        // The join point static parts must exist before any click arrives, so they are built once
        // when the class is initialized.
        ajc$preClinit();
    }

    /**
     * The lock is not reference-counted: it is acquired in installViews and again in each
     * onResume, and a single release drops it.
     */
    private PowerManager.WakeLock wakeLock;

    private TitleBar titleBar;

    //视频相关
    private TCVideoPlayer videoPlayer;
    private FrameLayout container;

    private TextView descriptionText;
    /**
     * Built only when the video has a share URL; the share popup is created from it on the first
     * share click.
     */
    private shareBody shareInfo;
    private SharePopupWindow sharePopup;
    private videoBody video;

    private ImageView actionButton;
    /**
     * Time of the last accepted action-button click, used for the 1500 ms throttle.
     */
    private long lastClickTime = 0;
    /**
     * Taken from the class_param_web extra and used to look up the video.
     */
    private String experienceId;

    private static void ajc$preClinit() {
        Factory factory = new Factory("PlayVideoFullScreenActivity.java", PlayVideoFullScreenActivity.class);
        // Each static part records the join point kind and the signature of the intercepted
        // method, so the aspect sees the same metadata on every call.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.playvideo.PlayVideoFullScreenActivity",
                "android.view.View", "v", "", "void"), 229);
        shareClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$1",
                "com.solsalor.yunque.activitys.playvideo.PlayVideoFullScreenActivity", "android.view.View", "v", "",
                "void"), 130);
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                "com.solsalor.yunque.activitys.playvideo.PlayVideoFullScreenActivity", "android.view.View", "v", "",
                "void"), 125);
    }

    @Override
    protected void initTitleBar() {
        // video can still be null here when it is loaded by id; onExperienceShareIdResult calls
        // this method again once the video is filled.
        if (video != null) {
            titleBar.setMidText(video.getName());
        }
        // Back clicks go through onBackClick so the aspect sees them before the activity finishes.
        titleBar.setLeftAreaClickListener(v -> onBackClick(v));

        // The share button is shown only when there is a URL to share. Both paths that set video
        // also build shareInfo in that case, so shareInfo is non-null whenever this listener can
        // fire.
        if (video == null || StringUtil.isEmpty(video.getShareUrl())) {
            return;
        }
        titleBar.setRightImg(R.drawable.share_list_icon);
        titleBar.setRightAreaVisiable(true);
        titleBar.setRightAreaClickListener(v -> onShareClick(v));
    }

    private void onBackClick(View v) {
        try {
            // The join point carries this activity as both this and target, with the clicked view
            // as its single argument.
            JoinPoint joinPoint = Factory.makeJP(backClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // finish happens only through the closure's run, which calls _handleBackClick with the
            // three values packed above.
            aspect.clickAfter(new FinishClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the aspect, checked or not, leave this method
            // unchanged without a throws clause.
            throw rethrow(throwable);
        }
    }

    static final void _handleBackClick(PlayVideoFullScreenActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    private void onShareClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(shareClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.clickAfter(new ShareClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _handleShareClick(PlayVideoFullScreenActivity activity, View v, JoinPoint joinPoint) {
        // The first click creates the popup from shareInfo, and later clicks reuse the same
        // instance. Both branches anchor it to the bottom of the clicked view's window with no
        // offset.
        if (activity.sharePopup != null) {
            activity.sharePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else {
            activity.sharePopup = new SharePopupWindow(activity, activity.shareInfo);
            activity.sharePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_play_video_full_screen_layout);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Live");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();

        titleBar = findViewById(R.id.title_bar);

        LinearLayout linearLayout = findViewById(R.id.video_layout);
        LinearLayout webViewLayout = findViewById(R.id.web_view_layout);

        descriptionText = findViewById(R.id.description_textView);
        videoPlayer = findViewById(R.id.tc_video_player);

        // The player's own network warning and play button are hidden on this screen.
        videoPlayer.findViewById(R.id.tc_net_warn).setVisibility(View.GONE);
        videoPlayer.findViewById(R.id.tc_play_btn).setVisibility(View.GONE);
        container = findViewById(R.id.video_container);

        actionButton = findViewById(R.id.action_button);

        // The extra key is spelled "video_boddy" and must match the sender's key exactly.
        if (getIntent() != null && getIntent().getParcelableExtra("video_boddy") != null) {
            video = getIntent().getParcelableExtra("video_boddy");
            // Share data and the description are set only when a share URL is present; otherwise
            // the description keeps its layout value.
            if (!StringUtil.isEmpty(video.getShareUrl())) {
                shareInfo = new shareBody();
                shareInfo.setTitle1(video.getName());
                shareInfo.setTitle2("来自示例应用客户端");
                shareInfo.setShareUrl(video.getShareUrl());
                shareInfo.setShareImageUrl(video.getPicturePath());

                descriptionText.setText(video.getIntroduction());
            }
        }

        // The extra is a JSON array, and the first object's "value" is the experience id:
        // [{"value":"42"}] gives id "42". Malformed JSON or an empty array throws inside the try,
        // is swallowed, and no request is sent.
        if (getIntent().hasExtra("class_param_web")) {
           try {
               String json = getIntent().getStringExtra("class_param_web");
               JSONArray jsonArray = JSON.parseArray(json);
               JSONObject object = jsonArray.getJSONObject(0);
               experienceId = object.getString("value");
               requestExperienceShareId(experienceId);
           }catch (Exception e){

           }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // Every view using this activity as its listener goes through the aspect first; the
            // closure then reaches _handleRequestClick.
            aspect.clickAfter(new ThrottledClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _handleRequestClick(PlayVideoFullScreenActivity activity, View v, JoinPoint joinPoint) {
        // Only the action button is handled. Example: after a click accepted at 10000 ms, one at
        // 11000 ms is ignored and one at 11600 ms is accepted.
        if (v.getId() == R.id.action_button) {
            long curTime = Calendar.getInstance().getTimeInMillis();
            if (curTime - activity.lastClickTime > 1500) {
                activity.lastClickTime = curTime;
                activity.requestExperienceShare();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);

        // Portrait restores the system UI and puts the player back as the first child of its
        // container, filling it.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            showCustomerView();
            //窗口模式
            OrientationUtils.showSystemUi(mContext, true, true);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            ViewGroup parent = (ViewGroup) videoPlayer.getParent();
            // A view can have only one parent, so the player is detached before being added
            // elsewhere.
            parent.removeView(videoPlayer);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(videoPlayer, 0, lp);
        } else {
            // Landscape hides the system UI and adds the player last to the window's content root,
            // so it fills the window above the rest of the layout.
            hideCustomerView();
            //全屏模式
            OrientationUtils.hideSystemUi(mContext, true, true);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            ViewGroup parent = (ViewGroup) videoPlayer.getParent();
            parent.removeView(videoPlayer);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            contentView.addView(videoPlayer, lp);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (wakeLock != null) {
            wakeLock.release();
            // With the field nulled, the later null checks skip the released lock.
            wakeLock = null;
        }

        if (videoPlayer != null) {
            videoPlayer.cancelHideTimer();
            videoPlayer.release();
        }
    }

    @Subscribe
    public void onEventMainThread(ChangeLessEvent event) {
        // Events without a lesson are ignored; otherwise the player switches to the given lesson.
        if (event != null) {
            if (event.getLessBody() != null) {
                LecturesBean lesson = event.getLessBody();
                videoPlayer.playLecture(lesson, true);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the player reports portrait, this returns false without finishing, so the key
            // is not handled here. Otherwise it sets RESULT_OK with an empty intent and finishes.
            if (videoPlayer != null && videoPlayer.isPortrait()) {
                return false;
            } else {
                setResult(RESULT_OK, new Intent());
                this.finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (wakeLock != null) {
            // This reacquires the lock that onStop released; because reference counting is off,
            // repeated acquires do not stack.
            wakeLock.acquire();
        }
        videoPlayer.resumePlayback();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The lock is released only while held, so a second stop does not release it again.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        videoPlayer.pausePlayback();
    }

    @Override
    protected void registerEvents() {
        // A video from the intent starts here only when both its file path and its name are
        // present. A video loaded by id starts in onExperienceShareIdResult instead.
        if (video != null && !TextUtils.isEmpty(video.getFilePath()) && !TextUtils.isEmpty(video.getName())) {
            videoPlayer.playUrl(video.getFilePath(), video.getName(), true);
        }
        actionButton.setOnClickListener(this);

    }

    private void onExperienceShareResult(getExperienceShareContant content, String json) {

        RequestHelper helper = RequestHelper.getInstance();
        // The response is parsed by the function name of the same contant. Anything but a non-null
        // packet with code 200 is ignored, and the screen stays as it is.
        InPacketgetExperienceShareEntity result = (InPacketgetExperienceShareEntity) helper.parsePacketByType(content.getFunctionName(), json);

        if (result != null && result.getRespCode() == 200) {

            Intent intent = new Intent(this, ExperienceShareDetailActivity.class);
            // The list from getMdc is cast to an ArrayList of Parcelable, so it must be one for
            // the extra to be written.
            intent.putParcelableArrayListExtra("share_info", (ArrayList<? extends Parcelable>)result.getMdc())
                    .putExtra("title_info","医疗人员");
            startActivity(intent);
            // Because this screen finishes, going back from the detail screen skips it.
            finish();
        }

    }


    private void onExperienceShareIdResult(getExperienceShareIdContant content, String json){

        RequestHelper helper = RequestHelper.getInstance();
        InPacketgetExperienceShareIdEntity result = (InPacketgetExperienceShareIdEntity) helper.parsePacketByType(content.getFunctionName(), json);

        if (result != null && result.getRespCode() == 200) {

            ExperienceShareBody body = result.getpDieaseManageExperienceModel();

            // File type 1 is the only value accepted; any other value shows a toast and closes the
            // screen.
            if(result.getpDieaseManageExperienceModel().getFileType() != 1){
                CommonUtils.showToast("无效的视频文件");
                finish();
            } else {
                // A new videoBody replaces any video from the intent, so the title, share data and
                // player all follow the server's video.
                video = new videoBody();
                video.setName(body.getName());
                video.setFilePath(body.getFilePath());
                video.setIntroduction(body.getIntroduction());
                video.setShareUrl(body.getShareUrl());
                video.setPicturePath(body.getPicturePath());

                titleBar.setMidText(video.getName());
                if (!StringUtil.isEmpty(body.getShareUrl())) {
                    shareInfo = new shareBody();
                    shareInfo.setTitle1(video.getName());
                    shareInfo.setTitle2("来自" + "示例应用客户端");
                    shareInfo.setShareUrl(video.getShareUrl());
                    shareInfo.setShareImageUrl(video.getPicturePath());

                    descriptionText.setText(video.getIntroduction());
                }

                // Playback for a video loaded by id starts here. initTitleBar then runs again so
                // the name and share button match the loaded video.
                videoPlayer.playUrl(video.getFilePath(), video.getName(), true);
                initTitleBar();
            }
        }


    }

    private void requestExperienceShare() {

        OutPacketgetExperienceShareEntity out = new OutPacketgetExperienceShareEntity();

        getExperienceShareContant contant = new getExperienceShareContant();

        // The request carries the user's token and type 1. The response lambda keeps the same
        // contant, so parsing uses the matching function name.
        out.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        out.setType(1);
        String messBody = PostRequest.getPostString(out);
        String url = Contant.appApiUrl + contant.getFunctionUrl();

        RequestHelper.getInstance().sendRequestSilently(1, url, messBody, (json) -> onExperienceShareResult(contant, json));
    }

    private void requestExperienceShareId(String experienceId){

        OutPacketgetExperienceShareIdEntity out = new OutPacketgetExperienceShareIdEntity();

        getExperienceShareIdContant contant = new getExperienceShareIdContant();
        // The id is the only query parameter: id "42" gives ...?id=42. The body is an empty out
        // packet.
        String url = Contant.contentsApiUrl + contant.getFunctionUrl() + "?id="+experienceId;
        String messBody = PostRequest.getPostString(out);
        RequestHelper.getInstance().sendRequestSilently(0, url, messBody, (json) -> onExperienceShareIdResult(contant, json));

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any Throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(t) and satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
