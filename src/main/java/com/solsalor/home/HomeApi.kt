/*
 * Declares the Retrofit endpoints behind the home screen: feed lists, messages, hot words, ad
 * slots, material lists and shares, version checks, click logs, theme pictures and support
 * configuration. Every method returns an RxJava Observable wrapping a BaseBean, so no request is
 * sent until a caller subscribes. Several logging and query calls default their uuid parameter to
 * UuidStore.getOrCreateUuid(). That function reads a device id persisted through Preference and
 * creates it on first use, so those requests share one stable id across app launches.
 */
package com.solsalor.home

import com.solsalor.common.bean.AppModuleInfoBean
import com.solsalor.common.bean.BaseBean
import com.solsalor.common.bean.KFConfig
import com.solsalor.common.bean.PosterQrcodeBean
import com.solsalor.common.utils.DeviceHelper
import com.solsalor.common.utils.Preference
import com.solsalor.constants.PrefKeys
import com.solsalor.home.data.AdBean
import com.solsalor.home.data.AppVersion
import com.solsalor.home.data.HomeBean
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.home.data.HomeGoodsDetail
import com.solsalor.home.data.HomeTabBean
import com.solsalor.home.data.HomeTheme
import com.solsalor.home.data.HotWord
import com.solsalor.home.data.ImgBody
import com.solsalor.home.data.MaterialDataModel
import com.solsalor.home.data.MaterialTabModel
import com.solsalor.home.data.infomation.HomeInfoTabBean
import com.solsalor.home.data.infomation.HomeTabListBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * All paths are relative, so each one resolves against whichever base URL ApiServices built the
 * client with; one interface is reused for several hosts.
 */
interface HomeApi {
    /**
     * Kotlin evaluates default arguments at call time, so each call that omits uuid runs
     * getOrCreateUuid on the calling thread.
     */
    companion object UuidStore {
        /**
         * Stored under PrefKeys.userUuidKey with an empty-string default, so an empty value means
         * no uuid has been saved yet.
         */
        private val uuidPreference = Preference(PrefKeys.userUuidKey, "")
        var uuid: String by uuidPreference
        /**
         * On the first call the stored value is empty, so DeviceHelper.getUuid() is written
         * through the preference. Every later call returns that stored value unchanged.
         */
        fun getOrCreateUuid(): String {
            if (uuid.isEmpty()) {
                uuid = DeviceHelper.getUuid()
            }
            return uuid
        }
    }


    /**
     * 首页列表
     */
    @GET("homepage/queryList")
    fun getHomeList(
        @Query("appVersion") appVersion: String,
        @Query("tabId") tabId: Int,
        @Query("userTokenTourist") userTokenTourist: String,
    ): Observable<BaseBean<HomeBean>>

    /**
     * Takes the same appVersion and tabId as getHomeList but sends a uuid instead of
     * userTokenTourist. Omitting uuid falls back to the persisted device id.
     */
    @GET("homepage/slowInterface")
    fun getHomeSlowData(
        @Query("appVersion") appVersion: String,
        @Query("tabId") tabId: Int,
        @Query("uuid") uuid: String = UuidStore.getOrCreateUuid()
    ): Observable<BaseBean<HomeBean>>

    @GET("buttonMsg/queryMsg")
    fun getMsgList(): Observable<BaseBean<List<ImgBody>>>

    @GET("searchKeyword/hotWordsList")
    fun getHotWords(): Observable<BaseBean<List<HotWord>>>

    @GET("missions/sign")
    fun getSign(): Observable<BaseBean<HomeBean.SignBean>>

    /**
     * 获取资料列表
     */
    @POST("material/app/list")
    fun getMaterialList(@Body body: HashMap<String, Any>): Observable<BaseBean<MaterialDataModel>>

    /**
     * 保存资料分享
     */
    @POST("material/save/share")
    fun saveMaterialShare(@Body body: HashMap<String, Any>): Observable<BaseBean<Any>>

    /**
     * Like the material calls, this posts a free-form HashMap body, so key names and value types
     * are not checked at compile time.
     */
    @POST("version/initVersionApp")
    fun checkAppVersion(@Body body: HashMap<String, Any>): Observable<BaseBean<AppVersion>>

    /**
     *获取搜索页通用配置
     */
    @GET("material/app/search/page")
    fun getMaterialSearchPage(): Observable<BaseBean<AppModuleInfoBean>>

    /**
     * 获取二维码海报token
     */
    @GET("material/doctor/qrcode/token")
    fun getPosterQrcodeToken(): Observable<BaseBean<PosterQrcodeBean>>

    /**
     * id defaults to 0 when a caller passes only the type.
     */
    @GET("homepage/crossDrainage")
    fun getAdList(
        @Query("type") type: Int, @Query("id") id: Int = 0
    ): Observable<BaseBean<List<AdBean>>>

    /**
     * Takes a raw RequestBody, so the caller chooses both the serialized content and its media
     * type.
     */
    @POST("medications/queryGoodsDetailListByIds")
    fun getGoodsDetailList(@Body body: RequestBody): Observable<BaseBean<List<HomeGoodsDetail>>>

    /**
     * The uuid default attaches the persisted device id to each quick-entry log.
     */
    @GET("homepage/addQuickEntranceLog")
    fun addQuickEntranceLog(
        @Query("id") id: Int,
        @Query("uuid") uuid: String = UuidStore.getOrCreateUuid()
    ): Observable<BaseBean<Any>>

    @GET("material/app/filer/items")
    fun getMaterialFilterItems(): Observable<BaseBean<List<MaterialTabModel>>>

    /**
     * The payload is typed Any, so only the BaseBean wrapper carries usable structure for callers.
     */
    @GET("buttonMsg/insertMsgLog")
    fun insertMsgLog(
        @Query("linkId") linkId: Int
    ): Observable<BaseBean<Any>>

    @GET("contents/homepage/floorTabList")
    fun getFloorTabList(): Observable<BaseBean<List<HomeTabListBean>>>

    /**
     *首页推荐课程列表
     */
    @GET("homepage/recommendPageCourse")
    fun getRecommendCourses(
        @Query("floorId") floorId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseBean<HomeFloorBean>>

    /**
     * 首页-要闻
     */
    @GET("contents/homepage/floorTabContentList")
    fun getInfoTabContent(
        @Query("tabType") tabType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseBean<HomeInfoTabBean>>

    /**
     * 记录tab入口点击量
     */
    @GET("homepage/addTabLog")
    fun addTabLog(
        @Query("tabId") tabId: Int,
        @Query("uuid") uuid: String = UuidStore.getOrCreateUuid()
    ): Observable<BaseBean<Any>>

    /**
     * 首页主题数据
     */
    @GET("portal/homepage/pictures?entry=1")
    fun getHomeThemePictures(): Observable<BaseBean<HomeTheme>>

    @GET("homepage/homepage/kfonline/param")
    fun getKfOnlineParam(): Observable<BaseBean<KFConfig>>

    /**
     *检查是否有小红点
     */
    @GET("homepage/checkTabRedDot")
    fun getHomeTabRedDot(@Query("uuid") uuid: String = UuidStore.getOrCreateUuid()): Observable<BaseBean<List<HomeTabBean>>>

}
