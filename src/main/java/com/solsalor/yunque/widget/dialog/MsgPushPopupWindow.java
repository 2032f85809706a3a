/*
 * Shows a full-screen popup for sending one education content item to residents, to a WeChat chat,
 * or to WeChat Moments. Each click goes through onClick, which hands BuriedAspect a closure whose
 * run calls onClickBody. The two WeChat buttons first check the user's auth rule and that WeChat
 * is installed, then call getShareUrl. Its response is kept in mShareUrlBean and mShareBody and
 * leads either to a mini-program card (getMinProgramParams, then shareMinProgram) or to a webpage
 * message (requestSendMessage). The business fields are static, so the latest constructor call
 * sets them for every instance, and the two event handlers read mShareUrlBean, which only a
 * finished getShareUrl response fills in.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvoza.HttpManagerUtils;
import com.torvoza.account.utils.ShanyanUtil;
import com.torvoza.getMsgDetail.MsgDetailBean;
import com.torvoza.getPushTime.GetPushTimeRequest;
import com.torvoza.getPushTime.GetPushTimeService;
import com.torvoza.getShareUrl.GetShareUrlBody;
import com.torvoza.getShareUrl.GetShareUrlRequest;
import com.torvoza.getShareUrl.GetShareUrlService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.common.bean.ShareMinProgramBean;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.BitmapUtil;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.quickpush.PushDetailActivity;
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.eventbus.ShareCartoonClearRecordEvent;
import com.solsalor.yunque.eventbus.ShareCartoonToWxSuccessEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.RxUtils;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.fileupload.FileUploadManger;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

/**
 *
 * 推送消息的选择方式
 */
public  class MsgPushPopupWindow extends PopupWindow  implements View.OnClickListener{

    private static final String TAG = "[MsgPushPopupWindow]";
    private Context mContext;
    private GetShareUrlBody mShareUrlBean;
    private shareBody mShareBody;
    /**
     * Each thumbnail is scaled to THUMB_SIZE by THUMB_SIZE pixels, 150 by 150, whatever the aspect
     * ratio of the source.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Static, so each constructor sets them: the second to its business values, the first back to
     * a plain push.
     */
    private static int mBusinessType = 0;
    /**
     * Holds the chosen patient ids in the business case; onEventMainThread reads only the first
     * element.
     */
    private static ArrayList<Integer> mPatientIds = new ArrayList<>();
    private static String mSelectScaleUrl;
    /**
     * Set once by the static initializer through initJoinPoints, before any click can reach
     * onClick.
     */
    private static JoinPoint.StaticPart clickJoinPoint;


    private int mTargetMessage =0;
    /**
     * Passed as the WeChat scene for the Moments button; 1 is the SDK's WXSceneTimeline value, so
     * requestSendMessage picks the Moments icon when there is no image.
     */
    private int mTargetComment =1;

    private LinearLayout mLlbg;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private TextView mTvLimit;
    private RelativeLayout mRlPushToResident;
    private TextView mTvPushToWechatFriends;
    private TextView mTvPushToWechatMoments;
    private TextView mTvCancel;

    private String mTitle;
    private String mDesc;
    private boolean mShowPushToResident;
    /**
     * Supplies the content id, header name, image URL and links; getShareUrl and both event
     * handlers read it without a null check.
     */
    GetPatEduContentBody mEduBody;
    /**
     * Set to the chosen channel label just before getShareUrl, and later copied into the detail
     * bean as the push type.
     */
    private String mPushWay;
    private IWXAPI api;


    /**
     * Plain content push; resets the static business fields to a plain push.
     */
    public MsgPushPopupWindow(Context context, GetPatEduContentBody eduBody, String title, String desc, boolean showPushToResident) {
        mBusinessType = 0;
        mSelectScaleUrl = null;
        mPatientIds = new ArrayList<>();
        mContext = context;
        mEduBody = eduBody;
        mTitle = title;
        mDesc = desc;
        mShowPushToResident = showPushToResident;
        // Shared WeChat API object from BaseApplication; the install check and every sendReq in
        // this class go through it.
        api = BaseApplication.mWxApi;
        initView();
    }

