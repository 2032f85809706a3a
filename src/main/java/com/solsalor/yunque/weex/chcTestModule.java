/*
 * Bridges Weex page calls to native quiz screens. The quiz entry runs a chain of server calls,
 * each one started from the previous call's success callback: a limit check, a server-time lookup,
 * an exit-status post, and a user-info fetch. The chain ends by launching YidianActivity with a
 * URL and bundle that carry the token, login flag, answer status, relive cards, authentication
 * level, name, activity id and time offset. A progress dialog shown at the start is dismissed on
 * each request's network error or at launch. The other JS methods gate a status refresh behind a
 * permission check and open the outline screen.
 */
package com.solsalor.yunque.weex;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.request.RequestHelper;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.activitys.chc.CHCTestActivity;
import com.solsalor.yunque.activitys.chc.TestCourseActivity;
import com.solsalor.yunque.activitys.yidian.YidianActivity;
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
import com.solsalor.yunque.entity.transcode.yunqueinityidian.InPacketInitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.InitYidianContant;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.InPacketyidianGetInfoEntity;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.OutPacketyidianGetInfoEntity;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.yidianGetInfoContant;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.StringUtil;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Every dialog step casts the Weex instance's context to AbsContentActivity, so this module must
 * be hosted in such an activity. Otherwise that cast throws ClassCastException.
 */
public class chcTestModule extends WXModule {
    /**
     * This is the last step of the chain. It is reached on any successful HTTP reply to the info
     * request, even one that does not parse, in which case the guest defaults below are used.
     */
    private void launchYidianActivity(yidianGetInfoContant yidianGetInfoContant, InPacketexitYidianEntity inPacketexitYidianEntity,
                                      int yidianActivityId, long standardTime, long serialTime, String respone){
        ((AbsContentActivity)mWXSDKInstance.getContext()).dismissDialog();
        InPacketyidianGetInfoEntity getInfoEntity= (InPacketyidianGetInfoEntity)
                RequestHelper.getInstance().parsePacketByType(yidianGetInfoContant.getFunctionName(),respone);

        // These defaults hold when the info packet is null or its code is not 200: the guest name
        // and authentication level 0.
        String isLogin;
        String name="游客";
        int isRealName = 0;

        String token=BusinessFactory.getUserInstance().getUserInformation().getToken();
        // The login state is sent as the string "1" or "0", both in the URL and in the bundle.
        isLogin= BusinessFactory.getUserInstance().isLogin()?"1":"0";

        if (getInfoEntity != null && getInfoEntity.getRespCode() == 200) {
            name=getInfoEntity.getName(); // 用户姓名
            // map the certification status to the authentication flag passed to the page
            if(getInfoEntity.getCertifyStatus()==1 || getInfoEntity.getCertifyStatus() ==4 || getInfoEntity.getCertifyStatus() ==5){
                // Statuses 1, 4 and 5 give 0; statuses 3, 6 and 7 give 1; status 2 gives 2. Any
                // other value, such as 0 or 8, keeps the default 0.
                isRealName=0;
            }else if(getInfoEntity.getCertifyStatus()==3 || getInfoEntity.getCertifyStatus()==6 ||getInfoEntity.getCertifyStatus()==7){
                isRealName=1;
            }else if(getInfoEntity.getCertifyStatus()==2){
                isRealName=2;
            }
        }

        // The query is built by plain string concatenation. For a guest with activity id 0, it
        // ends with &authentication=0&userName=游客&activityId=0.
        String url= Contant.mdIndexUrl+"?token="+token+"&isLogin="+isLogin+"&answerStatus="+inPacketexitYidianEntity.getAnswerStatus()+
                "&reliveCardNum="+inPacketexitYidianEntity.getResCardNum()+"&authentication="+isRealName+
                "&userName="+name+"&activityId="+yidianActivityId;
        // The bundle repeats the URL's values as separate extras and adds the two time values, all
        // wrapped under the activity_bundle extra.
        Bundle bundle=new Bundle();
        bundle.putLong("service_time",standardTime);
        // gap_time is server time minus local time, passed through unchanged from the time lookup.
        bundle.putLong("gap_time",serialTime);
        bundle.putString("weex_url",url);
        bundle.putString("token",token);
        bundle.putString("isLogin",isLogin);
        bundle.putInt("answerStatus",inPacketexitYidianEntity.getAnswerStatus());
        bundle.putInt("reliveCardNum",inPacketexitYidianEntity.getResCardNum());
        bundle.putInt("authentication",isRealName);
        bundle.putString("userName",name);
        bundle.putInt("activityId",yidianActivityId);
        Intent intent=new Intent(mWXSDKInstance.getContext(), YidianActivity.class);
        intent.putExtra("activity_bundle",bundle);
        mWXSDKInstance.getContext().startActivity(intent);
    }
    /**
     * Reads the next activity id from a stored init response, then requests the user's info. The
     * exit packet and the times are carried forward to the launch.
     */
    private void getUserInfo(long standardTime, long serialTime, InPacketexitYidianEntity inPacketexitYidianEntity){
        int yidianActivityId=0;
        // An empty stored value skips parsing, and the activity id stays 0.
        String response= PreferenceManager.getValueByKey(PrefKeys.nextYidianKey);
        InitYidianContant initYidianContant=new InitYidianContant();
        if(!StringUtil.isEmpty(response)){
            InPacketInitYidianEntity initEntity= (InPacketInitYidianEntity)
                    RequestHelper.getInstance().parsePacketByType(initYidianContant.getFunctionName(),response);
            // A stored response that does not parse or holds no activity leaves the id 0.
            if(initEntity != null && initEntity.getActivity() != null) {
                yidianActivityId=initEntity.getActivity().getId();
            }
        }

        OutPacketyidianGetInfoEntity entity=new OutPacketyidianGetInfoEntity();
        yidianGetInfoContant yidianGetInfoContant=new yidianGetInfoContant();

        String jsonStr= PostRequest.getPostString(entity);
        String url= Contant.appApiUrl+yidianGetInfoContant.getFunctionUrl()+"?token="+BusinessFactory.getUserInstance().getUserInformation().getToken();
        // The lambda below needs an effectively final copy, because yidianActivityId may be
        // reassigned inside the if.
        int finalYidianActivityId = yidianActivityId;
        // On a network error, the chain stops here and only the dialog is closed.
        RequestHelper.getInstance().sendRequest(Request.Method.GET, url, jsonStr,
                s -> launchYidianActivity(yidianGetInfoContant,inPacketexitYidianEntity, finalYidianActivityId,standardTime,serialTime, s),
                volleyError -> ((AbsContentActivity)mWXSDKInstance.getContext()).dismissDialog());
    }

