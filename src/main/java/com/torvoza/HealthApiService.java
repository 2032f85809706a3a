/*
 * Declares Retrofit endpoints for health-education content, patient groups (labels), patient
 * records and reminders, search history, follow-up plans and QR-code sharing. Each method returns
 * an RxJava Observable of BaseResponseModel, which performs the request on subscription and wraps
 * the typed payload. Map bodies are serialized by the creating Retrofit instance's converter, and
 * paths resolve against its base URL. The same interface is bound to several base URLs, so an
 * endpoint only works through a service whose host serves that path.
 */
package com.torvoza;

import com.torvoza.healthkonwledge.HealthCartoonPageTopBean;
import com.torvoza.healthkonwledge.LabelTitleItem;
import com.torvoza.resident.DoctorQRCodeBean;
import com.torvoza.resident.FollowPlanListBean;
import com.torvoza.resident.GroupBean;
import com.torvoza.resident.GroupListBean;
import com.torvoza.resident.ImportPatientResultBean;
import com.torvoza.resident.LabelBean;
import com.torvoza.resident.ListSimpleBean;
import com.torvoza.resident.ResidentBean;
import com.torvoza.resident.ResidentCount;
import com.torvoza.resident.ResidentListBean;
import com.torvoza.resident.SearchHistoryBean;
import com.torvoza.resident.SimpleBean;
import com.torvoza.resident.TaskFinishBean;
import com.torvoza.resident.UnCompleteResidentBean;
import com.solsalor.bean.healthKnowledge.EducationComtentListBean;
import com.solsalor.common.bean.ShareMinProgramBean;
import com.renladex.BaseResponseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HealthApiService {

    /**
     * 图文科普列表
     * @param params
     * @return
     */
    @POST("eduContents/list")
    Observable<BaseResponseModel<EducationComtentListBean>> getCartoonList(@Body Map<String,Object> params);

    /**
     * 科普标签列表
     * @return
     */
    @GET("eduContents/labels")
    Observable<BaseResponseModel<List<LabelTitleItem>>> getHealthCartoonLabels();

    /**
     * 获取科普图文部分热门标签和banner
     * @return
     */
    @GET("eduContents/hotLabelsAndBanner")
    Observable<BaseResponseModel<HealthCartoonPageTopBean>> getHealthCartoonTop();

    /**
     * 获取已创建分组列表
     * @param type
     * @return
     */
    @GET("labels/")
    Observable<BaseResponseModel<GroupListBean>> getGroupList(@Query("type") int type);

    /**
     * Same path as getGroupList, with an additional labType query parameter.
     */
    @GET("labels/")
    Observable<BaseResponseModel<GroupListBean>> getLabelGroupList(@Query("type") int type,@Query("labType") int labType);

    /**
     * 删除分组
     * @param params
     * @return
     */
    @HTTP(method = "DELETE",path = "labels/",hasBody = true)
    Observable<BaseResponseModel<Object>> deleteGroup(@Body Map<String,Object> params);

    /**
     * 删除病患
     * @param params
     * @return
     */
    @HTTP(method = "DELETE",path = "patients/batch",hasBody = true)
    Observable<BaseResponseModel<Object>> deletePatient(@Body Map<String,Object> params);

    /**
     * 添加分组
     * @param params
     * @return
     */
    @POST("labels/")
    Observable<BaseResponseModel<GroupBean>> addGroup(@Body Map<String,Object> params);

    /**
     * 修改分组
     * @param params
     * @return
     */
    @PUT("labels/")
    Observable<BaseResponseModel<Object>> modifyGroup(@Body Map<String,Object> params);

    /**
     * 移动病患分组
     * @param params
     * @return
     */
    @POST("labels/transfer")
    Observable<BaseResponseModel<Object>> modifyPatientGroup(@Body Map<String,Object> params);


    /**
     * 添加批量修改病患分组
     * @param params
     * @return
     */
    @POST("labels/labelIds/patients")
    Observable<BaseResponseModel<Object>> addPatientToGroup(@Body Map<String,Object> params);

    /**
     * 删除病患组
     * @param params
     * @return
     */
    @HTTP(method = "DELETE",path = "labels/patients",hasBody = true)
    Observable<BaseResponseModel<Object>> deletePatientGroup(@Body Map<String,Object> params);

    /**
     * Has no parameters, and the counts are returned as a ResidentCount.
     */
    @GET("patients/counts")
    Observable<BaseResponseModel<ResidentCount>> getResidentCount();
    /**
     * 获取未完善全科病人信息
     * @return
     */
    @GET("patients/uncomplate/{pageNum}/{pageSize}")
    Observable<BaseResponseModel<List<UnCompleteResidentBean>>> getUnCompleteResident(@Path("pageNum")int pageNum, @Path("pageSize")int pageSize);

    /**
     *到期回访计划
     * @return
     */
    @GET("fuPlan/list")
    Observable<BaseResponseModel<FollowPlanListBean>> getFollowPlanList(@Query("labType") int labType);

    /**
     * Despite the name this is a GET that only reads an Integer, selected by the type query.
     */
    @GET("patients/uncompleted/last/counts")
    Observable<BaseResponseModel<Integer>>updateUnCompletedStatus(@Query("type")int type);

    /**
     * 不完善患者信息提醒
     * @return
     */
    @GET("doctor/unRemindCount")
    Observable<BaseResponseModel<Integer>> getUnRemindCount();

    /**
     * 全部提醒患者
     * @return
     */
    @GET("doctor/remindAll")
    Observable<BaseResponseModel<Object>> remindAll();

    /**
     *提醒患者完善信息
     * @param params
     * @return
     */
    @POST("patients/remind")
    Observable<BaseResponseModel<Object>> remindPerfectInfo(@Body Map<String, Object> params);

    /**
     * Overloaded by parameter list: this version has no arguments and calls resident/selectType,
     * while the overload below calls a different path.
     */
    @GET("resident/selectType")
    Observable<BaseResponseModel<List<SimpleBean>>> getConstants();

    /**
     * The type numbers go in as one string in the numList query rather than as a list.
     */
    @GET("basic-data/constants/")
    Observable<BaseResponseModel<ListSimpleBean>> getConstants(@Query("numList") String typeNumList);

    /**
     * 单独创建病人
     * @param params
     * @return
     */
    @POST("patients/update")
    Observable<BaseResponseModel<ResidentBean>> singleAddPatient(@Body Map<String, Object> params);

    /**
     * 添加通讯录病人
     * @param params
     * @return
     */
    @POST("resident/addressBook")
    Observable<BaseResponseModel<ImportPatientResultBean>> createPatients(@Body Map<String, Object> params);

    /**
     * 根据二维码的labelIds转换成分组实体类
     * @param labelId
     * @return
     */
    @GET("qrcodes/getLabelsInfo")
    Observable<BaseResponseModel<List<GroupBean>>> getLabelsInfo(@Query("labelIds")String labelId);

    /**
     * 获取病人列表
     * @param params
     * @return
     */
    @POST("resident/app/list")
    Observable<BaseResponseModel<ResidentListBean>> getResidents(@Body Map<String, Object> params);


    /**
     * 获取搜索历史记录
     * @return
     */
    @GET("patSearchLog/")
    Observable<BaseResponseModel<List<SearchHistoryBean>>> getSearchHistory();

    /**
     * 清除历史记录
     * @return
     */
    @DELETE("patSearchLog/")
    Observable<BaseResponseModel<Object>> deleteSearchHistory();


    /**
     * 获取标签组
     * @return
     */
    @GET("resident/app/list/option")
    Observable<BaseResponseModel<List<LabelBean>>> getLabels();

    /**
     * 获取首页筛查完任务完成信息状态
     * @return
     */
    @GET("membership/wechat/finish")
    Observable<BaseResponseModel<TaskFinishBean>> getTaskFinish();

    /**
     * 生成医生二维码
     * @param params
     * @return
     */
    @POST("qrcodes/get")
    Observable<BaseResponseModel<DoctorQRCodeBean>> getDoctorQRCode(@Body Map<String, Object> params);

    /**
     * 推送科普图文给用户
     * @param params
     * @return
     */
    @POST("followup/im/edu")
    Observable<BaseResponseModel<String>> pushImCartoon(@Body Map<String, Object> params);

    /**
     * 根据二维码的labelIds和shortUrl生成的在线申请表url
     * @param params
     * @return
     */
    @POST("qrcodes/shareUrl")
    Observable<BaseResponseModel<String>> getQRCodeUrl(@Body Map<String, Object> params);

    /**
     * 获取科普分享信息
     * @param eduId
     * @param shortUrl
     * @param headerName
     * @return
     */
    @GET("homepage/eduShareInfo")
    Observable<BaseResponseModel<ShareMinProgramBean>> getMinProgramParams(@Query("eduId") int eduId,@Query("shortUrl") String shortUrl,@Query("headerName") String headerName);
}
