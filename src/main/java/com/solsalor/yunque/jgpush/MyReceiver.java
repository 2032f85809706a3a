/*
 * Receives JPush broadcasts and acts on each one according to its intent action. For message and
 * notification payloads, it parses the JSON extra into an InPacketmessageEntity, stores a copy
 * through MessageDao, and starts follow-up work for certain push subtypes. When a notification
 * with subtype "0308" is opened, a chain of callbacks runs in order: requestLimitNum,
 * onLimitNumResponse, gotoYidanActivity, onServiceTimeResponse, onfinishYidian,
 * onExitYidianResponse, getUserInfo, and finally the launch of YidianActivity. The preference
 * under nextYidianKey links the flows: requestYidianData writes the raw init response there, and
 * both it and getUserInfo read that value back.
 */
package com.solsalor.yunque.jgpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.request.RequestHelper;
import com.torvoza.doctor.GetHospitalInfoService;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.bean.InPacketmessageEntity;
import com.solsalor.common.dbentity.messageEntity;
import com.solsalor.common.packet.common.CommonInPacket;
import com.solsalor.common.persistence.MessageDao;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.eventbus.CallStateEvent;
import com.solsalor.yunque.activitys.mainpage.InitWelcomeActivityVideo;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.yidian.YidianActivity;
import com.solsalor.yunque.activitys.yidian.YidianDownloadInfo;
import com.solsalor.yunque.activitys.yidian.YidianDownloadManager;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.InPacketexitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.OutPacketexitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.exitYidianContant;
import com.solsalor.yunque.entity.transcode.yunquegetlimitnum.InPacketgetLimitNumEntity;
import com.solsalor.yunque.entity.transcode.yunquegetlimitnum.OutPacketgetLimitNumEntity;
import com.solsalor.yunque.entity.transcode.yunquegetlimitnum.getLimitNumContant;
import com.solsalor.yunque.entity.transcode.yunquegetservicetime.InPacketgetServiceTimeEntity;
import com.solsalor.yunque.entity.transcode.yunquegetservicetime.OutPacketgetServiceTimeEntity;
import com.solsalor.yunque.entity.transcode.yunquegetservicetime.getServiceTimeContant;
import com.solsalor.yunque.entity.transcode.yunqueinitpush.InPacketInitPushEntity;
import com.solsalor.yunque.entity.transcode.yunqueinitpush.InitPushContant;
import com.solsalor.yunque.entity.transcode.yunqueinitpush.OutPacketInitPushEntity;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.InPacketInitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.InitYidianContant;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.OutPacketInitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.InPacketyidianGetInfoEntity;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.OutPacketyidianGetInfoEntity;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.yidianGetInfoContant;
import com.solsalor.yunque.eventbus.NotificationEvent;
import com.solsalor.yunque.eventbus.newMessageEvent;
import com.solsalor.yunque.global.HandleMessageManager;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.network.netchange.NetworkChecker;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.widget.dialog.QiuqiuDialog;

