/*
 * Bridges a Weex page to native Android screens: the page calls the JS-exposed methods with JSON
 * strings, which are parsed with JSONObject or Gson into model objects and routed by type, module
 * code, user role or auth check to an activity start, sometimes after one or more network
 * requests. The returnClickInfo, openCommonModule, openSwiperModule and openRecommendModule entry
 * points feed the handle*Data methods, which share the skipCourseActivity router. The mGson field
 * and two click timestamps are the only state kept between calls. One request chain runs from
 * requestLimitNum through the server-time, exit and user-info calls to showYidianActivity. Several
 * methods cast the instance context to AbsContentActivity to show and dismiss a progress dialog,
 * so the host must be that activity type.
 */
package com.solsalor.yunque.weex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.android.volley.request.RequestHelper;
import com.torvoza.account.utils.ShanyanUtil;
import com.torvoza.examStartPage.StartPageBean;
import com.torvoza.getexamstatus.ExamStatusBean;
import com.torvoza.getexamstatus.GetExamStatusRequest;
import com.torvoza.getexamstatus.GetExamStatusService;
import com.torvoza.saveAnswer.ExamResultBean;
import com.torvoza.saveAnswer.SaveAnswerRequest;
import com.torvoza.saveAnswer.SaveAnswerService;
import com.google.gson.Gson;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.MusicControl;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.activitys.chc.CHCCourseActivity;
import com.solsalor.yunque.activitys.chc.CHCTestActivity;
import com.solsalor.yunque.activitys.commonmodule.CommonModuleActivity;
import com.solsalor.yunque.activitys.courseplaynew.MyTcPlayVideoActivity;
import com.solsalor.yunque.activitys.exammodule.ExamFinishActivity;
import com.solsalor.yunque.activitys.exammodule.ExamPreActivity;
import com.solsalor.yunque.activitys.experienceshare.ExperienceShareDetailActivity;
import com.solsalor.yunque.activitys.famousteacherschool.CourseCategoryActivity;
import com.solsalor.yunque.activitys.gaoweixiangmu.GaoweiCourseActivity;
import com.solsalor.yunque.activitys.gaoxueya.GxyProjectActivity;
import com.solsalor.yunque.activitys.mainpage.eagle.EagleDetailActivity;
import com.solsalor.yunque.activitys.mainpage.eagle.MoreProjectActivity;
import com.solsalor.yunque.activitys.mainpage.hubeitest.ExamManageActivity;
import com.solsalor.yunque.activitys.mainpage.hubeitest.TestSettingActivity;
import com.solsalor.yunque.activitys.mainpage.model.CarouselData;
import com.solsalor.yunque.activitys.mainpage.model.CenterData;
import com.solsalor.yunque.activitys.mainpage.model.RecommendData;
import com.solsalor.yunque.activitys.mainpage.model.StrokeData;
import com.solsalor.yunque.activitys.mainpage.stroke.StrokeActivity;
import com.solsalor.yunque.activitys.message.MyMessageActivity;
import com.solsalor.yunque.activitys.music.WebMusicListActivity;
import com.solsalor.yunque.activitys.patienteduknowledge.HealthKonwledgeActivity;
import com.solsalor.yunque.activitys.playvideo.PlayVideoFullScreenActivity;
import com.solsalor.yunque.activitys.playvideo.videoBody;
import com.solsalor.yunque.activitys.scanpdf.LoadPDFActivity;
import com.solsalor.yunque.activitys.scanpdf.ReadPDFActivity;
import com.solsalor.yunque.activitys.scanpdf.pdfBody;
import com.solsalor.yunque.activitys.webs.CartoonWebViewActivity;
import com.solsalor.yunque.activitys.webs.CommonWebViewActivity;
import com.solsalor.yunque.activitys.webs.EagleProgramTestActivity;
import com.solsalor.yunque.activitys.webs.ExperienceShareWebViewActivity;
import com.solsalor.yunque.activitys.yidian.YidianActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueeagledetail.EagleDetailBody;
import com.solsalor.yunque.entity.transcode.yunqueeagledetail.EagleDetailContant;
import com.solsalor.yunque.entity.transcode.yunqueeagledetail.InPacketEagleDetailEntity;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.InPacketexitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.OutPacketexitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.exitYidianContant;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.InPacketgaoweishaichaEntity;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.OutPacketgaoweishaichaEntity;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.gaoweishaichaContant;
import com.solsalor.yunque.entity.transcode.yunquegetdisease.InPacketgetDiseaseEntity;
import com.solsalor.yunque.entity.transcode.yunquegetdisease.getDiseaseContant;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.ExperienceShareBody;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.InPacketgetExperienceShareEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.OutPacketgetExperienceShareEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.getExperienceShareContant;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshareid.InPacketgetExperienceShareIdEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshareid.OutPacketgetExperienceShareIdEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshareid.getExperienceShareIdContant;
import com.solsalor.yunque.entity.transcode.yunquegetlimitnum.InPacketgetLimitNumEntity;
import com.solsalor.yunque.entity.transcode.yunquegetlimitnum.OutPacketgetLimitNumEntity;
import com.solsalor.yunque.entity.transcode.yunquegetlimitnum.getLimitNumContant;
import com.solsalor.yunque.entity.transcode.yunquegetservicetime.InPacketgetServiceTimeEntity;
import com.solsalor.yunque.entity.transcode.yunquegetservicetime.OutPacketgetServiceTimeEntity;
import com.solsalor.yunque.entity.transcode.yunquegetservicetime.getServiceTimeContant;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.EagleFlag;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.InPacketInitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.InitYidianContant;
import com.solsalor.yunque.entity.transcode.yunquemoreproject.InPacketMoreProjectEntity;
import com.solsalor.yunque.entity.transcode.yunquemoreproject.MoreProjectContant;
import com.solsalor.yunque.entity.transcode.yunquerecentrecordmodel.InPacketRecentRecordModelEntity;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.InPacketyidianGetInfoEntity;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.OutPacketyidianGetInfoEntity;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.yidianGetInfoContant;
import com.solsalor.yunque.eventbus.MusicStartEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 自定义WeexModule，暴露给JS使用
 */

public class HomeEventModule extends WXModule {