    /**
     * Looks up the server time. A parsed reply goes to handleServiceTime. A network error only
     * closes the dialog and does not try the fallback used for non-200 replies.
     */
    private void gotoYidanActivity(){
        OutPacketgetServiceTimeEntity entity = new OutPacketgetServiceTimeEntity();
        final getServiceTimeContant request = new getServiceTimeContant();
        String str = PostRequest.getPostString(entity);
        String url= Contant.mdApiUrl+request.getFunctionUrl();
        RequestHelper.getInstance().sendRequest(Request.Method.GET, url, str, s -> handleServiceTime(request, s), error -> onServiceTimeError(error));
    }

    private void onExitError(VolleyError volleyError) {
        ((AbsContentActivity)mWXSDKInstance.getContext()).dismissDialog();
    }

    /**
     * Index 0 is the standard time and index 1 the gap, in the order the fallback observable adds
     * them.
     */
    private void onServerTimeResolved(List<Long> list) throws Exception {
        onfinishYidian(list.get(0),list.get(1));
    }

    private void onServiceTimeError(VolleyError volleyError) {
        ((AbsContentActivity)mWXSDKInstance.getContext()).dismissDialog();
    }

    /**
     * Posts the exit request with the token and status 1. The two times are not sent; they are
     * captured for the response handler.
     */
    private void onfinishYidian(long standardTime, long serialTime) {
        OutPacketexitYidianEntity entity = new OutPacketexitYidianEntity();
        final exitYidianContant request = new exitYidianContant();
        entity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        entity.setStatus(1);
        String str = PostRequest.getPostString(entity);
        String url= Contant.mdApiUrl+request.getFunctionUrl();
        RequestHelper.getInstance().sendRequest(Request.Method.POST, url, str, s -> handleExitResponse(request, standardTime, serialTime, s),
                error -> onExitError(error));
    }

    /**
     * Entry of the quiz chain. It shows the progress dialog that the later steps dismiss. The
     * token is sent both in the body and as a query parameter.
     */
    private void requestLimitNum() {
        ((AbsContentActivity)mWXSDKInstance.getContext()).showProgress("请稍候...");
        OutPacketgetLimitNumEntity limitNumEntity = new OutPacketgetLimitNumEntity();
        final getLimitNumContant request = new getLimitNumContant();
        limitNumEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String str = PostRequest.getPostString(limitNumEntity);
        String url= Contant.mdApiUrl+request.getFunctionUrl()+"?token="+BusinessFactory.getUserInstance().getUserInformation().getToken();
        RequestHelper.getInstance().sendRequest(Request.Method.GET, url, str, s -> handleLimitNumResponse(request, s), error -> onLimitNumError(error));
    }