    /**
     * Business variant: a businessType above 0 changes the resident-push intent and the extras
     * sent to the detail screen. The caller's list is kept as it is, not copied, so later changes
     * to it show here.
     */
    public MsgPushPopupWindow(Context context, GetPatEduContentBody eduBody, String title, String desc, boolean showPushToResident, int businessType, String selectScaleUrl, ArrayList<Integer> patientIds) {
        mBusinessType = businessType;
        mSelectScaleUrl = selectScaleUrl;
        mPatientIds = patientIds;
        mContext = context;
        mEduBody = eduBody;
        mTitle = title;
        mDesc = desc;
        mShowPushToResident = showPushToResident;
        api = BaseApplication.mWxApi;
        initView();
    }


    /**
     * Puts num into the msg_push_sms_limit format string, so 20 gives that text with 20 in it.
     * Safe to call any time after construction, since initView has already set mTvLimit.
     */
    public void setAvilableSmsNum(int num) {
        String smsNumStr = String.format(mContext.getResources().getString(R.string.msg_push_sms_limit), num);
        mTvLimit.setText(smsNumStr);
    }


    /**
     * Sends the content id and platform to the service at healthSmsUrl. The call returns at once,
     * and the share continues in the callback, which stores the reply and builds mShareBody from
     * it. Platform 4 then goes to the mini-program path, 3 to the Moments webpage path, and any
     * other value only stores the reply.
     */
    private void getShareUrl(int platform) {
        GetShareUrlRequest request = new GetShareUrlRequest();
        request.setEduComId(mEduBody.getId());
        request.setPlatform(platform);

        GetShareUrlService getShareUrlService = new GetShareUrlService(request);
        getShareUrlService.setBaseUrl(Contant.healthSmsUrl);
        getShareUrlService.setListener(new HttpCallBack<GetShareUrlBody>() {
            @Override
            public void onResponse(GetShareUrlBody data) {
                mShareUrlBean = data;
                mShareBody = new shareBody();
                mShareBody.setShareUrl(data.getUrl());
                mShareBody.setTitle1(mEduBody.getHeader_name());
                mShareBody.setTitle2(mContext.getString(R.string.share_default_title2));
                mShareBody.setShareImageUrl(mEduBody.getImage_url());
                mShareBody.setType(3);
                if (platform == 4) {
                    getMinProgramParams(data.getUrl());
                } else if (platform == 3) {
                    requestSendMessage(mTargetComment);
                }

            }
        });
        HttpManager.getInstance().doHttpDeal(getShareUrlService);

    }

    /**
     * Inflates layout_msg_push, looks up the views and wires every button's click to this window.
     * Sizing it to MATCH_PARENT in both directions makes the popup cover the whole screen.
     */
    private void initView(){
        View view = View.inflate(mContext, R.layout.layout_msg_push, null);

        mLlbg = view.findViewById(R.id.ll_bg);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvDesc = view.findViewById(R.id.tv_desc);
        mRlPushToResident = view.findViewById(R.id.rl_push_to_resident);
        mTvLimit = view.findViewById(R.id.tv_limit);

        mTvPushToWechatFriends = view.findViewById(R.id.tv_push_to_wechat_friend);
        mTvPushToWechatMoments = view.findViewById(R.id.tv_push_to_wechat_friend_circle);
        mTvCancel = view.findViewById(R.id.tv_cancel);

        // 设置弹出窗体大小
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view);

        // 设置外部可点击
        setOutsideTouchable(true);

        mTvTitle.setText(mTitle);
        // A null or empty description is set to GONE, so it takes no space in the layout.
        if (TextUtils.isEmpty(mDesc)){
            mTvDesc.setVisibility(View.GONE);
        }else {
            mTvDesc.setVisibility(View.VISIBLE);
            mTvDesc.setText(mDesc);
        }

