/*
 * Full-screen popup that shares a web link to WeChat, either to a friend chat or to Moments, using
 * the URL, two titles and image URL copied from a VideoListShareBean. A click reaches onClick or
 * onBackgroundClicked. Each of these packs the window, the View and a JoinPoint into a closure and
 * passes it to BuriedAspect.clickAfter. The closure's run method calls the static aroundBody
 * methods that hold the real behaviour. A share builds a WXWebpageObject message with a 150×150
 * thumbnail, sends it through the application-wide IWXAPI, and dismisses the popup. The static
 * initializer builds the join-point descriptors that every click handler needs.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.bean.VideoListShareBean;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.BitmapUtil;
import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.fileupload.FileUploadManger;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.ByteArrayOutputStream;

public class SharePopupWindowNew extends PopupWindow implements View.OnClickListener {

    private final static String TAG = "[SharePopupWindow]";

    /**
     * Join-point descriptors for onClick and the background-click lambda; ajc$preClinit fills them
     * once, and each click passes one of them to Factory.makeJP.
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
    private TextView Cancel;

    private Context mContext;
    private IWXAPI api;

    /**
     * Thumbnail edge in pixels; both share paths scale their image to 150×150 before encoding it
     * into msg.thumbData.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Copied from the bean once in the constructor; the fields are final, so a later share always
     * uses these values.
     */
    private final String shareUrl;
    private final String shareTitle;
    private final String shareDesc;
    private final String shareImageUrl;

    /**
     * Passed unchanged as req.scene, 0 for a friend chat and 1 for Moments; when no image URL is
     * set, they also choose which bundled icon becomes the thumbnail.
     */
    private static final int mTargetMessage = 0;
    private static final int mTargetComment = 1;


    /**
     * The bean is dereferenced at once, so it must not be null; api is taken from BaseApplication,
     * and initView then inflates the content and sets up the listeners.
     */
    public SharePopupWindowNew(Context mContext, VideoListShareBean bean) {
        this.mContext = mContext;
        shareUrl = bean.getShareUrl();
        shareTitle = bean.getTitle1();
        shareDesc = bean.getTitle2();
        shareImageUrl = bean.getShareImgUrl();
        api = BaseApplication.mWxApi;
        initView();
    }

    /**
     * Called from the static initializer so that both StaticParts exist before any click handler
     * passes them to makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SharePopupWindowNew.java", SharePopupWindowNew.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.widget.dialog.SharePopupWindowNew", "android.view.View",
                "v", "", "void"), 98);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initView$0", "com.solsalor.yunque.widget.dialog.SharePopupWindowNew",
                "android.view.View", "v", "", "void"), 89);
    }

    /**
     * 点击背景关闭弹窗
     *
     * @param v
     */
    private void onBackgroundClicked(View v) {
        // 经埋点切面执行
        try {
            // The dismiss does not happen here: this method wraps {this, v, joinPoint} in
            // SharePopupWindowNew$AjcClosure3, whose run calls _lambda$initView$0_aroundBody2.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order must match the casts in the closure's run method: index 0 is the window, 1
            // the View, 2 the JoinPoint.
            Object[] args = {this, v, joinPoint};
            aspect.clickAfter(new SharePopupWindowNew$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ passes on whatever the aspect threw, checked or not, without wrapping it.
            throw rethrow$(throwable);
        }
    }

    /**
     * Background-click body: it closes the popup and does not read the JoinPoint.
     */
    static final void _lambda$initView$0_aroundBody2(SharePopupWindowNew popupWindow, View view, JoinPoint joinPoint) {
        popupWindow.dismiss();
    }

    /**
     * 生成唯一的事务id
     *
     * @return
     */
    private String buildTransaction(String trans) {
        // Appends the current epoch milliseconds to the prefix; for example, "webpage" at 12345 ms
        // gives "webpage12345", and a null prefix gives just "12345". Two calls in the same
        // millisecond return the same id.
        return trans == null ? String.valueOf(System.currentTimeMillis()) : trans + System.currentTimeMillis();
    }

    /**
     * 初始化view
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's own layout parameters are not applied; the
        // popup instead fills the screen through the MATCH_PARENT width and height below.
        rootView = inflater.inflate(R.layout.share_popupwindow_new, null);
        popwindowBg = rootView.findViewById(R.id.popwindow_bg);
        wChatFriend = rootView.findViewById(R.id.tv_wechat_friend);
        wChatMonment = rootView.findViewById(R.id.tv_wechat_monment);
        Cancel = rootView.findViewById(R.id.cancel);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(rootView);
        // Focusable lets the popup receive key events; outside-touchable lets touches outside its
        // bounds dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        // Background taps take the separate onBackgroundClicked path; the three text buttons share
        // onClick, which dispatches on the view id.
        popwindowBg.setOnClickListener((view) -> onBackgroundClicked(view));
        wChatFriend.setOnClickListener(this);
        wChatMonment.setOnClickListener(this);
        Cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // 经埋点切面执行
        try {
            // Wraps {this, view, joinPoint} in SharePopupWindowNew$AjcClosure1 for the tracking
            // aspect; the button dispatch itself is in onClick_aroundBody0.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new SharePopupWindowNew$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(SharePopupWindowNew popupWindow, View view, JoinPoint joinPoint) {
        // Any other id matches no case, so nothing happens.
        switch (view.getId()) {
            case R.id.tv_wechat_friend:
                popupWindow.requestSendMessage(mTargetMessage);
                break;
            case R.id.tv_wechat_monment:
                popupWindow.requestSendMessage(mTargetComment);
                break;
            case R.id.cancel:
                popupWindow.dismiss();
                break;
        }
    }


    /**
     * 向微信好友或朋友圈发送消息
     */
    private void requestSendMessage(int mTarget) {
        // These checks run before any loading. With no WeChat app, a toast is shown; with an empty
        // shareUrl, the method returns silently. In both cases the popup stays open.
        if (!api.isWXAppInstalled()) {
            CommonUtils.showToast("您还未安装微信客户端！");
            return;
        }
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }

        // With an image URL, the message is built only once Glide delivers the bitmap. If the load
        // never succeeds, onResourceReady does not run, nothing is sent, and the popup stays open.
        if (!StringUtil.isEmpty(shareImageUrl)) {
            Glide.with(mContext).asBitmap().load(shareImageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = shareUrl;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = shareTitle;
                    msg.description = shareDesc;
                    // The image is scaled to 150×150 whatever its aspect ratio.
                    // BitmapUtil.compressBitmap then produces the bytes, and the scaled copy is
                    // recycled afterwards; the bitmap Glide delivered is not recycled here.
                    Bitmap _bitmap = Bitmap.createScaledBitmap(resource, THUMB_SIZE, THUMB_SIZE, true);
                    msg.thumbData = BitmapUtil.compressBitmap(_bitmap, 32, FileUploadManger::bitmapCompressErrorMsg);
                    _bitmap.recycle();
                    // If compression returns null, the regular bundled icon is used instead, so
                    // the message still carries a thumbnail.
                    if (msg.thumbData == null) {
                        setDefaultIcon(msg);
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    // mTarget arrives as 0 or 1 from onClick_aroundBody0 and becomes the scene.
                    req.scene = mTarget;
                    api.sendReq(req);
                    dismiss();
                }
            });
        } else {
            // Without an image URL, a bundled icon becomes the thumbnail: the regular icon for
            // scene 0 and the purple icon for scene 1.
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = shareTitle;
            msg.description = shareDesc;
            Bitmap bitmap = null;
            if (mTarget == mTargetMessage) {
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.jk_icon_ysmb);
            } else if (mTarget == mTargetComment) {
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.jk_icon_ysmb_purple);
            }
            // The decoded icon is recycled after scaling, and bmpToByteArray recycles the scaled
            // copy once it has been encoded.
            Bitmap _bitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            bitmap.recycle();
            msg.thumbData = bmpToByteArray(_bitmap, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = mTarget;
            api.sendReq(req);
            dismiss();
        }
    }

    /**
     * 设置默认图标
     */
    private void setDefaultIcon(WXMediaMessage msg) {
        // Always uses the regular icon, whatever the scene, and overwrites msg.thumbData with its
        // PNG bytes.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.jk_icon_ysmb);
        Bitmap _bitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(_bitmap, true);
    }

    /**
     * bitmap转byte[]
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    public byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // PNG is lossless, so the quality value of 100 has no effect. When needRecycle is true,
        // bmp is recycled and must not be used afterwards. Closing a ByteArrayOutputStream has no
        // effect, so the catch only logs.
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

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Only forwards to PopupWindow; the caller chooses the parent, gravity and offsets.
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave methods that declare none. The method
     * never returns; the RuntimeException return type exists so callers can write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
