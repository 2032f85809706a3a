/*
 * Routes a push or in-app message to the screen it targets. handleMessage switches on the subtype
 * code. Depending on the code it starts an activity directly, navigates by route path, opens a web
 * view, or first calls a backend service and picks the destination in that call's callback. The
 * helpers are private and hold no state. Each network helper builds a request, sets a base URL
 * from Contant, attaches a listener and hands it to HttpManager, so that navigation happens after
 * handleMessage has returned. objId, navUrl, message and jsonStr are read only by the cases that
 * need them.
 */
package com.solsalor.yunque.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.request.RequestHelper;
import com.torvoza.account.utils.ShanyanUtil;
import com.torvoza.activity.LivePageInfoBean;
import com.torvoza.checkchc.CheckIsChcRequest;
import com.torvoza.checkchc.CheckIsChcService;
import com.torvoza.checkchc.dataMap;
import com.torvoza.joinCourse.JoinCourseRequest;
import com.torvoza.joinCourse.JoinCourseService;
import com.torvoza.live.getLiveInfo.GetLiveInfoRequest;
import com.torvoza.live.getLiveInfo.GetLiveInfoService;
import com.netease.nim.uikit.api.NimUIKit;
import com.solsalor.base.ui.BaseActivity;
import com.solsalor.bean.music.MusicControl;
import com.solsalor.common.bean.AppModuleInfoBean;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.constants.Contant;
import com.solsalor.log.RouteNavigator;
import com.solsalor.live.activity.LiveAudienceActivity;
import com.solsalor.live.LiveApiFactory;
import com.solsalor.navigation.ActivityRouter;
import com.solsalor.yunque.activitys.chc.CHCTestActivity;
import com.solsalor.yunque.activitys.courseplaynew.MyTcPlayVideoActivity;
import com.solsalor.yunque.activitys.followup.EnteringManageActivity;
import com.solsalor.yunque.activitys.learnreport.MyLearnReportActivity;
import com.solsalor.yunque.activitys.living.CourseLivingActivity;
import com.solsalor.yunque.activitys.mainpage.healthmanage.MyResidentsActivity;
import com.solsalor.yunque.activitys.mainpage.healthmanage.SetPlanActivity;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.mainpage.workstation.HospitalDetailActivity;
import com.solsalor.yunque.activitys.mainpage.workstation.MemberInfoActivity;
import com.solsalor.yunque.activitys.message.MyMessageActivity;
import com.solsalor.yunque.activitys.music.WebMusicListActivity;
import com.solsalor.yunque.activitys.organization.OrganizationReviewActivity;
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity;
import com.solsalor.yunque.activitys.webs.CaricatureDetailActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.activitys.yidian.YidianNoticeActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.CertificationExamContant;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.InPacketCertificationExamEntity;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.OutPacketCertificationExamEntity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import kotlin.Unit;

public class HandleMessageManager {

    private static final String TAG = "[HandleMessageManager]";

