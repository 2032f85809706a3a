/*
 * A Retrofit interface in which each method becomes one HTTP call relative to the base URL its
 * Retrofit instance is built with. Each method returns an RxJava Observable that emits the
 * server's BaseBean wrapper; nothing is sent until someone subscribes.
 */
package com.netease.nim.uikit.api;

import com.netease.nim.uikit.api.model.report.DiagnoseAdvice;
import com.netease.nim.uikit.api.model.report.ReportListBean;
import com.netease.nim.uikit.api.model.team.NextPerson;
import com.netease.nim.uikit.api.model.team.RankQueque;
import com.netease.nim.uikit.api.model.team.RunTeam;
import com.solsalor.bean.TeamDetail;
import com.solsalor.common.bean.BaseBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Backend calls of the IM module (consultation team, queue, reports), on the SC host. The team detail
 * and end-of-call paths are the ones LiveApi uses, the patient id path the one ApiService uses; the
 * others are the module's own.
 */
public interface ImApiService {

    @POST
    Observable<BaseBean<Object>> functionClick(@Url String url, @Body Map<String, Object> params);

    @POST("im/doctor/attention")
    Observable<BaseBean<Object>> attentionOrCancel(@Body Map<String, Object> params);

    /**
     * tid goes as a query parameter, so tid 42 requests im/team/detail?tid=42.
     */
    @GET("im/team/detail")
    Observable<BaseBean<TeamDetail>> getTeamDetail(@Query("tid") String tid);

    /**
     * {tid} is replaced in the path with the URL-encoded value, so tid 42 posts to
     * im/team/connect/42 with no body.
     */
    @POST("im/team/connect/{tid}")
    Observable<BaseBean<Integer>> saveConnect(@Path("tid") String tid);

    @GET("im/team/rank")
    Observable<BaseBean<RankQueque>> getRank(@Query("tid") String tid);

    @GET("im/account/online")
    Observable<BaseBean<Integer>> getOnlineStatus(@Query("accid") String accid);

    @GET("im/team/queue/next")
    Observable<BaseBean<String>> getNextPerson();

    @GET("im/team/status")
    Observable<BaseBean<RunTeam>> checkStatus();

    @GET("im/team/queue")
    Observable<BaseBean<List<NextPerson>>> getQueueList();

    @POST("im/team/delay")
    Observable<BaseBean<Object>> delay(@Body Map<String, Object> params);

    /**
     * This path sits under diagnose/ rather than im/, like joinSuccess below.
     */
    @POST("diagnose/attachment/overDiagnose")
    Observable<BaseBean<String>> endCall(@Body Map<String, Object> params);

    @POST("im/report/send")
    Observable<BaseBean<Object>> sendReportRequest(@Body Map<String, Object> params);

    @GET("im/report/advice/{reportId}")
    Observable<BaseBean<DiagnoseAdvice>> getViewAdvice(@Path("reportId") String reportId);

    /**
     * The query key here is accId, while getOnlineStatus sends accid; each must stay spelled as
     * the server reads it.
     */
    @GET("im/account/patient")
    Observable<BaseBean<Object>> getImPatientId(@Query("accId") String accId);

    /**
     * The diagnoseId fills the path segment, so "7" posts to diagnose/attachment/intoSuccess/7
     * with no body.
     */
    @POST("diagnose/attachment/intoSuccess/{diagnoseId}")
    Observable<BaseBean<Object>> joinSuccess(@Path("diagnoseId") String diagnoseId);

    @POST("im/report/list")
    Observable<BaseBean<ReportListBean>> getReportList(@Body Map<String, Object> params);
}
