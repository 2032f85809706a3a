/*
 * Shows and updates a status panel above a team chat according to a team detail fetched from the
 * server, and manages the in-call video view, countdowns, queue popup and the end, extend and
 * next-person actions around it. Refreshes go through updateInfo, which fetches the detail and
 * hands it to show. show inflates the panel once, clears it when the status changed, and then
 * dispatches to a switch over the status code for the upper-doctor or lower-doctor role. EventBus
 * events, lifecycle hooks, timers and server replies loop back into updateInfo, so the panel is
 * rebuilt from server state. RxJava disposables and a Handler hold the running timers; destroy
 * disposes them and unregisters from EventBus, where the constructor registered this instance.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.ImApiUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.NimUserInfoImpl;
import com.netease.nim.uikit.api.model.team.NextPerson;
import com.netease.nim.uikit.api.model.team.RankQueque;
import com.netease.nim.uikit.api.model.team.RunTeam;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.fragment.FollowUpDoctorFragment;
import com.netease.nim.uikit.common.ui.popupmenu.QueuePopupWindow;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.solsalor.arouterInterface.TRTCModule;
import com.solsalor.arouterInterface.VideoCallModule;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.base.ui.BaseActivity;
import com.solsalor.bean.TeamDetail;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.callback.IntCallback;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.common.utils.PhoneAudioUtils;
import com.solsalor.common.utils.StringUtilKt;
import com.solsalor.dialog.DialogFactory;
import com.solsalor.eventbus.ButtonConfig;
import com.solsalor.eventbus.IntHolder;
import com.solsalor.eventbus.IntegerHolder;
import com.solsalor.eventbus.ReadEvent;
import com.solsalor.eventbus.RefreshEvent;
import com.solsalor.eventbus.SyncEvent;
import com.solsalor.eventbus.TeamDetailHolder;
import com.solsalor.eventbus.UpdateEvent;
import com.solsalor.log.AppLogger;
import com.solsalor.log.RouteNavigator;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Exposes hooks for the host to call (onResume, onPause, onActivityResult, onBackPressed,
 * destroy). The host context must be a BaseActivity, because the constructor casts it and several
 * methods use its lifecycle binding and fragment manager.
 */
@SuppressLint("SetTextI18n")
public class VideoCallPrompt {
    /**
     * True until the first show call finishes. It gates the one-time member avatar sync and list
     * scroll, and the rewrite of upper-doctor status 6 to 11 on the first load.
     */
    boolean isFirst = true;
    /**
     * Remaining call count shown in "还可以呼叫N次". It is written by IntegerHolder events, by the
     * saveConnect reply and by every checkStatus reply (null count becomes 0). It is only read
     * when status 5 or 6 is rendered for the upper doctor.
     */
    private Integer surplusCallCountNum = 0;
    private View mParentView;
    private TextView time;
    private View reConnectBtn;
    private View nextBtn;
    private TextView statusTime;
    private TextView queueCount;
    private TextView end;
    private View signLayout;
    private TextView sign;
    private TextView desc2;
    /**
     * Status from the previous show call, or -1 before the first one. show compares it with the
     * new status to decide whether the panel must be reset and running timers and dialogs cleared.
     */
    private int lastStatus = -1;
    /**
     * The single per-second countdown shared by all statuses. countDown, end, onDelayResult and
     * several status branches dispose it before another one starts, so two countdowns never write
     * to the same views.
     */
    private Disposable mCountDownDisposable;
    private VideoCallModule videoCallModule;
    private View mVideoView;
    private ImageView icon;
    private TextView connectStatus;
    private QueuePopupWindow mQueuePopupWindow;

    private AlertDialog cancelOrderDialog;
    /**
     * Seconds of consultation elapsed, recomputed on each upper-doctor countdown tick. returnPage
     * offers order cancellation instead of a normal end while it is below 180.
     */
    private long totalContinuedTime;

    private TextView tip;
    private View statusIcon;