    /**
     * pushSubType must be non-null, because a switch on a null String throws NullPointerException.
     * toMsgCenter only matters in the 0407 logged-out path and in the default branch. Most cases
     * start activities from the given context, so a non-Activity context relies on the flags each
     * branch sets.
     */
    public static void handleMessage(Context context, String pushSubType, int objId, String navUrl, String message, boolean toMsgCenter, String jsonStr) {
        Log.i(TAG, "handleMessage() : pushSubType = " + pushSubType);
        switch (pushSubType) {
            case "0100":
            case "0101":
                // The certification-exam request runs asynchronously, and its result decides
                // whether the learning report opens.
                requestData(true, context);
                break;
            case "0103":
            case "0106":
                skipUserAuthActivity(context);
                break;
            case "0108":
                context.startActivity(new Intent(context, OrganizationReviewActivity.class));
                break;
            case "0112":
                // 0112 and 0113 open the same screen with the same arguments.
                MemberInfoActivity.activityJump(context, 0, false);
                break;
            case "0113":
                MemberInfoActivity.activityJump(context, 0, false);
                break;
            case "0118":      // 去评单列表页
            case "0123":      // 去评单列表页
                ARouter.getInstance().build("/check/list").navigation();
                break;
            case "0120":      // 去评单详情页
            case "0125":      // 去评单详情页
                Postcard requestPost = ARouter.getInstance().build("/check/detail");
                // objId is turned into a String here, while 0128 passes it to the route as a long.
                requestPost.withString("woId", "" + objId);
                requestPost.navigation();
                break;
            case "0121":      // 去机构详情页
                // Unlike 0134, this is skipped for a zero or negative id and passes false as the
                // last argument.
                if (objId > 0) {
                    HospitalDetailActivity.activityJump(context, objId, false);
                }
                break;
            // These codes are listed on purpose so they do nothing, instead of falling into
            // default, which would open the message center or navUrl.
            case "0119":
            case "0111":
            case "0110":
            case "0116":
            case "0115":
            case "0109":
            case "0114":
            case "0124":
            case "0308":
                // Nothing to do
                break;
            case "0140":
                try {
                    if (!TextUtils.isEmpty(jsonStr)) {
                        // jsonStr must be an AppModuleInfoBean in JSON. A parse or dispatch
                        // failure is only logged, and an empty jsonStr does nothing.
                        AppModuleInfoBean bean = com.alibaba.fastjson.JSON.parseObject(jsonStr, AppModuleInfoBean.class);
                        DispatchEventByModuleCode eventByModuleCode = new DispatchEventByModuleCode(context, true);
                        eventByModuleCode.dispathcEvent(bean);
                    }
                } catch (Exception e) {
                    Log.i(TAG, "handleMessage() : Exception = " + e);
                }
                break;
            case "0126":      // 跳转html5
            case "0127":      // 跳转html5
            case "0130":      // 跳转html5
            case "0207":      // 跳转html5
            case "0310":      // 跳转html5
            case "0131":      // 跳转html5
                if (!TextUtils.isEmpty(navUrl)) {
                    Bundle callBack = new Bundle();
                    callBack.putBoolean("show", false);
                    // Ignores the context argument and opens from whichever activity is on top.
                    // "show" is set to false in the callback bundle.
                    ActivityRouter.INSTANCE.openWebView((BaseActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity(), navUrl, callBack, 0);
                }
                break;
            case "0128":      // 跳转原生页
                Postcard routerRequest0128 = ARouter.getInstance().build("/certificate/result");
                routerRequest0128.withLong("woId", objId);
                routerRequest0128.navigation();
                break;
            case "0132":      // 跳转首页
            case "0133":      // 跳转首页
                Intent intent = new Intent(context, MainPageActivity.class);
                // NEW_TASK lets the start succeed even when context is not an Activity. selectTab_
                // 1 picks the main page tab.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("selectTab_", 1);
                context.startActivity(intent);
                // Closes the calling screen unless it is the main page itself, since finishing the
                // main page would remove the screen just started.
                if (context instanceof Activity && !(context instanceof MainPageActivity)) {
                    ((Activity) context).finish();
                }
                break;
            case "0134":      // 跳转机构详情
                HospitalDetailActivity.activityJump(context, objId, true);
                break;
            case "0139":
                if (!TextUtils.isEmpty(navUrl)) {
                    Intent webIntent = new Intent(context, WebViewActivity.class);
                    webIntent.putExtra("url", navUrl + "&token=" + BusinessFactory.getUserInstance().getUserInformation().getToken()).putExtra("show", false);
                    context.startActivity(webIntent);
                }
                break;
            case "0143":      // 跳转群聊
                // navUrl is used here as the team session id, not as a URL.
                NimUIKit.startTeamSession(context, navUrl, "");
                break;
            case "0208":
                RouteNavigator.openRemindPerfectInfo(0);
                break;
            case "0200":
                // 0200, 0201, 0202 and 0403 navigate only when checkAuth returns true for the
                // listed code.
                if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode009001.getCode())) {
                    context.startActivity(new Intent(context, MyResidentsActivity.class));
                }
                break;
            case "0201":
                if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode009025.getCode())) {
                    context.startActivity(new Intent(context, SetPlanActivity.class));
                }
                break;
            case "0202":      // 去首页
                if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode009001.getCode())) {
                    Intent mainPageIntent = new Intent(context, MainPageActivity.class);
                    // If no MainPageActivity is alive, a fresh task is started and cleared.
                    // Otherwise the existing instance is brought to the front, so a second copy is
                    // not stacked.
                    if (null == YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName())) {
                        mainPageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    } else {
                        mainPageIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    }
                    context.startActivity(mainPageIntent);
                }
                break;
            case "0204":
            case "0205":
            case "0206":
                PushToResidentActivity.activityJump(context);
                break;
            case "0209":
                if (!TextUtils.isEmpty(message)) {
                    // 取授权提示语之前的部分
                    EnteringManageActivity.activityJump(context, message.split("\u5df2\u7ecf\u540c\u610f\u6388\u6743")[0]);
                }
                break;
            case "0301":
            case "0302":
            case "0303":
            case "0304":
            case "0305":
            case "0306":
            case "0307":
                // All 030x notice codes open the same notice page.
                toYidianNotice(context);
                break;
            case "0309":
                context.startActivity(new Intent(context, CHCTestActivity.class));
                break;
            case "0902":
            case "0401":
            case "0400":
                // The course check is skipped for a zero or negative id. The check's response then
                // decides how the player opens.
                if (objId > 0) {
                    checkIsCHCcourse(context, objId);
                }
                break;
            case "0402":
                // -1 means nothing is playing. Any exception while reading the play service is
                // swallowed and leaves the value at -1.
                int playingID = -1;
                try {
                    if (null != MusicControl.Companion.get().getPlayService().getPlayingMusic()) {
                        playingID = MusicControl.Companion.get().getPlayService().getPlayingMusic().getId();
                    }
                } catch (Exception e) {
                    //ignore
                }
                String nav = "";
                if (objId > 0) {
                    if (playingID > 0) {
                        // For example, objId 7 with track 3 playing gives contentsRootUrl +
                        // "content_detail?id=7&origin=1&isPlayingId=3". With nothing playing, the
                        // isPlayingId part is omitted.
                        nav = Contant.contentsRootUrl + "content_detail?id=" + objId + "&origin=1&isPlayingId=" + playingID;
                    } else {
                        nav = Contant.contentsRootUrl + "content_detail?id=" + objId + "&origin=1";
                    }
                }
                // nav stays empty when objId <= 0, so nothing opens.
                if (!TextUtils.isEmpty(nav)) {
                    context.startActivity(new Intent(context, WebMusicListActivity.class).putExtra("url", nav));
                }
                break;
            case "0403":      // 漫画
                if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode003001.getCode())) {
                    // For example, objId 42 formats to [{'key':'id','value':42}], which is passed
                    // as the page parameter.
                    String param = String.format("[{'key':'id','value':%d}]", objId);
                    context.startActivity(new Intent(context, CaricatureDetailActivity.class).putExtra("class_param_web", param));
                }
                break;
            case "0500":
            case "0501":
            case "0502":
            case "0901":
                // These codes pass isQaOnline false. 0503 is the only code that passes true.
                getLiveStatus(context, objId, false);
                break;
            case "0407":      // 小圈内直播
                if (BusinessFactory.getUserInstance().isLogin()) {
                    // Access is checked on the server first. Result 0 and result 2 each show a
                    // message explaining why the live stream can't be watched, 1 opens the
                    // audience screen, and any other value does nothing.
                    LiveApiFactory.INSTANCE.createApi().checkLiveAccess(objId).compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                            .subscribe(new BaseObserver<Integer>(null, false, num -> {
                                switch (num) {
                                    case 0:
                                        CommonUtilsKt.INSTANCE.showToast("您已被您的管理员移出小圈，无法观看直播了");
                                        break;
                                    case 1:
                                        context.startActivity(new Intent(context, LiveAudienceActivity.class)
                                                .putExtra("liveId", objId + ""));
                                        break;
                                    case 2:
                                        CommonUtilsKt.INSTANCE.showToast("直播所在圈子已被下架，无法观看直播了");
                                        break;
                                }
                                return Unit.INSTANCE;
                            }));
                } else {
                    // When not logged in, the message center opens if requested. Otherwise
                    // ShanyanUtil's startPreInit is called.
                    if (toMsgCenter) {
                        startMsgActivity(context);
                    } else {
                        ShanyanUtil.getInstance().startPreInit();
                    }
                }
                break;
            case "0503":
                getLiveStatus(context, objId, true);
                break;
            case "0408":      // 跳转资讯页面
                String nav0408 = "";
                if (objId > 0) {
                    // For example, objId 9 gives homeBaseUrl + "pica_news_ssr/?id=9". A zero or
                    // negative id leaves nav0408 empty, and nothing opens.
                    nav0408 = Contant.homeBaseUrl + "pica_news_ssr/?id=" + objId;
                }
                if (!TextUtils.isEmpty(nav0408)) {
                    context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", nav0408));
                }
                break;
            case "0599":      // 跳转消息中心
                startMsgActivity(context);
                break;
            default:
                // Unknown codes fall back to the message center when toMsgCenter is set. Otherwise
                // they open navUrl as-is, with no token appended; an empty navUrl does nothing.
                if (toMsgCenter) {
                    startMsgActivity(context);
                } else {
                    if (!TextUtils.isEmpty(navUrl)) {
                        Intent webIntent = new Intent(context, WebViewActivity.class);
                        webIntent.putExtra("url", navUrl).putExtra("show", false);
                        context.startActivity(webIntent);
                    }
                }
                break;
        }
    }

    private static void test(int objId) {
    }

    /**
     * Asks for the live session's details and opens a screen chosen by the returned liveStatus.
     * Status 1 opens the trailer page, statuses 5, 10, 15 and 20 open the live player, and any
     * other status or a missing model does nothing.
     */
    private static void getLiveStatus(Context context, int objId, boolean isQaOnline) {
        GetLiveInfoRequest request = new GetLiveInfoRequest();
        request.setLiveId(objId);
        BaseService baseService = new GetLiveInfoService(request);
        baseService.setBaseUrl(Contant.splitterUrl);
        baseService.setListener(new HttpCallBack<LivePageInfoBean>() {
            @Override
            public void onResponse(LivePageInfoBean result) {
                LivePageInfoBean.LiveOneInfomationModelBean model = result.getLiveOneInfomationModel();
                if (null == model) {
                    return;
                }
                switch (model.getLiveStatus()) {
                    case 1:     // to 直播预告 H5页面
                        // An empty trailer URL, including the case where the response has no
                        // module model, means nothing is opened.
                        String navTrailer = getTrailerUrl(model.getAppModuleModel());
                        if (TextUtils.isEmpty(navTrailer)) {
                            return;
                        }
                        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", navTrailer)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case 5:
                    case 10:
                    case 15:
                    case 20:
                        // The player receives its arguments as one JSON string under
                        // "class_param": the id, the status, both stream addresses and the Q&A
                        // flag.
                        JSONObject classParam = new JSONObject();
                        classParam.put("liveId", objId);
                        classParam.put("liveStatus", model.getLiveStatus());
                        classParam.put("liveUrl", model.getReceiveStreamAddressIdentification());
                        classParam.put("liveUrlGQ", model.getReceiveStreamAddress());
                        classParam.put("isQaOnline", isQaOnline);
                        context.startActivity(new Intent(context, CourseLivingActivity.class).putExtra("class_param", classParam.toString())
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    /**
     * Builds the trailer URL from the module's key/value list. The "pageUrl" entry is the base,
     * and every other pair becomes a query parameter, whatever order they arrive in.
     */
    private static String getTrailerUrl(AppModuleInfoBean appModuleModel) {
        if (null == appModuleModel) {
            return "";
        }
        String pageUrl = "";
        StringBuilder params = new StringBuilder();
        for (AppModuleInfoBean.ParamListBean param : appModuleModel.getParamList()) {
            if ("pageUrl".equals(param.getKey())) {
                pageUrl = param.getValue();
            } else {
                // Each extra pair is written with a leading "&", and the first "&" is later turned
                // into "?".
                params.append("&").append(param.getKey()).append("=").append(param.getValue());
            }
        }
        if (params.length() > 0) {
            pageUrl = pageUrl + params.toString().replaceFirst("&", "?");
        }
        return pageUrl;
    }

    /**
     * Asks the server whether the course belongs to the CHC set, and opens the video player either
     * way. Only the flag-1 case adds isCHCCourse and also starts a join request.
     */
    private static void checkIsCHCcourse(Context context, int courseId) {
        CheckIsChcRequest postRequest = new CheckIsChcRequest();
        postRequest.setCourseId(courseId);
        BaseService baseService = new CheckIsChcService(postRequest);
        baseService.setBaseUrl(Contant.scContentsUrl);
        baseService.setListener(new HttpCallBack<dataMap>() {
            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }

            @Override
            public void onResponse(dataMap result) {
                if (1 == result.getFlag()) {
                    // The join request is sent in the background without a progress display, and
                    // the player opens without waiting for it.
                    requestJoin(courseId);
                    context.startActivity(new Intent(context, MyTcPlayVideoActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("course_id", courseId)
                            .putExtra("isCHCCourse", true));
                } else {
                    context.startActivity(new Intent(context, MyTcPlayVideoActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("course_id", courseId));
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    /**
     * Sends a request to join the course with the progress indicator turned off, and takes no
     * action on the response.
     */
    private static void requestJoin(int contentId) {
        JoinCourseRequest postRequest = new JoinCourseRequest();
        postRequest.setCourseId(contentId);
        BaseService baseService = new JoinCourseService(postRequest);
        baseService.setBaseUrl(Contant.scContentsUrl);
        baseService.setShowProgress(false);
        baseService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object result) {
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    private static void toYidianNotice(Context context) {
        // The notice page gets its address in "weex_url": the base URL with the user token as the
        // first query parameter, followed by router=1.
        String front = Contant.mdIndexUrl +
                "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        String weexUrl = front + "&router=1";
        context.startActivity(new Intent(context, YidianNoticeActivity.class)
                .putExtra("weex_url", weexUrl));
    }

    private static void startMsgActivity(Context context) {
        context.startActivity(new Intent(context, MyMessageActivity.class));
    }

    /**
     * Posts the token-only certification-exam packet silently. On respCode 200 it opens the
     * learning report when isNeedJump is set and a position came back. On any other code it shows
     * the server's message in a dialog, but only if context is an AbsContentActivity.
     */
    private static void requestData(boolean isNeedJump, Context context) {
        final OutPacketCertificationExamEntity data = new OutPacketCertificationExamEntity();
        final CertificationExamContant bean = new CertificationExamContant();
        data.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        final String jsonString = PostRequest.getPostString(data);
        RequestHelper.getInstance().sendRequestSilently(1, Contant.appApiUrl + bean.getFunctionUrl(),
                jsonString, response -> {
                    // The response is parsed by the request's function name. A null result, such
                    // as an unparsable reply, ends the callback silently.
                    InPacketCertificationExamEntity bindEntity = (InPacketCertificationExamEntity) RequestHelper.getInstance().parsePacketByType(bean.getFunctionName(), response);
                    if (null == bindEntity) return;
                    if (bindEntity.getRespCode() == 200) {
                        if (isNeedJump) {
                            if (bindEntity.getPosition() != null) {
                                context.startActivity(new Intent(context,
                                        MyLearnReportActivity.class).putExtra("admin_info", bindEntity.getPosition()));
                            }
                        }
                    } else if (context instanceof AbsContentActivity) {
                        ((AbsContentActivity) context).showBaseDialog(bindEntity.getRespMsg(),
                                bindEntity.getRespCode(), bean.getFunctionName());
                    }
                });
    }

    private static void skipUserAuthActivity(Context context) {
        // Passes false as the second argument when opening the auth or my-info screen.
        CheckAuthManager.getInstance().startAuthOrMyInfoActivity(context, false);
    }
}
