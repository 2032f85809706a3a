/*
 * One course entry in a scrolling list. It inflates its layout, fills cover images, title, learner
 * count and favourite state from a YiWeiKeBean, and plays the course video with a TXVodPlayer that
 * is created only when first needed. Separate listener classes handle taps and read this view's
 * package-private fields, while onPlayEvent turns player events into UI changes and messages.
 * State is shared with the hosting YiWeiKeActivity through playingIndex, itemCount, itemHeight and
 * pendingStop. The inner mHandler runs the control auto-hide (what 0) and the next-course
 * countdown (what 1).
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
import com.torvoza.resourceRecord.ResourceRecordRequest;
import com.torvoza.resourceRecord.ResourceRecordService;
import com.torvoza.shoucang.ShouCangRequest;
import com.torvoza.shoucang.ShouCangService;
import com.torvoza.yiweike.YiWeiKeBean;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.JoinCourseBean;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketjoinCourseEntity;
import com.solsalor.common.utils.ConnectUtil;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YWKVideoView extends LinearLayout implements ITXLivePlayListener {

    /**
     * Cast to YiWeiKeActivity wherever list-wide state is read or written, so it has to be that
     * activity.
     */
    Context mContext;
    YiWeiKeBean mBean;
    /**
     * This view only sends messages to this handler: what 2 with arg1 = mPosition when playback
     * begins, and what 4 with arg1 = the next index when the countdown ends.
     */
    Handler mListHandler;
    /**
     * Compared with the activity's playingIndex to decide whether this item is the current one.
     */
    int mPosition;
    private LayoutInflater mInflater;

    private View mItemView;
    private RelativeLayout mVideoParent;
    private RelativeLayout mVideoLayout;
    private TXCloudVideoView mVideoView;
    private ImageView mCoverImage;

    LinearLayout mControlLayout;
    private SeekBar mSeekBar;
    private TextView mCurrentTime;
    private TextView mTotalTime;
    private ImageView mScreenBtn;
    ImageView mPlayBtn;

    private TextView mTitle;
    private TextView mLearnNum;
    private ImageView mFavBtn;
    private ImageView mShareBtn;

    RelativeLayout mNextLayout;
    private ImageView mCoverImageBlur;
    private TextView mNextTipText;
    private TextView mCatalogBtn;
    private ProgressBar mLoading;

    private String mImageUrl = "";
    private String mPlayUrl = "";
    /**
     * Set from the bean at init and flipped only when a favourite request gets a response.
     */
    private boolean mIsFav = false;

    /**
     * Last progress reported by the player, updated even during a drag, and sent as nowTime when
     * playback ends.
     */
    private int mProgress = 0;
    /**
     * True between the start and end of a seek-bar drag; it keeps player progress events from
     * moving the thumb under the user's finger.
     */
    private boolean mTracking = false;

    private int mItemHeight = 0;

    /**
     * Null until startVodPlayer runs and again after stopVodPlayer; the listeners test it to
     * choose between resume and a fresh start.
     */
    TXVodPlayer mPlayer;

    /**
     * Reset to 3 at each playback end and counted down once per second by mHandler message what 1.
     */
    private int mCountdown = 3;

    private ConfirmDialog mDialog;

    public YWKVideoView(Context context, YiWeiKeBean bean, Handler listHandler, int position, RelativeLayout parentLayout) {
        super(context);
        mListHandler = listHandler;
        mPosition = position;
        mParentLayout = parentLayout;
        init(context, bean);
    }

    /**
     * Created without a Looper argument, so it is bound to the Looper of the thread that
     * constructs this view.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.i("[YWKVideoView]", "handleMessage() : msg.what = 1");
            switch (msg.what) {
                case 0:
                    mPlayBtn.setVisibility(View.GONE);
                    mControlLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    // Trace from playback end: mCountdown starts at 3. The first tick shows 2 and
                    // the second shows 1. The third tick finds 1 and asks the list for
                    // playingIndex + 1, about three seconds after the end.
                    if (mCountdown <= 1) {
                        Message msgFlash = mListHandler.obtainMessage();
                        msgFlash.what = 4;
                        msgFlash.arg1 = ((YiWeiKeActivity) mContext).playingIndex + 1;
                        mListHandler.sendMessage(msgFlash);
                    } else {
                        mNextTipText.setText(--mCountdown + "秒后播放下一个课程");
                        Message message = this.obtainMessage();
                        message.what = 1;
                        mHandler.sendMessageDelayed(message, 1000);
                    }
                    break;
            }
        }
    };
    RelativeLayout mParentLayout;

    final void setPlayingState(boolean isPlaying) {
    }

    /**
     * Reports how far the user got in this lecture when playback ends, and does nothing for a
     * logged-out user. The request list holds exactly one entry, built from the bean's ids and
     * time plus mProgress.
     */
    private void reportJoinCourse() {
        if (!UserInfoBean.INSTANCE.isLogin()) {
            return;
        }
        OutPacketjoinCourseEntity outPacketjoinCourseEntity = new OutPacketjoinCourseEntity();
        List<OutPacketjoinCourseEntity.RequestListBody> requestListBodies = new ArrayList<>();

        OutPacketjoinCourseEntity.RequestListBody body = new OutPacketjoinCourseEntity.RequestListBody();
        body.setCourseId(mBean.getContentId());
        body.setChapterId(mBean.getChapterId());
        body.setLectureId(mBean.getLectureId());
        body.setTime(mBean.getTime());
        body.setNowTime(mProgress);
        requestListBodies.add(body);
        outPacketjoinCourseEntity.setRequestList(requestListBodies);

        String json = PostRequest.getPostString(outPacketjoinCourseEntity);
        RequestHelper.getInstance().sendJsonRequest(1, Contant.scContentsUrl + "joinCourse/", json, response -> {
            JoinCourseBean joinEntity = RequestHelper.getInstance().fromJson2(response, JoinCourseBean.class);
        });
    }

    // 收藏请求数据
    final void toggleFavorite() {
        ShouCangRequest shouCangRequest = new ShouCangRequest();
        shouCangRequest.setCourseId(mBean.getContentId());
        // Type 2 is sent when the item is already a favourite and type 1 when it is not. Because
        // mIsFav changes only in the callback, two taps before a response send the same type.
        if (mIsFav) {
            shouCangRequest.setType(2);
        } else {
            shouCangRequest.setType(1);
        }

        BaseService baseService = new ShouCangService(shouCangRequest);
        baseService.setBaseUrl(Contant.scContentsUrl);
        baseService.setShowProgress(false);
        baseService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object object) {
                Log.i("[YWKVideoView]", "requestShoucang.onResponse() : Object = " + object);
                mIsFav = (!mIsFav);
                if (mIsFav) {
                    mFavBtn.setImageResource(R.drawable.yiweike_fav_yes);
                } else {
                    mFavBtn.setImageResource(R.drawable.yiweike_fav_no);
                }
                updateFavBuriedTag(mIsFav);
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    /**
     * Asks for confirmation before playing over mobile data. Any dialog still showing is dismissed
     * first. The new dialog ignores the back key and outside touches, so it closes only through
     * one of its buttons.
     */
    private void showMobileDialog(final String url) {
        String msg = mContext.getString(R.string.tips_not_mobile);

        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new ConfirmDialog(mContext, "", msg, "取消", "确定"){
            @Override
            public void leftBtDo() {
                dismiss();
            }
            @Override
            public void rightBtDo() {
                // Confirming plays the given url directly, without the click log and status 1
                // record that onPlayClick's other branch writes.
                startVodPlayer(mVideoView);
                mPlayer.startPlay(url);
                dismiss();
            }
        };
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Creates the player once and registers this view for its events. On every call it then binds
     * the player to the given surface and replaces its config with one that sends a referer header
     * from Contant.siteUrl.
     */
    private void startVodPlayer(TXCloudVideoView videoView) {
        Log.i("[YWKVideoView]", "startTXVodPlayer() : view = " + videoView);
        if (mPlayer == null) {
            mPlayer = new TXVodPlayer(mContext);
            mPlayer.setPlayListener(this);
        }
        mPlayer.setPlayerView(videoView);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("referer", Contant.siteUrl);
        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        mPlayConfig.setHeaders(headers);
        mPlayer.setConfig(mPlayConfig);
    }

    /**
     * Called at init and after each answered toggle, so the favourite button's action tag always
     * matches mIsFav.
     */
    private void updateFavBuriedTag(boolean isFav) {
        mFavBtn.setTag(R.id.buried_action, isFav ? "085002" : "085001");
    }

    /**
     * Gives the share, favourite and play buttons this item's position and title; only the share
     * button gets a fixed action here, because the favourite action depends on state.
     */
    private void setBuriedTags() {
        mShareBtn.setTag(R.id.buried_action, "085003");
        mShareBtn.setTag(R.id.buried_position, String.valueOf(mPosition));
        mShareBtn.setTag(R.id.buried_title, mBean.getTitle());
        mFavBtn.setTag(R.id.buried_position, String.valueOf(mPosition));
        mFavBtn.setTag(R.id.buried_title, mBean.getTitle());
        mPlayBtn.setTag(R.id.buried_position, String.valueOf(mPosition));
        mPlayBtn.setTag(R.id.buried_title, mBean.getTitle());
    }

    /**
     * Whole seconds become mm:ss with zero padding and no hour field: 125 gives 02:05, and 3725
     * gives 62:05.
     */
    private String formatTime(int second) {
        int minute = second / 60;
        second = second % 60;
        String minuteStr = (minute < 10) ? "0" + minute : "" + minute;
        String secondStr = (second < 10) ? "0" + second : "" + second;
        return minuteStr + ":" + secondStr;
    }

    /**
     * The constructor calls this after storing mListHandler, mPosition and mParentLayout, so
     * initView3 can already use mPosition and mContext.
     */
    public void init(Context context, YiWeiKeBean bean) {
        mContext = context;
        mBean = bean;
        mInflater = LayoutInflater.from(context);
        initView3(mBean);
    }

    public void initView3(YiWeiKeBean bean) {
        // Inflating with this as root attaches the layout to this view. Measuring with UNSPECIFIED
        // specs then gives its natural height without waiting for a layout pass.
        mItemView = mInflater.inflate(2131493592, this);
        mItemView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mItemHeight = mItemView.getMeasuredHeight();
        Log.i("[YWKVideoView]", "initView() : mItemHeight = " + mItemHeight + ", mPosition = " + mPosition);

        if (mPosition == 0) {
            ((YiWeiKeActivity) mContext).itemHeight = mItemHeight;
        }

        FrameLayout mFLayout = (FrameLayout) mItemView.findViewById(R.id.video_loading_view);
        mVideoParent = (RelativeLayout) mItemView.findViewById(R.id.video_parent_layout);
        mVideoLayout = (RelativeLayout) mItemView.findViewById(R.id.video_root_layout);
        mVideoView = (TXCloudVideoView) mItemView.findViewById(R.id.tc_video_view);
        mCoverImage = (ImageView) mItemView.findViewById(R.id.cover_image);
        mControlLayout = (LinearLayout)mItemView.findViewById(R.id.screen_control_layout);
        mSeekBar = (SeekBar) mItemView.findViewById(R.id.sb_progress);
        mCurrentTime = (TextView) mItemView.findViewById(R.id.tv_current);
        mTotalTime = (TextView) mItemView.findViewById(R.id.tv_total);
        mScreenBtn = (ImageView) mItemView.findViewById(R.id.iv_screen);
        mPlayBtn = (ImageView)mItemView.findViewById(R.id.play_start_iv);
        mTitle = (TextView)mItemView.findViewById(butterknife.R.id.title);
        mLearnNum = (TextView)mItemView.findViewById(R.id.study_num_tv);
        mFavBtn = (ImageView)mItemView.findViewById(R.id.iv_favorite);
        mShareBtn = (ImageView)mItemView.findViewById(R.id.iv_message);
        mNextLayout = (RelativeLayout)mItemView.findViewById(R.id.next_play_layout);
        mCoverImageBlur = (ImageView)mItemView.findViewById(R.id.cover_image_blur);
        mNextTipText = (TextView)mItemView.findViewById(R.id.next_play_tip_text);
        mCatalogBtn = (TextView)mItemView.findViewById(R.id.hide_controls_btn);
        mLoading = (ProgressBar)mItemView.findViewById(com.tencent.liteav.demo.videouploader.R.id.pb);

        mImageUrl = bean.getImageUrl();
        mPlayUrl = bean.getPlayUrl();
        setBuriedTags();

        GlideImageLoader.displayImage(getContext(), mImageUrl, mCoverImage);
        GlideImageLoader.displayImage(getContext(), mImageUrl, mCoverImageBlur);
        Log.i("[YWKVideoView]", "initView() : bean.getTitle() = " + bean.getTitle());
        mTitle.setText(bean.getTitle());
        mLearnNum.setText(bean.getUserNum() + "已学");
        mLearnNum.setVisibility(TextUtils.isEmpty(bean.getUserNum()) ? GONE : VISIBLE);

        mItemView.findViewById(R.id.bottom_line).setVisibility((mPosition != 0) ? View.VISIBLE : View.GONE);
        if (bean.getIsFav()) {
            mFavBtn.setImageResource(R.drawable.yiweike_fav_yes);
            mIsFav = true;
        } else {
            mFavBtn.setImageResource(R.drawable.yiweike_fav_no);
            mIsFav = false;
        }
        updateFavBuriedTag(mIsFav);

        mPlayBtn.setOnClickListener(new PlayBtnClickListener(this));
        mSeekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging cancels the pending auto-hide, and lifting the finger schedules a new
                // one three seconds out. Returning false leaves the SeekBar's own touch handling
                // in place.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    mHandler.removeMessages(0);
                } else if(event.getAction() == MotionEvent.ACTION_UP){
                    Message message = mHandler.obtainMessage();
                    message.what = 0;
                    mHandler.sendMessageDelayed(message, 3000);
                }
                return false;
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mCurrentTime.setText(formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.i("[YWKVideoView]", "onStopTrackingTouch() : enter");
                mTracking = false;
                // Seeks to the thumb position, in the units onPlayEvent passes to setProgress and
                // that formatTime treats as seconds.
                mPlayer.seek(seekBar.getProgress());
            }
        });

        mScreenBtn.setOnClickListener(new ScreenBtnClickListener(this));
        mVideoView.setOnClickListener(new VideoViewClickListener(this));
        mFavBtn.setOnClickListener(new FavBtnClickListener(this));
        mShareBtn.setOnClickListener(new MessageClickListener(this));
        mCatalogBtn.setOnClickListener(new HideControlsClickListener(this));

    }

    public void updateScreenIcon(boolean fullScreen) {
        if (fullScreen) {
            mScreenBtn.setImageResource(R.drawable.ic_normal_screen);
        } else {
            mScreenBtn.setImageResource(R.drawable.ic_full_screen);
        }
    }

    /**
     * Records a playback state change for this lecture, and is skipped for a logged-out user.
     * Status 1 goes out on start or resume, and status 2 on pause or when stopVodPlayer releases
     * the player.
     */
    public void postResourceRecord2(int status) {
        if (!UserInfoBean.INSTANCE.isLogin()) {
            return;
        }
        ResourceRecordRequest request = new ResourceRecordRequest();
        request.setSystemType(1);
        request.setResourceType(1);
        request.setResourceInfo1(mBean.getContentId());
        request.setResourceInfo2(mBean.getChapterId());
        request.setResourceInfo3(mBean.getLectureId());
        request.setFileType(1);
        request.setStatus(status);
        request.setTimestamp(System.currentTimeMillis());

        ResourceRecordService resourceRecordService = new ResourceRecordService(request);
        resourceRecordService.setBaseUrl(Contant.scContentsUrl);
        resourceRecordService.setShowProgress(false);
        resourceRecordService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object obj) {
                Log.i("[YWKVideoView]", "postResourceRecord().onResponse : obj = " + obj.toString());
            }
        });
        HttpManager.getInstance().doHttpDeal(resourceRecordService);
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        switch (event) {
            // Playback has begun, so the spinner and overlays go away and the list handler gets
            // what 2 with this item's position.
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                mLoading.setVisibility(View.GONE);
                refreshStartVodUI3();
                Message msgClear = mListHandler.obtainMessage();
                msgClear.what = 2;
                msgClear.arg1 = mPosition;
                mListHandler.sendMessage(msgClear);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                // Order matters here: showPauseUI removes pending what 0 and what 1, so the
                // countdown below has to be posted after it, or it would be cancelled at once.
                reportJoinCourse();
                showPauseUI();
                // Example: with itemCount 5, playingIndex 4 is the last item, so no countdown
                // starts. Fullscreen is left and playingIndex becomes -1, which equals no item at
                // index 0 or above.
                if (((YiWeiKeActivity) mContext).playingIndex == ((YiWeiKeActivity) mContext).itemCount - 1) {
                    if (mParentLayout.isShown()) {
                        ((YiWeiKeActivity) mContext).exitFullscreen();
                    }
                    ((YiWeiKeActivity) mContext).playingIndex = -1;
                } else {
                    mNextLayout.setVisibility(View.VISIBLE);
                    mCountdown = 3;
                    mNextTipText.setText("3秒后播放下一个课程");
                    Message message = mHandler.obtainMessage();
                    message.what = 1;
                    mHandler.sendMessageDelayed(message, 1000);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                // mProgress is updated even during a drag; only the thumb and the current-time
                // label wait until the drag ends.
                int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                mProgress = progress;
                // An exception from these widget updates is logged instead of escaping the player
                // callback.
                try {
                    if (!mTracking) {
                        mSeekBar.setProgress(progress);
                        mCurrentTime.setText(formatTime(progress));
                    }
                    mTotalTime.setText(formatTime(duration));
                    mSeekBar.setMax(duration);
                } catch (Exception e) {
                    Log.i("[YWKVideoView]", "onPlayEvent() : Exception = " + e);
                }
                break;
            // playback errors
            case -2301:
            case -2302:
            case -2303:
            case -2304:
            case -2305:
            case -2306:
            case -2307:
                // For these error codes the spinner is hidden and the play button shown again, so
                // a tap can resume or restart through PlayBtnClickListener.
                mLoading.setVisibility(View.GONE);
                mPlayBtn.setVisibility(View.VISIBLE);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                mLoading.setVisibility(View.VISIBLE);
                mPlayBtn.setVisibility(View.GONE);
                break;
        }
    }

    public void refreshStartVodUI3() {
        Log.i("[YWKVideoView]", "refreshStartVodUI() : mPosition = " + mPosition);
        mPlayBtn.setImageResource(R.drawable.ic_tc_big_play);
        mPlayBtn.setVisibility(View.GONE);
        mControlLayout.setVisibility(View.GONE);
        mNextLayout.setVisibility(View.GONE);
        setPlayingState(false);
    }

    /**
     * Restores the idle look after playback ends. It cancels the auto-hide and countdown messages,
     * shows the play button, clears the last video frame, and hides the controls, the next-course
     * panel and the spinner.
     */
    public void showPauseUI() {
        mHandler.removeMessages(0);
        mHandler.removeMessages(1);
        mPlayBtn.setImageResource(R.drawable.ic_tc_big_pause);
        mPlayBtn.setVisibility(View.VISIBLE);
        mControlLayout.setVisibility(View.GONE);
        mVideoView.clearLastFrame(true);
        mNextLayout.setVisibility(View.GONE);
        mLoading.setVisibility(View.GONE);
        setPlayingState(true);
    }

    @Override
    public void onNetStatus(Bundle bundle) {}

    /**
     * Setting the player to null makes the next play tap build a new one. The status 2 record is
     * posted only when a player existed.
     */
    public void stopVodPlayer() {
        if (mPlayer != null) {
            mPlayer.stopPlay(true);
            mPlayer = null;

            postResourceRecord2(2);
        }
    }

    public void onPlayClick() {
        // The mobile-data prompt appears only while the activity's pendingStop is false and the
        // network is mobile. Setting pendingStop afterwards lets later taps play without asking
        // for as long as the flag stays true.
        if (!((YiWeiKeActivity) mContext).pendingStop && ConnectUtil.isMobile(mContext)) {
            showMobileDialog(mPlayUrl);
            ((YiWeiKeActivity) mContext).pendingStop = true;
        } else {
            // A direct start writes a click log entry with this item's position and title, then
            // creates or reuses the player and posts status 1.
            SaveLogUtil.saveLog(YiWeiKeActivity.class.getSimpleName(), "ACTION_CLICK", "","157#085004#"+mPosition+"#"+ mBean.getTitle());
            startVodPlayer(mVideoView);
            mPlayer.startPlay(mPlayUrl);
            postResourceRecord2(1);
        }
    }

    public YiWeiKeBean getBean() {
        return mBean;
    }

    public TXVodPlayer getPlayer() {
        return mPlayer;
    }

    public RelativeLayout getVideoLayout() {
        return mVideoLayout;
    }

    public RelativeLayout getVideoParent() {
        return mVideoParent;
    }

}