    private View rankDesc;
    private View waitDesc;
    private Disposable mRankDisposable;
    /**
     * Timer that hides the "reconnected" tip three seconds after the local side re-enters the
     * room.
     */
    private Disposable mShowDisposable;
    private Disposable mOnlineDisposable;
    private Disposable mAnimDisposable;
    /**
     * The extend-time dialog. It stays non-null while shown so that delayDialog, called on every
     * tick in the last 30 seconds, creates it only once; end and onDelayResult set it back to
     * null.
     */
    private Dialog dialog;
    private View statusIcon1;
    private TextView statusTime1;
    private TextView endTime;
    private TextView evaButton;
    private View closeView;
    private TextView leaveText;
    private TextView reConnected;
    private View connectQuality;
    private TextView surplusCallCount;
    private TextView timeLabel;
    private TextView descTime2;
    private View line;
    private TextView number;
    private TextView waitTime;
    private FollowUpDoctorFragment follow;
    private final HashSet<String> teamIds = new HashSet<>();
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Example: 12345 ms after the dialog appeared, i = 17655, sec = 17 and msec = 655 / 10
            // = 65, so the title reads "00:17.65".
            int i = (int) (30000 - (System.currentTimeMillis() - dialogShowTime));
            int sec = i / 1000;
            int msec = (i % 1000) / 10;
            mDialogTitle.setText("00:" + (sec < 10 ? "0" : "") + sec + "." + (msec < 10 ? "0" : "") + msec);
            // Re-posts every 50 ms. The loop stops only through removeCallbacksAndMessages(null),
            // called from show on a status change, end, onDelayResult and destroy.
            handler.sendEmptyMessageDelayed(1, 50);
            super.handleMessage(msg);
        }
    };

    private final BaseActivity mContext;
    private final View mRootView;
    private final String tid;
    private long connectTime;
    private int connectCount;
    private long dialogShowTime;
    private TextView mDialogTitle;
    private String menuCode;
    /**
     * Latest detail passed to show. Most action methods dereference it and its team info without a
     * null check, so they assume at least one detail has arrived.
     */
    private TeamDetail mTeamDetail;
    private MessageListPanelEx listPanelEx;
    /**
     * Guard for connect: once a saveConnect request is sent it stays true, so automatic re-renders
     * of waiting statuses do not resend it. Only reconnect clears it.
     */
    private boolean requestSaveAttachment;

    public VideoCallPrompt(MessageListPanelEx listPanelEx, Context context, View rootView,
                           String tid, String menuCode) {
        // Casting here makes a non-BaseActivity context fail at construction rather than later.
        this.mContext = (BaseActivity) context;
        this.mRootView = rootView;
        this.tid = tid;
        this.listPanelEx = listPanelEx;
        this.menuCode = menuCode;
        // Registration makes this instance receive the event handlers below. destroy unregisters
        // it.
        EventBus.getDefault().register(this);
        // mTeamDetail is still null here, so the title's right side is marked offline and not
        // in-consultation.
        setTitleOnline(false);
        addNewPointTag("当前通话音量：" + PhoneAudioUtils.getCurrentVolume(mContext) + "最大通话音量：" + PhoneAudioUtils.getMaxVolume(mContext));
    }

    public String getLiveId() {
        // Returns an empty string when no detail or no live info has arrived yet.
        if (mTeamDetail != null && mTeamDetail.getLiveInfo() != null) {
            return mTeamDetail.getLiveInfo().getLiveId();
        }
        return "";
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (videoCallModule != null) {
            videoCallModule.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns true when the back press was handled here. When the detail forbids returning,
     * returnPage shows the matching confirmation or info dialog instead of leaving.
     */
    protected boolean onBackPressed() {
        if (mTeamDetail != null && !mTeamDetail.canReturn()) {
            returnPage(mContext);
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntegerHolder integerHolder) {
        if (integerHolder != null) {
            // Only stores the count. The text is refreshed the next time status 5 or 6 is
            // rendered.
            surplusCallCountNum = integerHolder.getValue();
        }
    }

    public void onPause() {
        if (videoCallModule != null) {
            videoCallModule.onPause();
        }
    }

    public void onResume() {
        LogUtils.d("问诊", "onResume");
        // Re-fetches the detail so the panel reflects any change made while the activity was in
        // the background.
        updateInfo();
        if (videoCallModule != null) {
            videoCallModule.onResume();
        }
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    @SuppressLint("SetTextI18n")
    public void setTime() {
        // A start timestamp of 0 means no slot is assigned yet, so a coordinating message replaces
        // the time range and desc2 is hidden. Requires mTeamDetail and its live info to be
        // non-null.
        if (mTeamDetail.getLiveInfo().getStartTimestamp() == 0) {
            sign.setText("");
            if(isFromChina){
                descTime2.setText("我们正在为您协调专家医生\n请耐心等待");
            }else{
                descTime2.setText("我们正在为您协调接诊医生\n请耐心等待");
            }
            desc2.setVisibility(View.INVISIBLE);
            return;
        }
        // Start timestamps at or below this constant show "-" instead of a range. Later ones are
        // formatted as start "yyyy.MM.dd HH:mm" plus end "HH:mm", for example "2023.05.01
        // 14:00-14:15".
        if (mTeamDetail.getLiveInfo().getStartTimestamp() <= 1636600271000L) {
            if (isFromChina){
                sign.setText("您的预约咨询时间段为");
            }else{
                sign.setText("您的预约问诊时间段为");
            }
            descTime2.setText("-");
        } else {
            if (isFromChina){
                sign.setText("您的预约咨询时间段为");
            }else{
                sign.setText("您的预约问诊时间段为");
            }
            descTime2.setText(TimeUtil.getDateTimeString(mTeamDetail.getLiveInfo().getStartTimestamp(), "yyyy.MM.dd HH:mm") + "-"
                    + TimeUtil.getDateTimeString(mTeamDetail.getLiveInfo().getEndTimestamp(), "HH:mm"));
        }
    }

    private void addNewPointTag(String result) {
        // Every addNewPointTag call writes its text under the same log code, so the log forms a
        // trace of the request and response sequence.
        SaveLogUtil.saveLog("0501017", "0", "0", result);
    }

    @SuppressLint("CheckResult")
    public Unit show(TeamDetail detail) {
        // Entry point for each fetched detail, returning Unit so it can be passed as a Kotlin
        // callback to BaseObserver.
        addNewPointTag("detail接口成功，问诊状态:" + detail.getStatus());
        mTeamDetail = detail;
        // Broadcasts the detail to other subscribers before it is mutated below.
        EventBus.getDefault().post(new TeamDetailHolder(detail));
        detail.setMyAccid(NimUIKit.getAccount());
        // Without live info there is no room, so any open call view is dismissed.
        if (detail.getLiveInfo() == null) {
            videoCallUnit();
        }
        // init must run before reset and the status branches, because they use the views that init
        // binds.
        init();
        // Navigating the route yields the module instance. It is only used to ask whether the user
        // is already in the detail's room.
        TRTCModule trtcModule = (TRTCModule) ARouter.getInstance().build("/module_live/activity_videocall").navigation();
        // On a real status change (not the first load), the chat actions are reloaded, all panel
        // views are hidden and the countdown, the dialog-title Handler loop and the extend dialog
        // are cleared. The new branch then shows only its own views.
        if (lastStatus != -1 && lastStatus != detail.getStatus()) {
            listPanelEx.getContainer().proxy.reloadActions();
            reset();
            if (mCountDownDisposable != null) {
                mCountDownDisposable.dispose();
            }
            handler.removeCallbacksAndMessages(null);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        lastStatus = detail.getStatus();
        // The waiting animation is stopped on every refresh. Lower-doctor statuses 1, 5 and 12
        // start it again.
        if (mAnimDisposable != null) {
            mAnimDisposable.dispose();
        }

        // With the "message" menu code only the title is set. The status panel is neither filled
        // nor made visible.
        if (!"message".equals(menuCode)) {
            if (detail.isUpperDoctor()) {
                // On the first load only, status 6 is rendered as 11, so the upper doctor enters
                // the waiting branch, which calls connect, instead of the connection-failed
                // screen.
                if (isFirst && detail.getStatus() == 6) {
                    detail.setStatus(11);
                }
                detailUpperDoctorStatus(detail, trtcModule);
            } else if (detail.isLowerDoctor()) {
                detailDownDoctor(detail, trtcModule);
            }

            mParentView.setVisibility(View.VISIBLE);
        } else {
            setTitle(false, mTeamDetail.getTitle());
        }
        // The avatar sync, list refresh and scroll to the bottom run once per instance, not on
        // every refresh.
        if (isFirst) {
            setUserHead(detail);
            listPanelEx.refreshMessageList1();
            listPanelEx.doScrollToBottom();
            isFirst = false;
        }
        return Unit.INSTANCE;
    }

    @SuppressLint("SetTextI18n")
    private void detailDownDoctor(TeamDetail detail, TRTCModule trtcModule) {
        if (isFromChina){
            timeLabel.setText("咨询时长默认15分钟\n最终时长以实际咨询时间为准");
        }else{
            timeLabel.setText("问诊时长默认15分钟\n最终时长以实际咨询时间为准");
        }
        switch (detail.getStatus()) {
            case 0:
            case 11:
                setTitle();
                videoCallUnit();
                signLayout.setVisibility(View.VISIBLE);
                sign.setVisibility(View.VISIBLE);
                descTime2.setVisibility(View.VISIBLE);
                timeLabel.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                desc2.setVisibility(View.VISIBLE);
                setTime();
                if (isFromChina){
                    desc2.setText("平台会在您预约时间段内邀请您参与咨询");
                }else{
                    desc2.setText("平台会在您预约时间段内邀请您参与问诊");
                }
                listPanelEx.blockInputPanel(null, "show");

                // Schedules one refresh two seconds after the appointment start. Example: a start
                // 60 s from now gives a delay of 62000 ms. A start already in the past gives a
                // non-positive delay and no timer.
                long delay = detail.getLiveInfo().getStartTimestamp() - System.currentTimeMillis() + 2 * 1000;
                if (delay > 0) {
                    // The timer is bound to activity DESTROY and not stored, so repeated refreshes
                    // in this status can schedule several one-shot refreshes.
                    Observable.timer(delay, TimeUnit.MILLISECONDS)
                            .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(this::onLifecycleTick);
                }
                break;
            case 1:
            case 5:
            case 12:
                setTitle();
                signLayout.setVisibility(View.VISIBLE);
                sign.setVisibility(View.VISIBLE);
                descTime2.setVisibility(View.VISIBLE);
                timeLabel.setVisibility(View.VISIBLE);
                number.setVisibility(View.VISIBLE);
                waitTime.setVisibility(View.VISIBLE);
                rankDesc.setVisibility(View.VISIBLE);
                waitDesc.setVisibility(View.VISIBLE);
                tip.setVisibility(View.VISIBLE);
                setTime();
                if (mRankDisposable != null) {
                    mRankDisposable.dispose();
                }
                // Polls the queue rank immediately and then once a minute. Any earlier poll is
                // disposed first so only one runs.
                mRankDisposable = Observable.interval(0, 1, TimeUnit.MINUTES).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(this::onRankTick);
                // Every 300 ms advances the one-to-three-dot waiting text shown in tip.
                mAnimDisposable = Observable.interval(0, 300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(this::onAnimTick);
                listPanelEx.blockInputPanel(null, "show");
                // While the detail reports a connection in progress, the call view is kept;
                // otherwise it is dismissed.
                if (!detail.isConnecting()) {
                    videoCallUnit();
                }
                break;
            case 2:
                statusIcon1.setVisibility(View.VISIBLE);
                statusTime1.setVisibility(View.VISIBLE);
                endTime.setVisibility(View.VISIBLE);
                // The live info's countdown is in milliseconds. Dividing by 1000 gives the seconds
                // the countdown emits down to 0.
                countDown((int) (detail.getLiveInfo().getCountdownTime() / 1000), integer -> {
                    updateCountdownText(detail, integer);
                });
                // The video view is attached only for non-text consultations when no module exists
                // yet and the room check reports the user inside the detail's room. addView then
                // places it on screen.
                if (!detail.isText() && videoCallModule == null && trtcModule.isInVideoCall(mContext, detail.getLiveInfo().getRoomId())) {
                    addVideoCall(detail);
                }
                addView();
                if (mRankDisposable != null) {
                    mRankDisposable.dispose();
                }
                // Text consultations have no video callbacks to signal presence, so the other
                // party's online state is polled every minute instead.
                if (detail.isText()) {
                    if (mOnlineDisposable != null) {
                        mOnlineDisposable.dispose();
                    }
                    mOnlineDisposable = Observable.interval(0, 1, TimeUnit.MINUTES).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(this::onOnlineStateTick);
                }
                setTitle();
                listPanelEx.blockInputPanel(null, "show");
                break;
            case 3:
                if (mCountDownDisposable != null) {
                    mCountDownDisposable.dispose();
                }
                statusIcon1.setVisibility(View.VISIBLE);
                statusTime1.setVisibility(View.VISIBLE);
                // The evaluation button is hidden when the server gives no label, and otherwise
                // opens the server-provided URL.
                evaButton.setVisibility(TextUtils.isEmpty(detail.getBarBtnName()) ? View.GONE : View.VISIBLE);
                evaButton.setText(detail.getBarBtnName());
                evaButton.setOnClickListener(v -> RouteNavigator.openWebView(detail.getBarBtnHrefUrl()));
                if (isFromChina){
                    statusTime1.setText("咨询已完成");
                }else{
                    statusTime1.setText("问诊已完成");
                }
                setTitle();
                videoCallUnit();
                listPanelEx.blockInputPanel(null, "show");
                // After completion, the follow-up doctor dialog may be offered, subject to the
                // checks in showFollowUpDoctorDialog.
                showFollowUpDoctorDialog(detail);
                break;
            case 4:
                if (mCountDownDisposable != null) {
                    mCountDownDisposable.dispose();
                }
                closeView.setVisibility(View.VISIBLE);
                setTitle();
                videoCallUnit();
                listPanelEx.blockInputPanel(null, "show");
                break;
            case 6:
            case 14:
                setTitle();
                videoCallUnit();
                signLayout.setVisibility(View.VISIBLE);
                descTime2.setVisibility(View.VISIBLE);
                timeLabel.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                desc2.setVisibility(View.VISIBLE);
                // Statuses 6 and 14 share this text: the call timed out and coordination failed,
                // and the user will be phoned to rebook.
                descTime2.setText("超时未叫号\n医助协调失败");
                if (isFromChina){
                    desc2.setText("我们将会与您电话联系，重新预约咨询时间");
                }else{
                    desc2.setText("我们将会与您电话联系，重新预约问诊时间");
                }
                listPanelEx.blockInputPanel(null, "show");
                break;
            case 7:
                setTitle();
                videoCallUnit();
                signLayout.setVisibility(View.VISIBLE);
                descTime2.setVisibility(View.VISIBLE);
                timeLabel.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                desc2.setVisibility(View.VISIBLE);
                if (isFromChina){
                    descTime2.setText("我们正在为您协调专家医生\n请耐心等待");
                }else{
                    descTime2.setText("我们正在为您协调接诊医生\n请耐心等待");
                }
                // Status 7 shows only the coordinating message, with desc2 visible but empty.
                desc2.setText("");
                listPanelEx.blockInputPanel(null, "show");
                break;
            case 13:
                setTitle();
                videoCallUnit();
                signLayout.setVisibility(View.VISIBLE);
                descTime2.setVisibility(View.VISIBLE);
                timeLabel.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                desc2.setVisibility(View.VISIBLE);
                // Status 13: the call timed out and rescheduling is in progress.
                descTime2.setText("超时未叫号\n医助协调处理中");
                if (isFromChina){
                    desc2.setText("医助正在重新协调咨询时间，请稍等……");
                }else{
                    desc2.setText("医助正在重新协调接诊时间，请稍等……");
                }
                listPanelEx.blockInputPanel(null, "show");
                break;
            default:
                break;
        }
    }

    /**
     * Renders the upper-doctor side for each status code. Statuses 0, 1, 11, 12 and 13 all request
     * a connection through connect, which its guard limits to one request until reconnect.
     */
    private void detailUpperDoctorStatus(TeamDetail detail, TRTCModule videocall) {
        TeamDetail.LiveInfo liveInfo = detail.getLiveInfo();
        switch (detail.getStatus()) {
            case 0:
            case 1:
            case 11:
            case 12:
            case 13:
                //暂定连接，等待中
                setTitle();
                videoCallUnit();
                connect();
                listPanelEx.blockInputPanel(null, "show");
                break;
            case 2: //问诊中
                // Same attachment rule as the lower-doctor branch: non-text, no existing module
                // and already inside the room.
                if (!detail.isText() && videoCallModule == null && videocall.isInVideoCall(mContext, detail.getLiveInfo().getRoomId())) {
                    addVideoCall(detail);
                }
                addView();
                setTitle();
                statusIcon.setVisibility(View.VISIBLE);
                statusTime.setVisibility(View.VISIBLE);
                queueCount.setVisibility(View.VISIBLE);
                end.setVisibility(View.VISIBLE);
                statusIcon.setBackgroundResource(R.drawable.bg_solid_00bda5_25dp);
                end.setText("结束问诊");
                // During the consultation the end button goes through returnPage, which chooses
                // between cancel, end or info dialogs.
                end.setOnClickListener(this::onBackClick);
                // Seconds left from the server. Each tick updates the elapsed time, opens the
                // extend dialog in the last 30 seconds and ends the consultation at 0.
                int totalTime = (int) (liveInfo.getCountdownTime() / 1000);
                countDown(totalTime, integer -> {
                    onUpperCountdownTick(liveInfo, integer);
                });
                if (detail.isText()) {
                    if (mOnlineDisposable != null) {
                        mOnlineDisposable.dispose();
                    }
                    //上级轮询对方是否在线
                    mOnlineDisposable = Observable.interval(0, 1, TimeUnit.MINUTES).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(this::pollOnlineState);
                }
                // false only refreshes the "N人正在排队" count; the popup is shown only when the count
                // is tapped.
                loadQueue(false);
                listPanelEx.blockInputPanel(null, "show");
                break;
            case 3:
            case 4:
                // A finished or closed order makes the pending cancel-order dialog from returnPage
                // meaningless, so it is dismissed.
                if (cancelOrderDialog != null) {
                    cancelOrderDialog.dismiss();
                }
                if (mCountDownDisposable != null) {
                    mCountDownDisposable.dispose();
                }
                setTitle();
                videoCallUnit();
                statusIcon.setVisibility(View.VISIBLE);
                statusTime.setVisibility(View.VISIBLE);
                queueCount.setVisibility(View.VISIBLE);
                end.setVisibility(View.VISIBLE);
                end.setText("下一位");
				statusTime.setText("接诊已完成");
                statusIcon.setBackgroundResource(R.drawable.bg_solid_00bda5_25dp);
                end.setOnClickListener(this::onNextClick);
                loadQueue(false);
                listPanelEx.blockInputPanel(null, "show");
                break;
            case 5:
                setTitle();
                icon.setVisibility(View.VISIBLE);
                connectStatus.setVisibility(View.VISIBLE);
                time.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.ic_trtc_connecting);
				connectStatus.setText("正在连线中");
                surplusCallCount.setVisibility(View.VISIBLE);
                // Shows the value last stored in surplusCallCountNum, which may come from the
                // saveConnect reply or from an IntegerHolder event.
                surplusCallCount.setText("还可以呼叫" + surplusCallCountNum + "次");
                // One extra second makes the countdown emit countdown+1 down to 0. Example: 30000
                // ms gives 31 ticks, 31 to 0; at 0 onSecondsTick re-fetches the detail.
                countDown((int) (mTeamDetail.getLiveInfo().getCountdownTime() / 1000) + 1, this::onSecondsTick);
                listPanelEx.blockInputPanel(null, "show");
                break;
            case 6:
                if (mCountDownDisposable != null) {
                    mCountDownDisposable.dispose();
                }
                setTitle();
                icon.setVisibility(View.VISIBLE);
                connectStatus.setVisibility(View.VISIBLE);
                // Connection failed: the reconnect button resets the connect guard and requests
                // again, and the next button asks the server for the next queued person.
                reConnectBtn.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.ic_trtc_connecterror);
                connectStatus.setText("连接失败");
                surplusCallCount.setVisibility(View.VISIBLE);
                surplusCallCount.setText("还可以呼叫" + surplusCallCountNum + "次");
                listPanelEx.blockInputPanel(null, "show");
                break;
            case 7:

            case 14:
                if (mCountDownDisposable != null) {
                    mCountDownDisposable.dispose();
                }
                setTitle();
                videoCallUnit();
                statusIcon.setVisibility(View.VISIBLE);
                statusTime.setVisibility(View.VISIBLE);
                queueCount.setVisibility(View.VISIBLE);
                end.setVisibility(View.VISIBLE);
                end.setText("下一位");
                statusTime.setText("接诊已取消");
                statusIcon.setBackgroundResource(R.drawable.bg_solid_ff5e57_25dp);
                end.setOnClickListener(this::onNextPersonClick);
                loadQueue(false);
                // The cancelled state uses the overload that takes the detail's diagnosis URL,
                // unlike the other states, which pass null and "show".
                listPanelEx.blockInputPanel(null, detail.getDiagnosisBtnHrefUrl(), "", "");
                break;
            default:
                break;
        }
    }

    // 显示续问医生弹窗
    private void showFollowUpDoctorDialog(TeamDetail detail) {
        // Offered only when the attention flag is 2 and doctor data is present.
        if (detail != null && detail.getIsAttention() == 2 && detail.getDoctorIdNameDto() != null) {
            if (follow == null) {
                follow = new FollowUpDoctorFragment();
            }
            // A new fragment is created each time the current one is not visible, so repeated
            // status-3 refreshes show it again unless it is still on screen.
            if (!follow.isVisible()) {
                follow = new FollowUpDoctorFragment();
                follow.setCancelable(false);
                follow.setData(detail.getDoctorIdNameDto());
                follow.show(mContext.getSupportFragmentManager(), FollowUpDoctorFragment.class.getSimpleName());
            }
        }
    }

    private void startSubTeamSession(RunTeam.SubTeam subTeam, View view) {
        // The view argument is unused; it only fits the dialog's click-listener shape.
        NimUIKit.startTeamSession(mContext, subTeam.getImTeamId(), "");
    }

    private void checkDiagnoseResult(RunTeam.SubTeam subTeam) {
        // A sub-team in status 1 or 2 offers to resume its chat session. Status 3 offers, only to
        // the upper doctor, to open its skip URL. Other statuses do nothing.
        if (subTeam.getStatus() >= 1 && subTeam.getStatus() <= 2) {
            DialogFactory.INSTANCE.createThreeButtonDialog(
                mContext, "您还有个问诊进行中", "是否继续上次问诊",
                "取消", "继续", null,
                v -> startSubTeamSession(subTeam, v)).show();
        } else if (subTeam.getStatus() == 3 && mTeamDetail.isUpperDoctor()) {
            DialogFactory.INSTANCE.createThreeButtonDialog(
                mContext, "您还有个问诊进行中", "是否继续上次问诊",
                "取消", "继续", null,
                v -> RouteNavigator.openWebView(subTeam.getSkipUrl())).show();
        }
    }

    @Subscribe
    public void onEventMainThread(SyncEvent event) {
        LogUtils.d("问诊", "IMVideoEndSuccessEvent");
        updateInfo();
    }

    @Subscribe
    public void onEventMainThread(UpdateEvent event) {
        LogUtils.d("问诊", "IMVideoReenterEvent");
        updateInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntHolder intHolder) {
        LogUtils.d("问诊", "IMVideoEndEvent");
        updateInfo();
        if (mTeamDetail == null || mTeamDetail.getLiveInfo() == null) {
            return;
        }
        int roomId = intHolder.value;
        if (roomId == -1 || roomId == mTeamDetail.getLiveInfo().getRoomId()) {
            videoCallUnit();
        }
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ButtonConfig buttonConfig) {
        if (buttonConfig.getContext() != null) {
            returnPage(buttonConfig.getContext(), buttonConfig.getListener());
            buttonConfig.setSelected(true);
        } else {
            if (!buttonConfig.hasType()) {
                videoController(buttonConfig.getText());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        // Sent when the diagnosis-exception dialog's reconnect button is tapped. This asks
        // checkStatus for the running sub-team and reopens its session.
        LogUtils.e("==========", "问诊异常弹窗点击重连接钮");
        reConnectWhenDiagnoseException();
    }


    /**
     * Asks the server to record a connection attempt for this team. The reply carries the
     * remaining call count or a sentinel value handled in onSaveConnectResult.
     */
    private void connect() {
        if (requestSaveAttachment) {
            return;
        }
        requestSaveAttachment = true;
        addNewPointTag("请求saveAttachment接口");
        ImApiUtils.getSCService().saveConnect(mTeamDetail.getTeamInfo().getTid())
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<Integer>(mContext, false,
                    this::onSaveConnectResult) {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        addNewPointTag("saveAttachment接口失败:" + e.getMessage());
                    }
                });
    }

    private Unit onSaveConnectResult(Integer surplusCallCountNum) {
        addNewPointTag("saveAttachment接口成功");
        // 99 and 999 are rejections (only same-day calls, or only at the booked time). They leave
        // the stored count unchanged and skip the refresh. 0 still stores the count and refreshes,
        // after warning that no calls are left.
        if (surplusCallCountNum == 99) {
            CommonUtilsKt.INSTANCE.showToast("仅可连线当天的问诊");
        } else if (surplusCallCountNum == 999) {
            CommonUtilsKt.INSTANCE.showToast("请按预约的问诊时间连线");
        } else {
            if (surplusCallCountNum == 0) {
                CommonUtilsKt.INSTANCE.showToast("您的连线次数已用完");
            }
            this.surplusCallCountNum = surplusCallCountNum;
            LogUtils.d("问诊", "saveConnect");
            updateInfo();
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds every panel view from the inflated layout and wires the three buttons that exist in
     * all upper-doctor states. It must run before reset or any status branch touches a view.
     */
    private void findView(View view1) {
        icon = view1.findViewById(R.id.icon);
        connectStatus = view1.findViewById(R.id.status);
        surplusCallCount = view1.findViewById(R.id.surplus_call_count);
        time = view1.findViewById(R.id.time);
        reConnectBtn = view1.findViewById(R.id.reConnect);
        nextBtn = view1.findViewById(R.id.next);
        statusIcon = view1.findViewById(R.id.statusIcon);
        statusTime = view1.findViewById(R.id.statusTime);
        queueCount = view1.findViewById(R.id.count);
        end = view1.findViewById(R.id.end);
        signLayout = view1.findViewById(R.id.sign_layout);
        sign = view1.findViewById(R.id.sign);
        descTime2 = view1.findViewById(R.id.descTime2);
        timeLabel = view1.findViewById(R.id.time_label);
        line = view1.findViewById(R.id.line);
        number = view1.findViewById(R.id.number);
        waitTime = view1.findViewById(R.id.waitTime);
        rankDesc = view1.findViewById(R.id.rankDesc);
        waitDesc = view1.findViewById(R.id.waitDesc);
        desc2 = view1.findViewById(R.id.desc2);
        tip = view1.findViewById(R.id.tip);
        statusIcon1 = view1.findViewById(R.id.statusIcon1);
        statusTime1 = view1.findViewById(R.id.statusTime1);
        endTime = view1.findViewById(R.id.endTime);
        evaButton = view1.findViewById(R.id.eva_button);
        closeView = view1.findViewById(R.id.close);
        leaveText = view1.findViewById(R.id.leave);
        reConnected = view1.findViewById(R.id.reConnected);
        connectQuality = view1.findViewById(R.id.connect_q);

        reConnectBtn.setOnClickListener(this::onReconnectClick);
        nextBtn.setOnClickListener(this::onNextButtonClick);
        queueCount.setOnClickListener(this::onQueueClick);

        if(isFromChina){
            reConnected.setText("咨询重新连接，请继续咨询");
        }else{
            reConnected.setText("问诊重新连接，请继续问诊");
        }
    }

    /**
     * Puts the call view over the whole activity content. The parent check keeps repeated status-2
     * refreshes from adding the same view twice.
     */
    private void addView() {
        if (videoCallModule != null) {
            if (mVideoView != null && mVideoView.getParent() == null) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                mContext.addContentView(mVideoView, params);
            }
        }
    }

    /**
     * Hides every view a status branch might have shown, so each branch starts from a blank panel.
     */
    private void reset() {
        icon.setVisibility(View.GONE);
        connectStatus.setVisibility(View.GONE);
        surplusCallCount.setVisibility(View.GONE);
        time.setVisibility(View.GONE);
        reConnectBtn.setVisibility(View.GONE);
        nextBtn.setVisibility(View.GONE);
        statusIcon.setVisibility(View.GONE);
        statusTime.setVisibility(View.GONE);
        queueCount.setVisibility(View.GONE);
        end.setVisibility(View.GONE);
        signLayout.setVisibility(View.GONE);
        sign.setVisibility(View.GONE);
        descTime2.setVisibility(View.GONE);
        timeLabel.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        number.setVisibility(View.GONE);
        waitTime.setVisibility(View.GONE);
        rankDesc.setVisibility(View.GONE);
        waitDesc.setVisibility(View.GONE);
        desc2.setVisibility(View.GONE);
        tip.setVisibility(View.GONE);
        statusIcon1.setVisibility(View.GONE);
        statusTime1.setVisibility(View.GONE);
        endTime.setVisibility(View.GONE);
        evaButton.setVisibility(View.GONE);
        closeView.setVisibility(View.GONE);
        leaveText.setVisibility(View.GONE);
        reConnected.setVisibility(View.GONE);
        connectQuality.setVisibility(View.GONE);
    }

    private void init() {
        // Inflates into the notify bar panel. findView then searches that panel, not only
        // mParentView.
        ViewGroup viewGroup = mRootView.findViewById(R.id.team_notify_bar_panel);
        // Inflates into the panel only on the first call; later calls return early and keep the
        // views bound the first time.
        if (mParentView != null) {
            return;
        }
        View.inflate(mContext, R.layout.nim_video_call_tip_layout_new, viewGroup);
        mParentView = viewGroup.findViewById(R.id.video_call_tip_layout);
        findView(viewGroup);
    }

    /**
     * Replaces any running countdown. It emits totalSec, totalSec-1, down to 0 once per second on
     * the main thread; for example totalSec = 3 emits 3, 2, 1 and 0. A totalSec of 0 or less only
     * stops the old one.
     */
    private void countDown(int totalSec, IntCallback listener) {
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }
        if (totalSec > 0) {
            mCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).map(aLong -> totalSec - aLong.intValue()).take(totalSec + 1).subscribe(listener::accept);
        }
    }

    /**
     * Elapsed minutes are earlier continued seconds plus seconds consumed by this countdown.
     * Example: continued 120000 ms, countdown 600000 ms and integer 540 give (120 + 60) / 60 = 3
     * minutes, with secToTime2(540) before "后结束".
     */
    private void updateCountdownText(TeamDetail detail, Integer integer) {
        String temp = isFromChina ? "咨询已进行":"问诊已进行";
        statusTime1.setText(temp +
            (detail.getLiveInfo().getContinuedTime() / 1000 + (detail.getLiveInfo().getCountdownTime() / 1000 - integer)) / 60 + "分钟");
        endTime.setText(StringUtilKt.INSTANCE.secToTime2(integer) + "后结束");
    }

    // 更新界面数据
    private void updateInfo() {
        LogUtils.d("问诊", "是否登录" + UserInfoBean.INSTANCE.isLogin());
        addNewPointTag("请求detail接口,tid:" + tid);
        ImApiUtils.getSCService().getTeamDetail(tid).compose(RxUtils.INSTANCE.rxSchedulerAndResult()
        ).subscribe(new BaseObserver<TeamDetail>(mContext, false, this::show) {
            @Override
            public void onFailure(@NonNull Throwable e) {
                super.onFailure(e);
                addNewPointTag("detail接口失败:" + e);
            }
        });
    }

    //等待中的动画
    private void onAnimTick(Long aLong) throws Exception {
        String text;
        // The tick counter modulo 3 cycles through one, two and three dots, for example ticks 0,
        // 1, 2, 3 give one, two, three, one.
        switch ((int) (aLong % 3)) {
            case 1:
            {
                text = isFromChina ? "等待专家医生连线叫号中··":"等待接诊医生连线叫号中··";
                break;
            }
            case 2:
            {
                text = isFromChina ? "等待专家医生连线叫号中···":"等待接诊医生连线叫号中···";
                break;
            }
            default:
            {
                text = isFromChina ? "等待专家医生连线叫号中·":"等待接诊医生连线叫号中·";
            }
        }
        tip.setText(text);
    }

    // 轮询排名
    private void onRankTick(Long aLong) throws Exception {
        getRankDesc();
    }

    /**
     * Fetches the queue position and estimated wait for the current team. Called by the one-minute
     * poll while waiting.
     */
    private void getRankDesc() {
        addNewPointTag("请求ranking/time接口");
        ImApiUtils.getSCService().getRank(mTeamDetail.getTeamInfo().getTid())
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<RankQueque>(mContext, false,
                    this::onRankResult) {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        addNewPointTag("ranking/time接口失败:" + e.getMessage());
                    }
                });
    }

    private Unit onRankResult(RankQueque rankQueque) {
        addNewPointTag("ranking/time接口成功ranking:" + rankQueque.getRanking() + ",time:" + rankQueque.getTime());
        // Empty rank or time shows "-". Otherwise the rank gets "号" and the time gets "分钟".
        if (TextUtils.isEmpty(rankQueque.getRanking())) {
            number.setText("-");
        } else {
            number.setText(rankQueque.getRanking() + "号");
        }
        if (TextUtils.isEmpty(rankQueque.getTime())) {
            waitTime.setText("-");
        } else {
            waitTime.setText(rankQueque.getTime() + "分钟");
        }
        return Unit.INSTANCE;
    }

    private Unit onOnlineStatusResult(Integer onlineStatus) {
        //判断对方是否在线
        setTitleOnline(onlineStatus == 1);
        return Unit.INSTANCE;
    }

    //更新在线状态
    private void getOnlineState() {
        // Asks the server whether the other account is online and forwards the answer to the title
        // bar.
        ImApiUtils.getSCService().getOnlineStatus(mTeamDetail.getOtherAccid())
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(mContext, false,
                    this::onOnlineStatusResult));
    }

    private void setTitleOnline(boolean online) {
        BaseActivity c = mContext;
        // The title is changed only when the host is a TeamMessageActivity. The second flag marks
        // the in-consultation state, status 2.
        if (c instanceof TeamMessageActivity) {
            TeamMessageActivity teamMessageActivity = (TeamMessageActivity) c;
            teamMessageActivity.updateTitleRight(online,mTeamDetail != null && mTeamDetail.getStatus() == 2);
        }
    }

    private void addVideoCall(TeamDetail detail) {
        AppLogger.INSTANCE.logInfo("addVideoCall " + " " + videoCallModule);
        // Obtains the call module by route and builds its view. The callback carries connection
        // events with the user id they concern.
        videoCallModule = (VideoCallModule) ARouter.getInstance().build("/module_live/service_video_call").navigation();
        mVideoView = videoCallModule.createCallView(mContext, detail,
                (callback, userId) -> onVideoCallCallback(detail, callback, userId));
        AppLogger.INSTANCE.logInfo("addVideoCall " + " finish " + videoCallModule);
    }

    private void onVideoCallCallback(TeamDetail detail, int callback, String userId) {
        AppLogger.INSTANCE.logInfo("videoCallFragment " + " callback " + callback);
        // The callback packs several values. Bits from 24 upward are network quality, bits from 20
        // upward are the other side's enter mode, and the whole value is the local enter mode.
        // Example: 4 << 24 shows the quality warning; 1 << 20 has quality 0 and takes the leave
        // branch; 2 takes the local branch.
        int netQuality = callback >> 24;
        int otherEnterMode = callback >> 20;
        int myEnterMode = callback;
        if (netQuality > 0) {
            //是否显示网络波动的通知
            connectQuality.setVisibility(netQuality >= 4 ? View.VISIBLE : View.GONE);
        } else if (otherEnterMode > 0) {
            //有人离开直播间
            leaveText.setVisibility(View.VISIBLE);
            // The leaving user's id is matched against the three roles in the detail. If none
            // matches, the previous leave text stays and is logged again.
            if (userId.equals(detail.getUpDoctorUserId())) {
                leaveText.setText("上级医生已离开");
            } else if (userId.equals(detail.getLowDoctorUserId())) {
                leaveText.setText("基层医生已离开");
            } else if (userId.equals(detail.getPatientUserId())) {
                leaveText.setText("患者已离开");
            }
            SaveLogUtil.saveLog("0501017", "", "", leaveText.getText().toString());
            //标记对方离线
            setTitleOnline(false);
        } else if (myEnterMode > 0) {
            leaveText.setVisibility(View.GONE);
            //标记对方在线
            setTitleOnline(true);
            // A local enter mode above 1 shows the reconnected tip for three seconds; any earlier
            // hide timer is disposed so the latest three seconds win.
            if (myEnterMode > 1) {
                reConnected.setVisibility(View.VISIBLE);
                if (mShowDisposable != null) {
                    mShowDisposable.dispose();
                }
                mShowDisposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::hideReconnectedTip);
            }
        }
    }

    private void hideReconnectedTip(Long aLong) throws Exception {
        reConnected.setVisibility(View.GONE);
    }

    private void onUpperCountdownTick(TeamDetail.LiveInfo liveInfo, Integer integer) {
        // Same elapsed-seconds formula as updateCountdownText, stored for returnPage's
        // three-minute check.
        totalContinuedTime = liveInfo.getContinuedTime() / 1000 + (liveInfo.getCountdownTime() / 1000 - integer);
        statusTime.setText("接诊进行中 " + StringUtilKt.INSTANCE.secToTime2(integer) + "后结束");
        // Called on every tick from 30 down, but delayDialog only creates the dialog while the
        // field is null, so it appears once per window.
        if (integer <= 30) {
            delayDialog(integer);
        }
        // At zero the consultation is ended automatically with flag 0, the same flag as a normal
        // end.
        if (integer == 0) {
            end(null, 0);
        }
    }

    private void pollOnlineState(Long aLong) throws Exception {
        getOnlineState();
    }

    private void onSecondsTick(int seconds) {
        // Shows the seconds until the next person can be invited. At 0 it refreshes the detail so
        // the server's next status is rendered.
        time.setText(seconds + "秒后,可邀请下一位");
        if (seconds == 0) {
            LogUtils.d("问诊", "getCountdownTime");
            updateInfo();
        }
    }

    /**
     * After the end call succeeds, opens the URL returned by the server, then runs the caller's
     * listener with a null view.
     */
    private Unit onOverDiagnoseSuccess(View.OnClickListener listener, String url) {
        addNewPointTag("overDiagnose接口成功pushUrl:" + url);
        RouteNavigator.openWebView(url);
        if (listener != null) {
            listener.onClick(null);
        }

        return Unit.INSTANCE;
    }

    /**
     * Dismisses the call view and clears the module, so a later status-2 refresh can attach a
     * fresh one through addVideoCall.
     */
    private void videoCallUnit() {
        AppLogger.INSTANCE.logInfo("videoCallUnit " + videoCallModule);
        if (videoCallModule != null) {
            videoCallModule.dismissCallView();
            videoCallModule = null;
        }
        AppLogger.INSTANCE.logInfo("videoCallUnit finish " + videoCallModule);
    }

    private void onLifecycleTick(Long aLong) throws Exception {
        LogUtils.d("问诊", "bindUntilEvent");
        updateInfo();
    }

    private void onOnlineStateTick(Long aLong) throws Exception {
        getOnlineState();
    }

    /**
     * Stops every timer, the dialog-title Handler loop and the queue popup, then unregisters from
     * EventBus. Must be called when the host is torn down, because the constructor registered this
     * instance.
     */
    public void destroy() {
        LogUtils.i("videocallPrompt uninit");
        videoCallUnit();
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }
        if (mShowDisposable != null) {
            mShowDisposable.dispose();
        }
        if (mRankDisposable != null) {
            mRankDisposable.dispose();
        }
        if (mOnlineDisposable != null) {
            mOnlineDisposable.dispose();
        }
        if (mAnimDisposable != null) {
            mAnimDisposable.dispose();
        }
        handler.removeCallbacksAndMessages(null);
        if (mQueuePopupWindow != null && mQueuePopupWindow.isShowing()) {
            mQueuePopupWindow.dismiss();
        }
        // -1 is the room value that the IntHolder handler treats as matching any room, and this
        // post goes out before this instance unregisters.
        EventBus.getDefault().post(new IntHolder(-1));
        EventBus.getDefault().unregister(this);
    }

    private void onBackClick(View v) {
        returnPage(mContext);
    }

    /**
     * The extension succeeded: the old countdown and dialog-title loop stop, and the dialog field
     * is cleared so a new extend dialog can appear. The refreshed detail starts a countdown with
     * the new remaining time.
     */
    private Object onDelayResult(Object s) {
        addNewPointTag("extendInquiryTime接口成功");
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }
        dialog = null;
        handler.removeCallbacksAndMessages(null);
        LogUtils.d("问诊", "delay");
        updateInfo();
        return Unit.INSTANCE;
    }

    private Unit onCheckStatusResult(RunTeam runTeam) {
        addNewPointTag("checkStatus接口成功");
        RunTeam.SubTeam subTeam = runTeam.getSubTeam();
        if (subTeam == null) {
            return Unit.INSTANCE;
        }
        // A missing call count is treated as 0.
        surplusCallCountNum = subTeam.getCallCount() == null ? 0 : subTeam.getCallCount();
        // A sub-team status of -1 leads to requesting the next queued person and joining that
        // team. Any other status goes to checkDiagnoseResult, which may offer to resume the
        // running one.
        if (subTeam.getStatus() == -1) {
            addNewPointTag("请求nextBit接口");
            ImApiUtils.getSCService().getNextPerson()
                    .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                    .subscribe(new BaseObserver<String>(mContext, false, this::onNextBitResult) {
                        @Override
                        public void onFailure(@NonNull Throwable e) {
                            super.onFailure(e);
                            addNewPointTag("nextBit接口失败:" + e.getMessage());
                        }
                    });
        } else {
            checkDiagnoseResult(subTeam);
        }
        return Unit.INSTANCE;
    }

    /**
     * Called when a person is picked in the queue popup. It first checks the server for a running
     * sub-team and joins the picked person only if the status is -1.
     */
    private Unit nextPerson(NextPerson person) {
        addNewPointTag("请求checkStatus接口");
        ImApiUtils.getSCService().checkStatus()
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<RunTeam>(mContext, false,
                    runTeam -> onNextPersonCheckResult(person, runTeam)) {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        addNewPointTag("checkStatus接口失败:" + e.getMessage());
                    }
                });
        return Unit.INSTANCE;
    }

    private Unit onNextPersonCheckResult(NextPerson person, RunTeam runTeam) {
        addNewPointTag("checkStatus接口成功");
        RunTeam.SubTeam subTeam = runTeam.getSubTeam();
        if (subTeam == null) {
            return Unit.INSTANCE;
        }
        surplusCallCountNum = subTeam.getCallCount() == null ? 0 : subTeam.getCallCount();
        if (subTeam.getStatus() == -1) {
            joinNextPerson(person.getImTeamId());
        } else {
            checkDiagnoseResult(subTeam);
        }
        return Unit.INSTANCE;
    }

    private Unit onQueueListResult(boolean showPopup, List<NextPerson> nextPeople) {
        addNewPointTag("list/by/hour接口成功排队人数:" + nextPeople.size());
        // The count text is updated even when the list is empty, but the popup is only built or
        // refreshed when someone is queued.
        queueCount.setText(nextPeople.size() + "人正在排队");
        if (nextPeople.size() > 0) {
            if (mQueuePopupWindow == null) {
                mQueuePopupWindow = new QueuePopupWindow(mContext, nextPeople, this::nextPerson);
            } else {
                mQueuePopupWindow.notifyData(nextPeople);
            }
            // Restores the down arrow that was switched to the up arrow when the popup opened.
            mQueuePopupWindow.setOnDismissListener(this::resetQueueDrawable);
            if (showPopup && !mQueuePopupWindow.isShowing()) {
                queueCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_trtc_up, 0);
                mQueuePopupWindow.showAsDropDown(queueCount);
            }
        }
        return Unit.INSTANCE;
    }

    private void resetQueueDrawable() {
        queueCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_trtc_down, 0);
    }

    private void joinNextPerson(String imTeamId) {
        if (!TextUtils.isEmpty(imTeamId)) {
            // "-99" in place of a team id means no calls are left; an empty id means nobody is
            // queued. Any other value opens that team's session.
            if (("-99").equals(imTeamId)) {
                CommonUtilsKt.INSTANCE.showToast("您的连线次数已用完");
            } else {
                NimUIKit.startTeamSession(mContext, imTeamId, "");
            }
        } else {
            CommonUtilsKt.INSTANCE.showToast("当前没有正在排队中的订单");
        }
    }

    /**
     * Fetches the queue list. showPopup is true only from the count tap, so status refreshes
     * update the count without opening the popup.
     */
    private void loadQueue(boolean showPopup) {
        SaveLogUtil.saveLog(VideoCallPrompt.class.getSimpleName(), "ACTION_CLICK", "", "0501017#0501017002");
        addNewPointTag("请求list/by/hour接口");
        ImApiUtils.getSCService().getQueueList()
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<List<NextPerson>>(mContext, false,
                    nextPeople -> onQueueListResult(showPopup, nextPeople)) {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        addNewPointTag("list/by/hour接口失败:" + e.getMessage());
                    }
                });
    }

    private void delay() {
        HashMap<String, Object> map = new HashMap<>();
        // Requests five more minutes for this team. onDelayResult then restarts the countdown from
        // the refreshed detail.
        map.put("termId", mTeamDetail.getTeamInfo().getTid());
        map.put("minute", 5);
        addNewPointTag("请求extendInquiryTime接口");
        ImApiUtils.getSCService().delay(map)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver(mContext, false,
                        this::onDelayResult) {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        addNewPointTag("extendInquiryTime接口失败:" + e.getMessage());
                    }
                });
    }

    private void reConnectWhenDiagnoseException() {
        addNewPointTag("请求checkStatus接口");
        ImApiUtils.getSCService().checkStatus()
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<RunTeam>(mContext, false,
                    this::onReconnectCheckResult) {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        addNewPointTag("checkStatus接口失败:" + e.getMessage());
                    }
                });
    }

    /**
     * Reopens the sub-team's chat session for the reconnect event, after storing its call count;
     * without a sub-team nothing happens.
     */
    private Unit onReconnectCheckResult(RunTeam runTeam) {
        addNewPointTag("checkStatus接口成功");
        RunTeam.SubTeam subTeam = runTeam.getSubTeam();
        if (subTeam == null) {
            return Unit.INSTANCE;
        }
        surplusCallCountNum = subTeam.getCallCount() == null ? 0 : subTeam.getCallCount();
        NimUIKit.startTeamSession(mContext, subTeam.getImTeamId(), "");
        return Unit.INSTANCE;
    }

    private void delayDialog(int time) {
        // Shown on the top activity rather than mContext. The title view is saved for the Handler,
        // and dialogShowTime starts its 30-second display window.
        if (dialog == null) {
            dialog = DialogFactory.INSTANCE.createThreeButtonDialog(BaseApplication.getInstance().getTopActivity(),
                StringUtilKt.INSTANCE.secToTime2(time), "问诊将要结束,是否需要延长接诊时间5分钟？", "延长五分钟",
                "取消", this::onDelayClick, null);
            dialog.show();
            mDialogTitle = dialog.findViewById(R.id.title);
            dialogShowTime = System.currentTimeMillis();
            handler.sendEmptyMessage(1);
        }
    }

    private void onDelayClick(View view) {
        delay();
    }

    private void onTitleBackClick(View view) {
        returnPage(mContext);
    }


    /**
     * Shared by the next and next-person buttons: checks for a running sub-team before fetching
     * the next queued person.
     */
    private void nextPerson() {
        SaveLogUtil.saveLog(VideoCallPrompt.class.getSimpleName(), "ACTION_CLICK", "", "0501017#0501017003");
        addNewPointTag("请求checkStatus接口");
        ImApiUtils.getSCService().checkStatus()
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<RunTeam>(mContext, false, this::onCheckStatusResult) {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        addNewPointTag("checkStatus接口失败:" + e.getMessage());
                    }
                });
    }

    private void onNextClick(View view) {
        nextPerson();
    }

    private void onNextPersonClick(View view) {
        nextPerson();
    }

    /**
     * Ends the consultation on the server. The extend dialog, dialog-title loop and countdown are
     * cleared first so none of them fires during or after the request. Failures show a retry toast
     * and leave the state unchanged until the next refresh.
     */
    private void end(View.OnClickListener listener, int flag) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        handler.removeCallbacksAndMessages(null);
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }
        addNewPointTag("请求overDiagnose接口");
        HashMap<String, Object> map = new HashMap<>();
        map.put("termId", mTeamDetail.getTeamInfo().getTid());
        // type is 1 for the upper doctor and 2 otherwise. flag is 1 only when cancelling an order
        // under three minutes, and 0 for normal or automatic ends.
        map.put("type", mTeamDetail.isUpperDoctor() ? 1 : 2);
        map.put("flag", flag);
        ImApiUtils.getSCService().endCall(map)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<String>(mContext, false,
                    v->onOverDiagnoseSuccess(listener, v)) {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        CommonUtilsKt.INSTANCE.showToast("操作失败,请稍后重试!");
                        addNewPointTag("overDiagnose接口失败:" + e.getMessage());
                    }
                });
    }

    private void reconnect() {
        // Clears the one-shot guard so connect sends a new saveConnect request.
        requestSaveAttachment = false;
        connect();
    }

    private void onReconnectClick(View view) {
        reconnect();
    }

    private void onNextButtonClick(View view) {
        nextPerson();
    }

    private void onQueueClick(View view) {
        loadQueue(true);
    }

    private void returnPage(Context context) {
        returnPage(context, null);
    }

    /**
     * When the detail allows returning, the activity just finishes. Otherwise a connection in
     * progress only shows a notice; an upper doctor under 180 seconds is offered order
     * cancellation (end with flag 1); anyone else confirms ending (flag 0) and is told which
     * follow-up form comes next.
     */
    private void returnPage(Context context, View.OnClickListener listener) {
        if (!mTeamDetail.canReturn()) {
            if (mTeamDetail.isConnecting()) {
                DialogFactory.INSTANCE.createSingleButtonDialog(context,
                    "接诊订单正在连线中,请耐心等待", "知道了", null).show();
            } else {
                if (mTeamDetail.isUpperDoctor() && totalContinuedTime < 180) {
                    // Stored so that the finished and closed branches can dismiss it if the status
                    // changes while it is open.
                    cancelOrderDialog = DialogFactory.INSTANCE.createCloseableDialog(
                        context, "是否要取消订单", "本单通话不足3分钟，是否取消问诊单？",
                        "取消此单", "继续问诊", this::onCancelOrderClick, null);
                    cancelOrderDialog.show();
                } else {
                    String message = "";
                    String buttonMessage = "";
                    if (mTeamDetail.isUpperDoctor()) {
                        message = "结束问诊后,请您填写诊疗建议,您的意见对于患者非常珍贵";
                        buttonMessage = "确定,去填写诊疗建议";
                    } else {
                        message = "结束问诊后,请评价接诊医生";
                        buttonMessage = "确定,去评价接诊医生";
                    }
                    DialogFactory.INSTANCE.createCloseableDialog(context, "确定是否结束问诊",
                        message,
                        "否,继续问诊", buttonMessage, null,
                        (v) -> onEndClick(listener, v)).show();
                }
            }
        } else {
            listPanelEx.getContainer().activity.finish();
        }
    }

    private void onCancelOrderClick(View view) {
        end(null, 1);
    }

    private void onEndClick(View.OnClickListener listener, View v) {
        end(listener, 0);
    }

    private Unit onNextBitResult(String imId) {
        joinNextPerson(imId);
        addNewPointTag("nextBit接口成功");
        return Unit.INSTANCE;
    }

    private void setTitle() {
        // The back arrow is shown only when the detail forbids returning, so tapping it goes
        // through returnPage's dialogs instead of leaving directly.
        setTitle(!mTeamDetail.canReturn(), mTeamDetail.getTitle());
    }

    private void setTitle(boolean showBackButton, String title) {
        BaseActivity c = mContext;
        if (c instanceof TeamMessageActivity) {
            TeamMessageActivity teamMessageActivity = (TeamMessageActivity) c;
            if (showBackButton) {
                teamMessageActivity.updateTitle(this::onTitleBackClick, title);
            } else {
                teamMessageActivity.updateTitle(null, title);
            }
            //是否只是在问诊状态显示
            teamMessageActivity.updateTitleRightShow(mTeamDetail != null && mTeamDetail.getStatus() == 2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReadEvent event) {
        LogUtils.d("问诊", "IMTeamDetailUpdateEvent");
        updateInfo();
    }

    public void videoController(String s) {
        if (videoCallModule != null) {
            // Ignored when no call module is attached.
            videoCallModule.joinRoom(s);
        }
    }

    private void setUserHead(TeamDetail detail) {
        if (detail == null || detail.getMemberList() == null) {
            return;
        }
        // Pushes each member's name and avatar into the UI kit's user info provider so chat
        // messages show them. Without a detail or member list nothing is updated.
        for (TeamDetail.MemberInfo info : detail.getMemberList()) {
            NimUIKit.getUserInfoProvider().updateUserInfo(info.getAccId(),
                new NimUserInfoImpl(info.getAccId(), info.getAvatarImageUrl(), info.getName()));
        }
    }

    /**
     * Selects between the two wording variants used throughout the panel (咨询 versus 问诊, 专家医生
     * versus 接诊医生).
     */
    private boolean isFromChina = true;
}