import org.xutils.ex.DbException;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Prefix written on every Log line from this receiver.
     */
    private static final String TAG = "[MyReceiver]";
    /**
     * Each message or notification that parses is stored through this DAO.
     */
    MessageDao dao = new MessageDao();
    /**
     * Assigned at the top of every onReceive call; openTargetActivity starts its welcome activity
     * from it, so that method depends on onReceive having run first.
     */
    private Context mContext;

    /**
     * Parses the server-time reply. A parsed reply with a code other than 200 shows a dialog, but
     * only for an activity context. A null parse stops the chain without any message. On success
     * the chain continues to the exit request.
     */
    private void onServiceTimeResponse(getServiceTimeContant getServerTime, Context context, String response) {
        InPacketgetServiceTimeEntity inPacketgetServiceTimeEntity = (InPacketgetServiceTimeEntity) RequestHelper.getInstance().parsePacketByType(getServerTime.getFunctionName(), response);
        if (inPacketgetServiceTimeEntity == null || inPacketgetServiceTimeEntity.getRespCode() != 200) {
            if (inPacketgetServiceTimeEntity != null && context instanceof AbsContentActivity) {
                ((AbsContentActivity) context).showBaseDialog(inPacketgetServiceTimeEntity.getRespMsg(), inPacketgetServiceTimeEntity.getRespCode(), getServerTime.getFunctionUrl());
            }
        } else {

            // The third argument is the server clock minus the local clock, for example 1,000,500
            // − 1,000,000 = 500 ms when the server is ahead. It is negative when the device clock
            // is ahead.
            onfinishYidian(context, inPacketgetServiceTimeEntity.getServerTime(), (inPacketgetServiceTimeEntity.getServerTime() - System.currentTimeMillis()));
        }
    }

    /**
     * Loads the target class by name through reflection and lets CommonInPacket build the object.
     * Any failure, including an unknown class name, is printed and then rethrown, so every caller
     * must catch Exception.
     */
    public static Object commonParse(String response, String indPacketclassName) throws Exception {

        CommonInPacket commonInPacket = new CommonInPacket<>(response);
        Object obj;
        try {
            obj = commonInPacket.parseData(Class.forName(indPacketclassName));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return obj;

    }

    /**
     * The chain to YidianActivity goes on only when the exit reply parses and carries code 200. In
     * every other case the chain ends here without notice.
     */
    private void onExitYidianResponse(exitYidianContant contant, Context context, long severTime, long gap, String response) {
        InPacketexitYidianEntity inPacketexitYidianEntity;
        inPacketexitYidianEntity = (InPacketexitYidianEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);

        if (inPacketexitYidianEntity == null || inPacketexitYidianEntity.getRespCode() != 200) {
            return;
        }

        // The server time and gap pass through unchanged, so they reach the activity bundle
        // exactly as computed in onServiceTimeResponse.
        getUserInfo(context, severTime, gap, inPacketexitYidianEntity);

    }

    /**
     * A code of 200 continues to the server-time request. Any other code shows a dialog, and only
     * for an activity context. A null parse does nothing.
     */
    private void onLimitNumResponse(getLimitNumContant contant, Context context, String response) {
        InPacketgetLimitNumEntity inPacketgetLimitNumEntity;
        inPacketgetLimitNumEntity = (InPacketgetLimitNumEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);

        if (inPacketgetLimitNumEntity != null) {
            if (inPacketgetLimitNumEntity.getRespCode() == 200) {
                gotoYidanActivity(context);
            } else if (context instanceof AbsContentActivity) {
                ((AbsContentActivity) context).showBaseDialog(inPacketgetLimitNumEntity.getRespMsg(), inPacketgetLimitNumEntity.getRespCode(), contant.getFunctionUrl());
            }


        }

    }

    /**
     * Requests the user's profile and then launches YidianActivity. It passes the result both as a
     * query-string URL and as separate bundle fields. The values for answer status and relive-card
     * count come from the exit reply passed in here.
     */
    private void getUserInfo(Context context, long severTime, final long gap, InPacketexitYidianEntity inPacketexitYidianEntity) {
        // Stays 0 when no init response is cached, or when the cached one has no activity object.
        int activityId = 0;
        // This holds the raw init response that requestYidianData saved. It is parsed again here
        // under the init function name to recover the activity id.
        String nextcontent = PreferenceManager.getValueByKey(PrefKeys.nextYidianKey);
        InPacketInitYidianEntity initYidian = null;
        InitYidianContant initContant = new InitYidianContant();
        if (!StringUtil.isEmpty(nextcontent)) {
            initYidian = (InPacketInitYidianEntity) RequestHelper.getInstance().parsePacketByType(initContant.getFunctionName(), nextcontent);

            if (initYidian != null && initYidian.getActivity() != null) {
                activityId = initYidian.getActivity().getId();
            }
        }
        // The anonymous listener below reads these local copies, so each one is final.
        final int finalActivityId = activityId;
        OutPacketyidianGetInfoEntity outPacketyidianGetInfoEntity = new OutPacketyidianGetInfoEntity();
        final yidianGetInfoContant yidianGetInfoContant = new yidianGetInfoContant();
        String postString = PostRequest.getPostString(outPacketyidianGetInfoEntity);
        // The token appears both in this request URL and, read again inside the listener, in the
        // launched URL and bundle.
        final String url = Contant.appApiUrl + yidianGetInfoContant.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        final long serviceTime = severTime;
        final long endGap = gap;
        final InPacketexitYidianEntity EndFinish = inPacketexitYidianEntity;
        // Only a success listener is passed here, so this code does nothing when the request
        // fails.
        RequestHelper.getInstance().sendRequestSilently(0, url, postString, (new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                InPacketyidianGetInfoEntity inPacketyidianGetInfoEntity;
                // These defaults remain when the reply is null or its code is not 200, so the
                // activity still launches with userName at this literal and authentication at 0.
                String userName = "游客";
                int authentication = 0;
                inPacketyidianGetInfoEntity = (InPacketyidianGetInfoEntity) RequestHelper.getInstance().parsePacketByType(yidianGetInfoContant.getFunctionName(), response);

                String token = BusinessFactory.getUserInstance().getUserInformation().getToken();
                // The login state is sent as the string "1" or "0", not as a boolean.
                String isLogin = "0";
                if (BusinessFactory.getUserInstance().isLogin()) {
                    isLogin = "1";
                }
                if (inPacketyidianGetInfoEntity != null && inPacketyidianGetInfoEntity.getRespCode() == 200) {

                    userName = inPacketyidianGetInfoEntity.getName();


                    // Maps certify status to authentication as follows: 1, 4 or 5 give 0; 3, 6 or
                    // 7 give 1; 2 gives 2. Any other value keeps the default 0. For example,
                    // status 6 leads to authentication = 1.
                    if (inPacketyidianGetInfoEntity.getCertifyStatus() == 1 || inPacketyidianGetInfoEntity.getCertifyStatus() == 4 || inPacketyidianGetInfoEntity.getCertifyStatus() == 5) {
                        authentication = 0;
                    } else if (inPacketyidianGetInfoEntity.getCertifyStatus() == 3 || inPacketyidianGetInfoEntity.getCertifyStatus() == 6 || inPacketyidianGetInfoEntity.getCertifyStatus() == 7) {
                        authentication = 1;
                    } else if (inPacketyidianGetInfoEntity.getCertifyStatus() == 2) {
                        authentication = 2;
                    }
                }


                // Combines token, login flag, answer status, relive-card count, authentication,
                // user name and activity id into a single query string. For example, it ends in
                // "...&authentication=1&userName=...&activityId=0" when no init response is
                // cached.
                String url = Contant.mdIndexUrl + "?token=" + token + "&isLogin=" + isLogin + "&answerStatus=" + EndFinish.getAnswerStatus() + "&reliveCardNum=" + EndFinish.getResCardNum() + "&authentication=" + authentication + "&userName=" + userName + "&activityId=" + finalActivityId;


                // Every value in the URL is also stored as its own typed entry, together with the
                // server time and gap, under the key "activity_bundle".
                Bundle bundle = new Bundle();//该类用作携带数据
                bundle.putLong("service_time", serviceTime);
                bundle.putLong("gap_time", endGap);
                bundle.putString("weex_url", url);
                bundle.putString("token", token);
                bundle.putString("isLogin", isLogin);
                bundle.putInt("answerStatus", EndFinish.getAnswerStatus());
                bundle.putInt("reliveCardNum", EndFinish.getResCardNum());
                bundle.putInt("authentication", authentication);
                bundle.putString("userName", userName);
                bundle.putInt("activityId", finalActivityId);


                // FLAG_ACTIVITY_NEW_TASK is required by Android when startActivity is called from
                // a context that is not an Activity, such as the receiver's context that reaches
                // this point.
                context.startActivity(new Intent(context, YidianActivity.class).putExtra("activity_bundle", bundle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            }
        }));


    }


    /**
     * The error path dismisses the dialog only when context is an AbsContentActivity.
     */
    private void gotoYidanActivity(final Context context) {
        OutPacketgetServiceTimeEntity outPacketgetServiceTimeEntity = new OutPacketgetServiceTimeEntity();
        final getServiceTimeContant getServerTime = new getServiceTimeContant();
        String postString = PostRequest.getPostString(outPacketgetServiceTimeEntity);
        String url = Contant.mdApiUrl + getServerTime.getFunctionUrl();
        System.currentTimeMillis();

        // This step uses sendRequest with an error listener, while the other requests in this
        // class use sendRequestSilently with only a success listener.
        RequestHelper.getInstance().sendRequest(0, url, postString,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The captured context is the one onReceive gave to requestLimitNum, and
                        // it is carried through every later step of the chain.
                        onServiceTimeResponse(getServerTime, context, response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (context instanceof AbsContentActivity) {
                            ((AbsContentActivity) context).dismissDialog();
                        }

                    }
                });


    }

    /**
     * Posts an exit request with the current token and status 1. The server time and gap are
     * carried through to onExitYidianResponse, so they arrive unchanged at getUserInfo.
     */
    private void onfinishYidian(final Context context, final long servertime, final long end) {
        OutPacketexitYidianEntity outPacketexitYidianEntity = new OutPacketexitYidianEntity();
        final exitYidianContant exitContant = new exitYidianContant();
        outPacketexitYidianEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketexitYidianEntity.setStatus(1);
        String postString = PostRequest.getPostString(outPacketexitYidianEntity);
        String url = Contant.mdApiUrl + exitContant.getFunctionUrl();
        RequestHelper.getInstance().sendRequestSilently(1, url, postString, (new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onExitYidianResponse(exitContant, context, servertime, end, response);
            }
        }));
    }

    //打开自定义的Activity
    private void openTargetActivity(InPacketmessageEntity messageEntity) {

        // When MainPageActivity is not among the activities the app tracks, the message is stored
        // as an event and the app is started through its welcome screen.
        if (YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null) {
            Log.i(TAG, "openTargetActivity()");

            NotificationEvent commonEvent = new NotificationEvent();
            commonEvent.setPushSubType(messageEntity.getPushSubType());
            commonEvent.setObjId(messageEntity.getObjId());
            commonEvent.setRedirectUrl(messageEntity.getRedirectUrl());
            commonEvent.setContent(messageEntity.getContent());
            // A sticky post keeps the event available, so a subscriber that registers after the
            // welcome flow starts still receives it.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(commonEvent);

            Intent welcomeIntent = new Intent(mContext, InitWelcomeActivityVideo.class);
            welcomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(welcomeIntent);
        } else if (YunqueApp.getApp().getTopActivity() != null) {
            HandleMessageManager.handleMessage(YunqueApp.getApp().getTopActivity(),
                    messageEntity.getPushSubType(),
                    messageEntity.getObjId(),
                    messageEntity.getRedirectUrl(),
                    messageEntity.getContent(),
                    true,
                    messageEntity.getModelParamsJson());
        }
    }

    /**
     * First step of the chain for an opened "0308" notification. The token is sent both in the
     * packet body and in the URL query.
     */
    private void requestLimitNum(final Context context) {
        OutPacketgetLimitNumEntity outPacketgetLimitNumEntity = new OutPacketgetLimitNumEntity();
        final getLimitNumContant limitContant = new getLimitNumContant();
        outPacketgetLimitNumEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String postString = PostRequest.getPostString(outPacketgetLimitNumEntity);
        String url = Contant.mdApiUrl + limitContant.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();

        RequestHelper.getInstance().sendRequestSilently(0, url, postString, (new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onLimitNumResponse(limitContant, context, response);

            }
        }));

    }

    /**
     * Uploads the JPush registration id together with the token, the app version name and device
     * type 1. It returns early when the id is empty, so no request goes out until onReceive has
     * set one.
     */
    private void requestPushId() {

        if (StringUtil.isEmpty(BaseApplication.getRegisterId())) {
            return;

        }

        OutPacketInitPushEntity outPacketInitPushEntity = new OutPacketInitPushEntity();
        final InitPushContant initPushContant = new InitPushContant();

        outPacketInitPushEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketInitPushEntity.setAppVersion(PhoneUtil.getVersionName());
        outPacketInitPushEntity.setRegisterID(BaseApplication.getRegisterId());
        outPacketInitPushEntity.setDeviceType(1);
        String postString = PostRequest.getPostString(outPacketInitPushEntity);

        // The reply is parsed, but nothing in this listener changes any state based on it.
        RequestHelper.getInstance().sendRequestSilently(1, Contant.messageUrl + initPushContant.getFunctionUrl(), postString, (new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                InPacketInitPushEntity inPacketInitPushEntity;
                inPacketInitPushEntity = (InPacketInitPushEntity) RequestHelper.getInstance().parsePacketByType(initPushContant.getFunctionName(), response);

                if (inPacketInitPushEntity != null) {
                    inPacketInitPushEntity.getRespCode();
                }

            }


        }));
    }

    /**
     * Builds the init query from the cached activity's version number and id, or sends
     * versionNo=0&activityId=0 when nothing is cached. downInfo is filled from the cache first and
     * then overwritten by a useful reply.
     */
    private void requestYidianData() {

        String nextcontent = PreferenceManager.getValueByKey(PrefKeys.nextYidianKey);
        String url = null;
        OutPacketInitYidianEntity initYidianEntity = new OutPacketInitYidianEntity();
        final InitYidianContant initContant = new InitYidianContant();

        final YidianDownloadInfo downInfo = new YidianDownloadInfo();

        String postString = PostRequest.getPostString(initYidianEntity);

        if (!StringUtil.isEmpty(nextcontent)) {


            InPacketInitYidianEntity initYidian = (InPacketInitYidianEntity) RequestHelper.getInstance().parsePacketByType(initContant.getFunctionName(), nextcontent);

            // This branch assumes the cached string parses and contains an activity. Any exception
            // raised here goes up to the catch block in onReceive.
            url = Contant.mdApiUrl + initContant.getFunctionUrl() + "?versionNo=" + initYidian.getActivity().getVersionNo() + "&activityId=" + initYidian.getActivity().getId();

            downInfo.setVideoUrl(initYidian.getActivity().getUrl());
            downInfo.setYidianId(initYidian.getActivity().getId());
            // The file path is the external files directory, then "/.", then the id, then ".mp3".
            // For example, id 42 gives ".../.42.mp3", and the leading dot makes it a hidden name
            // on Unix-style file systems.
            downInfo.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/." + initYidian.getActivity().getId() + ".mp3");
            downInfo.setCreateTime(initYidian.getActivity().getStartDate());
            downInfo.setAutoRename(false);
            downInfo.setAutoResume(true);
        } else {

            url = Contant.mdApiUrl + initContant.getFunctionUrl() + "?versionNo=0&activityId=0";

        }

        RequestHelper.getInstance().sendRequestSilently(0, url, postString, (new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                InPacketInitYidianEntity initEntity;
                initEntity = (InPacketInitYidianEntity) RequestHelper.getInstance().parsePacketByType(initContant.getFunctionName(), response);

                if (initEntity != null) {
                    if (initEntity.getRespCode() == 200) {
                        // The cache and downInfo are replaced only when the reply has an activity
                        // and at least one question. A reply with code 200 that has neither leaves
                        // the earlier values in place.
                        if (initEntity.getActivity() != null && initEntity.getQuestions() != null && initEntity.getQuestions().size() > 0) {
                            // The raw reply string is saved, not a parsed object. getUserInfo and
                            // the next requestYidianData call parse it again.
                            PreferenceManager.save(PrefKeys.nextYidianKey, response);

                            downInfo.setVideoUrl(initEntity.getActivity().getUrl());
                            downInfo.setYidianId(initEntity.getActivity().getId());
                            downInfo.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/." + downInfo.getYidianId() + ".mp3");
                            downInfo.setCreateTime(initEntity.getActivity().getStartDate());
                            downInfo.setAutoRename(false);
                            downInfo.setAutoResume(true);
                        }
                        // The download starts only while the network is connected, using whatever
                        // downInfo holds at that point. If there was no cache and no usable reply,
                        // it still has its freshly constructed values.
                        if (NetworkChecker.isConnected(YunqueApp.getApp()))
                          try {
                            YidianDownloadManager.getInstance().startDownload(downInfo, null);
                        } catch (DbException e) {
                            // A database error from the download manager is printed and then
                            // ignored, so the listener returns normally.
                            e.printStackTrace();
                        }

                    }
                }

            }


        }));
    }

    /**
     * Turns any parse exception into null, which is why callers check for null instead of
     * catching.
     */
    public Object getInPacketEntity(String response) {
        try {
            return commonParse(response, "com.solsalor.common.bean.InPacketmessageEntity");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Dispatches on the intent action. The whole body is inside a catch that swallows every
     * exception without logging, so a failure in any branch silently ends the handling of that
     * broadcast.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        try {
            Bundle bundle = intent.getExtras();
            Log.i(TAG, "onReceive() : intent.getAction() = " + intent.getAction() +
                    ", bundle = " + bundle);
            String extraJson;
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                // The registration id is only logged here. BaseApplication stores it only on a
                // connection-change broadcast.
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Log.i(TAG, "onReceive() : ACTION_REGISTRATION_ID = " + regId);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                extraJson = bundle.getString(JPushInterface.EXTRA_EXTRA);
                Log.i(TAG, "onReceive() : ACTION_MESSAGE_RECEIVED = " + extraJson);
                InPacketmessageEntity messageEntity = (InPacketmessageEntity) getInPacketEntity(extraJson);
                if (messageEntity != null) {

                    // The owner is set to the logged-in user's mobile number before the database
                    // entity is built from this object, so the stored row carries that owner.
                    messageEntity.setOwnerId(BusinessFactory.getUserInstance().getUserInformation().getMobile());
                    messageEntity entity = new messageEntity(messageEntity);

                    dao.create(entity);
                    // Routes by subtype: "0308" refreshes the cached activity data and its
                    // download, "0121" commits a GetHospitalInfoService, and "0106" or "0102" post
                    // a CallStateEvent. Other subtypes are only stored.
                    if (messageEntity.getPushSubType().equals("0308")) {
                        requestYidianData();

                    } else if ("0121".equals(messageEntity.getPushSubType())) {
                        (new GetHospitalInfoService()).commit();
                    } else if ("0106".equals(messageEntity.getPushSubType()) || "0102".equals(messageEntity.getPushSubType())) {

                        org.greenrobot.eventbus.EventBus.getDefault().post(new CallStateEvent());

                    }
                    // Push type "06" shows a QiuqiuDialog over the top activity if one exists. All
                    // other types post newMessageEvent. So each parsed message produces either the
                    // dialog or the event, never both.
                    if (messageEntity.getPushType().equals("06")) {
                        if (YunqueApp.getApp().getTopActivity() != null) {
                            new QiuqiuDialog(YunqueApp.getApp().getTopActivity(), messageEntity).show();
                        }
                    } else {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new newMessageEvent());
                    }

                }


            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                extraJson = bundle.getString(JPushInterface.EXTRA_EXTRA);
                Log.i(TAG, "onReceive() : ACTION_NOTIFICATION_RECEIVED = " + extraJson);

                InPacketmessageEntity messageEntity = (InPacketmessageEntity) getInPacketEntity(extraJson);
                if (messageEntity != null) {

                    // The same owner assignment and subtype routing as the message branch, but
                    // with no push-type check and no dialog.
                    messageEntity.setOwnerId(BusinessFactory.getUserInstance().getUserInformation().getMobile());
                    messageEntity entity = new messageEntity(messageEntity);

                    dao.create(entity);
                    if (messageEntity.getPushSubType().equals("0308")) {
                        requestYidianData();

                    } else if ("0121".equals(messageEntity.getPushSubType())) {
                        (new GetHospitalInfoService()).commit();
                    } else if ("0106".equals(messageEntity.getPushSubType()) || "0102".equals(messageEntity.getPushSubType())) {

                        org.greenrobot.eventbus.EventBus.getDefault().post(new CallStateEvent());

                    }


                }

                // This event is posted even when the extra failed to parse, which differs from the
                // message branch.
                org.greenrobot.eventbus.EventBus.getDefault().post(new newMessageEvent());

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                String androidExtral = bundle.getString("cn.jpush.android.EXTRA");
                Log.i(TAG, "onReceive() : ACTION_NOTIFICATION_OPENED = " + androidExtral);
                InPacketmessageEntity messageEntity = (InPacketmessageEntity) getInPacketEntity(androidExtral);
                // Opened "0308" notifications go through the limit check and the chain to
                // YidianActivity. Every other subtype goes to openTargetActivity.
                if (messageEntity.getPushSubType().equals("0308")) {
                    requestLimitNum(context);
                } else {
                    openTargetActivity(messageEntity);
                }

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                Log.i(TAG, "onReceive() : ACTION_CONNECTION_CHANGE = " + connected);

                if (connected) {
                    // The registration id is refreshed from JPush before requestPushId runs,
                    // because that method reads it and returns early when it is empty.
                    BaseApplication.setRegisterId(JPushInterface.getRegistrationID(BaseApplication.getInstance()));
                    // An equipment-info log entry is saved on every connection-change broadcast
                    // that reports connected.
                    SaveLogUtil.saveLog("YunqueApp", "ACTION_EQUIP_INFO", "", "");
                    requestPushId();
                }

            }
        } catch (Exception e) {

        }
    }


}