    /**
     * Debounce window in milliseconds for openCommonModule. Example: a click accepted at t=10000
     * blocks a tap at 11200 (difference 1200, not above 1500); a tap at 11600 (difference 1600) is
     * accepted.
     */
    public final static int MIN_CLICK_DELAY_TIME = 1500;
    private EagleFlag mEagleFlag;
    /**
     * Replaced by a new Gson at the start of each handler. skipCourseActivity reuses whatever
     * instance the calling handler last stored here, so it depends on handleCarouseData or
     * handleRecommendData having set it first.
     */
    private Gson mGson;
    /**
     * Time of the last accepted openCommonModule click. It starts at 0, so the first click always
     * passes, because the current epoch time is far above 1500.
     */
    private long lastClickTime = 0;
    /**
     * A separate timestamp used only by the M015 branch of skipCourseActivity, with its own 1000
     * ms window that is independent of lastClickTime.
     */
    private long lastClickTimeYidian = 0;

    /**
     * @param arg
     * @see 返回点击事件
     */
    @JSMethod(uiThread = true)
    public void returnClickInfo(String arg) {
        // A null or empty argument is ignored, so the page gets no response.
        if (TextUtils.isEmpty(arg)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(arg);
            // The key spelling "mothed_name" must match what the page sends. If the key is
            // missing, nothing happens.
            if (json.has("mothed_name")) {
                String mothodName = json.getString("mothed_name");
                String mothodParam;
                // Dispatches on the method name. Unknown names match no case and are dropped
                // silently. Each case reads "mothed_param" with getString, which throws
                // JSONException when the key is absent, and that exception lands in the catch
                // below.
                switch (mothodName) {
                    case "openCommonModule":
                        mothodParam = json.getString("mothed_param");
                        // The regex "\\\\" matches one literal backslash, so every backslash is
                        // removed. For example, {\"type\":\"4\"} becomes {"type":"4"}, which the
                        // target handler can then parse. Backslashes inside values are removed as
                        // well.
                        mothodParam = mothodParam.replaceAll("\\\\", "");
                        openCommonModule(mothodParam);
                        break;
                    case "openSwiperModule":
                        mothodParam = json.getString("mothed_param");
                        mothodParam = mothodParam.replaceAll("\\\\", "");
                        openSwiperModule(mothodParam);
                        break;
                    case "openRecommendModule":
                        mothodParam = json.getString("mothed_param");
                        mothodParam = mothodParam.replaceAll("\\\\", "");
                        openRecommendModule(mothodParam);
                        break;
                    case "continuePlay":
                        mothodParam = json.getString("mothed_param");
                        mothodParam = mothodParam.replaceAll("\\\\", "");
                        continuePlay(mothodParam);
                }
            }
        } catch (JSONException e) {
            // Parse errors are only printed, and the JS caller receives nothing back.
            e.printStackTrace();
        }
    }

