/*
 * Hosts a full-screen Weex page for an activity that is fetched from the server, and holds a
 * bright-screen wake lock while it runs. installViews picks the start path. When the cached init
 * and pre-music packets both have a stored download record at 100 progress, it renders straight
 * away. Otherwise requestInit fetches the init packet, handleInitResponse may call
 * requestPreMusic, and both paths end in renderWeexPage. Rendering takes two steps:
 * onRenderSuccess refreshes the instance, and only onRefreshSuccess marks the page rendered, hides
 * the spinner and may fire showMdPage. After that, each onResume calls requestExit(true), which
 * rebuilds the Weex instance and renders again; onDestroy releases the wake lock and reports exit
 * with status 2.
 */
package com.solsalor.yunque.activitys.yidian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.OnPlayerEventListener;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.InPacketexitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.OutPacketexitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.exitYidianContant;
import com.solsalor.yunque.entity.transcode.yunquegetyidianpremusic.InPacketgetYidianPreMusicEntity;
import com.solsalor.yunque.entity.transcode.yunquegetyidianpremusic.OutPacketgetYidianPreMusicEntity;
import com.solsalor.yunque.entity.transcode.yunquegetyidianpremusic.getYidianPreMusicContant;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.InPacketInitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.InitYidianContant;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.OutPacketInitYidianEntity;
import com.solsalor.yunque.eventbus.bindWxsSuccessEvent;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.network.netchange.NetworkChecker;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import org.xutils.DbManager;

import java.util.HashMap;
import java.util.Map;

import org.xutils.ex.DbException;

public class YidianActivity extends AbsContentActivity implements IWXRenderListener, OnPlayerEventListener {

    /**
     * Weex instance the page renders into; handleExitResponse can destroy it and put a new one
     * here, so later calls must read this field rather than keep an earlier reference.
     */
    WXSDKInstance wxInstance;
    private String bundleUrl;
    /**
     * Base of the imgUrl query value; renderWeexPage and handleExitResponse append a fixed number
     * to it only when both download records and the activity are present.
     */
    private String imgUrl = "http://###";
    private ProgressBar progressBar;
    /**
     * Init packet, first parsed from the preference cache in installViews and later replaced by
     * handleInitResponse; renderWeexPage reads its activity, so it must be set before that call.
     */
    private InPacketInitYidianEntity initEntity;
    private Bundle activityBundle;
    private DbManager database;
    /**
     * Download records for the activity media and the pre-music. installViews overwrites them with
     * database lookups, which may give null, and handleInitResponse resets them to new objects; a
     * null here makes the render URL leave out imgUrl.
     */
    private YidianDownloadInfo activityDownloadInfo = new YidianDownloadInfo();
    private YidianDownloadInfo preMusicDownloadInfo = new YidianDownloadInfo();
    /**
     * Set only in onRefreshSuccess; it gates the resume-time rebuild and the back-key forwarding.
     */
    private boolean rendered = false;
    /**
     * Launch values read from the bundle and copied into every render URL's query string; the
     * answerStatus field is used only by renderWeexPage, since the exit path takes answerStatus
     * from the server reply.
     */
    private String token;
    private String isLogin;
    private int answerStatus;
    private int reliveCardNum;
    private int authentication;
    private String userName;
    private int activityId;
    /**
     * Bright-screen lock held from installViews until onDestroy.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Timer observables and their subscriptions, torn down in onRefreshSuccess and onDestroy; each
     * is disposed only when it is set and not already disposed.
     */
    private io.reactivex.Observable<Long> countdownTimer;
    private io.reactivex.disposables.Disposable countdownDisposable;
    private io.reactivex.Observable<Long> pollTimer;
    private io.reactivex.disposables.Disposable pollDisposable;

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void registerEvents() {

    }

    /**
     * Starts the asynchronous init request first, so the network warning shows while that request
     * is in flight.
     */
    private void loadActivityData() {
        requestInit();
        //检查网络环境
        if (!NetworkChecker.isWifiConnected(YunqueApp.getApp()) && !NetworkChecker.isFastMobileConnected(YunqueApp.getApp())) {
            // Shown only when the device is on neither Wi-Fi nor a fast mobile connection; the
            // request already sent goes on regardless.
            CommonUtils.showToast("您现在的网络环境较差，可能会产生活动延迟，推荐使用wifi参加活动");
        }
    }

