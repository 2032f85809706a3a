/*
 * Full-screen popup with three actions: share an image to a WeChat friend chat, share it to
 * Moments, or fetch a disease list and open CourseCategoryActivity. Sharing loads
 * body.getShareUrl() as a bitmap through Glide and sends it as a WXImageObject with a 150×150
 * thumbnail. setBody can replace body at any time, and the value current at the moment of the
 * click is used. Every click passes through BuriedAspect.clickAfter with a closure that calls the
 * static aroundBody methods; the static initializer builds their join-point descriptors first.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.request.RequestHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.famousteacherschool.CourseCategoryActivity;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.entity.transcode.yunquegetdisease.InPacketgetDiseaseEntity;
import com.solsalor.yunque.entity.transcode.yunquegetdisease.getDiseaseContant;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.ByteArrayOutputStream;

public class SharePopupWindowYidian extends PopupWindow implements View.OnClickListener {

    private final static String TAG = "SharePopupWindowYidian";

    /**
     * Join-point descriptors for onClick and the background lambda; ajc$preClinit fills them, and
     * the click handlers pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    private View rootView;
    private RelativeLayout popwindowBg;
    private TextView wChatFriend;
    private TextView wChatMonment;
    private TextView mingshi;

    private Context mContext;
    private IWXAPI api;

    private static final int THUMB_SIZE = 150;

    /**
     * Public, non-final statics; whatever values they hold at click time become req.scene,
     * starting as 0 for a friend chat and 1 for Moments.
     */
    public static int mTargetMessage = 0;
    public static int mTargetComment = 1;
    /**
     * Share data; when it is null, requestSendMessage returns before loading anything.
     */
    private shareBody body;

    private static SharePopupWindowYidian mInstance = null;


    /**
     * body may be null here and set later through setBody; api is taken from BaseApplication
     * before the view is built.
     */
    public SharePopupWindowYidian(Context mContext, shareBody body) {
        this.mContext = mContext;
        this.body = body;
        api = BaseApplication.mWxApi;
        initView();
    }

    /**
     * Called from the static initializer so that both StaticParts exist before the first click
     * reaches makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SharePopupWindowYidian.java", SharePopupWindowYidian.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.widget.dialog.SharePopupWindowYidian", "android.view.View",
                "v", "", "void"), 91);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initView$0", "com.solsalor.yunque.widget.dialog.SharePopupWindowYidian",
                "android.view.View", "v", "", "void"), 83);
    }

    /**
     * 点击背景关闭弹窗
     *
     * @param v
     */
    private void onBackgroundClicked(View v) {
        // 经埋点切面执行
        try {
            // Wraps {this, v, joinPoint} in SharePopupWindowYidian$AjcClosure3, whose run calls
            // _lambda$initView$0_aroundBody2, which performs the dismiss.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.clickAfter(new SharePopupWindowYidian$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Background-click body: it closes the popup and ignores the JoinPoint.
     */
    static final void _lambda$initView$0_aroundBody2(SharePopupWindowYidian popupWindow, View view, JoinPoint joinPoint) {
        popupWindow.dismiss();
    }

    /**
     * 生成唯一的事务id
     *
     * @return
     */
    private String buildTransaction(String trans) {
        // Current epoch milliseconds appended to the prefix; for example, "img" at 12345 ms gives
        // "img12345", and a null prefix gives just the digits.
        return trans == null ? String.valueOf(System.currentTimeMillis()) : trans + System.currentTimeMillis();
    }

    /**
     * 初始化view
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses a different layout, whose third button is tv_mingshi rather than a cancel button.
        // Inflating with a null parent drops the root's layout parameters, and MATCH_PARENT below
        // makes the popup fill the screen.
        rootView = inflater.inflate(R.layout.share_popupwindow_yidian, null);
        popwindowBg = rootView.findViewById(R.id.popwindow_bg);
        wChatFriend = rootView.findViewById(R.id.tv_wechat_friend);
        wChatMonment = rootView.findViewById(R.id.tv_wechat_monment);
        mingshi = rootView.findViewById(R.id.tv_mingshi);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(rootView);
        setFocusable(true);
        setOutsideTouchable(true);
        popwindowBg.setOnClickListener((view) -> onBackgroundClicked(view));
        wChatFriend.setOnClickListener(this);
        wChatMonment.setOnClickListener(this);
        mingshi.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // 经埋点切面执行
        try {
            // Wraps {this, view, joinPoint} in SharePopupWindowYidian$AjcClosure1 for the aspect;
            // the actual dispatch is in onClick_aroundBody0.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new SharePopupWindowYidian$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(SharePopupWindowYidian popupWindow, View view, JoinPoint joinPoint) {
        // Any id other than these three matches no case, so nothing happens.
        switch (view.getId()) {
            case R.id.tv_wechat_friend:
                popupWindow.requestSendMessage(mTargetMessage);
                break;
            case R.id.tv_wechat_monment:
                popupWindow.requestSendMessage(mTargetComment);
                break;
            case R.id.tv_mingshi:
                popupWindow.requesetDisease();
                break;
        }
    }

    private void requesetDisease() {
        // The URL is built from the contents base URL, then the function path, then amount=-1. The
        // response is handled asynchronously by handleDiseaseResponse, and the popup stays open
        // until that handler dismisses it.
        getDiseaseContant contant = new getDiseaseContant();
        String url = Contant.scContentsUrl + contant.getFunctionUrl() + "?amount=-1";
        RequestHelper.getInstance().sendJsonRequest(0, url, null,
                response -> handleDiseaseResponse(contant, response));
    }

    private void handleDiseaseResponse(getDiseaseContant contant, String response) {
        // The raw response is parsed by function name. Work continues only for a non-null packet
        // whose code equals "000000" and whose data is non-null; in that case the raw JSON is
        // stored under disease2JsonKey.
        InPacketgetDiseaseEntity inPacket = (InPacketgetDiseaseEntity)
                RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
        if (inPacket != null && inPacket.getCode().equals("000000") &&
                inPacket.getData() != null) {
            PreferenceManager.save(new String[]{PrefKeys.disease2JsonKey,
                    response});
            // An empty list starts nothing and leaves the popup open. Otherwise the list is passed
            // as the all_disease extra to CourseCategoryActivity, and the popup is dismissed.
            if (inPacket.getData().getMicroProfessionalList().size() > 0) {
                PreferenceManager.save(new String[]{PrefKeys.disease2JsonKey,
                        response});

                Intent intent = new Intent(mContext, CourseCategoryActivity.class);
                intent.putParcelableArrayListExtra("all_disease",
                        inPacket.getData().getMicroProfessionalList());
                mContext.startActivity(intent);
                dismiss();
            }
        }
    }

    /**
     * 向微信好友或朋友圈发送消息
     */
    public void requestSendMessage(int mTarget) {
        // With no WeChat app, a toast is shown; with no body, the method returns silently. In both
        // cases the popup stays open.
        if (!api.isWXAppInstalled()) {
            CommonUtils.showToast("您还未安装微信客户端！");
            return;
        }
        if (body == null) {
            return;
        }
        // Nothing is sent unless Glide delivers a bitmap for the share URL; a load that never
        // succeeds leaves the popup open.
        com.bumptech.glide.Glide.with(mContext).asBitmap().load(body.getShareUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                // The full bitmap becomes the image object, and a 150×150 scaled copy becomes the
                // thumbnail. Only the scaled copy is recycled, inside bmpToByteArray.
                WXImageObject imgObj = new WXImageObject(resource);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, THUMB_SIZE, THUMB_SIZE, true);
                msg.thumbData = bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = mTarget;
                api.sendReq(req);
                dismiss();
            }
        });

    }


    /**
     * Encodes to PNG in memory, where quality 100 has no effect. When needRecycle is true, bmp is
     * recycled and must not be used afterwards; the close of the in-memory stream has no effect.
     */
    public byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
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
     * requestSendMessage reads body on each click, so the new value applies to the next share.
     */
    public void setBody(shareBody body) {
        this.body = body;
    }

    /**
     * The unchecked cast lets a checked Throwable escape unwrapped. The method never returns; its
     * return type only allows the form throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
