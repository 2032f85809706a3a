/*
 * Turns a tapped home-page module into a navigation action: starting an activity, opening a web
 * page, launching a WeChat mini program, or sending a network request whose callback navigates
 * later. Both dispatch entry points flatten the module's key/value parameter list, apply a shared
 * login gate, then switch on the module code. Several codes start callback chains: the limit check
 * goes on to a server-time request, an exit report, a user-info request and finally
 * YidianActivity, while exams optionally resubmit stored answers before fetching status. Every
 * path works through the one Context given at construction, and many paths cast it to
 * BaseActivity, Activity or AbsContentActivity.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.request.RequestHelper;
import com.torvoza.account.utils.ShanyanUtil;
import com.torvoza.checkAppId.checkAppIdRequest;
import com.torvoza.checkAppId.checkAppIdService;
import com.torvoza.checkAppId.dataMap;
import com.torvoza.examStartPage.StartPageBean;
import com.torvoza.getexamstatus.ExamStatusBean;
import com.torvoza.getexamstatus.GetExamStatusRequest;
import com.torvoza.getexamstatus.GetExamStatusService;
import com.torvoza.saveAnswer.ExamResultBean;
import com.torvoza.saveAnswer.SaveAnswerRequest;
import com.torvoza.saveAnswer.SaveAnswerService;
import com.google.gson.Gson;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.common.bean.AppModuleInfoBean;
import com.solsalor.common.bean.VideoParam;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.BusinessCallBackImpl;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.JSONUtils;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.me.MeApiHolder;
import com.solsalor.navigation.ActivityRouter;
import com.solsalor.yunque.activitys.commonmodule.CommonModuleActivity;
import com.solsalor.yunque.activitys.courseplaynew.MyTcPlayVideoActivity;
import com.solsalor.yunque.activitys.exammodule.ExamFinishActivity;
import com.solsalor.yunque.activitys.exammodule.ExamPreActivity;
import com.solsalor.yunque.activitys.experienceshare.ExperienceShareDetailActivity;
import com.solsalor.yunque.activitys.followup.FollowUpManageActivity;
import com.solsalor.yunque.activitys.gaoweixiangmu.GaoweiCourseActivity;
import com.solsalor.yunque.activitys.honor.MyHonorActivity;
import com.solsalor.yunque.activitys.living.CourseLivingActivity;
import com.solsalor.yunque.activitys.playvideo.VideoListPlayActivity;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.activitys.scanpdf.LoadPDFActivity;
import com.solsalor.yunque.activitys.scanpdf.ReadPDFActivity;
import com.solsalor.yunque.activitys.scanpdf.pdfBody;
import com.solsalor.yunque.activitys.studycard.StudyCardDetailActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewStaticActivity;
import com.solsalor.yunque.activitys.yidian.YidianActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.InPacketexitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.OutPacketexitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.exitYidianContant;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.InPacketgaoweishaichaEntity;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.OutPacketgaoweishaichaEntity;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.gaoweishaichaContant;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.InPacketgetExperienceShareEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.OutPacketgetExperienceShareEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.getExperienceShareContant;
import com.solsalor.yunque.entity.transcode.yunquegetlimitnum.InPacketgetLimitNumEntity;
import com.solsalor.yunque.entity.transcode.yunquegetlimitnum.OutPacketgetLimitNumEntity;
import com.solsalor.yunque.entity.transcode.yunquegetlimitnum.getLimitNumContant;
import com.solsalor.yunque.entity.transcode.yunquegetservicetime.InPacketgetServiceTimeEntity;
import com.solsalor.yunque.entity.transcode.yunquegetservicetime.OutPacketgetServiceTimeEntity;
import com.solsalor.yunque.entity.transcode.yunquegetservicetime.getServiceTimeContant;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.InPacketInitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.InitYidianContant;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.InPacketyidianGetInfoEntity;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.OutPacketyidianGetInfoEntity;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.yidianGetInfoContant;
import com.solsalor.yunque.eventbus.StudyCardLocationEvent;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.ClassNameTransformManager;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.renladex.BaseDecoratorService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

/**
 * Holds no state between calls beyond the context, the native flag and the last serialized bean,
 * so a single instance can serve repeated taps from the same screen.
 */
public class DispatchEventByModuleCode {

    /**
     * Request code used only when the target class name contains CourseIntroduceActivity; every
     * other activity started for a result from this class uses 1001.
     */
    public static final int SHOUCANG = 1111;
    /**
     * Prefix for the Log and LogUtils lines written while dispatching.
     */
    private static final String TAG = "[DispatchEvent]";
    /**
     * Often cast to BaseActivity without a check, so callers must pass a BaseActivity for M200,
     * exam and web-link paths, or those casts throw ClassCastException.
     */
    private Context mContext;
    /**
     * Set only by the bean overload of dispathcEvent; when the JSON overload is called directly it
     * keeps whatever the last bean call left, possibly null.
     */
    private String loginSave;
    /**
     * Chooses which of the two URL-building rules the M300, M400 and M500 cases use.
     */
    private boolean fromNative;

    /**
     * Stores both arguments as they are; no request is sent and nothing is read until a dispatch
     * method runs.
     */
    public DispatchEventByModuleCode(Context context, boolean fromNative) {
        this.mContext = context;
        this.fromNative = fromNative;
    }

    /**
     * A null bean is ignored. The boolean result of the JSON overload is discarded here, so
     * callers of this form cannot tell whether anything opened.
     */
    public void dispathcEvent(AppModuleInfoBean appmoduleBean) {
        if (appmoduleBean == null) {
            return;
        }
        // The bean is serialized before dispatch so that, if the login gate stops this tap, the
        // exact module can be saved and replayed after login.
        loginSave = new Gson().toJson(appmoduleBean);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("modeCode", appmoduleBean.getCode());
        jsonObject.put("jsonString", appmoduleBean.getParamList());
        dispathcEvent(jsonObject);
    }

