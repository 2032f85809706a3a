/*
 * Shows a full-screen, focusable popup with either an image or a muted, looping video from an
 * ImgBody, chosen by its source type when the view is built. Tapping the image or the video calls
 * the click callback and closes the popup; the close button logs a click event and closes it. Each
 * dismissal stops a playing video and then calls dismissListener if one is set. showPopup toggles:
 * it shows the popup centred on a parent view, or dismisses it when it is already showing.
 */
package com.solsalor.home.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.solsalor.R;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.constants.Contant;
import com.solsalor.home.data.ImgBody;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;

public class NoticePopup extends PopupWindow implements ITXVodPlayListener {
    private View contentView;
    private ClickCallback dismissListener;
    private Context context;
    private TXVodPlayer vodPlayer;
    private ImgBody imgBody;
    private ImageView noticeImage;
    private ImageView closeButton;
    private TXCloudVideoView videoView;
    private ClickCallback clickListener;
    private String cacheFolderPath;

    public interface ClickCallback {
        void click();
    }

    /**
     * Returns cacheFolderPath when it is non-empty. Otherwise the external cache is used only when
     * the app's external cache dir exists, storage is mounted and free space is above zero; else
     * the internal cache dir is used.
     */
    private String getCacheDirectory() {
        if (!TextUtils.isEmpty(cacheFolderPath)) {
            return cacheFolderPath;
        }

        boolean externalAvailable = (context.getApplicationContext().getExternalCacheDir() != null) 
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && (Environment.getExternalStorageDirectory().getFreeSpace() > 0);

        return externalAvailable ? 
                context.getApplicationContext().getExternalCacheDir().getAbsolutePath() : 
                context.getApplicationContext().getCacheDir().getAbsolutePath();
    }

    /**
     * Creates the player once and registers this popup as its listener. Each call then binds the
     * player to the given view and applies a new config. Requests carry a referer header with the
     * site URL and cache under "<cache dir>/txcache" with up to 100 items.
     */
    private void setupVideoPlayer(TXCloudVideoView playerView) {
        if (vodPlayer == null) {
            vodPlayer = new TXVodPlayer(context);
            vodPlayer.setVodListener(this);
        }

        vodPlayer.setPlayerView(playerView);

        TXVodPlayConfig config = new TXVodPlayConfig();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("referer", Contant.siteUrl);
        config.setHeaders(headers);
        config.setCacheFolderPath(getCacheDirectory() + "/txcache");

        config.setMaxCacheItems(100);
        vodPlayer.setRenderMode(1);
        vodPlayer.setLoop(true);
        vodPlayer.setConfig(config);
        vodPlayer.setMute(true);
    }

    /**
     * The fields are assigned before initView because it reads context and imgBody to build the
     * view and may start playback at once.
     */
    public NoticePopup(Context context, ImgBody imgBody, ClickCallback clickCallback) {
        super();
        this.context = context;
        this.imgBody = imgBody;
        this.clickListener = clickCallback;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.notice_popup_dialog, null);
        noticeImage = contentView.findViewById(R.id.notice_img);
        closeButton = contentView.findViewById(R.id.notice_close);
        videoView = contentView.findViewById(R.id.sm_video_view);
        noticeImage.setOnClickListener(v -> onImageClick(v));
        videoView.setOnClickListener(v-> onVideoClick(v));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(false);
        closeButton.setOnClickListener(v -> onCloseClick(v));
        setOnDismissListener(()->onDismissed());
        // A null or "1" source type shows the image; any other value shows the video view and
        // starts playback right away, before the popup is shown. The image loads only when the
        // body is valid with a non-empty URL; otherwise the image view stays visible but empty.
        if(imgBody.getSourceType() == null || imgBody.getSourceType().equals("1")){
            noticeImage.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            if(imgBody!= null && imgBody.isValid() && !TextUtils.isEmpty(imgBody.getImgUrl())){
                Glide.with(context)
                        .load(imgBody.getImgUrl())
                        .into(noticeImage);
            }
        }else{
            setupVideoPlayer(videoView);
            vodPlayer.startPlay(imgBody.getVideoUrl());
        }
    }

    /**
     * The click callback runs before dismissal, while the popup is still showing.
     */
    private void onImageClick(View view) {
        if(clickListener != null){
            clickListener.click();
        }
        if(isShowing()){
            dismiss();
        }
    }

    private void onVideoClick(View view) {
        if(clickListener != null){
            clickListener.click();
        }
        if(isShowing()){
            dismiss();
        }
    }

    /**
     * Only the close button writes a log entry, with the body's id in it; image and video taps go
     * through the callback instead.
     */
    private void onCloseClick(View view) {
        String logObj =  "001#018022#" + imgBody.getId() + "#0";
        SaveLogUtil.saveLog(NoticePopup.class.getSimpleName(), "ACTION_CLICK", "", logObj);
        dismiss();
    }
    /**
     * Stops the player only if it is playing, so an image popup is left alone.
     */
    private void onDismissed() {
        if(vodPlayer != null && vodPlayer.isPlaying()){
            vodPlayer.stopPlay(true);
        }
        if (dismissListener != null) {
            dismissListener.click();
        }
    }
    public void showPopup(View parentView) {
        // The show is posted to the parent's message queue instead of run at once. If the window
        // token is no longer valid by then, the BadTokenException is swallowed and nothing
        // appears. A null parent shows nothing.
        if (!isShowing()) {
            if(parentView!= null){
                parentView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            showAtLocation(parentView, Gravity.CENTER, 0, 0);
                        } catch (WindowManager.BadTokenException e) {
                            // 窗口已失效时忽略
                        }
                    }
                });
            }
        } else {
            dismiss();
        }
    }

    /**
     * The popup is registered as the player's listener but takes no action on play or network
     * events.
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {

    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

}