        // The resident row is shown only when the caller asked for it; otherwise its button cannot
        // be clicked.
        if (mShowPushToResident){
            mRlPushToResident.setVisibility(View.VISIBLE);
        }else {
            mRlPushToResident.setVisibility(View.GONE);
        }

        // ll_bg has no case in onClickBody's switch, so a click on the background leaves the popup
        // open.
        mLlbg.setOnClickListener(this);
        mRlPushToResident.setOnClickListener(this);
        mTvPushToWechatFriends.setOnClickListener(this);
        mTvPushToWechatMoments.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    /**
     * Click entry for every view wired in initView. It builds a join point from the static
     * clickJoinPoint and this click. Any throwable from the aspect or from onClickBody leaves
     * unchanged through rethrow, even a checked one.
     */
    @Override
    public void onClick(View view) {
        // Runs the click handler through BuriedAspect for click tracking
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            BuriedAspect.aspectOf().clickAfter(new MsgPushPopupWindowClickClosure(new Object[]{
                    this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * It is static, so it reaches instance state through window, while the static business fields
     * are read directly.
     */
    static final void onClickBody(MsgPushPopupWindow window, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.rl_push_to_resident:
                // A plain push (businessType 0) uses the helper jump; any other type builds the
                // intent itself, so the scale URL and patient ids can go with it.
                if (mBusinessType == 0) {
                    PushToResidentActivity.activityJump(window.mContext, window.mEduBody);
                } else {
                    // The resident push screen takes the chosen patients as a long[] of ids.
                    long[] ids = new long[mPatientIds.size()];
                    // Each Integer is unboxed and widened, so [12, 34] becomes {12L, 34L}.
                    for (int i = 0; i < ids.length; i++) ids[i] = mPatientIds.get(i);
                    window.mContext.startActivity(new Intent(window.mContext, PushToResidentActivity.class)
                            .putExtra("patient_edu_info", window.mEduBody).putExtra("business_type", mBusinessType)
                            .putExtra("scale_url", mSelectScaleUrl).putExtra("patient_ids", ids));
                }
                // The popup closes only after the resident screen has been started.
                window.dismiss();
                break;
            case R.id.tv_push_to_wechat_friend:
                // An auth rule of "R001", null or empty starts ShanyanUtil's pre-init instead of
                // sharing, and the popup stays open.
                if ("R001".equals(BusinessFactory.getUserInstance().getAuthRule()) || TextUtils.isEmpty(BusinessFactory.getUserInstance().getAuthRule())) {
                    ShanyanUtil.getInstance().startPreInit();
                } else {
                    // Without the WeChat client it shows a toast and returns before mPushWay is
                    // set, and the popup stays open.
                    if (!window.api.isWXAppInstalled()) {
                        CommonUtils.showToast("您还未安装微信客户端！");
                        return;
                    }
                    window.mPushWay = "微信好友";
                    // Platform 4 makes getShareUrl's callback fetch mini-program parameters for a
                    // chat share.
                    window.getShareUrl(4);
                }
                break;
            case R.id.tv_push_to_wechat_friend_circle:
                if ("R001".equals(BusinessFactory.getUserInstance().getAuthRule()) || TextUtils.isEmpty(BusinessFactory.getUserInstance().getAuthRule())) {
                    ShanyanUtil.getInstance().startPreInit();
                } else {
                    if (!window.api.isWXAppInstalled()) {
                        CommonUtils.showToast("您还未安装微信客户端！");
                        return;
                    }
                    window.mPushWay = "微信朋友圈";
                    // Platform 3 makes getShareUrl's callback send a webpage to Moments through
                    // requestSendMessage(mTargetComment).
                    window.getShareUrl(3);
                }
                break;
            case R.id.tv_cancel:
                window.dismiss();
                break;

        }


    }




    /**
     * 根据分享地址跳转到微信
     *
     */
    private void requestSendMessage(final int Msgsense){
        // It needs mShareBody from a getShareUrl response and does nothing without it. It also
        // stops if the host Activity is destroyed, since Glide.with rejects a destroyed Activity.
        if (null == mShareBody) {
            return;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isDestroyed()) {
            return;
        }
        // With an image URL, Glide loads the bitmap asynchronously. The request is sent, and the
        // popup closed, only once the image is ready.
        if (!StringUtil.isEmpty(mShareBody.getShareImageUrl())) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(mShareBody.getShareImageUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            WXWebpageObject webPageObject = new WXWebpageObject();
                            webPageObject.webpageUrl = mShareBody.getShareUrl();
                            WXMediaMessage message = new WXMediaMessage(webPageObject);
                            message.title = mShareBody.getTitle1();
                            message.description = mShareBody.getTitle2();
                            Bitmap bmp = Bitmap.createScaledBitmap(resource, THUMB_SIZE, THUMB_SIZE, true);
                            // The 150 by 150 copy is compressed by BitmapUtil with a limit
                            // argument of 32; a null result falls back to the bundled chat icon.
                            message.thumbData = BitmapUtil.compressBitmap(bmp, 32, FileUploadManger::bitmapCompressErrorMsg);
                            // Only the scaled copy made here is recycled; the resource bitmap from
                            // Glide is left alone.
                            bmp.recycle();
                            if (message.thumbData == null) {
                                setDefaultIcon(message);
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = message;
                            req.scene = Msgsense;
                            api.sendReq(req);
                            dismiss();
                        }
                    });
        } else {

            // Without an image URL, it picks a bundled thumbnail by scene: wechat_msg_icon for a
            // chat, wechat_friend_icon for Moments.
            WXWebpageObject webPageObject = new WXWebpageObject();
            webPageObject.webpageUrl = mShareBody.getShareUrl();
            WXMediaMessage message = new WXMediaMessage(webPageObject);
            message.title = mShareBody.getTitle1();
            message.description = mShareBody.getTitle2();

            Bitmap bmp = null;
            if (Msgsense == SendMessageToWX.Req.WXSceneSession) {

                bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.wechat_msg_icon);
            } else if (Msgsense == SendMessageToWX.Req.WXSceneTimeline) {
                bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.wechat_friend_icon);
            }

            // The decoded icon is recycled once scaled, and bmpToByteArray recycles the scaled one
            // after encoding it.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            bmp.recycle();
            message.thumbData = bmpToByteArray(thumbBmp, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = message;
            req.scene = Msgsense;
            api.sendReq(req);
            this.dismiss();

        }
    }

