/*
 * Shows a full-screen popup of share targets for a shareBody and carries out the target the user
 * taps: a webpage, image or mini-program message sent through the WeChat API, a downloaded PDF
 * handed to NativeShareUtil, an in-app page, or an IM session. The constructor first appends a
 * wx_code token to the share URL, then initView inflates the layout and uses the body's type and
 * report data to decide which buttons are visible. onClick routes each button; the WeChat paths
 * call requestShareLog and then build a SendMessageToWX.Req, and some of them load a thumbnail
 * through Glide first. The mini-program path fetches its original id from the server, then
 * continues in shareMinProgram. The body field is read on every click, so setBody changes what
 * later clicks send.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvoza.HttpManagerUtils;
import com.torvoza.qiuqiubi.ShareLogService;
import com.torvoza.qiuqiubi.shareLogRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.solsalor.autobi.AutoBiData;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.download.DownloadTask;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.BitmapUtil;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.NativeShareUtil;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.PreferenceManager;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.fileupload.FileUploadManger;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;

import kotlin.Unit;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    private static final String TAG = "[SharePopupWindow]";
    /**
     * Edge length in pixels of the square thumbnails scaled from the loaded or bundled bitmaps
     * before they are attached as WXMediaMessage.thumbData.
     */
    private static final int THUMB_SIZE = 150;
    Context mContext;
    private RelativeLayout popwindowBg;
    private TextView wChatFriend;
    private TextView wChatMonment;
    private TextView yuannei;
    private TextView mTvMiniProgram;
    private TextView Cancel;
    private View otherLayout;
    private View rootView;
    /**
     * WeChat API handle taken from BaseApplication.mWxApi in the constructor; every send path
     * checks isWXAppInstalled on it before building a request.
     */
    private IWXAPI api;
    private shareBody body;
    private static final int mTargetMessage = 0;
    private static final int mTargetComment = 1;
    private View wechat_report;

    /**
     * The body is tokenized before it is stored and before initView runs, so the visibility rules
     * and every later share use the URL that already carries wx_code.
     */
    public SharePopupWindow(Context mContext, shareBody body) {
        this.mContext = mContext;
        body = modifyShareUrl(body);
        LogUtils.i(TAG, "SharePopupWindow() : shareUrl = " + body.getShareUrl());
        this.body = body;
        this.api = BaseApplication.mWxApi;
        initView();

    }

    /**
     * Callback for getMinProgramOriginalId; it returns Unit because the observer lambda is typed
     * as a Kotlin function, and it forwards the server's original id with the scene flag chosen at
     * click time.
     */
    private Unit onOriginalIdLoaded(int flag, String originalId) {
        shareMinProgram(originalId, flag);
        return Unit.INSTANCE;
    }

    /**
     * Builds a transaction tag made of the type followed by the current milliseconds, such as
     * "webpage" plus the timestamp, so consecutive requests get distinct tags; a null type yields
     * the bare timestamp.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Inflates the layout, binds the views and attaches listeners, then applies two independent
     * rounds of visibility rules: one keyed on body.getType() and one keyed on the report data.
     */
    private void initView() {
        final ImageView img;
        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rootView = inflater.inflate(R.layout.share_popup_layout, null);
        popwindowBg = rootView.findViewById(R.id.popwindow_bg);
        wChatFriend = (TextView) rootView.findViewById(R.id.wechat_friend);
        wChatMonment = (TextView) rootView.findViewById(R.id.wechat_monment);
        otherLayout =  rootView.findViewById(R.id.layout_other);
        yuannei = (TextView) rootView.findViewById(R.id.yuannei);
        mTvMiniProgram = (TextView) rootView.findViewById(R.id.tv_minprogram);
        Cancel = (TextView) rootView.findViewById(R.id.cancel);
        wechat_report = rootView.findViewById(R.id.wechat_report);
        img = rootView.findViewById(R.id.iv_share_image);

        // The preview image appears only when an image URL is present and styleType is exactly 1;
        // every other case hides it.
        if (!TextUtils.isEmpty(body.getImageUrl()) && body.getStyleType() == 1) {
            img.setVisibility(View.VISIBLE);
            GlideImageLoader.displayImage(mContext, body.getImageUrl(), img);
        } else {
            img.setVisibility(View.GONE);
        }

        // 设置弹出窗体的View
        this.setContentView(rootView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // A focusable, outside-touchable window is dismissed by touches outside it and receives
        // the back key; because the window is full screen, taps on the dimmed background are
        // caught by the listener below.
        this.setOutsideTouchable(true);

        // 点击蒙层关闭弹窗
        popwindowBg.setOnClickListener(v -> onPopupBackgroundClick(v));

        wChatFriend.setOnClickListener(this);
        wChatMonment.setOnClickListener(this);
        yuannei.setOnClickListener(this);
        mTvMiniProgram.setOnClickListener(this);
        Cancel.setOnClickListener(this);
        wechat_report.setOnClickListener(this);

        // Type 7 shows only the yuannei entry, type 8 only the mini-program entry, and type 12
        // keeps only the friend button by hiding the moments button and the other row; any other
        // type hides both yuannei and the mini-program entry.
        if (body != null) {
            if (body.getType() == 7) {
                yuannei.setVisibility(View.VISIBLE);
                mTvMiniProgram.setVisibility(View.GONE);
            } else if (body.getType() == 8) {
                yuannei.setVisibility(View.GONE);
                mTvMiniProgram.setVisibility(View.VISIBLE);
            } else if (body.getType() == 12) {
                wChatFriend.setVisibility(View.VISIBLE);
                wChatMonment.setVisibility(View.GONE);
                otherLayout.setVisibility(View.GONE);
            } else {
                yuannei.setVisibility(View.GONE);
                mTvMiniProgram.setVisibility(View.GONE);
            }
        }

        // This runs after the type rules, so when the report button is shown it also hides
        // otherLayout, overriding whatever the type branch set for that row.
        if (body.getReport() != null){
            shareBody.ReportBean reportBean = body.getReport();
            // All three conditions must hold: the report flag must equal the string "1" and the IM
            // session id must be non-empty, because the report button later opens a P2P session
            // with that id.
            if (reportBean != null && reportBean.getImSendShowFlag() != null && reportBean.getImSendShowFlag().equals("1") && !TextUtils.isEmpty(body.getSessionId())){
                wechat_report.setVisibility(View.VISIBLE);
                otherLayout.setVisibility(View.GONE);
            }else {
                wechat_report.setVisibility(View.GONE);
            }
        }else {
            wechat_report.setVisibility(View.GONE);
        }
    }

    private void onPopupBackgroundClick(View v) {
        dismiss();
    }

    /**
     * 给分享url后面带上token
     */
    private shareBody modifyShareUrl(shareBody body) {
        // Mutates the given body in place and returns the same object; a null body or empty URL
        // passes through unchanged.
        if (body != null && !StringUtil.isEmpty(body.getShareUrl())) {
            String randomToken = AutoBiData.getRandomToken();
            String shareUrl = body.getShareUrl();
            // Example with token T: "/page" becomes "/page?wx_code=T", "/page?id=5" becomes
            // "/page?id=5&wx_code=T", and "/page?" becomes "/page?wx_code=T" because the trailing
            // "?" is detected and no "&" is added.
            if (!shareUrl.contains("?")) {
                body.setShareUrl(shareUrl + "?wx_code=" + randomToken);
            } else {
                if (!shareUrl.substring(shareUrl.length() - 1).equalsIgnoreCase("?")) {
                    shareUrl += "&";
                }
                body.setShareUrl(shareUrl + "wx_code=" + randomToken);
            }
        }
        return body;
    }

    /**
     * Handles every button. shareWay records the chosen channel for the content-share record at
     * the end: 2 for a WeChat friend, 1 for moments, and 0 for all other buttons.
     */
    @Override
    public void onClick(View v) {
        int shareWay = 0;
        int type = body.getType();
        switch (v.getId()) {
            case R.id.wechat_friend:
                shareWay = 2;
                SaveLogUtil.saveLog(this.getClass().getSimpleName(),"ACTION_CLICK","",body.getMenuCode() + "#21501#0#" + StringUtil.get15String(body.getTitle1()));
                // 有报告文件时先下载PDF，再分享给微信好友
                if (!TextUtils.isEmpty(body.getReportUrl()) && !TextUtils.isEmpty(body.getReportName())) {
                    // When both a report URL and a report name are present, the friend button
                    // shares the PDF file instead of a WeChat message. The file is written to
                    // <external files dir>/pdf/<name>.pdf, the same path that is later handed to
                    // NativeShareUtil.
                    String ReportUrl = body.getReportUrl();
                    String reportName = body.getReportName();
                    String path = FileCacheUtils.getExternalFilesDir(null);
                    String fileName = "/pdf/" + reportName + ".pdf";
                    String filePath = path + fileName;
                    // Only successDownload acts; the start, progress and failure callbacks are
                    // empty, so a failed download shows nothing and the popup stays open.
                    new DownloadTask(path, fileName, ReportUrl, null, new DownloadTask.DownloadListener2() {
                        @Override
                        public void progressDownload(int progress) {

                        }

                        @Override
                        public void startDownload() {

                        }

                        @Override
                        public void successDownload() {
                            NativeShareUtil.INSTANCE.shareWechatFriend(mContext, new File(filePath));
                        }

                        @Override
                        public void failDownload() {

                        }
                    }, true).start();
                    // Returning here skips requestShareLog and the type-1 share record below, so
                    // PDF shares are neither logged nor recorded.
                    return;
                }
                // The share log is requested before the WeChat message is built, so it is sent
                // even when WeChat turns out not to be installed.
                requestShareLog(body);
                if (body.isShareImage()) {
                    SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_CLICK", "",
                            "016#016001#" + body.getMenuCode() + "#");
                    requestSendMessageImage(0);
                } else {
                    SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_CLICK", "",
                            "930#930000#" + body.getShareUrl() + "#");
                    // For types 10, 11 and 12, wxShareSession selects the format: 0 sends a
                    // webpage card and 1 a mini-program card; any other value sends nothing. All
                    // other types always send a webpage card to scene 0.
                    if(type == 10 || type == 11 || type == 12) {
                        if(body.getWxShareSession() == 0){
                            requestSendMessage(0);
                        }else if(body.getWxShareSession() ==1){
                            getMinProgramOriginalId(0);
                        }

                    }else {
                        requestSendMessage(0);
                    }
                }
                break;
            case R.id.wechat_monment:

                SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_CLICK", "",
                        body.getMenuCode() + "#21502#0#" + StringUtil.get15String(body.getTitle1()));

                requestShareLog(body);
                shareWay = 1;
                if (body.isShareImage()) {
                    SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_CLICK", "",
                            "016#016002#" + body.getMenuCode() + "#");
                    requestSendMessageImage(1);
                } else {
                    SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_CLICK", "",
                            "930#930001#" + body.getShareUrl() + "#");
                    // Moments use wxShareTimeline in the same way, but only for type 10; types 11
                    // and 12 always send a webpage card here.
                    if(type == 10) {
                        if(body.getWxShareTimeline() == 0){
                            requestSendMessage(1);
                        }else if(body.getWxShareTimeline() ==1){
                            getMinProgramOriginalId(1);
                        }

                    }else {
                        requestSendMessage(1);
                    }
                }
                break;
            case R.id.yuannei:

                SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_CLICK", "",
                        body.getMenuCode() + "#21503#0#" + StringUtil.get15String(body.getTitle1()));

                // The popup closes before the auth check, so a refused check or one of the dialogs
                // below appears without the share panel behind it.
                dismiss();

                // The in-app page opens only when the user has a hospital. Pending approval and
                // having no institution each get an informational dialog, and null hospital info
                // does nothing.
                if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode012001.getCode())) {
                    if (BusinessFactory.getUserInstance().getHospitalInfo() != null) {
                        if (BusinessFactory.getUserInstance().getHospitalInfo().hasHospital()) {
                            mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url",body.getInnerContent()));
                        } else if (BusinessFactory.getUserInstance().getHospitalInfo().isApproval()) {
                            new ConfirmDialog(mContext, "提示", "您创建的机构正在审核，审核通过可使用", "我知道了") {


                                @Override
                                public void leftBtDo() {
                                    dismiss();
                                }

                                @Override
                                public void rightBtDo() {
                                    dismiss();
                                }
                            }.show();
                        } else {
                            new ConfirmDialog(mContext, "提示", "您尚未加入机构，请前往【工作站】加入机构", "我知道了") {
                                @Override
                                public void leftBtDo() {
                                    dismiss();
                                }

                                @Override
                                public void rightBtDo() {
                                    dismiss();
                                }
                            }.show();
                        }
                    }
                }
                break;
            case R.id.tv_minprogram:
                getMinProgramOriginalId(0);
                break;
            case R.id.cancel:
                dismiss();
                break;
            // The report is stored as JSON under "send_report_info" before the session opens, so
            // the chat screen can read it back from preferences.
            case R.id.wechat_report:
                shareBody.ReportBean reportBean = body.getReport();
                PreferenceManager.saveString("send_report_info", new Gson().toJson(reportBean));
                NimUIKit.startP2PSession(mContext,body.getSessionId(),null);
                dismiss();
                break;
        }
        // 记录内容的分享方式
        if(type ==1){
            // Any failure while building or sending the record is swallowed, so a malformed share
            // URL never breaks the click.
            try {
                HashMap<String, Object> body = new HashMap<>();
                // The local HashMap shadows the field, so the share data is read through
                // this.body. Example: share URL "/q?id=42&wx_code=T" after a friend click posts
                // contentCode 1, qualityId "42" and shareWay 2.
                if (this.body.getShareUrl().contains("id")){
                    String qualityId = Uri.parse(this.body.getShareUrl()).getQueryParameter("id");
                    body.put("contentCode",1);
                    body.put("qualityId",qualityId);
                    body.put("shareWay",shareWay);
                    HttpManagerUtils.getBaseSCService().qualityContentSaveShare(body)
                            .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                            .subscribe(new BaseObserver<>(null, false, o -> Unit.INSTANCE));
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * 使用默认图标
     */
    private void setDefaultIcon(WXMediaMessage msg) {
        // Fallback thumbnail: the bundled share icon is scaled to 150×150, the source bitmap is
        // recycled, and the scaled copy is PNG-encoded and recycled inside bmpToByteArray.
        Bitmap incomingBm = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_share);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(incomingBm, THUMB_SIZE, THUMB_SIZE, true);
        incomingBm.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);
    }

    /**
     * Builds a mini-program message whose userName is the original id from the server and whose
     * path is the body's page URL, with webpageUrl as the plain-link form of the share.
     */
    private void shareMinProgram(String shareOriginalId, int flag) {
        // 用户没有安装微信
        if (!api.isWXAppInstalled()) {
            CommonUtils.showToast("您还未安装微信客户端！");
            return;
        }
        if (body == null) {
            return;
        }
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = body.getShareUrl(); // 兼容低版本的网页链接
        // Contant.testEnv selects preview type 2; otherwise release type 0.
        miniProgramObject.miniprogramType = Contant.testEnv ? 2 : 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObject.userName = shareOriginalId;     // 小程序原始id
        miniProgramObject.path = body.getPageUrl(); //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = body.getTitle1();                    // 小程序消息title
        msg.description = body.getTitle2();               // 小程序消息desc
        // The request is sent only from onResourceReady, so the message goes out only if the
        // applet image loads; unlike the other send paths, this one does not dismiss the popup.
        Glide.with(mContext)
                .asBitmap()
                .load(body.getShareAppletUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        msg.thumbData = BitmapUtil.compressBitmap(resource, 128, FileUploadManger::bitmapCompressErrorMsg);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = flag;
                        api.sendReq(req);
                    }
                });
    }

    /**
     * Encodes as PNG, for which the quality argument has no effect. When needRecycle is true the
     * bitmap is recycled after encoding, so the caller must not use it afterwards.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Asks the server for the mini-program original id, then continues in onOriginalIdLoaded with
     * the same flag, which ends up as req.scene: 0 for a chat session, 1 for moments.
     */
    public void getMinProgramOriginalId(int flag) {
        HttpManagerUtils.getMiniProgramService().getMinProgramOriginalId()
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(null, false, originalId -> onOriginalIdLoaded(flag, originalId)));
    }

    /**
     * Sends a webpage card to the scene in flag. A remote share image is loaded as the thumbnail
     * when present; otherwise a bundled icon chosen by the scene is used.
     */
    public void requestSendMessage(final int flag) {
        // 用户没有安装微信
        if (!api.isWXAppInstalled()) {
            CommonUtils.showToast("您还未安装微信客户端！");
            return;
        }
        if (body == null) {
            return;
        }
        // The remote branch is asynchronous, so the request and the dismiss happen only after
        // Glide delivers the bitmap.
        if (!StringUtil.isEmpty(body.getShareImageUrl())) {

            Glide.with(mContext)
                    .asBitmap()
                    .load(body.getShareImageUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = body.getShareUrl();

                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = body.getTitle1();
                            msg.description = body.getTitle2();

                            Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, THUMB_SIZE, THUMB_SIZE, true);
                            msg.thumbData = BitmapUtil.compressBitmap(thumbBmp, 32, FileUploadManger::bitmapCompressErrorMsg);
                            thumbBmp.recycle();
                            // If compression under the 32 limit returns null, the bundled share
                            // icon replaces the thumbnail, so the message is still sent.
                            if (msg.thumbData == null) {
                                setDefaultIcon(msg);
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            req.scene = flag;
                            api.sendReq(req);
                            dismiss();
                        }
                    });
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = body.getShareUrl();

            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = body.getTitle1();
            msg.description = body.getTitle2();
            Bitmap incomingBm = null;
            // Scene 0 uses the share icon and scene 1 the black logo; this choice is made only on
            // the branch without a remote share image.
            if (flag == 0) {
                incomingBm = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_share);
            } else if (flag == 1) {
                incomingBm = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.img_logo_black);
            }
            Bitmap thumbBmp = Bitmap.createScaledBitmap(incomingBm, THUMB_SIZE, THUMB_SIZE, true);
            incomingBm.recycle();
            msg.thumbData = bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = flag;
            api.sendReq(req);
            dismiss();
        }
    }

    /**
     * Shares the image found at body.getShareUrl(): in image mode that URL is loaded as a bitmap,
     * which becomes both the full image object and, scaled to 150×150, the thumbnail.
     */
    public void requestSendMessageImage(final int flag) {
        // 用户没有安装微信
        if (!api.isWXAppInstalled()) {
            CommonUtils.showToast("您还未安装微信客户端！");
            return;
        }

        if (body == null) {
            return;
        }

        // Nothing is sent and the popup stays open until the bitmap has loaded.
        Glide.with(mContext).asBitmap()
                .load(body.getShareUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        WXImageObject imageObject = new WXImageObject(resource);
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imageObject;
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, THUMB_SIZE, THUMB_SIZE, true);
                        msg.thumbData = bmpToByteArray(thumbBmp, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("img");
                        req.message = msg;
                        req.scene = flag;
                        api.sendReq(req);
                        dismiss();
                    }
                });

    }

    /**
     * Reports the shared URL only for a logged-in user; the request runs without a progress
     * indicator and its response is ignored.
     */
    public void requestShareLog(final shareBody body) {
        if (!BusinessFactory.getUserInstance().isLogin())
            return;
        shareLogRequest request = new shareLogRequest();
        request.setUrl(body.getShareUrl());
        BaseService service = new ShareLogService(request);
        // The log request goes to Contant.dopingUrl rather than the service's default base URL.
        service.setBaseUrl(Contant.dopingUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object data) {

            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Replaces the body without running modifyShareUrl or initView again, so the new URL gets no
     * wx_code token and the button visibility stays as set for the body passed to the constructor.
     */
    public void setBody(shareBody body) {
        this.body = body;
    }

    /**
     * Type 11 never shows the window: it goes straight to the WeChat friend click, which follows
     * the type 10/11/12 rules in onClick.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (body.getType() == 11) {
            wChatFriend.callOnClick();
        } else {
            super.showAtLocation(parent, gravity, x, y);
        }
    }
}