    /**
     * Returns true when a navigation or request was started and false for an empty code, a blocked
     * login, an empty M200 class name, an unknown code, or cases that leave the switch through
     * break. The jsonString value must convert to an array of objects that each carry "key" and
     * "value".
     */
    public boolean dispathcEvent(JSONObject jsonObject) {

        // 获取本地模块code
        String moduleCode = jsonObject.getString("modeCode");
        // Shared by the M300 to M500 web-link cases and by M100, each of which overwrites it with
        // the first parameter's value.
        String linkStr = "";

        // 获取workbench相应数据
        JSONArray paramsArray = (JSONArray) JSON.toJSON(jsonObject.get("jsonString"));
        Log.i(TAG, "dispathcEvent() : modeCode = " + moduleCode + ", params = " + paramsArray.toString());

        // Checked only after the log line, so an empty code is still logged together with its
        // parameters.
        if (StringUtil.isEmpty(moduleCode)) {
            return false;
        }

        // 取值
        Iterator iterator = paramsArray.iterator();
        JSONObject paramsObject = new JSONObject();
        while (iterator.hasNext()) {
            JSONObject obj = (JSONObject) iterator.next();
            paramsObject.put(obj.getString("key"), obj.getString("value"));
        }

        /*
         * 公共登录判断
         */
        String loginFlag = paramsObject.getString("loginFlag");
        if ("1".equals(loginFlag)) {
            if (!BusinessFactory.getUserInstance().isLogin()) {
                // Saves the serialized bean under CLICK_BEAN and calls ShanyanUtil's startPreInit,
                // then reports false so the caller knows nothing opened.
                PreferenceManager.saveString("CLICK_BEAN", loginSave);
                ShanyanUtil.getInstance().startPreInit();
                return false;
            }
        }

        //业务分发
        switch (moduleCode) {
            // M301 runs only for a logged-in user; otherwise it breaks out and the method returns
            // false without the login prompt used elsewhere.
            case "M301":
                if (BusinessFactory.getUserInstance().isLogin()) {
                    requestAppId(paramsArray);
                    return true;
                }
                break;
            case "M200":
                // The first parameter's value is taken as the target, whatever its key, and
                // anything from the first "###" on is dropped, e.g. "a.b.PageActivity###x" becomes
                // "a.b.PageActivity".
                String className = paramsArray.getJSONObject(0).getString("value");
                if (className.contains("###")) {
                    className = className.split("###")[0];
                }
                /*
                 * duiba特殊处理
                 */
                if (className.endsWith("DuiBaUrlActivity")) {
                    String title = "";
                    String type = "1";
                    if (paramsObject.containsKey("title")) {
                        title = paramsObject.getString("title");
                    }
                    if (paramsObject.containsKey("type")) {
                        type = paramsObject.getString("type");
                    }
                    requestDuiBaUrl(title,type);
                    return true;
                }

                // The transformed name may be a real class name or a route path; names that fail
                // Class.forName fall through to the ClassNotFoundException handler below.
                className = ClassNameTransformManager.getInstance().getTransformClassName(className);
                LogUtils.i(TAG, "dispatchEvent(M200) : className = " + className + ", paramsObject = " + paramsObject.toString());

                // An empty name after the transform ends the dispatch with false.
                if (!StringUtil.isEmpty(className)) {
                    try {
                        // Throws ClassNotFoundException for route-style names; only that exception
                        // is caught, so number-parsing errors in the branches below leave this
                        // method.
                        Class<?> transformClass = Class.forName(className);

                        if (ReadPDFActivity.class.getName().equals(className)) {
                            // 针对pdf，传入pdfBody，按本地缓存是否存在决定跳转页面
                            JSONArray jsonArray = JSON.parseArray(paramsArray.subList(1, paramsArray.size()).toString());
                            pdfBody item = new pdfBody();
                            if (jsonArray != null) {
                                String fileTitle = JSONUtils.getValueByKey("navTitle", jsonArray);
                                // Only the last extension is cut: "Guide.v2.pdf" becomes
                                // "Guide.v2", and a title without a dot is kept whole.
                                int dotIndex = fileTitle.lastIndexOf(".");
                                item.setFileTitle(dotIndex >= 0 ? fileTitle.substring(0, dotIndex) : fileTitle);
                                item.setFileUrl(JSONUtils.getValueByKey("pdfURL", jsonArray));
                                // A missing or non-numeric pdfId makes Integer.parseInt throw
                                // NumberFormatException out of this method.
                                item.setResourceId(Integer.parseInt(JSONUtils.getValueByKey("pdfId", jsonArray)));
                            }
                            // The cache name is built from the resource id, e.g. id 42 looks for
                            // ".42.pdf"; a cached file opens ReadPDFActivity straight away,
                            // otherwise LoadPDFActivity gets the same pdfBody.
                            if (FileCacheUtils.isFileExist("." + item.getResourceId() + ".pdf")) {
                                mContext.startActivity(new Intent(mContext, ReadPDFActivity.class).putExtra("pdf_body", item));
                            } else {
                                mContext.startActivity(new Intent(mContext, LoadPDFActivity.class).putExtra("pdf_body", item));
                            }
                            return true;
                        } else if (ExamPreActivity.class.getName().equals(className)) {
                            // 针对考试，先提交未提交的答案再获取考试状态
                            JSONArray jsonArray = JSON.parseArray(paramsArray.subList(1, paramsArray.size()).toString());
                            // examId must be numeric; isChinese is true only for a
                            // case-insensitive "true" and false for anything else, including a
                            // missing key.
                            int examId = Integer.parseInt(JSONUtils.getValueByKey("examId", jsonArray));
                            Boolean isChinese = Boolean.parseBoolean(JSONUtils.getValueByKey("isChinese", jsonArray));
                            // Reads the exam start page that was saved earlier as JSON under
                            // "exam_info" plus the exam id; when nothing is stored there, Gson
                            // returns null and the resubmit step is skipped.
                            String examInfound = PreferenceManager.getValueByKey("exam_info" + examId);
                            StartPageBean startPageBean = new Gson().fromJson(examInfound,StartPageBean.class);
                            if (startPageBean != null){
                                String preStatus = PreferenceManager.getValueByKey("exam_status" + startPageBean.getId());
                                // A stored "true" means answers were kept locally; they are
                                // submitted first, and requestSubmit itself fetches the status
                                // afterwards, so this path returns without calling getExamStatus.
                                if (preStatus.equals("true")){
                                    requestSubmit(startPageBean, isChinese);
                                    return true;
                                }
                            }
                            //获取考试最终状态并跳转
                            getExamStatus(examId, isChinese);
                            return true;
                        } else if (className.equals(MyTcPlayVideoActivity.class.getName())) {
                            //公共登录判断
                            if (BusinessFactory.getUserInstance().isLogin()) {
                                String courseId = "";
                                String isCHC = "";
                                String courseRequire = "";
                                // limitTimes, goodId, projectId, lectureId, consultRoad and mold
                                // are always put on the intent, so the player sees -1, -1, null,
                                // null, 0 and "" when the keys are absent.
                                int limitTimes = -1;
                                int goodId = -1;
                                String projectId = null;
                                if (paramsObject.containsKey("courseId")) {
                                    courseId = paramsObject.getString("courseId");
                                }
                                if (paramsObject.containsKey("isCHC")) {
                                    isCHC = paramsObject.getString("isCHC");
                                }
                                if (paramsObject.containsKey("courseRequire")) {
                                    courseRequire = paramsObject.getString("courseRequire");
                                }
                                if (paramsObject.containsKey("limitTimes")) {
                                    limitTimes = paramsObject.getIntValue("limitTimes");
                                }
                                if (paramsObject.containsKey("goodId")) {
                                    goodId = paramsObject.getIntValue("goodId");
                                }
                                if (paramsObject.containsKey("projectId")) {
                                    projectId = paramsObject.getString("projectId");
                                }
                                int backPageLevel = 0;
                                // A non-numeric backPageLevel is logged and left at 0, and only
                                // values above 0 are passed on.
                                try {
                                    if (paramsObject.containsKey("backPageLevel")) {
                                        String pageLever = paramsObject.getString("backPageLevel");
                                        backPageLevel = Integer.parseInt(pageLever);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.e(TAG, e.toString());
                                }
                                String examType = "";
                                if (paramsObject.containsKey("examType")) {
                                    examType = paramsObject.getString("examType");
                                }
                                String jumpContent = "";
                                if (paramsObject.containsKey("jumpContent")) {
                                    jumpContent = paramsObject.getString("jumpContent");
                                }
                                String lectureId = null;
                                if (paramsObject.containsKey("lectureId")) {
                                    lectureId = paramsObject.getString("lectureId");
                                }
                                int consultRoad = 0;
                                if (paramsObject.containsKey("consultRoad")) {
                                    consultRoad = paramsObject.getIntValue("consultRoad");
                                }
                                String mold = "";
                                if (paramsObject.containsKey("mold")) {
                                    mold = paramsObject.getString("mold");
                                }
                                Intent intent = new Intent(mContext, MyTcPlayVideoActivity.class);
                                if (!TextUtils.isEmpty(courseId)) {
                                    // courseId and courseRequire are parsed without a guard, so a
                                    // non-numeric value throws NumberFormatException out of this
                                    // method.
                                    intent.putExtra("course_id", Integer.parseInt(courseId));
                                }
                                if (!TextUtils.isEmpty(isCHC)) {
                                    // Stays a String in the parameters and becomes a boolean extra
                                    // only here; "TRUE" or "true" give true, any other text gives
                                    // false.
                                    intent.putExtra("isCHCCourse", Boolean.parseBoolean(isCHC));
                                }
                                if (!TextUtils.isEmpty(courseRequire)) {
                                    intent.putExtra("courseRequire", Integer.parseInt(courseRequire));
                                }
                                if (backPageLevel > 0) {
                                    intent.putExtra("backPageLevel", backPageLevel);
                                }
                                if (!TextUtils.isEmpty(examType)) {
                                    intent.putExtra("examType", examType);
                                }
                                if (!TextUtils.isEmpty(jumpContent)) {
                                    intent.putExtra("jumpContent", jumpContent);
                                }
                                intent.putExtra("limitTimes", limitTimes);
                                intent.putExtra("goodId", goodId);
                                intent.putExtra("projectId", projectId);
                                intent.putExtra("lectureId", lectureId);
                                intent.putExtra("consultRoad", consultRoad);
                                intent.putExtra("mold", mold);
                                ((BaseActivity) mContext).startActivityForResult(intent, 1001);
                            } else {
                                ShanyanUtil.getInstance().startPreInit();
                            }
                            return true;
                        } else if (className.equals(FollowUpManageActivity.class.getName())) {
                                // Opened with no extras; any parameters on the module are ignored
                                // for this page.
                                Intent intent = new Intent(mContext, FollowUpManageActivity.class);
                                mContext.startActivity(intent);
                            return true;
                        } else if (className.equals(StudyCardDetailActivity.class.getName())) {
                            JSONArray jsonArray = JSON.parseArray(paramsArray.subList(1, paramsArray.size()).toString());
                            if (jsonArray != null) {
                                String needLocation = JSONUtils.getValueByKey("needLocation", jsonArray);
                                // When needLocation is "true", only a StudyCardLocationEvent is
                                // posted for subscribers and no activity is started; any other
                                // value opens the detail page with the remaining parameters as a
                                // JSON string.
                                if (!TextUtils.isEmpty(needLocation) && needLocation.equals("true")) {
                                    StudyCardLocationEvent event = new StudyCardLocationEvent();
                                    EventBus.getDefault().post(event);
                                } else {
                                    ((BaseActivity) mContext).startActivityForResult(new Intent(mContext, transformClass).putExtra("class_param_web", paramsArray.subList(1, paramsArray.size()).toString()), 1001);
                                }
                            }
                            return true;
                        } else if (className.equals(CourseLivingActivity.class.getName())) {
                            ((BaseActivity) mContext).startActivityForResult(new Intent(mContext, transformClass).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("class_param_web"
                                    , paramsArray.subList(1, paramsArray.size()).toString()), 1001);
                        } else if (className.equals(VideoListPlayActivity.class.getName())) {
                            Integer circleId = null;
                            Integer videoId = null;
                            Integer videoTab = null;
                            if (paramsObject.containsKey("circleId")) {
                                circleId = paramsObject.getInteger("circleId");
                            }
                            if (paramsObject.containsKey("videoId")) {
                                videoId = paramsObject.getInteger("videoId");
                            }
                            if (paramsObject.containsKey("videoTab")) {
                                videoTab = paramsObject.getInteger("videoTab");
                            }
                            // The player opens only when circleId, videoId and videoTab are all
                            // present; if any is missing nothing starts, yet true is still
                            // returned.
                            if (circleId != null && videoId != null && videoTab != null) {
                                VideoParam params = new VideoParam(circleId, videoId, videoTab);
                                ((BaseActivity) mContext).startActivityForResult(new Intent(mContext, transformClass).setFlags(Intent
                                        .FLAG_ACTIVITY_CLEAR_TOP).putExtra("VideoParam", params), 1001);
                            }
                        } else if (className.equals(MyHonorActivity.class.getName())) {
                            // Passed as certificate_id, defaulting to "" when the module has no id
                            // parameter.
                            String id = "";
                            if (paramsObject.containsKey("id")) {
                                id = paramsObject.getString("id");
                            }
                            mContext.startActivity(new Intent(mContext, MyHonorActivity.class).putExtra("certificate_id", id));
                        } else {
                            // A substring test, so any class whose name contains
                            // CourseIntroduceActivity gets the SHOUCANG request code instead of
                            // 1001.
                            if (className.contains("CourseIntroduceActivity")) {
                                ((BaseActivity) mContext).startActivityForResult(new Intent(mContext, transformClass).putExtra("class_param_web"
                                        , paramsArray.subList(1, paramsArray.size()).toString()), SHOUCANG);
                            } else {
                                ((BaseActivity) mContext).startActivityForResult(new Intent(mContext, transformClass).putExtra("class_param_web"
                                        , paramsArray.subList(1, paramsArray.size()).toString()), 1001);
                            }
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        // 匹配到首页时直接启动首页
                        if ("/module_main/activity/home_activity".equals(className)) {
                            mContext.startActivity(new Intent(mContext, MainPageActivity.class).putExtra("class_param_web", paramsArray.subList(1, paramsArray
                                    .size()).toString()));
                            return true;
                        }
                        // Every other route is handed to H5ArouterManager with the parameters
                        // after the first, and its boolean answer becomes this method's result.
                        return H5ArouterManager.jump(className, paramsArray.subList(1, paramsArray.size()), (BaseActivity) mContext, 1001);
                    }
                } else {
                    return false;
                }
                // Reached by branches that launched something, or chose not to, without returning
                // themselves.
                return true;
            case "M001":
                /*
                 * 高危筛查
                 */
                requestGaoweishaicha();
                return true;
            case "M002":
                /*
                 * 限额
                 */
                requestLimitNum();
                return true;
            case "M003":
                /*
                 * 经验分享
                 */
                requestExperienceShare();
                return true;
            case "M004":
                /*
                 * 人证核验
                 */
                CheckAuthManager.getInstance().startAuthOrMyInfoActivity(mContext, false);
                return true;
            case "M005":
                /*
                 * 机构信息
                 */
                return !CheckAuthManager.checkJoinHospital(mContext, false);
            case "M4001":
                // M4001 to M4004 map in order to tabs 0 to 3 of MainPageActivity.
                gotoHomePage(0);
                return true;
            case "M4002":
                gotoHomePage(1);
                return true;
            case "M4003":
                gotoHomePage(2);
                return true;
            case "M4004":
                gotoHomePage(3);
                return true;
            case "M800":
                /*
                 * 微信小程序
                 */
                int miniprogramType = -2;
                int type_ = -1;
                String userName = "";
                String pageUrl = "";
                String loginFlag_ = "0";
                int i = 0;
                while (i < paramsArray.size()) {
                    JSONObject mojsonObject = paramsArray.getJSONObject(i);
                    if ("pageUrl".equals(mojsonObject.getString("key"))) {
                        pageUrl = mojsonObject.getString("value");
                    }
                    if ("type".equals(mojsonObject.getString("key"))) {
                        type_ = mojsonObject.getIntValue("value");
                    }
                    if ("userName".equals(mojsonObject.getString("key"))) {
                        userName = mojsonObject.getString("value");
                    }
                    if ("miniprogramType".equals(mojsonObject.getString("key"))) {
                        miniprogramType = mojsonObject.getIntValue("value");
                    }
                    if ("loginFlag".equals(mojsonObject.getString("key"))) {
                        loginFlag_= mojsonObject.getString("value");
                    }
                    i++;
                }
                //接入微信小程序
                WXLaunchMiniProgram.Req reqwx = new WXLaunchMiniProgram.Req();
                reqwx.userName = userName;
                //预留 小程序类型参数
                reqwx.miniprogramType = miniprogramType;
                // For pageUrl "pages/a", type 2 and loginFlag "0" the path becomes
                // "pages/a?type=2&id=" plus the doctor id, then "&mb=" plus the mobile and
                // "&loginFlag=0". type_ stays -1 when absent.
                reqwx.path = pageUrl + "?type=" + type_ + "&id=" + UserInfoBean.INSTANCE.getDoctorId() + "&mb=" + UserInfoBean.INSTANCE.getMobile() + "&loginFlag=" + loginFlag_;
                if (miniprogramType != -2){
                    BaseApplication.
                            getInstance().getWxApi().sendReq(reqwx);
                }
                break;
            case "M300":
            case "M400":
            case "M500":
                //M300 或者M400 后半段是一样的
                linkStr = paramsArray.getJSONObject(0).getString("value");
                boolean needRefresh = false;
                String title = "";
                // Native callers append every further parameter to the address as a query string;
                // other callers only read flags from fixed positions.
                if (fromNative) {
                    if (paramsArray.size() > 1) {
                        // An address that already has "?" gets each pair appended with "&":
                        // "page?a=1" plus {show:true},{title:T} gives
                        // "page?a=1&show=true&title=T", with needRefresh true and title "T".
                        if (linkStr.contains("?")) {
                            //如果URL含有默认参数则直接采用
                            for (Object item : paramsArray.subList(1, paramsArray.size())) {
                                if (item instanceof JSONObject){
                                    JSONObject itemJ = (JSONObject) item;
                                    String open_key = itemJ.getString("key");
                                    String open_value = itemJ.getString("value");
                                    linkStr += "&" + open_key + "=" + open_value;
                                    if (open_key.equals("show")) {
                                        needRefresh = open_value.equals("true");
                                    }
                                    if (open_key.equals("title")) {
                                        title = open_value;
                                    }
                                }
                            }
                        } else {
                            // With two or more extra pairs, the first opens the query with "?" and
                            // the rest follow with "&"; in this branch showTitle "1" also sets
                            // needRefresh, and later keys override earlier ones.
                            if (paramsArray.size() > 2) {
                                //URL不含有默认参数 第一个参数一定是 JSONObject
                                JSONObject firstItem = paramsArray.getJSONObject(1);
                                linkStr += "?" + firstItem.getString("key") + "=" + firstItem.getString("value");
                                if (firstItem.getString("key").equals("show")) {
                                    needRefresh = firstItem.getString("value").equals("true");
                                }
                                if (firstItem.getString("key").equals("title")) {
                                    title = firstItem.getString("value");
                                }
                                for (Object item : paramsArray.subList(2, paramsArray.size())) {
                                    if (item instanceof JSONObject){
                                        //针对跳转界面传值单独处理
                                        JSONObject itemJ = (JSONObject) item;
                                        String open_key = itemJ.getString("key");
                                        String open_value = itemJ.getString("value");
                                        linkStr += "&" + open_key + "=" + open_value;
                                        if (open_key.equals("show")) {
                                            needRefresh = open_value.equals("true");
                                        }
                                        if (open_key.equals("showTitle")) {
                                            needRefresh = open_value.equals("1");
                                        }
                                        if (open_key.equals("title")) {
                                            title = open_value;
                                        }
                                    }
                                }
                            } else {
                                //URL不含有默认参数 仅一个参数一定是 JSONObject
                                JSONObject firstItem = paramsArray.getJSONObject(1);
                                linkStr += "?" + firstItem.getString("key") + "=" + firstItem.getString("value");
                            }
                        }
                    }
                } else {
                    // Any exception while reading positions keeps the defaults gathered so far and
                    // the link still opens.
                    try {
                        if (paramsArray.size() > 1) {
                            JSONObject jsonObject1 = paramsArray.getJSONObject(1);
                            // The second parameter's value sets needRefresh whatever its key; only
                            // a case-insensitive "true" gives true.
                            needRefresh = Boolean.parseBoolean(jsonObject1.getString("value"));
                            // A needCache key with any value other than "0" opens the base address
                            // unchanged in WebViewStaticActivity and leaves the switch, so the
                            // normal web view below is not opened.
                            if (jsonObject1.getString("key").equalsIgnoreCase("needCache") && !jsonObject1.getString("value").equalsIgnoreCase("0")){
                                LogUtils.i(TAG, "dispatchEvent() : weblink = " + linkStr);
                                mContext.startActivity(new Intent(mContext,WebViewStaticActivity.class).putExtra("url",linkStr));
                                break;
                            }
                        }
                        if (paramsArray.size() > 2) {
                            // The third parameter's value becomes the title regardless of its key.
                            title = paramsArray.getJSONObject(2).getString("value");
                        }
                    } catch (Exception ignored) {
                    }
                }
                LogUtils.i(TAG, "dispatchEvent() : show = " + needRefresh + ", weblink = " + linkStr + ", title = " + title);
                // BaseActivity hosts go through ActivityRouter with title and show in a bundle;
                // any other context must be an Activity because it is cast before starting
                // WebViewActivity.
                if (mContext instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) mContext;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putBoolean("show", needRefresh);

                    ActivityRouter.openWebView(activity, linkStr, bundle, 1001);
                } else {
                    ((Activity) mContext).startActivityForResult(new Intent(mContext, WebViewActivity.class)
                            .putExtra("url", linkStr)
                            .putExtra("show", needRefresh)
                            .putExtra("title", title), 1001);
                }
                return true;
            case "M100":
                // The first parameter's value is passed as the link and the remaining parameters
                // are not used.
                linkStr = paramsArray.getJSONObject(0).getString("value");
                mContext.startActivity(new Intent(mContext, CommonModuleActivity.class).putExtra("link", linkStr));
                return true;
            default:
                // Unknown module codes are reported as not handled.
                return false;
        }
        // Reached by M301 for a logged-out user, by M800, and by the needCache break of the
        // web-link cases.
        return false;
    }

    /**
     * The API result is routed through RxUtils' scheduler and result transform; on success the
     * returned string is opened as the url of the common web view route, with show always true.
     */
    private void requestDuiBaUrl(String title, String type) {
        MeApiHolder.INSTANCE.getApi().getDuibaAutoLoginV2(type)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(new BusinessCallBackImpl() {
                    @Override
                    public void loadDataError(@Nullable String retCode, @Nullable String msg) {
                        // The default handling runs first, then the server message is shown as a
                        // toast; toLogin below does the same.
                        super.loadDataError(retCode, msg);
                        CommonUtilsKt.INSTANCE.showToast(msg);
                    }

                    @Override
                    public void toLogin(@Nullable String retCode, @Nullable String msg) {
                        super.toLogin(retCode, msg);
                        CommonUtilsKt.INSTANCE.showToast(msg);
                    }
                }, false, dui -> {

                    Postcard r = ARouter.getInstance().build("/lib_common/activity/webview_activity");
                    r.withString("title", title);
                    r.withBoolean("show", true);
                    r.withString("url", dui);
                    r.navigation();

                    // The success callback is a Kotlin function type, so the lambda must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                }));
    }

    //高危筛查
    private void requestGaoweishaicha() {
        // The same contant object is passed to the callback so the response is parsed under this
        // function's name.
        gaoweishaichaContant contant = new gaoweishaichaContant();
        OutPacketgaoweishaichaEntity outData = new OutPacketgaoweishaichaEntity();
        outData.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String sendData = PostRequest.getPostString(outData);
        // sendRequestSilently is given 1 here, whereas the time, info and limit requests use 0.
        RequestHelper.getInstance().sendRequestSilently(1, Contant.appApiUrl + contant.getFunctionUrl(), sendData, response -> handleGaoweishaichaResponse(contant, response));
    }

    /**
     * Submits the locally saved answers for one exam; keys are suffixed with the exam id, e.g. id
     * 7 reads "exam_code_result7" and "exam_code_time7".
     */
    private synchronized void requestSubmit(StartPageBean bean, boolean isChinese) {
        String examCodeResult = "exam_code_result" + bean.getId();
        String examCodeTime = "exam_code_time" + bean.getId();
        String result = PreferenceManager.getValueByKey(examCodeResult);
        int useTime;
        try {
            // A missing or non-numeric saved time falls back to the exam's limit time.
            useTime = Integer.parseInt(PreferenceManager.getValueByKey(examCodeTime));
        } catch (Exception e) {
            useTime = bean.getLimitTime();
        }
        SaveAnswerRequest expertPanelRequest = new SaveAnswerRequest();
        expertPanelRequest.setOnlineExamId(bean.getId());
        expertPanelRequest.setAnswers(result);
        expertPanelRequest.setPaperId(bean.getPaperId());
        expertPanelRequest.setUsedTime(useTime);
        expertPanelRequest.setOnlineExamUserResultId(bean.getOnlineExamUserResultId());
        // The answers are sent with isCommit 0.
        expertPanelRequest.setIsCommit(0);
        expertPanelRequest.setTitleIndex(bean.getTitleIndex());
        BaseService baseService = new SaveAnswerService(expertPanelRequest);
        baseService.setBaseUrl(Contant.scHostUrl);
        baseService.setShowProgress(false);
        baseService.setListener(new HttpCallBack<ExamResultBean>() {
            @Override
            public void onResponse(ExamResultBean result) {
                // Marks the exam as having no pending answers so the next tap skips this resubmit,
                // and clears the stored answers only for commit types 0 and 2.
                PreferenceManager.save("exam_status" + bean.getId(),"false");
                if (bean.getCommitType() == 0 || bean.getCommitType() == 2) {
                    PreferenceManager.save(examCodeResult, "");
                }
                // The status lookup runs only after the save succeeds, keeping the order submit
                // first, then navigate.
                getExamStatus(bean.getId(), isChinese);
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    private void getExamStatus(int onlineExamId, boolean isChinese) {
        GetExamStatusRequest examStartRequest = new GetExamStatusRequest();
        examStartRequest.setOnlineExamId(onlineExamId);
        // Shows a progress dialog while the request runs; a response routes to
        // navigateByExamStatus, and errors or failures only close the dialog.
        BaseDecoratorService<ExamStatusBean, BaseRequestModel> service = new GetExamStatusService(examStartRequest)
                .setProgress(true)
                .setResponse(t -> navigateByExamStatus(isChinese, t))
                .setError(this::handleExamStatusError)
                .setFailure(this::handleExamStatusFailure);
        // Both callbacks cast the context to BaseActivity, so this request needs an activity of
        // that type as the host.
        service.setDialogVisableListener(new BaseDecoratorService.DialogVisable() {

            @Override
            public void show() {
                ((BaseActivity) mContext).showProgress(null);
            }

            @Override
            public void dismiss() {
                ((BaseActivity) mContext).dismissDialog();
            }
        });
        // Nothing is sent until commit is called, after all handlers and the dialog listener are
        // attached.
        service.commit();
    }

    private void navigateByExamStatus(boolean isChinese, ExamStatusBean examStatus) {
        // Statuses 0, 1 and 2 all open ExamPreActivity with the status passed along, 3 opens
        // ExamFinishActivity with result and paper ids, and any other value opens nothing.
        switch (examStatus.getStatus()) {
            case 0:
            case 1:
            case 2:
                ((BaseActivity) mContext).startActivityForResult(new Intent(mContext, ExamPreActivity.class).putExtra("examStatus", examStatus.getStatus()).putExtra
                                ("isChinese", isChinese).putExtra("onlineExamId", examStatus.getOnlineExamId())
                        , 1001);
                break;
            case 3:
                ((BaseActivity) mContext).startActivityForResult(new Intent(mContext, ExamFinishActivity.class).putExtra("onlineExamId", examStatus
                        .getOnlineExamId()).putExtra("resultId", examStatus.getResultId()).putExtra("isChinese", isChinese).putExtra("paperId", examStatus
                        .getPaperId())
                        , 1001);
                break;
        }
    }

    /**
     * Only closes the progress dialog; no message is shown and no page opens.
     */
    private void handleExamStatusError(Throwable e) {
        ((BaseActivity) mContext).dismissDialog();
    }

    /**
     * Same handling as the error case: close the dialog and stop.
     */
    private void handleExamStatusFailure(Throwable e) {
        ((BaseActivity) mContext).dismissDialog();
    }

    //经验分享
    private void requestExperienceShare() {
        // Sent with type 1 and the current user's token.
        OutPacketgetExperienceShareEntity outData = new OutPacketgetExperienceShareEntity();
        getExperienceShareContant contant = new getExperienceShareContant();
        outData.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outData.setType(1);
        String sendData = PostRequest.getPostString(outData);
        RequestHelper.getInstance().sendRequestSilently(1, Contant.appApiUrl + contant.getFunctionUrl(), sendData, response -> handleExperienceShareResponse(contant, response));
    }

    private void handleExperienceShareResponse(getExperienceShareContant contant, String response) {
        // Returns null for a response that cannot be parsed, in which case nothing happens.
        InPacketgetExperienceShareEntity data = (InPacketgetExperienceShareEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
        if (data != null) {
            if (data.getRespCode() == 200) {
                // The list from getMdc is passed through a raw ArrayList cast, so it must be an
                // ArrayList of Parcelable items; the title is a fixed label.
                mContext.startActivity(new Intent(mContext, ExperienceShareDetailActivity.class).putParcelableArrayListExtra("share_info", (ArrayList) data.getMdc()).putExtra("title_info", "医疗人员"));
            }
        }
    }


    /**
     * The first network step after the limit check: asks the server for its current time using an
     * empty request packet.
     */
    private void gotoYidanActivity() {

        OutPacketgetServiceTimeEntity outData = new OutPacketgetServiceTimeEntity();
        getServiceTimeContant contant = new getServiceTimeContant();
        String sendData = PostRequest.getPostString(outData);
        String url = Contant.mdApiUrl + contant.getFunctionUrl();
        long time = System.currentTimeMillis();
        RequestHelper.getInstance().sendRequestSilently(0, url, sendData, response -> handleServiceTimeResponse(contant, response));
    }

    private void handleServiceTimeResponse(getServiceTimeContant contant, String response) {
        InPacketgetServiceTimeEntity data = (InPacketgetServiceTimeEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
        if (data != null) {
            if (data.getRespCode() == 200) {
                // The gap is server time minus local time when the response is handled, e.g.
                // server 1000500 and local 1000000 gives 500, meaning the server is ahead.
                onfinishYidian(data.getServerTime(), data.getServerTime() - System.currentTimeMillis());
            }
        }
    }


    /**
     * position selects the tab through the selectTab_ extra, and the activity is started with no
     * flags.
     */
    private void gotoHomePage(int position) {

        Intent intent = new Intent(mContext, MainPageActivity.class);
        intent.putExtra("selectTab_", position);
        mContext.startActivity(intent);

    }

    /**
     * 上报退出一点会
     */
    private void onfinishYidian(long serverTime, long gapTime) {
        // Reports status 1 with the token; serverTime and gapTime are only carried through to the
        // next steps.
        OutPacketexitYidianEntity outData = new OutPacketexitYidianEntity();
        exitYidianContant contant = new exitYidianContant();
        outData.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outData.setStatus(1);

        String sendData = PostRequest.getPostString(outData);
        long time = System.currentTimeMillis();
        RequestHelper.getInstance().sendRequestSilently(1, Contant.mdApiUrl + contant.getFunctionUrl(), sendData, response -> handleExitYidianResponse(contant, serverTime, gapTime, response));
    }



    /**
     * The activity id comes from a stored earlier init response, parsed again under the init
     * function's name; it stays 0 when nothing is stored, the parse fails or there is no activity.
     */
    private void getUserInfos(long serverTime, long gapTime, InPacketexitYidianEntity requestData) {
        String pre = PreferenceManager.getValueByKey(PrefKeys.nextYidianKey);
        int actityId = 0;
        if (!StringUtil.isEmpty(pre)) {
            InitYidianContant contant = new InitYidianContant();
            InPacketInitYidianEntity oldData = (InPacketInitYidianEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), pre);
            if (oldData != null && oldData.getActivity() != null) {
                actityId = oldData.getActivity().getId();
            }
        }
        OutPacketyidianGetInfoEntity outData = new OutPacketyidianGetInfoEntity();
        yidianGetInfoContant contant = new yidianGetInfoContant();
        String sendData = PostRequest.getPostString(outData);
        // The token is sent as a query parameter on the URL, while the packet body is left empty.
        String url = Contant.appApiUrl + contant.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        long time = System.currentTimeMillis();
        // Copied into a separate variable because the lambda may only capture effectively final
        // values.
        int finalActityId = actityId;
        RequestHelper.getInstance().sendRequestSilently(0, url, sendData, response -> openYidianActivity(contant, requestData, finalActityId, serverTime, gapTime, response));

    }


    private void openYidianActivity(yidianGetInfoContant contant, InPacketexitYidianEntity requestData, int finalActityId, long serverTime, long gapTime, String response) {

        // Only a 200 response opens YidianActivity; null or other codes do nothing.
        InPacketyidianGetInfoEntity data = (InPacketyidianGetInfoEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
        if (data != null) {
            if (data.getRespCode() == 200) {
                String token = BusinessFactory.getUserInstance().getUserInformation().getToken();
                // 由认证状态换算 authentication 参数
                int authentication = 2;
                String userName = "游客";
                String isLogin = BusinessFactory.getUserInstance().isLogin() ? "1" : "0";
                // answerStatus and the card number come from the exit response passed down the
                // chain, not from this info response.
                int answerStatus = requestData.getAnswerStatus();

                if (data != null) {
                    if (data.getRespCode() == 200) {
                        // Once the 200 check has passed, the shown user name always comes from the
                        // info response and replaces the default.
                        userName = data.getName();
                        // Certify statuses 1, 4 and 5 give 0; 3, 6 and 7 give 1; status 2 keeps 2;
                        // any other value gives 0. For example status 6 gives authentication 1.
                        if (data.getCertifyStatus() == 1 || data.getCertifyStatus() == 4 || data.getCertifyStatus() == 5) {
                            authentication = 0;
                        } else if (data.getCertifyStatus() == 3 || data.getCertifyStatus() == 6 || data.getCertifyStatus() == 7) {
                            authentication = 1;
                        } else if (data.getCertifyStatus() != 2) {
                            authentication = 0;
                        }
                    } else {
                        authentication = 0;
                    }
                }

                // The values are joined as raw query parameters in a fixed order, ending with the
                // activity id read from the stored init response.
                String weex_url = Contant.mdIndexUrl + "?token=" + token + "&isLogin=" + isLogin + "&answerStatus=" + answerStatus + "&reliveCardNum=" + requestData.getResCardNum() + "&authentication=" + authentication + "&userName=" + userName + "&activityId=" + finalActityId;
                Bundle bundle = new Bundle();
                // The bundle repeats each URL value as its own typed entry, plus the two time
                // values, all under activity_bundle.
                bundle.putLong("service_time", serverTime);
                bundle.putLong("gap_time", gapTime);
                bundle.putString("weex_url", weex_url);
                bundle.putString("token", token);
                bundle.putString("isLogin", isLogin);
                bundle.putInt("answerStatus", answerStatus);
                bundle.putInt("reliveCardNum", requestData.getResCardNum());
                bundle.putInt("authentication", authentication);
                bundle.putString("userName", userName);
                bundle.putInt("activityId", finalActityId);
                mContext.startActivity(new Intent(mContext, YidianActivity.class).putExtra("activity_bundle", bundle));


            }
        }
    }


    private void handleExitYidianResponse(exitYidianContant contant, long serverTime, long gapTime, String response) {
        // The exit response is kept because its answerStatus and card count are needed when the
        // page opens.
        InPacketexitYidianEntity requestData = (InPacketexitYidianEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
        if (requestData != null && requestData.getRespCode() == 200) {
            getUserInfos(serverTime, gapTime, requestData);
        }
    }

    private void handleGaoweishaichaResponse(gaoweishaichaContant contant, String response) {
        // The raw response is saved under gaoweiStateJsonKey before branching, so it is stored
        // even when the user is told they cannot view the course.
        InPacketgaoweishaichaEntity data = (InPacketgaoweishaichaEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
        if (data != null) {
            if (data.getRespCode() == 200) {
                //保存获取的数据
                PreferenceManager.save(PrefKeys.gaoweiStateJsonKey, response);
                //跳转
                if (data.getHighRisk() == 1) {
                    mContext.startActivity(new Intent(mContext, GaoweiCourseActivity.class).putExtra("disease_id", data.getDiseaseId()));
                } else {
                    CommonUtils.showToast("您不属于该项目，无法查看");
                }
            } else {
                ((AbsContentActivity) mContext).showBaseDialog(data.getRespMsg(), data.getRespCode(), contant.getFunctionUrl());
            }
        }
    }

    private void handleLimitNumResponse(getLimitNumContant contant, String response) {
        // Only a 200 response moves on to the server-time step; anything else ends the chain
        // silently.
        InPacketgetLimitNumEntity data = (InPacketgetLimitNumEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
        if (data != null) {
            if (data.getRespCode() == 200) {
                gotoYidanActivity();
            }
        }
    }

    //限额统计
    private void requestLimitNum() {
        OutPacketgetLimitNumEntity outData = new OutPacketgetLimitNumEntity();
        getLimitNumContant contant = new getLimitNumContant();
        // The token is put both in the packet and on the URL query string.
        outData.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String sendData = PostRequest.getPostString(outData);
        String url = Contant.mdApiUrl + contant.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        long time = System.currentTimeMillis();
        RequestHelper.getInstance().sendRequestSilently(0, url, sendData, response -> handleLimitNumResponse(contant, response));
    }

    /**
     * 按 appId 获取 nonceStr 后在网页中打开 pageUrl
     */
    private void requestAppId(JSONArray psJson) {
        String pageUrl = "";
        String appName = "";
        String params;
        // Sizes 0 or above 3 match no case, leaving both pageUrl and appName as "".
        switch (psJson.size()) {
            case 3:
                pageUrl = psJson.getJSONObject(0).getString("value");
                appName = psJson.getJSONObject(1).getString("value");
                params = psJson.getJSONObject(2).getString("value");
                break;
            case 2:
                pageUrl = psJson.getJSONObject(0).getString("value");
                appName = psJson.getJSONObject(1).getString("value");
                break;
            case 1:
                pageUrl = psJson.getJSONObject(0).getString("value");
                break;
        }
        checkAppIdRequest checkAppIdRequest = new checkAppIdRequest();
        checkAppIdRequest.setAppId(appName);
        BaseService baseService = new checkAppIdService(checkAppIdRequest);
        baseService.setBaseUrl(Contant.diplomatUrl);
        final String finalPageUrl = pageUrl;
        baseService.setListener(new HttpCallBack<dataMap>() {
            @Override
            public void onResponse(dataMap results) {
                // An empty nonceStr keeps the address as is; otherwise it is added with "&" or
                // "?", e.g. "page?x=1" with nonce "ab" becomes "page?x=1&nonceStr=ab".
                String newUrl = StringUtil.isEmpty(results.getNonceStr()) ? finalPageUrl : (finalPageUrl.contains("?") ? (finalPageUrl + "&nonceStr=" + results.getNonceStr()) : (finalPageUrl + "?nonceStr=" + results.getNonceStr()));
                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", newUrl));
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }
}