    /**
     * @param arg
     * @see 通用模块点击处理
     */
    @JSMethod(uiThread = true)
    public void openCommonModule(String arg) {
        if (TextUtils.isEmpty(arg)) {
            return;
        }
        // Current wall-clock time in milliseconds, the same scale as MIN_CLICK_DELAY_TIME.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // When a click falls inside the window, both the stroke handling and the center handling
        // are skipped, and the timestamp is left unchanged.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            // A plain substring test on the raw JSON text, so "project_no" anywhere in the string,
            // as a key or inside a value, triggers the stroke path. handleCenterData runs
            // afterwards in every case, so one click can act through both handlers.
            if (arg.contains("project_no")) {
                handleStrokeData(arg);
            }
            handleCenterData(arg);
        }
    }

    /**
     * @param arg
     * @see 课程推荐模块点击处理
     */
    @JSMethod(uiThread = true)
    public void openRecommendModule(String arg) {
        if (TextUtils.isEmpty(arg)) {
            return;
        }
        // Unlike openCommonModule, this entry point has no click debounce.
        handleRecommendData(arg);
    }

    /**
     * @param arg
     * @see Banner模块点击事件
     */
    @JSMethod(uiThread = true)
    public void openSwiperModule(String arg) {
        if (TextUtils.isEmpty(arg)) {
            return;
        }
        // No debounce here either; each call parses and routes again.
        handleCarouseData(arg);
    }

    /**
     * @see 考试管理界面
     */
    @JSMethod(uiThread = true)
    public void openTestManage() {
        // The Weex instance context is used directly to start the activity, with no new-task flag
        // added, so it needs to be an Activity context.
        mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), ExamManageActivity.class));
    }

    /**
     * @see 考试设置界面
     */
    @JSMethod(uiThread = true)
    public void openTestSetting() {
        mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), TestSettingActivity.class));
    }

    /**
     * @param arg
     * @see 在应用内打开链接
     */
    @JSMethod(uiThread = true)
    public void openUrlInApp(String arg) {
        // There is no empty check here. An empty string or a payload without "url" raises
        // JSONException, which the catch below only prints.
        try {
            JSONObject json = new JSONObject(arg);
            String url = json.getString("url");

            // Opens the same list screen that skipMoreMusic uses, but sets only the "url" extra
            // and no "id".
            mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), WebMusicListActivity.class).putExtra("url", url));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @see 消息界面
     */
    @JSMethod(uiThread = true)
    public void readMessage() {
        mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), MyMessageActivity.class));
    }


    /**
     * @param arg
     * @see 播放音频条目
     */
    @JSMethod(uiThread = true)
    public void jsToNativeAudioItem(String arg) {
        if (TextUtils.isEmpty(arg)) {
            return;
        }
        // A fresh Gson is stored in the shared field, which later skipCourseActivity calls may
        // reuse.
        mGson = new Gson();
        Music music = mGson.fromJson(arg, Music.class);
        // The duration from the page is multiplied by 1000 as a long. For example, 245 becomes
        // 245000.
        music.setTotalTime(music.getTotalTime() * 1000L);
        if (music != null) {
            // The parsed Music is handed to any subscriber of MusicStartEvent on the default
            // EventBus. This module does not start playback itself.
            EventBus.getDefault().post(new MusicStartEvent(music));
        }
    }

    /**
     * @param arg
     * @see 首页继续播放
     */
    @JSMethod(uiThread = true)
    public void continuePlay(String arg) {
        if (TextUtils.isEmpty(arg)) {
            return;
        }
        mGson = new Gson();
        // The JSON must contain a recentRecordModel object whose courseId is forwarded as the
        // "course_id" extra.
        InPacketRecentRecordModelEntity body = mGson.fromJson(arg, InPacketRecentRecordModelEntity.class);
        // The video screen opens only when the 006001 auth check passes; otherwise this method
        // does nothing further.
        if (CheckAuthManager.getInstance().checkAuth(mWXSDKInstance.getContext(), AuthCode.AuthCode006001.getCode())) {
            mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), MyTcPlayVideoActivity.class).putExtra("course_id", body.recentRecordModel.courseId));
        }

    }

    /**
     * @desc 打开更多音频内容列表，并带上当前播放状态
     */

    private void skipMoreMusic() {
        // The value -1 marks "no playing music" for id and "neither pausing nor playing" for
        // playStatus.
        int id = -1;
        int playStatus = -1;
        if (MusicControl.Companion.get().getPlayService().getPlayingMusic() != null) {
            id = MusicControl.Companion.get().getPlayService().getPlayingMusic().getId();
            // Pausing is tested before playing, so a service reporting both gives 0. If neither is
            // reported, the status stays -1.
            if (MusicControl.Companion.get().getPlayService().isPausing()) {
                playStatus = 0;
            } else if (MusicControl.Companion.get().getPlayService().isPlaying()) {
                playStatus = 1;
            }
        }
        String url = "";
        // The query string is added only for a positive id. Example: id 37 while paused gives
        // "content_list?audioId=37&audioPlayStatus=0"; id -1 gives plain "content_list".
        if (id > 0) {
            url = Contant.contentsRootUrl + "content_list?audioId=" + id + "&audioPlayStatus=" + playStatus;
        } else {
            url = Contant.contentsRootUrl + "content_list";
        }
        // The id extra is sent even when it is -1, so the receiving screen must handle the
        // sentinel.
        mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), WebMusicListActivity.class).putExtra("url", url).putExtra("id", id));
    }


    /**
     * Exposed to JS; it shows a progress dialog and fetches the project list through
     * requestMoreProject.
     */
    @JSMethod(uiThread = true)
    public void seeMoreMajorsInApp() {
        requestMoreProject();
    }

    /**
     * @desc 查看更多内容
     */
    @JSMethod(uiThread = true)
    public void seeMoreContentsInApp() {
        // Exposed to JS; it opens the content list with the current playback state added.
        skipMoreMusic();
    }

    /**
     * @desc 按用户角色校验后打开中风项目
     */
    private void checkRoleCode(StrokeData strokeData, String arg) {
        if (strokeData == null) {
            return;
        }

        // A role code carried in the stroke data takes precedence. Only when it is empty is the
        // signed-in user's auth rule used instead.
        String roleCode = "";
        if (TextUtils.isEmpty(strokeData.getRoleCode())) {
            roleCode = BusinessFactory.getUserInstance().getAuthRule();
        } else {
            roleCode = strokeData.getRoleCode();
        }
        // When the role appears in the allowed list, the first project id is opened. An empty
        // project list means no screen is started.
        if (strokeData.getUser_role_list().contains(roleCode)) {
            if (strokeData.getProjectIds().size() > 0) {
                mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), StrokeActivity.class).putExtra("id", (Serializable) strokeData.getProjectIds().get(0)));
            }
        } else {
            // For a role that is not allowed, the outcome depends on the code. R001 calls the
            // pre-init, R002 and R003 show the hospital and auth dialog, and R004 opens the first
            // project exactly like the allowed path. Any other role does nothing.
            switch (roleCode) {
                case "R001":
                    ShanyanUtil.getInstance().startPreInit();
                    break;
                case "R002":
                case "R003":
                    CheckAuthManager.getInstance().showHospitalAndAuthDialog(mWXSDKInstance.getContext(), true);
                    break;
                case "R004":
                    if (strokeData.getProjectIds().size() > 0) {
                        mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), StrokeActivity.class).putExtra("id", (Serializable) strokeData.getProjectIds().get(0)));
                    }
                    break;
            }
        }
    }

    /**
     * Reached only when the raw text contains "project_no"; it parses the same JSON as StrokeData.
     */
    private void handleStrokeData(String arg) {
        mGson = new Gson();
        StrokeData strokeData = mGson.fromJson(arg, StrokeData.class);
        if (strokeData == null) {
            return;
        }
        // Only module code M007 goes on to the role check. Other module codes are left to
        // handleCenterData, which openCommonModule calls next.
        if (strokeData.getModuleCode().equals("M007")) { //中风专病
            checkRoleCode(strokeData, arg);
        }
    }

    private void handleCarouseData(String arg) {
        mGson = new Gson();
        CarouselData body = mGson.fromJson(arg, CarouselData.class);
        if (body == null) {
            return;
        }
        // The int returned for the user role list selects the action: 1 calls the pre-init, 2
        // shows the hospital and auth dialog, and 3 navigates. Any other value does nothing.
        switch (StringUtil.validateUserRole(body.getUserRoleList())) {
            case 1:
                ShanyanUtil.getInstance().startPreInit();
                break;
            case 2:
                CheckAuthManager.getInstance().showHospitalAndAuthDialog(mWXSDKInstance.getContext(), true);
                break;
            case 3:
                // Navigation happens only when hasBannerDetail is 0. Type 1 opens the link in a
                // web view titled with the picture name, and type 4 routes by module code through
                // skipCourseActivity.
                if (body.getHasBannerDetail() == 0) {
                    switch (body.getType()) {
                        case 1:
                            mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), CommonWebViewActivity.class).putExtra("url", body.getLink()).putExtra("title", body.getPictureName()));
                            break;
                        case 4:
                            skipCourseActivity(body.getParams(), body.getModuleCode(), arg);
                            break;
                    }
                } else {
                    body.getHasBannerDetail();
                }
                break;
        }
    }

    private void skipCourseActivity(String params, String moduleCode, String arg) {
        // Non-numeric params, and null params, make parseInt throw NumberFormatException; the
        // empty catch leaves courseId at 0. For example, "15" gives 15 and "abc" gives 0.
        int courseId = 0;
        try {
            courseId = Integer.parseInt(params);
        } catch (NumberFormatException e) {
        }
        if ("M001".equals(moduleCode)) {
            // M001 opens the disease category list with courseId as the disease to preselect (see
            // requesetDisease).
            requesetDisease(false, courseId);
        } else if ("M002".equals(moduleCode)) {
            if (CheckAuthManager.getInstance().checkAuth(mWXSDKInstance.getContext(), AuthCode.AuthCode006001.getCode())) {
                mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), MyTcPlayVideoActivity.class).putExtra("course_id", courseId));
            }
        } else if ("M015".equals(moduleCode)) {
            // The M015 branch has its own 1000 ms debounce. A second tap within a second does not
            // start a new limit-number request, and that request starts the whole Yidian request
            // chain.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTimeYidian > 1000) {
                lastClickTimeYidian = currentTime;
                requestLimitNum();
            }
        } else if ("M020".equals(moduleCode)) {
            mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), CHCTestActivity.class));
        } else if ("M025".equals(moduleCode)) {
            // The raw JSON is parsed again as CarouselData using the Gson instance set by the
            // caller. When the caller was handleRecommendData, Gson fills only the fields whose
            // JSON names match and leaves the rest at their defaults.
            CarouselData body = mGson.fromJson(arg, CarouselData.class);
            if (body == null) {
                return;
            }
            mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), CommonModuleActivity.class).putExtra("link", body.getLink()));
        } else if ("M026".equals(moduleCode)) {
            CarouselData body = mGson.fromJson(arg, CarouselData.class);
            if (body == null) {
                return;
            }
            // Display type "1" loads the whole experience list, and "2" loads one item by the
            // params id. Any other value does nothing.
            if (body.getMedicalDisplayType().equals("1")) {
                requestExperienceShare();
            } else if (body.getMedicalDisplayType().equals("2")) {
                requestExperienceShareById(body.getParams());
            }
        } else if ("M027".equals(moduleCode)) {
            CarouselData body = mGson.fromJson(arg, CarouselData.class);
            if (body == null) {
                return;
            }
            // param1 and param2 are passed through unchanged as the title and content extras.
            mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), CHCCourseActivity.class)
                    .putExtra("title", body.getParam1())
                    .putExtra("content", body.getParam2()));
        }

    }

    private void handleRecommendData(String arg) {
        mGson = new Gson();
        RecommendData body = mGson.fromJson(arg, RecommendData.class);
        if (body == null) {
            return;
        }
        // Type 1 routes on recommendType and type 4 goes to the shared module-code router. Other
        // types are ignored.
        switch (body.getType()) {
            case 1:
                // Recommend types 12 and 8 need the 004003 auth. Once that passes, linkType 1
                // plays a video, 2 opens a PDF and 3 opens a web page.
                if (body.getRecommendType() == 12 || body.getRecommendType() == 8) {
                    if (CheckAuthManager.getInstance().checkAuth(mWXSDKInstance.getContext(), AuthCode.AuthCode004003.getCode())) {
                        switch (body.getLinkType()) {
                            case 1:
                                videoBody video = new videoBody();
                                video.setName(body.getRecommendName());
                                video.setFilePath(body.getLink());
                                video.setIntroduction(body.getTitle());
                                video.setShareUrl(body.getShareUrl());
                                mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), PlayVideoFullScreenActivity.class).putExtra("video_boddy", video));
                                break;
                            case 2:
                                pdfBody pdf = new pdfBody();
                                pdf.setFileTitle(body.getRecommendName());
                                pdf.setFileUrl(body.getLink());
                                int resourceId = 0;
                                try {
                                    // A PDF resource id that cannot be parsed falls back to 0, so
                                    // an id is still set.
                                    resourceId = Integer.parseInt(body.getParams());
                                } catch (NumberFormatException e) {
                                    resourceId = 0;
                                }
                                pdf.setResourceId(resourceId);
                                pdf.setFileShareUrl(body.getShareUrl());
                                // The cache file name is built from the raw params string.
                                // Example: params "88" checks ".88.pdf"; if it exists the reader
                                // opens directly, otherwise the loader screen downloads it first.
                                if (FileCacheUtils.isFileExist("." + body.getParams() + ".pdf")) {
                                    mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), ReadPDFActivity.class).putExtra("pdf_body", pdf));
                                } else {
                                    mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), LoadPDFActivity.class).putExtra("pdf_body", pdf));
                                }
                                break;
                            case 3:
                                // Type 8 opens the web view without "show_bot", while type 12 adds
                                // show_bot=true.
                                if (body.getRecommendType() == 8) {
                                    mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), CommonWebViewActivity.class).putExtra("url", body.getLink()).putExtra("title", body.getRecommendName()));
                                } else {
                                    mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), CommonWebViewActivity.class).putExtra("url", body.getLink()).putExtra("title", body.getRecommendName()).putExtra("show_bot", true));
                                }
                                break;
                        }
                    }
                } else if (body.getRecommendType() == 4) {
                    // Recommend type 4 builds a patient-education body and opens the cartoon web
                    // view, and this path needs no auth check.
                    GetPatEduContentBody patEduBody = new GetPatEduContentBody();
                    patEduBody.setHeader_name(body.getTitle());
                    patEduBody.setShort_url(body.getLink());
                    patEduBody.setImage_url(body.getPicturePath());
                    int params = 0;
                    try {
                        params = Integer.parseInt(body.getParams());
                    } catch (NumberFormatException e) {
                        params = 0;
                    }
                    patEduBody.setId(params);
                    // Info is copied only when present, so GetPatEduContentBody keeps its own
                    // default otherwise.
                    if (body.getInfo() != null) {
                        patEduBody.setInfo(body.getInfo());
                    }
                    int num = 0;
                    try {
                        // A send count that cannot be parsed becomes 0; for example, "12" gives 12
                        // and "" gives 0.
                        num = Integer.parseInt(body.getSendNum());
                    } catch (NumberFormatException e) {
                        num = 0;
                    }
                    patEduBody.setSend_num(num);
                    mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), CartoonWebViewActivity.class)
                            .putExtra("patient_edu", patEduBody));
                } else {
                    // Any other recommend type opens the link in a web view with show_bot=true.
                    mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), CommonWebViewActivity.class).putExtra("url", body.getLink()).putExtra("title", body.getRecommendName()).putExtra("show_bot", true));
                }
                break;
            case 4:
                skipCourseActivity(body.getParams(), body.getModuleCode(), arg);
                break;
        }
    }

    private void handleCenterData(String arg) {
        mGson = new Gson();
        CenterData body = mGson.fromJson(arg, CenterData.class);
        if (body == null) {
            return;
        }
        // The string compare is null-tolerant, and only type "4" acts. Every other type leaves the
        // click without effect.
        if ("4".equals(body.getType())) {
            if ("M001".equals(body.getModuleCode())) {
                // The "more" path requests the disease list with no preselected position.
                requesetDisease(true, 0);
            } else if ("M003".equals(body.getModuleCode())) {
                // The knowledge screen opens only after the 003001 auth check, and page_source 4
                // tells it where it was opened from.
                if (CheckAuthManager.getInstance().checkAuth(mWXSDKInstance.getContext(), AuthCode.AuthCode003001.getCode())) {
                    mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), HealthKonwledgeActivity.class).putExtra("page_source", 4));
                }
            } else if ("M004".equals(body.getModuleCode())) {
                mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), GxyProjectActivity.class));
            } else if ("M005".equals(body.getModuleCode())) {
                // The high-risk screening request is sent only when the 012001 auth check passes.
                if (CheckAuthManager.getInstance().checkAuth(mWXSDKInstance.getContext(), AuthCode.AuthCode012001.getCode()))
                    requestGaoweishaicha();
            } else if ("M006".equals(body.getModuleCode())) {

            } else if ("M020".equals(body.getModuleCode())) {
                mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), CHCTestActivity.class));
            } else if ("M025".equals(body.getModuleCode())) {
                if (body == null) {
                    return;
                }
                mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), CommonModuleActivity.class).putExtra("link", body.getLink()));
            } else if ("M027".equals(body.getModuleCode())) {
                mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), CHCCourseActivity.class)
                        .putExtra("title", body.getParam1())
                        .putExtra("content", body.getParam2()));
            } else if ("M028".equals(body.getModuleCode())) {
                // 考试：先提交本地未提交的答案，再查询考试状态
                String examInfo = PreferenceManager.getValueByKey("exam_info" + body.getLink());
                // Gson returns null for a null or empty stored string, so when no exam is cached,
                // examBody is null and the submit step is skipped.
                StartPageBean examBody = new Gson().fromJson(examInfo, StartPageBean.class);
                // Pending answers are submitted only when this exam's stored status flag is
                // exactly "true". requestSubmit resets that flag to "false" once the save
                // succeeds.
                if (examBody!=null&&PreferenceManager.getValueByKey("exam_status" + examBody.getId()).equals("true")) {
                    requestSubmit(examBody);
                }
                // moduleCodeParam must be an integer string. Any other value is ignored.
                int onlineExamId;
                try {
                    onlineExamId = Integer.parseInt(body.getModuleCodeParam());
                } catch (NumberFormatException e) {
                    return;
                }
                // The status query is sent right after the submit has been queued, and it does not
                // wait for the save to finish. Status 0 to 2 opens the pre-exam screen and status
                // 3 opens the result screen.
                getExamStatus(onlineExamId);
            }
        }

    }

    @JSMethod(uiThread = true)
    private void requestEagleDetail() {
        ((AbsContentActivity) mWXSDKInstance.getContext()).showProgress("请稍候...");
        EagleDetailContant detailContant = new EagleDetailContant();
        // The user token goes in the query string; the request body below is empty.
        String url = Contant.appApiUrl + detailContant.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        RequestHelper.getInstance().sendRequestSilently(0, url, "", response -> {
            InPacketEagleDetailEntity entity = (InPacketEagleDetailEntity) RequestHelper.getInstance().parsePacketByType(detailContant.getFunctionName(), response);
            ((AbsContentActivity) mWXSDKInstance.getContext()).dismissDialog();
            // The dialog has already been dismissed above, so a failed parse returns without
            // leaving a spinner.
            if (entity == null) {
                return;
            }
            if (entity != null && entity.getRespCode() == 200) {
                if (entity.getList() != null && entity.getList().size() > 0) {
                    // A single plan opens the test page directly with that plan's id in the URL.
                    // Two or more plans open a list screen that receives the whole list.
                    if (entity.getList().size() == 1) {
                        String eagleUrl = Contant.searchResultUrl + "index.js" + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&planId=" + entity.getList().get(0).getId();
                        mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), EagleProgramTestActivity.class).putExtra("url", eagleUrl));
                    } else {
                        mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), EagleDetailActivity.class).putParcelableArrayListExtra("eagle_detail", (ArrayList)entity.getList()));
                    }
                }
            } else
                ((AbsContentActivity) mWXSDKInstance.getContext()).showBaseDialog(entity.getRespMsg(), entity.getRespCode(), detailContant.getFunctionUrl());
        });
    }

    private void requestExperienceShare() {
        OutPacketgetExperienceShareEntity packet = new OutPacketgetExperienceShareEntity();
        getExperienceShareContant contant = new getExperienceShareContant();
        packet.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // Type 1 is the only type this module sends to the experience-share endpoint, and the
        // token goes in the post body.
        packet.setType(1);
        String postJson = PostRequest.getPostString(packet);

        RequestHelper.getInstance().sendRequestSilently(1, Contant.appApiUrl + contant.getFunctionUrl(), postJson, response -> {
            InPacketgetExperienceShareEntity entity = (InPacketgetExperienceShareEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
            if (entity == null) {
                return;
            }
            // On success the "mdc" list is passed to the detail screen. Other response codes are
            // ignored without a message.
            if (entity != null && entity.getRespCode() == 200) {
                mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), ExperienceShareDetailActivity.class)
                        .putParcelableArrayListExtra("share_info", (ArrayList)entity.getMdc()).putExtra("title_info", "医疗人员"));
            }
        });
    }

    private void requestExperienceShareById(String params) {
        OutPacketgetExperienceShareIdEntity packet = new OutPacketgetExperienceShareIdEntity();
        getExperienceShareIdContant contant = new getExperienceShareIdContant();

        // The id is appended to the query unencoded, and the posted packet carries no fields set
        // here.
        String url = Contant.contentsApiUrl + contant.getFunctionUrl() + "?id=" + params;
        String postJson = PostRequest.getPostString(packet);
        RequestHelper.getInstance().sendRequestSilently(0, url, postJson, response -> {
            InPacketgetExperienceShareIdEntity entity = (InPacketgetExperienceShareIdEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
            if (entity == null) {
                return;
            }

            if (entity != null && entity.getRespCode() == 200) {
                ExperienceShareBody body = entity.getpDieaseManageExperienceModel();
                // File type 1 plays a video with the "more" option shown, 2 opens a PDF and 3
                // opens a web page. Other types do nothing.
                switch (entity.getpDieaseManageExperienceModel().getFileType()) {
                    case 1: //视频
                        videoBody video = new videoBody();
                        video.setName(body.getName());
                        video.setFilePath(body.getFilePath());
                        video.setIntroduction(body.getIntroduction());
                        video.setShareUrl(body.getShareUrl());
                        video.setPicturePath(body.getPicturePath());
                        mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), PlayVideoFullScreenActivity.class).putExtra("video_boddy", video).putExtra("show_more", true));
                        break;
                    case 2: //PDF
                        pdfBody pdf = new pdfBody();
                        pdf.setFileTitle(body.getName());
                        pdf.setFileUrl(body.getFilePath());
                        pdf.setFileShareUrl(body.getShareUrl());
                        pdf.setResourceId(body.getId());
                        pdf.setShareImgUrl(body.getPicturePath());
                        // The cached PDF name uses the numeric id; for example, id 42 checks
                        // ".42.pdf" before choosing the reader or the loader.
                        if (FileCacheUtils.isFileExist("." + body.getId() + ".pdf")) {
                            mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), ReadPDFActivity.class).putExtra("pdf_body", pdf));
                        } else {
                            mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), LoadPDFActivity.class).putExtra("pdf_body", pdf));
                        }
                        break;
                    case 3: //图文
                        mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), ExperienceShareWebViewActivity.class).putExtra("url", body.getFilePath()).putExtra("title", "经验分享"));
                        break;
                }
            }
        });
    }

    private void requesetDisease(boolean isMore, int params) {
        getDiseaseContant diseaseContant = new getDiseaseContant();
        // amount=-1 is sent as a query value; the request asks for the disease list in one call.
        String url = Contant.scContentsUrl + diseaseContant.getFunctionUrl() + "?amount=-1";
        RequestHelper.getInstance().sendJsonRequest(0, url, null, response -> {
            InPacketgetDiseaseEntity entity = (InPacketgetDiseaseEntity) RequestHelper.getInstance().parsePacketByType(diseaseContant.getFunctionName(), response);
            if (entity == null) {
                return;
            }
            // This endpoint reports success as the string code "000000" rather than the 200
            // response code used elsewhere here.
            if (entity != null && entity.getCode().equals("000000")) {
                if (entity.getData() == null) {
                    return;
                }
                // The raw response is cached under disease2JsonKey as soon as data is present,
                // even if the list turns out to be empty.
                PreferenceManager.save(new String[]{PrefKeys.disease2JsonKey, response});
                if (entity.getData().getMicroProfessionalList().size() > 0) {
                    PreferenceManager.save(new String[]{PrefKeys.disease2JsonKey, response});
                    Intent intent = new Intent(mWXSDKInstance.getContext(), CourseCategoryActivity.class);
                    if (!isMore) {
                        // The loop finds the index whose diseaseId equals params. Example: ids [3,
                        // 7, 9] with params 7 give position 1. With duplicate ids the last match
                        // wins, and with no match no position extra is set.
                        for (int i = 0; i < entity.getData().getMicroProfessionalList().size(); i++) {
                            if (params == entity.getData().getMicroProfessionalList().get(i).getDiseaseId()) {
                                intent.putExtra("position",i);
                            }
                        }
                    }
                    intent.putParcelableArrayListExtra("all_disease", entity.getData().getMicroProfessionalList());
                    mWXSDKInstance.getContext().startActivity(intent);
                }
            }
        });
    }

    private void getExamStatus(int onlineExamId) {
        GetExamStatusRequest request = new GetExamStatusRequest();
        // The exam id comes from the module's parsed moduleCodeParam.
        request.setOnlineExamId(onlineExamId);
        BaseService service = new GetExamStatusService(request);
        service.setBaseUrl(Contant.scRootUrl);
        service.setListener(new HttpCallBack<ExamStatusBean>() {
            @Override
            public void onResponse(ExamStatusBean data) {
                // Only statuses 0 to 3 are handled; any other status returns without navigation.
                int status = data.getStatus();
                switch (status) {
                    case 0:
                    case 1:
                    case 2:
                        mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), ExamPreActivity.class).putExtra("examStatus", data.getStatus()).putExtra("onlineExamId", data.getOnlineExamId()));
                        break;
                    case 3:
                        mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), ExamFinishActivity.class).putExtra("onlineExamId", data.getOnlineExamId()).putExtra("resultId", data.getResultId()).putExtra("paperId", data.getPaperId()));
                        break;
                }
            }
        });
        // Sends the request; the callback above runs when the response is delivered.
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Synchronized on this module instance, so two submit calls on the same instance do not build
     * their requests at the same time.
     */
    private synchronized void requestSubmit(StartPageBean body) {
        String key = "exam_code_result" + body.getId();
        String timeKey = "exam_code_time" + body.getId();
        String answers = PreferenceManager.getValueByKey(key);
        int time = 0;
        try{
            // The stored elapsed time is used when it parses. A missing or non-numeric value falls
            // back to the exam's limit time; for example, "125" gives 125 and null gives
            // getLimitTime().
            time = Integer.parseInt(PreferenceManager.getValueByKey(timeKey));
        }catch(Exception e){
            time = body.getLimitTime();
        }
        SaveAnswerRequest request = new SaveAnswerRequest();
        request.setOnlineExamId(body.getId());
        request.setAnswers(answers);
        request.setPaperId(body.getPaperId());
        request.setUsedTime(time);
        request.setOnlineExamUserResultId(body.getOnlineExamUserResultId());
        // The answers are saved with isCommit 0 and the current title index, so the exam stays
        // open on the server side.
        request.setIsCommit(0);
        request.setTitleIndex(body.getTitleIndex());
        BaseService service = new SaveAnswerService(request);
        service.setBaseUrl(Contant.scHostUrl);
        // The save runs with no progress dialog, so it does not block the status query that
        // follows.
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<ExamResultBean>() {

            @Override
            public void onResponse(ExamResultBean data) {
                // Clears the pending flag so that the next M028 click does not submit the same
                // answers again.
                PreferenceManager.save(new String[]{"exam_status" + body.getId(), "false"});
                // The saved answers are erased only for commit types 0 and 2. For any other type
                // they stay stored even though the flag is now "false".
                if (body.getCommitType()==0||body.getCommitType()==2){
                    PreferenceManager.save(new String[]{key, ""});
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    private void requestGaoweishaicha() {
        ((AbsContentActivity) mWXSDKInstance.getContext()).showProgress("请稍候...");
        gaoweishaichaContant gaoweiContant = new gaoweishaichaContant();
        OutPacketgaoweishaichaEntity packet = new OutPacketgaoweishaichaEntity();
        // The user token goes in the post body; the raw response is cached only on success.
        packet.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String mPacketStr = PostRequest.getPostString(packet);

        RequestHelper.getInstance().sendRequestSilently(1, Contant.appApiUrl + gaoweiContant.getFunctionUrl(), mPacketStr,response -> {
            ((AbsContentActivity) mWXSDKInstance.getContext()).dismissDialog();
            InPacketgaoweishaichaEntity entity = (InPacketgaoweishaichaEntity) RequestHelper.getInstance().parsePacketByType(gaoweiContant.getFunctionName(), response);
            if(entity == null){
                return;
            }
            if (entity != null && entity.getRespCode() == 200) {
                PreferenceManager.save(new String[]{PrefKeys.gaoweiStateJsonKey, response});
                // highRisk 1 opens the course screen for the returned disease id. Any other value
                // shows a toast and no screen.
                if (entity.getHighRisk() == 1) {
                    mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), GaoweiCourseActivity.class).putExtra("disease_id", entity.getDiseaseId()));
                } else {
                    CommonUtils.showToast("您不属于该项目，无法查看");
                }
            } else
                ((AbsContentActivity) mWXSDKInstance.getContext()).showBaseDialog(entity.getRespMsg(), entity.getRespCode(), gaoweiContant.getFunctionUrl());
        });
    }

    private void getUserInfo(long serviceTime, long status, InPacketexitYidianEntity entity) {
        // Reads a cached init response to obtain the activity id. If it is missing or unparsable,
        // the activity id stays 0.
        String yidianGetInfoResponseStr = PreferenceManager.getValueByKey(PrefKeys.nextYidianKey);
        int activityId = 0;
        InitYidianContant initYidianContant = new InitYidianContant();
        if (!StringUtil.isEmpty(yidianGetInfoResponseStr)) {
            InPacketInitYidianEntity initYidianEntity = (InPacketInitYidianEntity) RequestHelper.getInstance().parsePacketByType(initYidianContant.getFunctionName(), yidianGetInfoResponseStr);
            if (initYidianEntity != null && initYidianEntity.getActivity() != null) {
                activityId = initYidianEntity.getActivity().getId();
            }
        }
        OutPacketyidianGetInfoEntity packet = new OutPacketyidianGetInfoEntity();
        yidianGetInfoContant yidianGetInfo = new yidianGetInfoContant();
        String postJson = PostRequest.getPostString(packet);

        String url = Contant.appApiUrl + yidianGetInfo.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        long currentTime = System.currentTimeMillis();
        // A final copy is needed because the lambda below cannot capture the reassigned local
        // activityId.
        final int yidianActivityId = activityId;
        // This call has no error callback, so a failed request here leaves the progress dialog
        // opened by requestLimitNum on screen.
        RequestHelper.getInstance().sendRequestSilently(0, url, postJson, response -> {
            showYidianActivity(yidianGetInfo, entity, yidianActivityId, serviceTime, status, response);
        });

    }

    private void onfinishYidian(long serviceTime, long status) {
        OutPacketexitYidianEntity packet = new OutPacketexitYidianEntity();
        exitYidianContant exitYidianContant = new exitYidianContant();
        packet.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // Status 1 is posted to the exit endpoint, and its answer status and card count feed the
        // URL built later.
        packet.setStatus(1);
        String postJson = PostRequest.getPostString(packet);
        long currentTime = System.currentTimeMillis();
        // The server time and gap are carried through to the exit handler and on to getUserInfo,
        // unchanged.
        RequestHelper.getInstance().sendRequest(1,
                Contant.mdApiUrl + exitYidianContant.getFunctionUrl(),
                postJson, response ->
                        handleExitYidianResponse(exitYidianContant, serviceTime, status, response),
                error ->
                        handleExitYidianError(error));
    }

    /**
     * 获取服务器时间
     */
    private void gotoYidanActivity() {
        OutPacketgetServiceTimeEntity packet = new OutPacketgetServiceTimeEntity();
        getServiceTimeContant getServiceTime = new getServiceTimeContant();
        String postJson = PostRequest.getPostString(packet);
        String url = Contant.mdApiUrl + getServiceTime.getFunctionUrl();
        long currentTime = System.currentTimeMillis();
        // Success continues to the exit call, and a network error only dismisses the progress
        // dialog.
        RequestHelper.getInstance().sendRequest(0, url, postJson, response -> handleServiceTimeResponse(getServiceTime, response), error -> handleServiceTimeError(error));
    }

    private void handleServiceTimeResponse(getServiceTimeContant getServiceTimeContant, String response) {
        InPacketgetServiceTimeEntity entity = (InPacketgetServiceTimeEntity) RequestHelper.getInstance().parsePacketByType(getServiceTimeContant.getFunctionName(), response);
        if (entity == null) {
            ((AbsContentActivity) mWXSDKInstance.getContext()).dismissDialog();
            return;
        }
        if (entity != null && entity.getRespCode() == 200) {
            // The second argument is the clock gap, server time minus device time. Example: server
            // 1000500 and device 1000000 give 500, which ends up in the "gap_time" bundle entry.
            onfinishYidian(entity.getServerTime(), entity.getServerTime() - System.currentTimeMillis());
        } else {
            ((AbsContentActivity) mWXSDKInstance.getContext()).showBaseDialog(entity.getRespMsg(), entity.getRespCode(), getServiceTimeContant.getFunctionUrl());
        }
    }

    private void handleServiceTimeError(VolleyError error) {
        ((AbsContentActivity) mWXSDKInstance.getContext()).dismissDialog();
    }

    private void handleMoreProjectResponse(MoreProjectContant moreProjectContant, String response) {
        ((AbsContentActivity) mWXSDKInstance.getContext()).dismissDialog();
        // The dialog is dismissed before parsing, so every outcome of this request clears it.
        InPacketMoreProjectEntity entity = (InPacketMoreProjectEntity) RequestHelper.getInstance().parsePacketByType(moreProjectContant.getFunctionName(), response);
        if (entity == null) {
            return;
        }
        if (entity != null && entity.getRespCode() == 200) {
            // The project list is passed to the screen as a parcelable list extra.
            mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), MoreProjectActivity.class).putParcelableArrayListExtra("more_projects", (ArrayList)entity.getProjects()));
        } else {
            ((AbsContentActivity) mWXSDKInstance.getContext()).showBaseDialog(entity.getRespMsg(), entity.getRespCode(), moreProjectContant.getFunctionUrl());
        }
    }

    private void requestMoreProject() {
        ((AbsContentActivity) mWXSDKInstance.getContext()).showProgress("请稍候...");
        MoreProjectContant moreProjectContant = new MoreProjectContant();
        String url = Contant.appApiUrl + moreProjectContant.getFunctionUrl();
        // There is no error callback; the dialog shown above is cleared only in
        // handleMoreProjectResponse.
        RequestHelper.getInstance().sendRequestSilently(0, url, "", response -> handleMoreProjectResponse(moreProjectContant, response));
    }

    /**
     * 拼接易点的url并打开易点页面
     */
    private void showYidianActivity(yidianGetInfoContant yidianGetInfoContant, InPacketexitYidianEntity entity, int activityId, long serviceTime, long status, String response) {
        ((AbsContentActivity) mWXSDKInstance.getContext()).dismissDialog();
        // This is the last step of the Yidian chain, and the dialog is dismissed before parsing so
        // that every result clears it.
        InPacketyidianGetInfoEntity yidianEntity = (InPacketyidianGetInfoEntity) RequestHelper.getInstance().parsePacketByType(yidianGetInfoContant.getFunctionName(), response);
        if (yidianEntity == null) {
            return;
        }
        if (yidianEntity != null && yidianEntity.getRespCode() == 200 ) {
            String token = BusinessFactory.getUserInstance().getUserInformation().getToken();
            // The answer status and relive card count come from the exit response, not from the
            // user-info response.
            int answerStatus = entity.getAnswerStatus();
            int reliveCardNum = entity.getResCardNum();

            String isLogin;
            // The login state is sent as "1" or "0" text.
            if (BusinessFactory.getUserInstance().isLogin()) {
                isLogin = "1";
            } else {
                isLogin = "0";
            }
            // The value starts at 2 and is kept only for certify status 2. Statuses 1, 4 and 5
            // give 0, statuses 3, 6 and 7 give 1, and any other status also gives 0. For example,
            // status 6 maps to 1 and status 9 maps to 0.
            int authentication = 2;
            String userName = "游客";
            if (yidianEntity != null && yidianEntity.getRespCode() == 200) {
                userName = yidianEntity.getName();
                if (yidianEntity.getCertifyStatus() == 1 || yidianEntity.getCertifyStatus() == 4 || yidianEntity.getCertifyStatus() == 5) {
                    authentication = 0;
                } else if (yidianEntity.getCertifyStatus() == 3 || yidianEntity.getCertifyStatus() == 6 || yidianEntity.getCertifyStatus() == 7) {
                    authentication = 1;
                } else if (yidianEntity.getCertifyStatus() != 2) {
                    authentication = 0;
                }
            }


            // The parameters are concatenated without encoding, and the same values are also put
            // into the bundle separately for the target screen.
            String url = Contant.mdIndexUrl + "?token=" + token + "&isLogin=" + isLogin + "&answerStatus=" + answerStatus + "&reliveCardNum=" + reliveCardNum + "&authentication=" + authentication + "&userName=" + userName + "&activityId=" + activityId;
            Bundle bundle = new Bundle();
            // The "status" parameter holds the server-minus-device gap computed in
            // handleServiceTimeResponse.
            bundle.putLong("service_time", serviceTime);
            bundle.putLong("gap_time", status);
            bundle.putString("weex_url", url);
            bundle.putString("token", token);
            bundle.putString("isLogin", isLogin);
            bundle.putInt("answerStatus", answerStatus);
            bundle.putInt("reliveCardNum", reliveCardNum);
            bundle.putInt("authentication", authentication);
            bundle.putString("userName", userName);
            bundle.putInt("activityId", activityId);
            mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), YidianActivity.class)
                    .putExtra("activity_bundle", bundle));
        }
    }

    private void handleExitYidianResponse(exitYidianContant exitYidianContant, long serviceTime, long status, String response) {
        // Only a 200 response moves on to the user-info request; other codes end the chain here.
        InPacketexitYidianEntity entity = (InPacketexitYidianEntity) RequestHelper.getInstance().parsePacketByType(exitYidianContant.getFunctionName(), response);
        if (entity == null) {
            return;
        }
        if (entity  != null && entity.getRespCode() == 200) {
            getUserInfo(serviceTime, status, entity);
        }
    }

    private void handleExitYidianError(VolleyError error) {
        ((AbsContentActivity) mWXSDKInstance.getContext()).dismissDialog();
    }

    /**
     * This starts the Yidian chain: limit number, then server time, then exit, then user info, and
     * finally the screen opens. The progress dialog shown here is dismissed by an error handler or
     * by the final step.
     */
    private void requestLimitNum() {
        ((AbsContentActivity) mWXSDKInstance.getContext()).showProgress("请稍候...");
        OutPacketgetLimitNumEntity packet = new OutPacketgetLimitNumEntity();
        getLimitNumContant limitNumContant = new getLimitNumContant();
        packet.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String postJson = PostRequest.getPostString(packet);
        String url = Contant.mdApiUrl + limitNumContant.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        long currentTime = System.currentTimeMillis();
        // Success goes on to the server-time step, and a network error only dismisses the dialog.
        RequestHelper.getInstance().sendRequest(0, url, postJson, response -> handleLimitNumResponse(limitNumContant, response), error -> handleLimitNumError(error));
    }

    private void handleLimitNumResponse(getLimitNumContant limitNumContant, String response) {
        InPacketgetLimitNumEntity entity = (InPacketgetLimitNumEntity) RequestHelper.getInstance().parsePacketByType(limitNumContant.getFunctionName(), response);
        if (entity == null) {
            ((AbsContentActivity) mWXSDKInstance.getContext()).dismissDialog();
            return;
        }
        // A 200 code allows entry, and any other code shows the server's message through
        // showBaseDialog.
        if (entity.getRespCode() == 200) {
            gotoYidanActivity();
        } else {
            ((AbsContentActivity) mWXSDKInstance.getContext()).showBaseDialog(entity.getRespMsg(), entity.getRespCode(), limitNumContant.getFunctionUrl());
        }
    }

    private void handleLimitNumError(VolleyError error) {
        ((AbsContentActivity) mWXSDKInstance.getContext()).dismissDialog();
    }

}
