/*
 * Declares the Retrofit HTTP endpoints used by the live feature: refusing, joining and ending a
 * consultation; TRTC credentials and stream parameters; live-room sign-in, status, access and
 * viewing reports; and IM account, group and chatroom calls. Each method returns an RxJava
 * Observable of BaseBean, whose type argument is the payload type the reply is parsed into.
 */
package com.solsalor.live

import com.solsalor.bean.TeamDetail
import com.solsalor.common.bean.BaseBean
import com.solsalor.live.data.AppId
import com.solsalor.live.data.EncodeParams
import com.solsalor.live.data.ImMessage
import com.solsalor.live.data.LiveDetail
import com.solsalor.live.data.UserSig
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveApi {

    /**
     * 拒绝会诊
     */
    @POST("diagnose/attachment/intoRefuse/{termId}")
    fun refuseDiagnose(
        @Path("termId") termId: String
    ): Observable<BaseBean<Any>>

    /**
     * 获取UserSig
     */
    @POST("coupler/usersig/trtc")
    fun getUserSig(@Body body: HashMap<String, Any>): Observable<BaseBean<UserSig>>

    /**
     * 获取AppId
     */
    @GET("coupler/app/trtc/sdkappid")
    fun getAppId(): Observable<BaseBean<AppId>>

    /**
     * 获取直播间的编码参数
     */
    @GET("coupler/app/config/push/stream/params")
    fun getPushStreamParams(): Observable<BaseBean<EncodeParams>>

    /**
     * 云直播:上下台,进退会
     */
    @POST("rtc/live/sign")
    fun signLive(@Body body: HashMap<String, Any>): Observable<BaseBean<Int>>

    /**
     * 云直播:获取用户状态
     */
    @GET("rtc/live/userStatus/{rtcId}")
    fun getUserStatus(@Path(value = "rtcId") rtcId: Int): Observable<BaseBean<Int>>

    /**
     * 创建IM账号
     */
    @POST("coupler/im/account/import/async")
    fun importImAccount(@Body body: HashMap<String, Any>): Observable<BaseBean<Any>>

    /**
     * 获取群组信息
     */
    @GET("im/team/detail")
    fun getTeamDetail(@Query(value = "tid") teamId: String): Observable<BaseBean<TeamDetail>>

    /**
     * 确认群聊邀请
     */
    @POST("im/team/call/ack/")
    fun ackTeamCall(@Body params: HashMap<String, Any>): Observable<BaseBean<Any>>

    /**
     * 获取历史消息
     */
    @POST("coupler/query/chatroom/msg")
    fun getChatroomMessages(@Body data: HashMap<String, Any>): Observable<BaseBean<List<ImMessage>>>

    /**
     * 直播间聊天室状态
     */
    @GET("coupler/query/chatroom/state/{roomid}/{state}")
    fun setChatroomState(@Path("roomid") roomid: Int, @Path(value = "state") state: Int): Observable<BaseBean<Int>>

    /**
     * 上报观看行为
     */
    @POST("rtc/live/onlineBehavior")
    fun reportOnlineBehavior(@Body data: HashMap<String, Any>): Observable<BaseBean<Any>>

    /**
     * 确认进入成功
     */
    @POST("diagnose/attachment/intoSuccess/{diagnoseId}")
    fun joinSuccess(@Path(value = "diagnoseId") diagnoseId: String): Observable<BaseBean<Any>>

    /**
     * 结束会诊
     */
    @POST("diagnose/attachment/overDiagnose")
    fun endCall(@Body data: HashMap<String, Any>): Observable<BaseBean<String>>

    /**
     * 获取直播间信息
     */
    @GET("rtc/live/detail")
    fun getLiveDetail(@Query(value = "rtcId") rtcId: String): Observable<BaseBean<LiveDetail>>

    /**
     * 小圈直播观看权限: 0 移出小圈, 1 可看, 2 小圈已下架
     */
    @GET("rtc/live/access/{rtcId}")
    fun checkLiveAccess(@Path(value = "rtcId") rtcId: Int): Observable<BaseBean<Int>>
}