    private void onLimitNumError(VolleyError error) {
        ((AbsContentActivity)mWXSDKInstance.getContext()).dismissDialog();
    }

    /**
     * Only a parsed packet with code 200 continues to the user-info fetch. Any other reply ends
     * the chain here.
     */
    private void handleExitResponse(exitYidianContant request,long standardTime, long serialTime, String s) {
        InPacketexitYidianEntity packet = (InPacketexitYidianEntity) RequestHelper.getInstance()
                .parsePacketByType(request.getFunctionName(),s);
        if(packet!=null && packet.getRespCode() == 200) {
            getUserInfo(standardTime,serialTime,packet);
        }
    }

    /**
     * With a 200 reply, the gap is computed directly. Any other result, including an unparsable
     * one, falls back to reading the time from a public web server.
     */
    private void handleServiceTime(getServiceTimeContant getServiceTimeContant, String s) {
        InPacketgetServiceTimeEntity packet = (InPacketgetServiceTimeEntity) RequestHelper.getInstance()
                .parsePacketByType(getServiceTimeContant.getFunctionName(),s);
        if(packet!=null&&packet.getRespCode() == 200) {
            // Example: server time 1,000,500 and local time 1,000,000 give serialTime 500. A
            // negative value means the device clock is ahead.
            long serialTime=packet.getServerTime()-System.currentTimeMillis();
            onfinishYidian(packet.getServerTime(),serialTime);
        }else{
            //获取百度的时间
            Observable.create((ObservableEmitter<List<Long>> emitter) -> {
                    //使用http获取
                    List<Long> list=new ArrayList<>();
                    // The HTTP work runs on an io scheduler thread. The resulting list is
                    // delivered on the main thread, where onfinishYidian sends its request.
                    Long gapTime=0l;
                    Long standardTime = 0l;
                    try {
                        URL url1 = new URL("http://www.baidu.com");
                        URLConnection uc = url1.openConnection();
                        uc.connect();
                        // The time comes from the Date header of the HTTP response, in
                        // milliseconds since the epoch.
                        long serverTime = uc.getDate();
                        standardTime = serverTime;
                        gapTime=standardTime-System.currentTimeMillis();
                        list.add(standardTime);
                        list.add(gapTime);
                        emitter.onNext(list);
                    } catch (Exception e) {
                        // On any exception, local time is used with a gap of 0, so the chain still
                        // continues instead of stopping.
                        standardTime=System.currentTimeMillis();
                        list.add(standardTime);
                        list.add(gapTime);
                        emitter.onNext(list);
                        e.printStackTrace();
                    }
                    // Exactly one list is emitted before completion, whichever branch ran.
                    emitter.onComplete();

            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> onServerTimeResolved(list));
        }
    }

    /**
     * A 200 reply moves on to the time lookup. Other codes show the server message in the
     * activity's base dialog, together with the code and function URL.
     */
    private void handleLimitNumResponse(getLimitNumContant request, String s) {
        InPacketgetLimitNumEntity packet = (InPacketgetLimitNumEntity) RequestHelper.getInstance()
                .parsePacketByType(request.getFunctionName(),s);
        // A null packet only closes the progress dialog.
        if(packet == null) {
            ((AbsContentActivity)mWXSDKInstance.getContext()).dismissDialog();
        } else if(packet.getRespCode() == 200) {
            //跳转
            gotoYidanActivity();
        } else {
            ((AbsContentActivity)mWXSDKInstance.getContext()).showBaseDialog(packet.getRespMsg(), packet.getRespCode(), request.getFunctionUrl());
        }
    }

    @JSMethod(uiThread = true)
    public void checkCompetitionAuth(Object object, JSCallback callback){
        // Only when the check for AuthCode012001 passes and the host is a CHCTestActivity is
        // requestStatus(true) called. In every other case, nothing happens.
        if (CheckAuthManager.getInstance().checkAuth(mWXSDKInstance.getContext(), AuthCode.AuthCode012001.getCode())) {
            if(mWXSDKInstance.getContext() instanceof CHCTestActivity) {
                ((CHCTestActivity) mWXSDKInstance.getContext()).requestStatus(true);
            }
        }
    }
    // 查看理论测试大纲
    @JSMethod(uiThread = true)
    public void lookTestOutline(){
        // Opens the outline screen without any extras.
        mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), TestCourseActivity.class));
    }
    // 进入答题控制器
    @JSMethod(uiThread = true)
    public void pushToQuizQuestion(){
        // Starts the quiz chain on the UI thread, which lets the progress dialog be shown
        // directly.
        requestLimitNum();
    }
}