    /**
     * Fallback used when compression returns null. It always uses the chat icon scaled to 150 by
     * 150 and PNG-encoded, whatever the scene.
     */
    private void setDefaultIcon(WXMediaMessage message) {
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.wechat_msg_icon);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        message.thumbData = bmpToByteArray(thumbBmp, true);
    }

    /**
     * Asks the content service for mini-program parameters for this content id, share URL and
     * header name, composed through RxUtils. The result is passed on to handleMinProgramParams.
     */
    private void getMinProgramParams(String url) {


        HttpManagerUtils.getContentManageService().getMinProgramParams(mEduBody.getId(), url, mEduBody.getHeaderName())
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(null, false, shareMinProgramBean -> handleMinProgramParams(shareMinProgramBean)));
    }

    /**
     * It returns Unit.INSTANCE so the lambda given to BaseObserver yields Kotlin's Unit value.
     */
    private Unit handleMinProgramParams(ShareMinProgramBean bean) {
        shareMinProgram(bean);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the service's page URL, type, user name and path in a mini-program object and always
     * sends it to the chat scene. Unlike the webpage path, it does not dismiss the popup.
     */
    private void shareMinProgram(ShareMinProgramBean shareBean) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = shareBean.getPageUrl(); // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = shareBean.getType();// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = shareBean.getUserName();     // 小程序原始id
        miniProgramObj.path = shareBean.getPath();            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareBean.getTitle();                    // 小程序消息title
        msg.description = shareBean.getDescription();               // 小程序消息desc

        if (!StringUtil.isEmpty(shareBean.getImageUrl())) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(shareBean.getImageUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // It compresses the full Glide bitmap with a limit argument of 128
                            // and, unlike the webpage path, does not scale it down to 150 by 150
                            // first.
                            msg.thumbData = BitmapUtil.compressBitmap(resource, 128, FileUploadManger::bitmapCompressErrorMsg);
                            if (msg.thumbData == null) {
                                setDefaultIcon(msg);
                            }

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("miniProgram");        // transaction字段用于唯一标识一个请求
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            api.sendReq(req);
                        }
                    });
        }


    }


    /**
     * Encodes bmp as PNG, where the quality value of 100 has no effect because PNG is lossless.
     * With needRecycle true the bitmap is recycled, so the caller must not use it afterwards. A
     * failure to close the stream is only logged, and the bytes are still returned.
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
     * Appends the current millisecond time to the type, so "webpage" at time 1234 gives
     * "webpage1234"; a null type gives just "1234".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Handles a share-success event by opening PushDetailActivity with a detail bean built from
     * mEduBody and mShareUrlBean. mShareUrlBean must already hold a getShareUrl reply, since its
     * push time is read.
     */
    @Subscribe
    public void onEventMainThread(ShareCartoonToWxSuccessEvent event) {
        if (null != event){
            Intent intent = new Intent(mContext, PushDetailActivity.class);
            MsgDetailBean detailBean = new MsgDetailBean();
            detailBean.setMsgStatus("推送完成");
            detailBean.setMsgContent(mEduBody.getHeader_name());
            detailBean.setShortUrl(mEduBody.getShort_url());
            detailBean.setEduComId(mEduBody.getId());
            detailBean.setEduLink(mEduBody.getLink());
            detailBean.setEduHighLink(mEduBody.getHigh_definition_link());
            detailBean.setPushType(mPushWay);
            detailBean.setMsgType("健康漫画");
            detailBean.setPushTime(mShareUrlBean.getPushTime());
            detailBean.setMsgTypeId(1);
            intent.putExtra("MsgDetailBean", detailBean);
            intent.putExtra("from_where", 2);
            try {
                // Only business pushes add these extras. If mPatientIds is empty, get(0) throws
                // after the first two extras are already set; the catch logs it, and the intent
                // starts without single_pat_id.
                if (mBusinessType > 0) {
                    intent.putExtra("bussiness_type", mBusinessType);
                    intent.putExtra("select_scale_url", mSelectScaleUrl);
                    intent.putExtra("single_pat_id", mPatientIds.get(0));
                }
            } catch (Exception ex) {
                Log.i(TAG, "onEventMainThread() : Exception = " + ex);
            }

            mContext.startActivity(intent);

            // When the popup's host is the resident push screen, that screen is finished after the
            // detail screen opens.
            if (mContext instanceof PushToResidentActivity) {
                ((PushToResidentActivity) mContext).finish();
            }
        }
    }

    /**
     * Handles a clear-record event by sending the batch number from mShareUrlBean to
     * GetPushTimeService. The Boolean reply is ignored.
     */
    @Subscribe
    public void onEventMainThread(ShareCartoonClearRecordEvent event) {
        if (null != event){
            GetPushTimeRequest request = new GetPushTimeRequest();
            request.setBatchNo(mShareUrlBean.getBatchNo());

            GetPushTimeService getPushTimeService = new GetPushTimeService(request);
            getPushTimeService.setBaseUrl(Contant.healthSmsUrl);
            getPushTimeService.setListener(new HttpCallBack<Boolean>() {
                @Override
                public void onResponse(Boolean data) {

                }
            });
            HttpManager.getInstance().doHttpDeal(getPushTimeService);
        }
    }

    /**
     * Builds the static join-point part that describes onClick's signature. The static block runs
     * it once at class load.
     */
    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("MsgPushPopupWindow.java", MsgPushPopupWindow.class);
        clickJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.solsalor.yunque.widget.dialog.MsgPushPopupWindow", "android.view.View", "v", "", "void"), 230);
    }

    static {
        initJoinPoints();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