    @Override
    protected void installViews() {
        // Progress layout stays on screen until onViewCreated swaps in the Weex root view.
        setContentView(2131493096);
        wxInstance = new WXSDKInstance(this);
        wxInstance.registerRenderListener(this);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Live");
        // With reference counting off, the single release in onDestroy frees the lock however many
        // times it was acquired.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
        if (getIntent() != null) {
            Intent dataIntent = getIntent();
            // Every launch value comes from the bundle under activity_bundle; a missing int key
            // reads as 0 and a missing string as null.
            activityBundle = dataIntent.getBundleExtra("activity_bundle");
            activityBundle.getLong("service_time", System.currentTimeMillis());
            activityBundle.getLong("gap_time", 0);
            bundleUrl = activityBundle.getString("weex_url");
            token = activityBundle.getString("token");
            isLogin = activityBundle.getString("isLogin");
            answerStatus = activityBundle.getInt("answerStatus");
            reliveCardNum = activityBundle.getInt("reliveCardNum");
            authentication = activityBundle.getInt("authentication");
            userName = activityBundle.getString("userName");
            activityId = activityBundle.getInt("activityId");
        }
        progressBar = (ProgressBar) findViewById(com.tencent.liteav.demo.videouploader.R.id.pb);
        try {
            // Registers for player callbacks; any exception here is swallowed, so the page still
            // loads without them.
            getPlayService().setOnPlayEventListener(this);
        } catch (Exception e) {

        }

        InitYidianContant initYidianContant = new InitYidianContant();
        getYidianPreMusicContant getYidianPreMusicContant = new getYidianPreMusicContant();
        // The cached pre-music packet supplies the id to look up; with nothing cached, premusicId
        // stays 0 and the lookup below uses id 0.
        String premusicStr = PreferenceManager.getValueByKey(PrefKeys.preYidianKey);
        int premusicId = 0;
        if (!StringUtil.isEmpty(premusicStr)) {
            InPacketgetYidianPreMusicEntity premusicMsg = (InPacketgetYidianPreMusicEntity) getInPacketEntity(getYidianPreMusicContant.getFunctionName(), premusicStr);
            premusicId = premusicMsg.getResourceModel().getId();
        }
        // Init packet cached by an earlier run; when this gives null, the local database is
        // skipped and everything is fetched from the network.
        initEntity = (InPacketInitYidianEntity) getInPacketEntity(initYidianContant.getFunctionName(), PreferenceManager.getValueByKey(PrefKeys.nextYidianKey));

        if (null != initEntity) {
            DbManager.DaoConfig daoConfig = new DbManager.DaoConfig();
            daoConfig.setDbName("yidian_active");
            daoConfig.setDbVersion(1);
            // Opens the xUtils database that holds YidianDownloadInfo rows.
            database = org.xutils.x.getDb(daoConfig);
            try {
                org.xutils.db.Selector queryPro = database.selector(YidianDownloadInfo.class);
                queryPro.where("yidian_id", "=", initEntity.getActivity().getId());
                // findFirst gives null when no row has this id, and that null replaces the default
                // record.
                activityDownloadInfo = (YidianDownloadInfo) queryPro.findFirst();
                //查询前置音乐的下载信息
                org.xutils.db.Selector queryMusic = database.selector(YidianDownloadInfo.class);
                queryMusic.where("yidian_id", "=", premusicId);
                preMusicDownloadInfo = (YidianDownloadInfo) queryMusic.findFirst();
                // Both records must exist and report progress of at least 100. For example,
                // activity 100 and pre-music 99 falls through to a network load.
                if (activityDownloadInfo != null && activityDownloadInfo.getProgress() >= 100 && preMusicDownloadInfo != null && preMusicDownloadInfo.getProgress() >= 100) {
                    //已下载 直接渲染weex页面
                    renderWeexPage(initEntity.getActivity().getId());
                } else {
                    // handleInitResponse rebuilds both records from the fresh reply.
                    loadActivityData();
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        } else {
            // No usable cached init packet, so the page starts from the network.
            loadActivityData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume comes before any render, so it does nothing. Later resumes, once
        // rendered is set, resume Weex and call requestExit(true), which recreates the instance
        // and renders the page again.
        if (wxInstance != null && rendered) {
            wxInstance.onActivityResume();
            //调用exit，再次展示activity
            requestExit(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wxInstance != null) {
            wxInstance.onActivityPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        wxInstance.onActivityStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown runs in this order: timers first, then the player, the Weex instance and the
        // wake lock, and last the silent exit report.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (countdownTimer != null) {
            countdownTimer = null;
        }
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
        if (pollTimer != null) {
            pollTimer = null;
        }
        getPlayService().stop();
        if(null != wxInstance) {
            wxInstance.onActivityDestroy();
        }
        if(null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }
        reportExit();
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Replaces the progress layout with the Weex root view.
        setContentView(view);

    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        // A first render triggers a refresh with the same bundle URL; the page counts as shown
        // only once onRefreshSuccess runs.
        refrehView();
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        // From here on, resume and back-key handling treat the page as live.
        rendered = true;
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (countdownTimer != null) {
            countdownTimer = null;
        }
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
        if (pollTimer != null) {
            pollTimer = null;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        // showMdPage is skipped only when the activity record has a video URL. In every other
        // case, including no init entity, no activity or a null record, the page receives page
        // type 1.
        if (initEntity != null && initEntity.getActivity() != null) {
            if (activityDownloadInfo != null && !StringUtil.isEmpty(activityDownloadInfo.getVideoUrl())) {
                return;
            }
        }
        fireShowPageEvent(1);
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        // Any Weex error only shows a failure toast; the activity stays open.
        CommonUtils.showToast("加载失败");
    }

    /**
     * autoCreate throws away the current Weex instance before rendering again, so the new page is
     * not appended to the old view.
     */
    private void handleExitResponse(exitYidianContant exitYidianContant, boolean autoCreate, String packetBuffer) {
        // Parses the exit reply by function name; dismissDialog runs before the result check, so
        // the progress shown by requestExit closes on success and failure alike.
        InPacketexitYidianEntity inPacketEntity = (InPacketexitYidianEntity) com.android.volley.p.c.getInstance().parsePacketByType(exitYidianContant.getFunctionName(), packetBuffer);
        dismissDialog();
        if (inPacketEntity != null && inPacketEntity.getRespCode() == 200) {
            if (autoCreate) {
                wxInstance.destroy();
                wxInstance = new WXSDKInstance(this);
                wxInstance.registerRenderListener(this);
            }
            // Builds the same two URL shapes as renderWeexPage, but answerStatus comes from the
            // exit reply and activityId from the launch bundle rather than from an argument; the
            // answerStatus field is left as it was.
            if (activityDownloadInfo == null || preMusicDownloadInfo == null || initEntity == null ||initEntity.getActivity() == null) {
                bundleUrl = Contant.mdIndexUrl + "?token=" + token + "&isLogin=" + isLogin + "&answerStatus=" + inPacketEntity.getAnswerStatus() + "&reliveCardNum=" + reliveCardNum + "&authentication=" + authentication + "&userName=" + userName + "&activityId=" + activityId;
                Map<String, Object> options = new HashMap<String, Object>();
                options.put(WXSDKInstance.BUNDLE_URL, bundleUrl);
                wxInstance.renderByUrl("WXSample", bundleUrl, options, null, WXRenderStrategy.APPEND_ONCE);
            } else {
                bundleUrl = Contant.mdIndexUrl + "?token=" + token + "&isLogin=" + isLogin + "&answerStatus=" + inPacketEntity.getAnswerStatus() + "&reliveCardNum=" + reliveCardNum + "&authentication=" + authentication + "&userName=" + userName + "&activityId=" + activityId + "&imgUrl=" + imgUrl
                        + "2131233209";
                Map<String, Object> options = new HashMap<String, Object>();
                options.put(WXSDKInstance.BUNDLE_URL, bundleUrl);
                wxInstance.renderByUrl("WXSample", bundleUrl, options, null, WXRenderStrategy.APPEND_ONCE);
            }
        } else {
            // A null parsed response shows no dialog.
            if (inPacketEntity != null) {
                showBaseDialog(inPacketEntity.getRespMsg(), inPacketEntity.getRespCode(), exitYidianContant.getFunctionUrl());
            }
        }
    }

    private void handleExitError(VolleyError error) {
        // A network error only closes the progress dialog; nothing is re-rendered, so the current
        // page stays.
        dismissDialog();
    }

    private void handleInitResponse(InitYidianContant initYidianContant, getYidianPreMusicContant getYidianPreMusicContant, String packetBuffer) {
        // Replaces the cached init entity with the server reply, so later renders and exits see
        // this activity.
        initEntity = (InPacketInitYidianEntity) com.android.volley.p.c.getInstance().parsePacketByType(initYidianContant.getFunctionName(), packetBuffer);
        if (initEntity != null && initEntity.getRespCode() == 200) {
            // Fresh non-null records make renderWeexPage use its imgUrl form unless the activity
            // itself is null.
            activityDownloadInfo = new YidianDownloadInfo();
            preMusicDownloadInfo = new YidianDownloadInfo();
            // With no activity or no questions, the page renders with id 0. A null activity gives
            // the URL without imgUrl, while an activity with an empty question list still gets
            // imgUrl and activityId=0.
            if (initEntity.getActivity() == null || initEntity.getQuestions() == null || initEntity.getQuestions().size() <= 0) {
                renderWeexPage(0);
            } else {
                // The activity URL serves as both source and file path, and its start date as the
                // create time.
                activityDownloadInfo.setVideoUrl(initEntity.getActivity().getUrl());
                activityDownloadInfo.setYidianId(initEntity.getActivity().getId());
                activityDownloadInfo.setFilePath(initEntity.getActivity().getUrl());
                activityDownloadInfo.setCreateTime(initEntity.getActivity().getStartDate());
                activityDownloadInfo.setAutoRename(false);
                activityDownloadInfo.setAutoResume(true);
                //请求前置音乐
                String premusicStr = PreferenceManager.getValueByKey(PrefKeys.preYidianKey);
                // A cached pre-music packet avoids a second request. The cache is written only
                // with a non-null resource model in handlePreMusicResponse, so the dereferences
                // below hold for packets saved there. Without a cache, requestPreMusic renders
                // once its reply arrives.
                if (!StringUtil.isEmpty(premusicStr)) {
                    InPacketgetYidianPreMusicEntity inPreMusicEntity = (InPacketgetYidianPreMusicEntity) getInPacketEntity(getYidianPreMusicContant.getFunctionName(), premusicStr);
                    preMusicDownloadInfo.setVideoUrl(inPreMusicEntity.getResourceModel().getUrl());
                    preMusicDownloadInfo.setYidianId(inPreMusicEntity.getResourceModel().getId());
                    preMusicDownloadInfo.setFilePath(inPreMusicEntity.getResourceModel().getUrl());
                    preMusicDownloadInfo.setCreateTime(inPreMusicEntity.getResourceModel().getStartTime());
                    preMusicDownloadInfo.setAutoRename(false);
                    preMusicDownloadInfo.setAutoResume(true);
                    renderWeexPage(initEntity.getActivity().getId());
                } else {
                    requestPreMusic(initEntity.getActivity().getId());
                }
            }
        } else {
            // A null parse shows no dialog and only finishes.
            if (initEntity != null) {
                // The dialog gets the function name here, whereas handleExitResponse passes the
                // function URL.
                showBaseDialog(initEntity.getRespMsg(), initEntity.getRespCode(), initYidianContant.getFunctionName());
            }
            finish();
        }
    }

    /**
     * Exit report sent from onDestroy with status 2, where requestExit sends 1. It shows no
     * progress or dialog, and the token comes from the user business object rather than the launch
     * bundle.
     */
    private void reportExit() {
        OutPacketexitYidianEntity outPacketEntity = new OutPacketexitYidianEntity();
        final exitYidianContant exitContant = new exitYidianContant();
        outPacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketEntity.setStatus(2);
        String jsonStr = PostRequest.getPostString(outPacketEntity);
        com.android.volley.p.c.getInstance().sendRequestSilently(Request.Method.POST,
                Contant.mdApiUrl + exitContant.getFunctionUrl(), jsonStr,
                response -> {
                    final InPacketexitYidianEntity inPacketEntity = (InPacketexitYidianEntity) com.android.volley.p.c.getInstance().parsePacketByType(exitContant.getFunctionName(), response);
                    if (inPacketEntity != null) {
                        inPacketEntity.getRespCode();
                    }
                });
    }

    /**
     * 触发展示页面的事件
     */
    private void fireShowPageEvent(int pageType) {
        // Sends the global Weex event showMdPage carrying pageType; onRefreshSuccess is the only
        // caller and passes 1.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageType", pageType);
        wxInstance.fireGlobalEventCallback("showMdPage", params);
    }

    /**
     * The id is captured and handed to handlePreMusicResponse, so the page renders with the
     * activity id and not with any id from the music reply.
     */
    private void requestPreMusic(final int id) {
        OutPacketgetYidianPreMusicEntity outPremustic = new OutPacketgetYidianPreMusicEntity();
        final getYidianPreMusicContant getYidianPreMusicContant = new getYidianPreMusicContant();
        String jsonStr = PostRequest.getPostString(outPremustic);
        String url = Contant.mdApiUrl + getYidianPreMusicContant.getFunctionUrl();
        com.android.volley.p.c.getInstance().sendRequestSilently(Request.Method.GET,
                url, jsonStr,
                response -> handlePreMusicResponse(getYidianPreMusicContant, id, response));
    }

    private void handlePreMusicResponse(getYidianPreMusicContant getYidianPreMusicContant, int id, String packetBuffer) {
        InPacketgetYidianPreMusicEntity preMusicEntity = (InPacketgetYidianPreMusicEntity) com.android.volley.p.c.getInstance().parsePacketByType(getYidianPreMusicContant.getFunctionName(), packetBuffer);
        // A 200 response without a resource model renders the page without pre-music, as an init
        // without an activity renders it.
        if (preMusicEntity != null && preMusicEntity.getRespCode() == 200) {
            if (preMusicEntity.getResourceModel() != null) {
                // Stores the raw reply so the next installViews and handleInitResponse read the
                // pre-music from preferences instead of requesting it again.
                PreferenceManager.save(PrefKeys.preYidianKey, packetBuffer);
                preMusicDownloadInfo.setVideoUrl(preMusicEntity.getResourceModel().getUrl());
                preMusicDownloadInfo.setYidianId(preMusicEntity.getResourceModel().getId());
                preMusicDownloadInfo.setFilePath(preMusicEntity.getResourceModel().getUrl());
                preMusicDownloadInfo.setCreateTime(preMusicEntity.getResourceModel().getStartTime());
                preMusicDownloadInfo.setAutoRename(false);
                preMusicDownloadInfo.setAutoResume(true);
            }
            renderWeexPage(id);
        } else {
            if (preMusicEntity != null) {
                showBaseDialog(preMusicEntity.getRespMsg(), preMusicEntity.getRespCode(), getYidianPreMusicContant.getFunctionName());
            }
            // A failed pre-music request closes the activity, so no page is rendered.
            finish();
        }
    }

    private void requestInit() {
        OutPacketInitYidianEntity outInitEntity = new OutPacketInitYidianEntity();
        final InitYidianContant initYidianContant = new InitYidianContant();
        final getYidianPreMusicContant getYidianPreMusicContant = new getYidianPreMusicContant();
        String initStr = PostRequest.getPostString(outInitEntity);
        // Both query values are fixed at 0, so this request never carries the bundle's activityId;
        // the URL always ends in ?versionNo=0&activityId=0.
        String initUrl = Contant.mdApiUrl + initYidianContant.getFunctionUrl() + "?versionNo=" + 0 + "&activityId=" + 0;
        com.android.volley.p.c.getInstance().sendRequestSilently(Request.Method.GET,
                initUrl, initStr,
                response -> handleInitResponse(initYidianContant, getYidianPreMusicContant, response));
    }

    private void renderWeexPage(int id) {
        // Precondition: initEntity is non-null, because its activity is read here; each caller
        // gets here only after initEntity is set. Any null record, or a null activity, picks the
        // URL without imgUrl.
        if (activityDownloadInfo == null || preMusicDownloadInfo == null || initEntity.getActivity() == null) {
            // For example, id 0 with a null activity gives mdIndexUrl plus ?token=…&activityId=0,
            // where every other value is the field read from the launch bundle.
            bundleUrl = Contant.mdIndexUrl + "?token=" + token + "&isLogin=" + isLogin + "&answerStatus=" + answerStatus + "&reliveCardNum=" + reliveCardNum + "&authentication=" + authentication + "&userName=" + userName + "&activityId=" + id;
            Map<String, Object> options = new HashMap<String, Object>();
            options.put(WXSDKInstance.BUNDLE_URL, bundleUrl);
            wxInstance.renderByUrl("WXSample", bundleUrl, options, null, WXRenderStrategy.APPEND_ONCE);
        } else {
            bundleUrl = Contant.mdIndexUrl + "?token=" + token + "&isLogin=" + isLogin + "&answerStatus=" + answerStatus + "&reliveCardNum=" + reliveCardNum + "&authentication=" + authentication + "&userName=" + userName + "&activityId=" + id + "&imgUrl=" + imgUrl
                    + "2131233209";
            Map<String, Object> options = new HashMap<String, Object>();
            options.put(WXSDKInstance.BUNDLE_URL, bundleUrl);
            // Renders with APPEND_ONCE into the current instance; before re-rendering after a
            // resume, handleExitResponse first replaces that instance.
            wxInstance.renderByUrl("WXSample", bundleUrl, options, null, WXRenderStrategy.APPEND_ONCE);
        }
    }

    private void refrehView() {
        // Reuses whatever URL the last render stored in bundleUrl.
        Map<String, Object> options = new HashMap<String, Object>();
        options.put(WXSDKInstance.BUNDLE_URL, bundleUrl);
        wxInstance.refreshInstance(options);
    }

    public void requestExit(final boolean autoCreate) {
        // The progress stays up until handleExitResponse or handleExitError dismisses it.
        showProgress(getResources().getString(2131822242));
        OutPacketexitYidianEntity outPacketEntity = new OutPacketexitYidianEntity();
        final exitYidianContant exitYidianContant = new exitYidianContant();
        outPacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // Status 1 belongs to this resume-time call; reportExit sends 2 on destroy.
        outPacketEntity.setStatus(1);
        String jsonStr = PostRequest.getPostString(outPacketEntity);
        System.currentTimeMillis();
        com.android.volley.p.c.getInstance().sendRequest(Request.Method.POST,
                Contant.mdApiUrl + exitYidianContant.getFunctionUrl(), jsonStr,
                response -> handleExitResponse(exitYidianContant, autoCreate, response),
                error -> handleExitError(error));
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(bindWxsSuccessEvent event) {
        if (event != null) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("bindWechat", 1);
            wxInstance.fireGlobalEventCallback("bindWXFinished", params);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听系统back按键时间
        if (rendered && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("key", "");
            wxInstance.fireGlobalEventCallback("goPreviousPage", params);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The publish, change, start, pause, prepared, timer, buffering and list-update player
     * callbacks do nothing; only onComplete acts.
     */
    @Override
    public void onPublish(int progress) {

    }

    @Override
    public void onChange(Music music) {

    }

    @Override
    public void onPlayerStart() {
    }

    @Override
    public void onPlayerPause() {

    }

    @Override
    public void onPrepared(Music music) {

    }

    @Override
    public void onTimer(long remain) {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onComplete() {
        // Stops the player service when playback finishes.
        getPlayService().stop();
    }

    @Override
    public void onMusicListUpdate() {

    }
}
