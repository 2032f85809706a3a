/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method maps one server
 * endpoint, giving its verb and path and placing its arguments in the query string, in path
 * placeholders or in a serialized request body. Every call returns an RxJava Observable, so
 * nothing is sent until a subscriber attaches, and each subscription issues its own request.
 * Replies arrive in one of two envelopes, BaseResponseModel or BaseBean, with the payload type as
 * the generic argument; a few methods use the raw BaseResponseModel and type only the envelope.
 * Relative paths resolve against the Retrofit base URL, while paths starting with "/" resolve
 * against the host root.
 */
package com.torvoza;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.GetFollowUpStatus.GetFollowUpStatus;
import com.torvoza.activity.CommitGradeRequest;
import com.torvoza.activity.CourseWareBean;
import com.torvoza.activity.GetMessageRequest;
import com.torvoza.activity.GradeBean;
import com.torvoza.activity.HistoryMessageBean;
import com.torvoza.activity.LiveListPageBean;
import com.torvoza.activity.LivePageInfoBean;
import com.torvoza.activity.OnLineRequest;
import com.torvoza.activity.SendMessageRequest;
import com.torvoza.activity.clickPraiseBody;
import com.torvoza.address.AddressByCodeBean;
import com.torvoza.changeappointstatus.ChangeAppointStatusRequest;
import com.torvoza.changeenteringstatus.ChangeEnterStatusRequest;
import com.torvoza.checkAppId.dataMap;
import com.torvoza.checkcertificate.CheckCertificateBean;
import com.torvoza.checkorganization.CheckDetailRepeatRequest;
import com.torvoza.checkorganization.CheckStatusRequest;
import com.torvoza.checkorganization.EnsureJoinEntityRequest;
import com.torvoza.checktime.CheckTimeBody;
import com.torvoza.constant.ConstantBean;
import com.torvoza.constant.KfImBean;
import com.torvoza.courseCategory.CommodityBean;
import com.torvoza.courseCategory.CourseInfoBean;
import com.torvoza.courseCategory.CourseListBean;
import com.torvoza.courseCategory.CourseOtherInfoBean;
import com.torvoza.courseCategory.DepartmentLableBean;
import com.torvoza.courseCategory.DiseaseBaseInfoBean;
import com.torvoza.courseCategory.IntroduceBean;
import com.torvoza.courseCategory.MembershipInfoBean;
import com.torvoza.coursediscuss.SaveCourseDiscussRequest;
import com.torvoza.createHospital.CreateHospitalRequest;
import com.torvoza.createpatients.CreatePatientsBody;
import com.torvoza.createpatients.CreatePatientsRequest;
import com.torvoza.doctor.AccessDepartmentPerson;
import com.torvoza.doctor.AddDepartmentPersonRequest;
import com.torvoza.doctor.AuthInfoBean;
import com.torvoza.doctor.AuthManageBean;
import com.torvoza.doctor.DepartmentPerson;
import com.torvoza.doctor.DoctorInfoBean;
import com.torvoza.doctor.EditMemberInfoRequest;
import com.torvoza.doctor.RemoveDepartmentPersonRequest;
import com.torvoza.doctor.SetPermissionRequest;
import com.torvoza.doctor.TitleListBean;
import com.torvoza.examFinishPage.EndPageBean;
import com.torvoza.examRecords.ExamRecordsBean;
import com.torvoza.examStartPage.StartPageBean;
import com.torvoza.examWrongCollection.WrongCollectionBean;
import com.torvoza.fiveMinute.GetFiveMinuteSetReadRequest;
import com.torvoza.fiveMinute.dataMap3;
import com.torvoza.gaowei.GetGaoweiRequest;
import com.torvoza.getAppointList.GetAppointListBody;
import com.torvoza.getAppointList.GetAppointListFilterRequest;
import com.torvoza.getAppointList.GetAppointListRequest;
import com.torvoza.getAppointedNum.GetAppointedNumRequest;
import com.torvoza.getCreditList.CreditBean;
import com.torvoza.getEnterList.EnteringListBean;
import com.torvoza.getEnterList.GetEnterListRequest;
import com.torvoza.getLimit.GetLimitBean;
import com.torvoza.getMsgDetail.MsgDetailBean;
import com.torvoza.getMsgLimitAndRecord.MsgLimitAndRecordBean;
import com.torvoza.getMsgRecordList.GetMsgRecordListBean;
import com.torvoza.getPushTime.GetPushTimeRequest;
import com.torvoza.getRandomToken.RandomTokenBody;
import com.torvoza.getRelevantInfo.RelevantInfoBean;
import com.torvoza.getShareUrl.GetShareUrlBody;
import com.torvoza.getShareUrl.GetShareUrlRequest;
import com.torvoza.getTest.PaperBean;
import com.torvoza.getallpackages.GetAllPackagesBody;
import com.torvoza.getchccourse.dataMap2;
import com.torvoza.getdepartmentcategory.DepartmentCategoryBean;
import com.torvoza.getdepartments.DepartmentBean;
import com.torvoza.getdonemonths.GetDoneMonthsBody;
import com.torvoza.getexamstatus.ExamStatusBean;
import com.torvoza.getfilterdate.GetFilterDateBody;
import com.torvoza.getfudetail.GetFuDetailBody;
import com.torvoza.getfumsgstatus.GetFuMsgStatus;
import com.torvoza.gethomeimg.HomeImgBody;
import com.torvoza.getlocaldepartment.LocalDepartmentBean;
import com.torvoza.getname.GetNameBody;
import com.torvoza.getorganizationlist.OrganizationBean;
import com.torvoza.getorganizationreview.GetOrganizationReviewBean;
import com.torvoza.getorganizationtypeorlevel.LevelOrTypeBody;
import com.torvoza.getpackagesplans.GetPackagesPlansBody;
import com.torvoza.getpateducontentlist.GetPatEduContentRequest;
import com.torvoza.getpatientlist.GetPatientListBody;
import com.torvoza.getprotocol.GetProtocolBody;
import com.torvoza.getpushtypenum.GetPushTypeNumBody;
import com.torvoza.getpushtypenum.GetPushTypeNumRequest;
import com.torvoza.gettechnicaltitle.ParentTitleBean;
import com.torvoza.gettechnicaltitle.TechnicalTitleListBody;
import com.torvoza.getundonemonths.GetUnDoneMonthsBody;
import com.torvoza.group.AddGroupPatientsRequest;
import com.torvoza.group.AddGroupRequest;
import com.torvoza.group.DeleteGroupPatientsRequest;
import com.torvoza.group.DeleteGroupRequest;
import com.torvoza.group.DeletePatientsRequest;
import com.torvoza.group.GetChangedPatientsRequest;
import com.torvoza.group.ModifyGroupRequest;
import com.torvoza.group.ModifyPatientGroupRequest;
import com.torvoza.home.continueStudy.studyBody;
import com.torvoza.home.gpInfo.gpBody;
import com.torvoza.home.homeColumn.homeColumnBody;
import com.torvoza.home.homeList.floorBody;
import com.torvoza.home.homeList.homeBody;
import com.torvoza.home.mingshi.mingshiBody;
import com.torvoza.home.newCourse.courseBody;
import com.torvoza.home.newCourse.courseBody1;
import com.torvoza.hospital.AddDepartmentRequest;
import com.torvoza.hospital.DepartmentInfoBean;
import com.torvoza.hospital.HospitalBean;
import com.torvoza.hospital.HospitalDetailBean;
import com.torvoza.hospital.OptionsListBean;
import com.torvoza.hospital.PhoneBookBean;
import com.torvoza.hospitalnotice.DepartmentListBean;
import com.torvoza.hospitalnotice.DocotrListBean;
import com.torvoza.hospitalnotice.GetDoctorRequest;
import com.torvoza.hospitalnotice.MutiHospitalBean;
import com.torvoza.joinCourse.JoinCourseRequest;
import com.torvoza.joinorganization.CheckEntity;
import com.torvoza.joinorganization.JoinOrganizationRequest;
import com.torvoza.joinorganization.JoinUpperDetailEntity;
import com.torvoza.live.getPeople.livePeopleBody;
import com.torvoza.markflag.MarkFlagRequest;
import com.torvoza.newreport.projectData.ReportDataRequest;
import com.torvoza.newreport.projectSecondManagerHospitalList.ReportSecondDataRequest;
import com.torvoza.packagesexists.PackagesExistsBody;
import com.torvoza.perfecteduinfo.PerfectEduInfoRequest;
import com.torvoza.perfectinfo.LoginSucBean;
import com.torvoza.perfectinfo.PerfectInfoRequest;
import com.torvoza.pushRecordPatient.pushRecordPatientBody;
import com.torvoza.pushRecordTime.pushRecordBody;
import com.torvoza.qiuqiubi.photoFrame.PhotoFrameBody;
import com.torvoza.remindpatient.RemindPatientRequest;
import com.torvoza.remindpatientperfectinfo.RemindPerfectInfoBody;
import com.torvoza.remindpatientperfectinfo.RemindPerfectInfoRequest;
import com.torvoza.report.ReportRequest;
import com.torvoza.requestIfcandownloadcartoon.GetIfCanDownloadCartoonBody;
import com.torvoza.requestIfcandownloadcartoon.GetIfCanDownloadCartoonRequest;
import com.torvoza.requestpushvalid.PushValidRequest;
import com.torvoza.requestpushvalid.PushValidResponseBody;
import com.torvoza.resourceRecord.ResourceRecordRequest;
import com.torvoza.saveAnswer.ExamResultBean;
import com.torvoza.saveAnswer.SaveAnswerRequest;
import com.torvoza.saveeduinfo.SaveEduInfoRequest;
import com.torvoza.saveprotocolversion.SaveProtocolVersionRequest;
import com.torvoza.saveworkinfo.SaveWorkInfoRequest;
import com.torvoza.sendEduMessage.SendEduMessageBody;
import com.torvoza.sendEduMessage.SendEduMessageRequest;
import com.torvoza.sendEduMessage.ValidEduMessageRequest;
import com.torvoza.sendappoint.SendAppointRequest;
import com.torvoza.setplan.SetPlanRequest;
import com.torvoza.shoucang.ShouCangRequest;
import com.torvoza.workstation.FollowUpData;
import com.torvoza.workstation.SayHelloData;
import com.torvoza.yiweike.YiWeiKeBody;
import com.solsalor.bean.AdCourseTcmBean;
import com.solsalor.bean.GuidedByDryChineseBean;
import com.solsalor.bean.IMAccoutInfo;
import com.solsalor.bean.RewardInfoBean;
import com.solsalor.bean.UserUpgradeRemindBean;
import com.solsalor.bean.healthKnowledge.GetCartoonInfoBody;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.bean.message.PatientInfo;
import com.solsalor.bean.message.TeamInfoBean;
import com.solsalor.bean.module.AdListBean;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.bean.userinfo.UserInfoBody;
import com.solsalor.common.bean.BaseBean;
import com.solsalor.common.bean.CourseNewPopupsBean;
import com.solsalor.common.dbentity.PatientEntityNew;
import com.solsalor.yunque.AutoBi.AutoBiBean;
import com.solsalor.yunque.activitys.certificate.bean.CertifyOrganizationRequest;
import com.solsalor.yunque.activitys.certificate.bean.CertifyResultEntity;
import com.solsalor.yunque.activitys.lower.LowerOrganizationEntity;
import com.solsalor.yunque.activitys.lower.LowerOrganizationRequest;
import com.solsalor.yunque.activitys.lower.LowerPerfectInfoRequest;
import com.solsalor.yunque.activitys.method.bean.JoinMethodEntity;
import com.solsalor.yunque.activitys.method.service.JoinSubmitRequest;
import com.solsalor.yunque.activitys.organization.LowerCreateCheckResult;
import com.solsalor.yunque.entity.CalendarModel;
import com.solsalor.yunque.entity.CreateOrderBean;
import com.solsalor.yunque.entity.GoodInfo;
import com.solsalor.yunque.entity.GoodsDetailBean;
import com.solsalor.yunque.entity.PrePayBean;
import com.solsalor.yunque.entity.ScanResultBean;
import com.solsalor.yunque.entity.WsDoctorInfoBean;
import com.solsalor.yunque.entity.transcode.courseshare.CourseShareBean;
import com.solsalor.yunque.entity.transcode.yunqueasyncpatientlist.ChangedPatientListBean;
import com.solsalor.yunque.entity.transcode.yunqueasyncpatientlist.InitPatientListBean;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.cacheBody;
import com.solsalor.yunque.entity.transcode.yunquegetcity.CityListBean;
import com.solsalor.yunque.entity.transcode.yunquegetcounty.CountyListBean;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GroupListBean;
import com.solsalor.yunque.entity.transcode.yunquegetmycourseinfo.myCourseNum;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.CompletionBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.CourseBackWindowData;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.DirectoryBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesLockBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.UnlockWindowModel;
import com.solsalor.yunque.entity.transcode.yunquegetprovince.ProvinceListBean;
import com.solsalor.yunque.entity.transcode.yunquegetqabychapter.QaBean;
import com.solsalor.yunque.entity.transcode.yunquegetqabychapter.SaveQaBean;
import com.solsalor.yunque.entity.transcode.yunquegetshoucang.ShoucangBody;
import com.solsalor.yunque.entity.transcode.yunquegettown.TownListBean;
import com.solsalor.yunque.entity.transcode.yunquegetvillage.VillageListBean;
import com.solsalor.yunque.entity.transcode.yunquehighrisklist.HightRiskListBean;
import com.solsalor.yunque.entity.transcode.yunquenewgrouping.GroupServerEntity;
import com.solsalor.yunque.entity.transcode.yunquequerydiseaselist.DiseaseTypeListBean;
import com.solsalor.yunque.utils.fileupload.QiuNiuToken;
import com.renladex.BaseResponseModel;
import com.renladex.BaseResponsePageModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime. Each method needs exactly one HTTP-method
 * annotation, and each parameter needs a Retrofit annotation, otherwise Retrofit rejects the
 * method when it is first used. The Observable return types work only if the Retrofit instance has
 * an RxJava 2 call adapter registered.
 */
public interface ApiService {

    /**
     * The token travels in the query string, not in a header. All five ints are primitives, so
     * each is always sent, zero included: pageNo 1 with pageSize 10 yields
     * courses?token=…&pageNo=1&pageSize=10&disCategoryId=…&status=…&type=….
     */
    @GET("courses")
    Observable<BaseResponseModel<com.solsalor.yunque.entity.transcode.yunquegetalllession.dataMap>> getAllDisease(
            @Query("token") String token,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("disCategoryId") int disCategoryId,
            @Query("status") int status,
            @Query("type") int type
    );

    /**
     * The GetIfCanDownloadCartoonRequest is serialized as the whole body, and the reply's data
     * field is decoded as GetIfCanDownloadCartoonBody.
     */
    @POST("doping/comtent/download")
    Observable<BaseResponseModel<GetIfCanDownloadCartoonBody>> getIfCanDownloadCartoon(@Body GetIfCanDownloadCartoonRequest getIfCanDownloadCartoonRequest);

    /**
     * A null shortUrl drops the parameter completely, because Retrofit omits null query values
     * instead of sending an empty one.
     */
    @GET("patientEducation/getCartoonInfo")
    Observable<BaseResponseModel<GetCartoonInfoBody>> getCartoonInfo(
            @Query("shortUrl") String shortUrl
    );


    /**
     * Takes no arguments, and the reply is one OptionsListBean. getOptionsV10 decodes the same
     * bean type from workstations/v10, but inside BaseBean.
     */
    @GET("workstations/v5/institution")
    Observable<BaseResponseModel<OptionsListBean>> getInstitutionalThingsList();

    /**
     * Two overloads share POST appoint/appointed/list. Java chooses between them by the static
     * type of the argument, so the body shape depends on whether a GetAppointListRequest or a
     * GetAppointListFilterRequest is passed. Both decode GetAppointListBody.
     */
    @POST("appoint/appointed/list")
    Observable<BaseResponseModel<GetAppointListBody>> getAppointList(@Body GetAppointListRequest getAppointListRequest);

    /**
     * Filtered variant of the call above, with the same path and the same response type but a
     * different serialized body.
     */
    @POST("appoint/appointed/list")
    Observable<BaseResponseModel<GetAppointListBody>> getAppointList(@Body GetAppointListFilterRequest getAppointListFilterRequest);

    /**
     * The count comes back as a boxed Integer. If the envelope carries no data, unboxing it
     * without a null check throws NullPointerException.
     */
    @POST("appoint/appointed/count")
    Observable<BaseResponseModel<Integer>> getAppointedNum(@Body GetAppointedNumRequest getAppointedNumRequest);

    /**
     * Posts a ChangeEnterStatusRequest, and the payload is an Integer.
     */
    @POST("entering/status/change")
    Observable<BaseResponseModel<Integer>> changeEnterStatus(@Body ChangeEnterStatusRequest changeEnterStatusRequest);

    /**
     * Takes a ChangeAppointStatusRequest and answers with a String payload. sendAppoint posts to
     * the parent path, appoint.
     */
    @POST("appoint/status")
    Observable<BaseResponseModel<String>> changeAppointStatus(@Body ChangeAppointStatusRequest changeAppointStatusRequest);

    /**
     * Every id filter is a primitive, so each is sent even when zero; for example, provinceId 0
     * still appears as provinceId=0. Only name can be dropped, by passing null. provinceId is an
     * int while the other area ids and adCode are longs.
     */
    @GET("hospitals/")
    Observable<BaseResponseModel<List<OrganizationBean>>> getOrganizationList(@Query("provinceId") int provinceId,
                                                                              @Query("cityId") long cityId,
                                                                              @Query("countyId") long countyId,
                                                                              @Query("townId") long townId,
                                                                              @Query("name") String name,
                                                                              @Query("adCode") long adCode,
                                                                              @Query("pageNum") int pageNum,
                                                                              @Query("pageSize") int pageSize);

    /**
     * Uses the same four parameters as getUpperAndLowerHospitals but against hospitals/relation. A
     * null name omits the name filter, and the paging ints are always sent.
     */
    @GET("hospitals/relation")
    Observable<BaseResponseModel<List<OrganizationBean>>> getRelationHospitals(@Query("pageNum") int pageNum,
                                                                               @Query("pageSize") int pageSize,
                                                                               @Query("hospitalId") int hospitalId,
                                                                               @Query("name") String name);


    /**
     * Same parameter list and response type as getRelationHospitals; only the path differs.
     */
    @GET("hospitals/upper-lower")
    Observable<BaseResponseModel<List<OrganizationBean>>> getUpperAndLowerHospitals(@Query("pageNum") int pageNum,
                                                                               @Query("pageSize") int pageSize,
                                                                               @Query("hospitalId") int hospitalId,
                                                                               @Query("name") String name);


    //上级医院
    @GET("hospitals/upper/v2")
    Observable<BaseResponseModel<HospitalBean>> getUpperHospital(@Query("hospitalId") int hospitalId);

    //下级医院
    @GET("hospitals/lower")
    Observable<BaseResponseModel<BaseResponsePageModel<HospitalBean>>> getLowerHospital(@Query("hospitalId") int hospitalId);

    //医院层级
    @GET("constants")
    Observable<BaseResponseModel<List<LevelOrTypeBody>>> getTypeOrLevel(@Query("typeCode") String typeCode);


    //获取院内须知信息 app/hospitals/info
    @GET("app/hospitals/info")
    Observable<BaseResponseModel<List<MutiHospitalBean.Hospital>>> getHospital(
            @Query("noticeId") long noticeId,
            @Query("groupType") int groupType
    );
    //获取院内须知信息 app/ecology/hospitals/info
    @GET("app/ecology/hospitals/info")
    Observable<BaseResponseModel<List<MutiHospitalBean.Hospital>>> getHospitalEcology();

    //获取科室信息 app/departments/info
    @GET("app/departments/info")
    Observable<BaseResponseModel<List<DepartmentListBean.Department>>> getNoticeDepartments(
            @Query("hospitalId") long hospitalId
    );

    //获取医生信息 app/doctors/info
    @GET("app/doctors/info")
    Observable<BaseResponseModel<List<DocotrListBean.Doctor>>> getNoticeDoctors(
            @Query("hospitalId") long hospitalId,
            @Query("departmentId") long departmentId
    );

    /**
     * POST overload of the GET above on the same path. Here the filter travels in a
     * GetDoctorRequest body instead of hospitalId and departmentId query values, and the reply
     * type is the same.
     */
    @POST("app/doctors/info")
    Observable<BaseResponseModel<List<DocotrListBean.Doctor>>> getNoticeDoctors(
            @Body                GetDoctorRequest getDoctorRequest
    );


    //医院详情
    @GET("hospitals/hospital/{hospitalId}")
    Observable<BaseResponseModel<HospitalDetailBean>> getHospitalDetail(@Path("hospitalId") int hospitalId);


    //获取所有科室
    @GET("hospitalDepartments/{hospitalId}")
    Observable<BaseResponseModel<List<LocalDepartmentBean>>> getLocalDepartments(@Path("hospitalId") int hospitalId);

    //添加科室
    @POST("hospitalDepartments/post")
    Observable<BaseResponseModel<Object>> addDepartment(@Body AddDepartmentRequest addDepartmentRequest);

    //删除科室
    @DELETE("hospitalDepartments/del/{hospitalId}/{departmentId}")
    Observable<BaseResponseModel<Object>> deleteDepartment(@Path("hospitalId") int hospitalId,
                                                           @Path("departmentId") int departmentId);

    //创建院区
    @POST("approvalWos/post")
    Observable<BaseResponseModel<Object>> createHospital(@Body CreateHospitalRequest createHospitalRequest);

    //创建下级医院
    @POST("hospitals/lower")
    Observable<BaseResponseModel<LowerOrganizationEntity>> createLowerOrganization(@Body LowerOrganizationRequest request);


    //获取个人信息
    @GET("doctors/personal/v3")
    Observable<BaseResponseModel<UserInfoBody>> getUserInfo();

    //获取个人信息
    @GET("doctors/personal/info")
    Observable<BaseResponseModel<DoctorInfoBean>> getMemberInfo();

    //获取个人信息
    @GET("doctors/personal/info")
    Observable<BaseResponseModel<DoctorInfoBean>> getMemberInfo(@Query("doctorId") int doctorId);

    //修改个人信息
    @PUT("doctors/personal/info")
    Observable<BaseResponseModel<Object>> saveWorkInfo(@Body SaveWorkInfoRequest saveWorkInfoRequest);

    //保存个人信息
    @POST("doctors/personal/info")
    Observable<BaseBean<Boolean>> modifyUserInfo(@Body HashMap<String, Object> params);

    //获取经理头像名称
    @GET("doctors/admin/main")
    Observable<BaseResponseModel<Object>> getManagerName(@Query("hospitalId") Integer hospitalId);

    //获取权限
    @GET("permissions/roles")
    Observable<BaseResponseModel> getPermission();



    //获取科室工作人员
    @GET("hospitals/{hospitalId}/departments/{departmentId}/members/v2")
    Observable<BaseResponseModel<AccessDepartmentPerson>> getDepartmentPerson(
            @Path("hospitalId") int hospitalId,
            @Path("departmentId") int departmentId);


    //获取医院信息
    @GET("doctors/hospital/status")
    Observable<BaseResponseModel<HospitalInfoBean>> getHospitalInfo();

    //获取医院科室
    @GET("hospitals/{hospitalId}/departments")
    Observable<BaseResponseModel<DepartmentInfoBean>> getDepartments(@Path("hospitalId") int hospitalId);


    //申请医院权限
    @POST("certifies/")
    Observable<BaseResponseModel<Object>> putAuthInfo(@Body AuthInfoBean authInfoBean);

    //获取认证信息数据
    @GET("certifies/")
    Observable<BaseResponseModel<AuthInfoBean>> getAuthInfo(@Query("bizType") int bizTpe);

    //获取认证信息
    @GET("certifies/")
    Observable<BaseResponseModel<AuthInfoBean>> getAuthInfo();

    /**
     * typeCode fills a path segment, and Retrofit percent-encodes it, a slash included, so the
     * value always stays a single segment.
     */
    @GET("basic-data/constants/app/no-chars/{typeCode}")
    Observable<BaseResponseModel<List<DepartmentCategoryBean>>> getDepartmentCategory(@Path("typeCode") String typeCode);

    /**
     * Returns a list of DepartmentBean for one hospital. getLocalDepartments reads
     * hospitalDepartments/{hospitalId} and decodes LocalDepartmentBean instead.
     */
    @GET("departments/{hospitalId}")
    Observable<BaseResponseModel<List<DepartmentBean>>> getAllDepartments(@Path("hospitalId") int hospitalId);

    //根据区域获取地址
    @GET("position/adCode")
    Observable<BaseResponseModel<AddressByCodeBean>> getAddressByCode(@Query("adCode") long adCode);


    //获取该医院下的管理信息
    @GET("permissions/manage/list")
    Observable<BaseResponseModel<AuthManageBean>> getAuthManagerList(@Query("hospitalId") int hospitalId);

    //获取管辖医院以及职务信息
    @GET("permissions/admin/list")
    Observable<BaseResponseModel<List<DepartmentPerson>>> getOrganizationManagerList(@Query("hospitalId") int hospitalId, @Query("roleCode") String roleCode);

    //获取管理信息
    @GET("permissions/admin/main")
    Observable<BaseResponseModel<DepartmentPerson>> getAuthManager(@Query("hospitalId") int hospitalId);

    //设置权限
    @POST("permissions/roles/allocation")
    Observable<BaseResponseModel<Object>> setPermission(@Body SetPermissionRequest request);

    //添加医生到科室
    @PUT("hospitals/departments/join")
    Observable<BaseResponseModel<Object>>   addPerson4Department(@Body AddDepartmentPersonRequest request);

    //从科室移除医生
    @PUT("hospitals/departments/exit")
    Observable<BaseResponseModel<Object>>   removePerson4Department(@Body RemoveDepartmentPersonRequest request);

    /**
     * The payload type is the nested DirectoryBean.DataBean, so the server's data field is decoded
     * straight into that inner class.
     */
    @GET("courses/{courseId}/directorys")
    Observable<BaseResponseModel<DirectoryBean.DataBean>> getDirectory(@Path("courseId") int courseId);

    /**
     * 获取分组信息
     */
    @GET("labels/")
    Observable<BaseResponseModel<GroupListBean>> getGroupList(@Query("type") int type);

    /**
     * Creating a label returns a GroupServerEntity. The labels/ path serves create (POST), modify
     * (PUT), delete (DELETE with a body) and, through getGroupList, read (GET with a type query).
     */
    @POST("labels/")
    Observable<BaseResponseModel<GroupServerEntity>> addGroup(@Body AddGroupRequest body);

    @HTTP(hasBody = true, method = "DELETE", path = "labels/")
    Observable<BaseResponseModel<Object>> deleteGroup(@Body DeleteGroupRequest body);

    /**
     * Differs from addGroup and deleteGroup only in verb and body type; all three use labels/.
     */
    @PUT("labels/")
    Observable<BaseResponseModel<Object>> modifyGroup(@Body ModifyGroupRequest body);

    //添加标签到患者列表
    @POST("labels/patients")
    Observable<BaseResponseModel<String>> addGroupPatients(@Body AddGroupPatientsRequest body);

    /**
     * Body-carrying DELETE on the same labels/patients path that addGroupPatients POSTs to.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "labels/patients")
    Observable<BaseResponseModel<Object>> deleteGroupPatients(@Body DeleteGroupPatientsRequest body);

    @HTTP(hasBody = true, method = "DELETE", path = "patients/batch")
    Observable<BaseResponseModel<Object>> deletePatient(@Body DeletePatientsRequest body);

    /**
     * Query keys and path are sent exactly as written, so the mixed-case Hcode key and the
     * capitalized HomeColumn path must match the server. category and position are always sent; a
     * null appVersion or hcode is omitted.
     */
    @GET("HomeColumn/Information")
    Observable<BaseResponseModel<homeColumnBody>> getHomeColumn(@Query("category") int category, @Query("position") int position, @Query("appVersion") String appVersion, @Query("Hcode") String hcode);


    //获取名医录   "/HomeLecturer/LecturerInformation"
    @GET("HomeLecturer/LecturerInformation")
    Observable<BaseResponseModel<mingshiBody>> getMingshi(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    //获取新课   "/HomeNewCourse/NewCourseInformation"
    @GET("HomeNewCourse/NewCourseInformation")
    Observable<BaseResponseModel<courseBody>> getNewCourse(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    //获取首页列表    "/homeFloor/newListFloors"
    @GET("homeFloor/newListFloors")
    Observable<BaseResponseModel<homeBody>> getHomeList(
            @Query("appVersion") String appVersion
    );

    /**
     * Takes no parameters and decodes a myCourseNum.
     */
    @GET("courses/num")
    Observable<BaseResponseModel<myCourseNum>> getMyCourseInfo();

    // 开始直播介面  /live/v2/detail
    @GET("live/v2/detail")
    Observable<BaseResponseModel<LivePageInfoBean>> getLivePageInfo(
            @Query("liveId") int liveId
    );

    // 开始直播列表Tab框  /live/LiveTabList
    @GET("live/LiveTabList")
    Observable<BaseResponseModel<List<String>>> getLiveTabList(
            @Query("liveId") int liveId
    );

    // 直播课件列表  /live/LiveCourseware
    @GET("live/LiveCourseware")
    Observable<BaseResponseModel<List<CourseWareBean>>> getCourseWare(
            @Query("liveId") int liveId
    );


    //点赞接口
    @GET("live/LiveClickPraise")
    Observable<BaseResponseModel<clickPraiseBody>> clickPraise(
            @Query("liveId") int liveId,
            @Query("clickStatus") int clickStatus

    );

    //获取历史信息
    @POST("live/getMessage")
    Observable<BaseResponseModel<HistoryMessageBean>> getMessage(
            @Body GetMessageRequest getMessageRequest
    );

    //获取进入人数接口
    @GET("live/num")
    Observable<BaseResponseModel<livePeopleBody>> getLivePeople(
            @Query("liveId") int liveId
    );

    //用户心跳接口
    @POST("live/online")
    Observable<BaseResponseModel<Object>> online(@Body OnLineRequest onLineRequest
    );

    // 开始直播列表  /live/v1/list?
    @GET("live/v1/list")
    Observable<BaseResponseModel<LiveListPageBean>> getLiveList(
            @Query("version") String version
    );

    //提交评分
    @POST("live/estimate")
    Observable<BaseResponseModel<Object>> commitGrade(@Body CommitGradeRequest commitGradeRequest
    );

    //获取我的评分
    @GET("live/estimate")
    Observable<BaseResponseModel<GradeBean>> getGrade(
            @Query("liveId") int liveId
    );

    //发送消息接口
    @POST("live/v1/sendMessage")
    Observable<BaseResponseModel<Object>> sendMessage(@Body SendMessageRequest sendMessageRequest
    );

    /**
     * The raw BaseResponseModel leaves the payload untyped, so callers can read only the envelope.
     */
    @POST("courses/join")
    Observable<BaseResponseModel> joinCourse(@Body JoinCourseRequest joinCourseRequest
    );

    //获取医院通讯录
    @GET("hospitals/details")
    Observable<BaseResponseModel<PhoneBookBean>> getPhoneBook(
    );

    //获取七牛云token
    @GET("image/token")
    Observable<BaseResponseModel<QiuNiuToken>> getQiNiuToken(

    );

    /**
     * POSTs a ShouCangRequest to favors, and the reply payload is a ShoucangBody.
     */
    @POST("favors")
    Observable<BaseResponseModel<ShoucangBody>> getShoucang(@Body ShouCangRequest shouCangRequest);


    //获取 课程描述
    @GET("diseases/baseInfo")
    Observable<BaseResponseModel<DiseaseBaseInfoBean>> getDiseaseBaseInfo();

    //点击课程接口
    @GET("courses/{courseId}/header/v3")
    Observable<BaseResponseModel<CourseInfoBean>> getCourseInfo(@Path("courseId") int courseId,
                                                                @Query("courseRequire") int courseRequire,
                                                                @Query("projectId") String projectId);

    //点击课程描述接口
    @GET("courses/{courseId}/introduction/v2")
    Observable<BaseResponseModel<List<IntroduceBean>>> getCourseIntroduce(@Path("courseId") int courseId);

    //获取课程目录列表  /courses/{courseId}/chapters
    @GET("courses/{courseId}/chapters")
    Observable<BaseResponseModel<cacheBody>> getOutline(@Path("courseId") int courseId);


    /**
     * Fetches one item by its int id. The same GetPatEduContentBody type is the element type of
     * getPatEduContent's list.
     */
    @GET("eduComtents/queryEducationComtentByNewId")
    Observable<BaseResponseModel<GetPatEduContentBody>> getEduById(
            @Query("id") int id
    );

    @PUT("patientEducation/watchedRevisionPage")
    Observable<BaseResponseModel<Object>> watchedRevisionPage(

    );

    /**
     * Raw BaseResponseModel response, so only the envelope is typed.
     */
    @POST("feedback/reportContent")
    Observable<BaseResponseModel> postReport(@Body ReportRequest reportRequest
    );

    /**
     * 获取商品列表信息
     */
    @POST("trade/goods/getGoods_v2")
    Observable<BaseBean<List<GoodInfo>>> getGoodsByArea(@Body Map<String, Object> map);

    /**
     * 获取推荐商品
     */
    @POST("trade/goods/getGoodsCheap")
    Observable<BaseBean<GoodInfo>> getGoodsCheap(@Body Map<String, Object> map);

    @GET("trade/goods/id/{id}")
    Observable<BaseBean<GoodsDetailBean>> getGoodsDetail(@Path("id") int goodsId);

    //获取商品列表
    @POST("commodity/courseInfo")
    Observable<BaseResponseModel<List<CommodityBean>>> getCommodityCode(@Body List<Integer> List);

    //生成订单号
    @POST("trade/center/order/createV2")
    Observable<BaseBean<CreateOrderBean>> createOrder(@Body Map<String, Object> map);

    /**
     * Returns a list of GetPatEduContentBody entries for the filters carried in
     * GetPatEduContentRequest.
     */
    @POST("patientEducation/queryEduComtentList")
    Observable<BaseResponseModel< List<GetPatEduContentBody>>> getPatEduContent(@Body GetPatEduContentRequest getPatEduContentRequest);


    /**
     * GET with no parameters and a raw response, so only the envelope can be read.
     */
    @GET("app/qualityContent")
    Observable<BaseResponseModel> addFiveMusicLog();

    /**
     * 获取我的课程
     */
    @GET("courses/mys")
    Observable<BaseResponseModel<com.torvoza.myCourse.dataMap>> getMyCourse(
            @Query("type") int  orderType

    );

    //获取高危课程列表
    @POST("courses/newHighRiskCourseList")
    Observable<BaseResponseModel<HightRiskListBean>> getHightRisks(
            @Body GetGaoweiRequest getGaoweiRequest
    );

    /**
     * The body is a fastjson JSONObject, serialized by whichever converter the Retrofit instance
     * registers. The province id comes back as a boxed Long inside BaseBean.
     */
    @POST("aggregate/cme/convertLocationToProvinceId")
    Observable<BaseBean<Long>> convertLocationToProvinceId(@Body JSONObject body);


    /**
     * The leading slash makes this resolve from the host root. With a base URL path of /x/, it
     * becomes /api-ws/constant/kf/im rather than /x/api-ws/constant/kf/im. getConstant uses the
     * same prefix.
     */
    @GET("/api-ws/constant/kf/im")
    Observable<BaseBean<KfImBean>> getKfIm();

    /**
     * 获取日历
     */
    @GET("/diagnose/diagnose/calendar")
    Observable<BaseBean<List<CalendarModel>>> getCalendar();

    /**
     * 治疗 查询患者有无诊疗记录
     */
    @POST("/diagnose/diagnose/all/by/imTeamIdList")
    Observable<BaseBean<List<TeamInfoBean>>> getTeamInfo(@Body RequestBody oBody);

    /**
     * 治疗获取患者信息
     */
    @POST("/diagnose/illness/byTeamIds")
    Observable<BaseBean<List<PatientInfo>>> getPatientInfo(@Body HashMap<String, Object> map);

    /**
     * Takes no parameters, and the payload is a bare String inside BaseBean.
     */
    @GET("user/initid")
    Observable<BaseBean<String>> getMinProgramOriginalId();

    /**
     * Posts a GetShareUrlRequest to send/preWechat. getPushTime posts to the sibling path
     * send/wechat.
     */
    @POST("send/preWechat")
    Observable<BaseResponseModel<GetShareUrlBody>> getShareUrl(@Body GetShareUrlRequest getShareUrlRequest);

    /**
     * Posts a GetPushTimeRequest to send/wechat and decodes a Boolean payload, which is boxed and
     * so can be null.
     */
    @POST("send/wechat")
    Observable<BaseResponseModel<Boolean>> getPushTime(@Body GetPushTimeRequest getPushTimeRequest);

    /**
     * Posts a SendAppointRequest to appoint and decodes a String payload.
     */
    @POST("appoint")
    Observable<BaseResponseModel<String>> sendAppoint(@Body SendAppointRequest sendAppointRequest);

    /**
     * PUT with no body, so Retrofit sends an empty one. Both privacy-settings calls decode a
     * DoctorInfoBean.
     */
    @PUT("privacy-settings/hide")
    Observable<BaseResponseModel<DoctorInfoBean>> getHidePhone();

    /**
     * Counterpart of getHidePhone, sent as POST instead of PUT, again with an empty body.
     */
    @POST("privacy-settings/show")
    Observable<BaseResponseModel<DoctorInfoBean>> getShowPhone();

    /**
     * AB测试标志位
     */

    @GET("app/ab/version")
    Observable<BaseBean<JSONObject>> getABTestFlag();

    /**
     * sendEduMessage and smsPatEduValid both decode into SendEduMessageBody, although their paths
     * and request types differ.
     */
    @POST("patientEducation/pushEduContent")
    Observable<BaseResponseModel<SendEduMessageBody>> sendEduMessage(@Body SendEduMessageRequest sendEduMessageRequest);

    @GET("contents/version/nsr")
    Observable<BaseResponseModel<Object>> getNsrPackageInfo(@Query("versionNo") String version,
                                                      @Query("systemType") int systemType);

    /**
     * Takes a ValidEduMessageRequest and shares the SendEduMessageBody response type with
     * sendEduMessage.
     */
    @POST("patientEducation/eduPushValid")
    Observable<BaseResponseModel<SendEduMessageBody>> smsPatEduValid(@Body ValidEduMessageRequest validEduMessageRequest);

    /**
     * A null projectId omits the query parameter; the reply is a CourseOtherInfoBean inside
     * BaseBean.
     */
    @GET("goods/tcm/course")
    Observable<BaseBean<CourseOtherInfoBean>> getCourseOtherInfo(@Query("projectId") String projectId);

    /**
     * Root-relative because of the leading slash. site and contentId are primitives and always
     * sent; appVersion is dropped when null.
     */
    @GET("/contents/ad/site")
    Observable<BaseBean<AdListBean>> getAdList(@Query("site") int site, @Query("contentId") int contentId, @Query("appVersion") String appVersion);

    //获取专属认证
    @GET("missions/exists")
    Observable<BaseBean<JSONObject>> getAuthMemberShipInfo(@Query("code") String code);
    //获取申请院区默认选项信息
    @GET("workstations/v10")
    Observable<BaseBean<OptionsListBean>> getOptionsV10();

    /**
     * Decodes a RandomTokenBody. The neighbouring getFunctions returns a List<String> from
     * permissions/functions.
     */
    @GET("token/functions")
    Observable<BaseResponseModel<RandomTokenBody>> getRandom();

    /**
     * The payload is a List<String>.
     */
    @GET("permissions/functions")
    Observable<BaseResponseModel<List<String>>> getFunctions();

    /**
     * POST without a body, so Retrofit sends an empty one. The path is root-relative.
     */
    @POST("/contents/ad/course/tcm")
    Observable<BaseBean<AdCourseTcmBean>> postCourseTcm();

    //获取当前中医学习状态
    @GET("/contents/tcm/check/courseGrade/{courseId}")
    Observable<BaseBean<UserUpgradeRemindBean>> getCourseGrade(@Path("courseId") int courseId);

    //分享埋点
    @GET("share/shareLog")
    Observable<BaseResponseModel> addShareLog(@Query("url") String url);


    //课程目录权限校验
    @GET("lectures/lecture/lock")
    Observable<BaseResponseModel<LecturesLockBean>> getLock(@Query("courseId") int courseId);



    //证书校验
    @GET("certificateLog/nccdCertificate")
    Observable<BaseResponseModel<CheckCertificateBean>> checkCertificateLog();



    /**
     * POST with no body, so Retrofit sends an empty request body, and the reply payload is untyped
     * Object.
     */
    @POST("certificateLog/record")
    Observable<BaseResponseModel<Object>> recordCertificateLog();


    /*积分相关接口*/
    //我的积分服务info
    @GET("credits/info")
    Observable<BaseResponseModel<MembershipInfoBean>> getMembershipInfo();
    //消费积分 商品code
    @POST("credits/spend")
    Observable<BaseResponseModel<Object>> spend(@Query("commodityCode") String commodityCode);

    //获取积分券证书列表
    @GET("credit/certificate/list")
    Observable<BaseResponseModel<List<CreditBean>>> getCreditList();


    /**
     * Takes no parameters and decodes a CourseNewPopupsBean.
     */
    @GET("contents/tcm/Popups/app/show")
    Observable<BaseResponseModel<CourseNewPopupsBean>> getNewCoursePopupConfig();


    /*资源记录*/
    @POST("files/resourceRecordV2")
    Observable<BaseResponseModel<Object>> postResourceRecord(@Body ResourceRecordRequest body);


    /*健康宣教详情相关*/
    //宣教预校验
    @GET("patientEducation/preValidate")
    Observable<BaseResponseModel<CheckTimeBody>> checkTime();




    /**
     * confirmLogin and cancelLogin send the same deviceUuid query to sibling QRCodeLogin paths.
     * postScanResult posts a map body to a third sibling path.
     */
    @GET("QRCodeLogin/loginQrCode")
    Observable<BaseBean<Object>> confirmLogin(@Query("deviceUuid") String deviceUuid);

    /**
     * Same shape as confirmLogin; only the last path segment differs.
     */
    @GET("QRCodeLogin/cancleQrCode")
    Observable<BaseBean<Object>> cancelLogin(@Query("deviceUuid") String deviceUuid);

    /**
     * The HashMap is serialized as the body by the registered converter, so its keys become the
     * body's field names.
     */
    @POST("QRCodeLogin/scaningQrCode")
    Observable<BaseBean<ScanResultBean>> postScanResult(@Body  HashMap<String, Object> params);

    //获取楼层信息
    @GET("homeFloor/selectFloorsInfo")
    Observable<BaseResponseModel<floorBody>> getFloorData(@Query("appVersion") String appVersion,
                                                          @Query("templateCode") String code);

    /**
     * 获取疾病类型
     */
    @GET("patient/diseasestypes/{parentID}")
    Observable<BaseResponseModel<DiseaseTypeListBean>> getDiseasesType(@Path("parentID") int parentID);


/**
     * 获取科室标签列表数据
     */
    @GET("diseases/labelList")
    Observable<BaseResponseModel<List<DepartmentLableBean>>> getDepartmentLableList();


    /**
     * 获取科室课程数据
     */
    @GET("diseases/courseList")
    Observable<BaseResponseModel<CourseListBean>> getCourseList(@Query("grade") int grade,
                                                                @Query("price") int price,
                                                                @Query("progress") int progress,
                                                                @Query("labelIdList") String labelIdList,
                                                                @Query("orderBy") int orderBy,
                                                                @Query("dir") int dir,
                                                                @Query("pageNo") int pageNo,
                                                                @Query("pageSize") int pageSize);




    /**
     * Takes a courseId path value and a version query, and the version query is dropped when null.
     */
    @GET("courses/{courseId}/fineOperationList")
    Observable<BaseResponseModel<List<CourseBackWindowData>>> coursesFineOperationList(@Path("courseId") int courseId,
                                                                                       @Query("version") String version);


    /**
     * type is always sent; appVersion is sent only when non-null.
     */
    @GET("imgCache/queryCache")
    Observable<BaseResponseModel<HomeImgBody>> getHomeImg(@Query("type") int type,
                                                          @Query("appVersion") String appVersion);

    /**
     * 获取省
     */
    @GET("basic-data/position/provinces")
    Observable<BaseResponseModel<ProvinceListBean>> getProvinces();

    /**
     * 根据省查找市
     */
    @GET("basic-data/position/cities")
    Observable<BaseResponseModel<CityListBean>> getCities(@Query("provinceId")long id);

    /**
     * 根据市查找区
     */
    @GET("basic-data/position/counties")
    Observable<BaseResponseModel<CountyListBean>> getCounties(@Query("cityId")long id);

    /**
     * 根据区查找镇
     */
    @GET("basic-data/position/towns")
    Observable<BaseResponseModel<TownListBean>> getTowns(@Query("countyId")long id);


    /**
     * 根据镇查找村
     */
    @GET("basic-data/position/villages")
    Observable<BaseResponseModel<VillageListBean>> getVillages(@Query("townId")long id);


    @GET("courses/v2/{coursrId}/qas")
    Observable<BaseResponseModel<QaBean.DataBean>> getCourseDiscuss(@Path("coursrId") int courseId,@Query("pageNo") int pageNo,@Query("pageSize") int pageSize);


   /**
    * Posts a SaveCourseDiscussRequest and decodes SaveQaBean.DataBean.
    */
   @POST("qas")
    Observable<BaseResponseModel<SaveQaBean.DataBean>> saveCourseDiscuss(@Body SaveCourseDiscussRequest saveCourseDiscussRequest);


   /**
    * groupId is a String path segment that gets percent-encoded, so spaces or slashes in it cannot
    * change the path's shape.
    */
   @GET("group/addGroupMember/{groupId}")
    Observable<BaseResponseModel<String>> joinChatRoom(@Path("groupId") String groupId);

   /**
    * app_id goes in the query string of a POST, so Retrofit sends an empty body. checkAppId posts
    * to the same endpoint with the same query but decodes the data field as dataMap instead of
    * SayHelloData.
    */
   @POST("oauth/sayhello")
    Observable<BaseResponseModel<SayHelloData>> sayHello(@Query("app_id") String app_id);


    /**
     * Takes no parameters and decodes the fiveMinute dataMap.
     */
    @GET("fiveMinutes/category")
    Observable<BaseResponseModel<com.torvoza.fiveMinute.dataMap>> getFiveMinuteTitle();


    /**
     * Query keys are emitted in parameter order, pageSize before pageNo. All three are primitives
     * and always sent.
     */
    @GET("fiveMinutes/contents")
    Observable<BaseResponseModel<com.torvoza.fiveMinute.dataMap2>> getFiveMinuteContent(@Query("pageSize") int pageSize,
                                                                                     @Query("pageNo") int pageNo,
                                                                                     @Query("category") int category);

   /**
    * Raw BaseResponseModel response, so only the envelope is typed.
    */
   @POST("fiveMinutes/read")
    Observable<BaseResponseModel> setFiveMinuteTitleRead(@Body GetFiveMinuteSetReadRequest getFiveMinuteSetReadRequest);


    /**
     * Takes no parameters and decodes dataMap3.
     */
    @GET("fiveMinutes/unReadNum")
    Observable<BaseResponseModel<dataMap3>> getFiveMinuteUnRead();

    /**
     * Decodes an AutoBiBean. uploadAutoBi posts to file/log/trace2.
     */
    @GET("file/log/rate/v2")
    Observable<BaseResponseModel<AutoBiBean>> biDataRate();

    /**
     * Returns a Long payload. certifyQuery takes a long woId on
     * approvalWos/hospitalApproval/{woId}.
     */
    @POST("approvalWos/certify")
    Observable<BaseResponseModel<Long>> certifyOrganization(@Body CertifyOrganizationRequest request);

    /**
     * woId fills a path segment: 12345 gives approvalWos/hospitalApproval/12345.
     */
    @GET("approvalWos/hospitalApproval/{woId}")
    Observable<BaseResponseModel<CertifyResultEntity>> certifyQuery(@Path("woId") long woId);

    /**
     * Same endpoint and query as sayHello; only the decoded payload type differs.
     */
    @POST("oauth/sayhello")
    Observable<BaseResponseModel<dataMap>> checkAppId(@Query("app_id") String app_id);

    /**
     * The area ids are Strings here, unlike the numeric ids of getOrganizationList, so a null id
     * is left out of the URL rather than sent as 0.
     */
    @GET("hospitals/lower/check")
    Observable<BaseResponseModel<LowerCreateCheckResult>> checkCreateLower(@Query("provinceId") String provinceId,
                                                                    @Query("cityId") String cityId,
                                                                    @Query("countyId") String countyId,
                                                                    @Query("townId") String townId,
                                                                    @Query("name") String name);

    /**
     * The phone number travels in the query string, and the payload is a List<Integer>.
     * saveProtocolVersion posts to the same agreements/consent path.
     */
    @GET("agreements/consent")
    Observable<BaseResponseModel<List<Integer>>> checkProtocolVersion(@Query("mobilePhone") String mobilePhone);

    /**
     * Decodes CourseShareBean.DataBean.
     */
    @GET("courses/{courseId}/share")
    Observable<BaseResponseModel<CourseShareBean.DataBean>> courseShare(@Path("courseId") int courseId);

    /**
     * Posts a CreatePatientsRequest and decodes CreatePatientsBody.
     */
    @POST("patients/create")
    Observable<BaseResponseModel<CreatePatientsBody>> createPatients(@Body CreatePatientsRequest createPatientsRequest);

    /**
     * Uses the same verb and path as saveWorkInfo, PUT doctors/personal/info, but with an
     * EditMemberInfoRequest body.
     */
    @PUT("doctors/personal/info")
    Observable<BaseResponseModel<Object>> editMemberInfo(@Body EditMemberInfoRequest editMemberInfoRequest);

    /**
     * Same verb, path and body type as joinOrganization.
     */
    @PUT("hospitals/join")
    Observable<BaseResponseModel<Object>> existOrganization(@Body JoinOrganizationRequest joinOrganizationRequest);

    /**
     * Takes no parameters and decodes GetAllPackagesBody. packagesExists reads packages/exists.
     */
    @GET("packages")
    Observable<BaseResponseModel<GetAllPackagesBody>> getAllPackages();

    /**
     * Reads courses/chc/list into getchccourse.dataMap. getCHCCourseList2 reads the v2 path into
     * dataMap2.
     */
    @GET("courses/chc/list")
    Observable<BaseResponseModel<com.torvoza.getchccourse.dataMap>> getCHCCourseList();

    /**
     * The v2 list decodes into dataMap2, a different class from the one above.
     */
    @GET("courses/v2/chc/list")
    Observable<BaseResponseModel<dataMap2>> getCHCCourseList2();

    /**
     * The map body goes through the converter, and the reply is a BaseBean holding a list of
     * GoodsDetailBean.
     */
    @POST("trade/goods/cardList")
    Observable<BaseBean<List<GoodsDetailBean>>> getCardInfoByProvinceId(@Body Map<String, Object> map);

    /**
     * Posts a GetChangedPatientsRequest and decodes ChangedPatientListBean. initPatient reads
     * patients/minid/{patientId}.
     */
    @POST("patients/changedinfo")
    Observable<BaseResponseModel<ChangedPatientListBean>> getChangedPatientInfo(@Body GetChangedPatientsRequest getChangedPatientsRequest);

    /**
     * Boxed Integer queries: a null hospitalId or lowerId is dropped from the URL rather than
     * sent.
     */
    @GET("internalWos/lower/check")
    Observable<BaseResponseModel<String>> getCheckAddLower(@Query("hospitalId") Integer hospitalId, @Query("lowerId") Integer lowerId);

    /**
     * Mirror of getCheckAddLower using upperId.
     */
    @GET("internalWos/upper/check")
    Observable<BaseResponseModel<String>> getCheckJoinUpper(@Query("hospitalId") Integer hospitalId, @Query("upperId") Integer upperId);

    /**
     * GET internalWos with a boxed hospitalId that is omitted when null. PUT, POST and again
     * variants of internalWos appear further down.
     */
    @GET("internalWos")
    Observable<BaseResponseModel<List<CheckEntity>>> getCheckOrganizationData(@Query("hospitalId") Integer hospitalId);

    /**
     * A PUT carrying a CheckStatusRequest body, with a raw response.
     */
    @PUT("internalWos")
    Observable<BaseResponseModel> getCheckOrganizationStatus(@Body CheckStatusRequest checkStatusRequest);

    /**
     * Six primitive queries, all always sent. currentVideoTime is an int, so any fractional value
     * has to be converted by the caller first.
     */
    @GET("courses/getCompletion")
    Observable<BaseResponseModel<CompletionBean>> getCompletion(@Query("courseId") int courseId,
                                                        @Query("chapterId") int chapterId,
                                                        @Query("lectureId") int lectureId,
                                                        @Query("resourceId") int resourceId,
                                                        @Query("resourceType") int resourceType,
                                                        @Query("currentVideoTime") int currentVideoTime);

    /**
     * Root-relative path under /api-ws, like getKfIm.
     */
    @GET("/api-ws/constant/config")
    Observable<BaseBean<List<ConstantBean>>> getConstant();

    /**
     * PUT hospitals/exit with no body and a raw response. removeDoctor uses the same verb and path
     * but with a SetPermissionRequest body.
     */
    @PUT("hospitals/exit")
    Observable<BaseResponseModel> getDoctorExitOrganization();

    /**
     * Root-relative path that decodes a String.
     */
    @GET("/campaign/second-award/doctorId")
    Observable<BaseResponseModel<String>> getDoctorID();

    /**
     * The payload is a fastjson JSONObject, left unmapped.
     */
    @GET("certifies/doctorInfo")
    Observable<BaseBean<JSONObject>> getDoctorInfo();

    /**
     * Decodes a WsDoctorInfoBean inside BaseBean.
     */
    @GET("workstations/getDoctorInfoWorkstation")
    Observable<BaseBean<WsDoctorInfoBean>> getDoctorInfoWorkstation();

    /**
     * getDoneMonths and getUnDoneMonths read sibling paths under agreement/plan.
     */
    @GET("agreement/plan/doneMonths")
    Observable<BaseResponseModel<GetDoneMonthsBody>> getDoneMonths();

    /**
     * Both ids are primitives and always sent.
     */
    @GET("onlineexam/getEndPage")
    Observable<BaseResponseModel<EndPageBean>> getEndPage(@Query("onlineExamId") int onlineExamId,
                                                  @Query("onlineExamUserResultId") int onlineExamUserResultId);

    /**
     * Posts a GetEnterListRequest and decodes EnteringListBean.
     */
    @POST("entering/list")
    Observable<BaseResponseModel<EnteringListBean>> getEnterList(@Body GetEnterListRequest getEnterListRequest);

    /**
     * Five int queries, all sent even when zero. The paging key here is page, not pageNo.
     */
    @GET("onlineexam/getRecord")
    Observable<BaseResponseModel<ExamRecordsBean>> getExamRecords(@Query("onlineExamId") int onlineExamId,
                                                          @Query("paperId") int paperId,
                                                          @Query("page") int page,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("exceptResultId") int exceptResultId);

    /**
     * onlineExamId is always sent; code is omitted when null.
     */
    @GET("onlineexam/getExamStatus")
    Observable<BaseResponseModel<ExamStatusBean>> getExamStatus(@Query("onlineExamId") int onlineExamId, @Query("code") String code);

    /**
     * getFilterDate, getFollowUpStatus and getFuMsgStatus all GET basic-data/constants/ with a
     * numList query, and the return type chosen decides how the reply is read. numList is a
     * String, so the caller formats the list before passing it.
     */
    @GET("basic-data/constants/")
    Observable<BaseResponseModel<GetFilterDateBody>> getFilterDate(@Query("numList") String numList);

    /**
     * Both ints are always sent.
     */
    @GET("overView/appOverview")
    Observable<BaseResponseModel<List<FollowUpData>>> getFollowUpData(@Query("taskType") int taskType, @Query("dayType") int dayType);

    /**
     * Same endpoint as getFilterDate, decoded as GetFollowUpStatus.
     */
    @GET("basic-data/constants/")
    Observable<BaseResponseModel<GetFollowUpStatus>> getFollowUpStatus(@Query("numList") String numList);

    /**
     * Two path segments: patientId 42 and fuPlanPatientTimesId 7 give entering/42/fuInfo/7.
     */
    @GET("entering/{patientId}/fuInfo/{fuPlanPatientTimesId}")
    Observable<BaseResponseModel<GetFuDetailBody>> getFuDetail(@Path("patientId") long patientId,
                                                       @Path("fuPlanPatientTimesId") int fuPlanPatientTimesId);

    /**
     * Same endpoint as getFilterDate, decoded as GetFuMsgStatus.
     */
    @GET("basic-data/constants/")
    Observable<BaseResponseModel<GetFuMsgStatus>> getFuMsgStatus(@Query("numList") String numList);

    /**
     * Takes no parameters and decodes gpBody.
     */
    @GET("gp/v1/homepage")
    Observable<BaseResponseModel<gpBody>> getGpInfo();

    /**
     * Takes no parameters and decodes GuidedByDryChineseBean.
     */
    @GET("contents/tcm/screen/video")
    Observable<BaseResponseModel<GuidedByDryChineseBean>> getGuidedByDryChineseMedicine();

    /**
     * accId is omitted when null, and the payload is a String.
     */
    @GET("im/account/patient")
    Observable<BaseResponseModel<String>> getImPatientId(@Query("accId") String accId);

    /**
     * hospitalId is a long here. joinSubmitMethod PUTs to the same hospitals/joinway path.
     */
    @GET("hospitals/joinway")
    Observable<BaseResponseModel<JoinMethodEntity>> getJoinMethod(@Query("hospitalId") long hospitalId);

    /**
     * POST internalWos returns an Integer. getJoinUpperDetail reads internalWos/{woId} with a long
     * id.
     */
    @POST("internalWos")
    Observable<BaseResponseModel<Integer>> getJoinUpper(@Body EnsureJoinEntityRequest ensureJoinEntityRequest);

    /**
     * woId is a long placed in the path.
     */
    @GET("internalWos/{woId}")
    Observable<BaseResponseModel<JoinUpperDetailEntity>> getJoinUpperDetail(@Path("woId") long woId);

    /**
     * doctorId travels as a String query and is omitted when null.
     */
    @GET("doctorSms/record")
    Observable<BaseResponseModel<GetLimitBean>> getLimit(@Query("doctorId") String doctorId);

    /**
     * batchNo is a String query and is omitted when null.
     */
    @GET("smsRecords/msgDetail")
    Observable<BaseResponseModel<MsgDetailBean>> getMsgDetail(@Query("batchNo") String batchNo);

    @GET("smsRecords/smsInfo")
    Observable<BaseResponseModel<MsgLimitAndRecordBean>> getMsgLimitAndRecord();

    /**
     * Both paging ints are always sent.
     */
    @GET("smsRecords/smsInfoList")
    Observable<BaseResponseModel<GetMsgRecordListBean>> getMsgRecordList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Either filter can be null, which removes it from the query.
     */
    @GET("patients")
    Observable<BaseResponseModel<GetNameBody>> getName(@Query("mobile") String mobile, @Query("nickname") String nickname);

    /**
     * Takes no parameters and decodes GetOrganizationReviewBean.
     */
    @GET("approvalWos/queryByDoctorId")
    Observable<BaseResponseModel<GetOrganizationReviewBean>> getOrganizationReview();

    /**
     * srvPackageId is a String here but an int in getPatientList, and each becomes path text. The
     * two date strings pass through as given and are omitted when null.
     */
    @GET("packages/plans/{srvPackageId}")
    Observable<BaseResponseModel<GetPackagesPlansBody>> getPackagesPlans(@Path("srvPackageId") String srvPackageId,
                                                                 @Query("effectiveTimeStr") String effectiveTimeStr,
                                                                 @Query("firstAgreementTimeStr") String firstAgreementTimeStr);

    /**
     * srvPackageId is an int path segment; yearMonthDay is omitted when null, and type is always
     * sent.
     */
    @GET("agreement/plan/patients/{srvPackageId}")
    Observable<BaseResponseModel<GetPatientListBody>> getPatientList(@Path("srvPackageId") int srvPackageId,
                                                             @Query("yearMonthDay") String yearMonthDay,
                                                             @Query("type") int type);

    /**
     * Decodes a list of PhotoFrameBody.
     */
    @GET("app/avatarFrame")
    Observable<BaseResponseModel<List<PhotoFrameBody>>> getPhotoFrame();

    /**
     * agreementType is always sent.
     */
    @GET("agreements/")
    Observable<BaseResponseModel<GetProtocolBody>> getProtocol(@Query("agreementType") int agreementType);

    /**
     * A null searchContent omits the search filter; the paging ints are always sent.
     */
    @GET("smsRecords/time")
    Observable<BaseResponseModel<pushRecordBody>> getPushRecord(@Query("pageNo") int pageNo,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("searchContent") String searchContent);

    /**
     * Same parameters as getPushRecord against smsRecords/patient, decoded as
     * pushRecordPatientBody.
     */
    @GET("smsRecords/patient")
    Observable<BaseResponseModel<pushRecordPatientBody>> getPushRecordPatient(@Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("searchContent") String searchContent);

    /**
     * Posts a GetPushTypeNumRequest and decodes GetPushTypeNumBody.
     */
    @POST("patientEducation/getSendPatientTypeNum")
    Observable<BaseResponseModel<GetPushTypeNumBody>> getPushTypeNum(@Body GetPushTypeNumRequest getPushTypeNumRequest);

    /**
     * All three ints are always sent.
     */
    @GET("portalApp/queryProjectFiles")
    Observable<BaseResponseModel<RelevantInfoBean>> getRelevantFile(@Query("portalProjectId") int portalProjectId,
                                                            @Query("pageNo") int pageNo,
                                                            @Query("pageSize") int pageSize);

    /**
     * PUT internalWos/again with a CheckDetailRepeatRequest body, and a raw response.
     */
    @PUT("internalWos/again")
    Observable<BaseResponseModel> getRepeatCheck(@Body CheckDetailRepeatRequest checkDetailRepeatRequest);

    /**
     * Mixes a path id with a body: projectId 3 posts the ReportDataRequest to
     * report/portal/project/3.
     */
    @POST("report/portal/project/{projectId}")
    Observable<BaseResponseModel<com.torvoza.newreport.projectData.dataMap>> getReportData(@Path("projectId") int projectId,
                                                                                @Body ReportDataRequest reportDataRequest);

    /**
     * POST without a body, so Retrofit sends an empty one. The payload class is
     * newreport.projectList.dataMap.
     */
    @POST("PICAReportServiceImpl/reportList")
    Observable<BaseResponseModel<com.torvoza.newreport.projectList.dataMap>> getReportProject();

    /**
     * Posts a ReportSecondDataRequest, and the payload is the projectSecondManagerHospitalList
     * dataMap.
     */
    @POST("PICAReportServiceImpl/getHospitalList")
    Observable<BaseResponseModel<com.torvoza.newreport.projectSecondManagerHospitalList.dataMap>> getReportSecondData(@Body ReportSecondDataRequest reportSecondDataRequest);

    /**
     * Both ints go in the query string, and the payload is a String.
     */
    @GET("route/scale/req/distribute")
    Observable<BaseResponseModel<String>> getScaleUrl(@Query("planTimesId") int planTimesId,
                                              @Query("planPatientTimesId") int planPatientTimesId);

    /**
     * onlineExamId is always sent; code is omitted when null.
     */
    @GET("onlineexam/getStartPage")
    Observable<BaseResponseModel<StartPageBean>> getStartPage(@Query("onlineExamId") int onlineExamId, @Query("code") String code);

    /**
     * Takes no parameters and decodes studyBody.
     */
    @GET("courses/continueLearningCourse")
    Observable<BaseResponseModel<studyBody>> getStudyInfo();

    /**
     * Decodes a list of TechnicalTitleListBody. getTitle and getTitleList read sibling titles/
     * paths.
     */
    @GET("titles/list")
    Observable<BaseResponseModel<List<TechnicalTitleListBody>>> getTechnicalTitle();

    /**
     * The two ints are always sent; code is omitted when null.
     */
    @GET("onlineexam/getOnlineExamPaperForApp")
    Observable<BaseResponseModel<PaperBean>> getTestInfo(@Query("onlineExamId") int onlineExamId,
                                                 @Query("paperId") int paperId,
                                                 @Query("code") String code);

    /**
     * Uses the BaseBean envelope, unlike the BaseResponseModel of the neighbouring titles calls.
     */
    @GET("titles/category")
    Observable<BaseBean<List<ParentTitleBean>>> getTitle();

    @GET("titles/list/type")
    Observable<BaseResponseModel<TitleListBean>> getTitleList();

    /**
     * The paging ints are always sent, and the payload is a list of courseBody1.
     */
    @GET("courses/recommendCourseList")
    Observable<BaseResponseModel<List<courseBody1>>> getTuiCourse(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("patients/uncomplate/{pageno}/{pagesize}")
    Observable<BaseResponseModel<List<PatientEntityNew>>> getUnCompleteResident(@Path("pageno") int pageNo,
                                                                        @Path("pagesize") int pageSize);

    @GET("agreement/plan/undoneMonths")
    Observable<BaseResponseModel<GetUnDoneMonthsBody>> getUnDoneMonths();

    /**
     * Integer count on the same patients/uncomplate prefix as getUnCompleteResident's paged list.
     */
    @GET("patients/uncomplate/counts")
    Observable<BaseResponseModel<Integer>> getUncompleteCount();

    /**
     * Root-relative path.
     */
    @GET("/contents/welfare/rewardInfo")
    Observable<BaseBean<RewardInfoBean>> getWelfareRewardInfo();

    /**
     * resultId is always sent.
     */
    @GET("onlineexam/listWrongAnswers")
    Observable<BaseResponseModel<WrongCollectionBean>> getWrongCollection(@Query("resultId") int resultId);

    /**
     * Two overloads share this path: this one sends no query, and the next adds endTime.
     */
    @GET("im/msg/history/xiaoque")
    Observable<BaseResponseModel<JSONArray>> getXiaoqueMsg();

    /**
     * endTime is a primitive long, so it is always sent when this overload is used.
     */
    @GET("im/msg/history/xiaoque")
    Observable<BaseResponseModel<JSONArray>> getXiaoqueMsg(@Query("endTime") long endTime);

    /**
     * id and floorId are always sent.
     */
    @GET("homepage/queryMicroCourseList")
    Observable<BaseResponseModel<YiWeiKeBody>> getYwkList(@Query("id") int id, @Query("floorId") int floorId);

    /**
     * cardType is always sent, and the Boolean payload comes inside BaseBean.
     */
    @GET("trade/storage/card/isBuy")
    Observable<BaseBean<Boolean>> hasBuyCard(@Query("cardType") int cardType);

    /**
     * POST without a body, so Retrofit sends an empty one.
     */
    @POST("im/nim_account/doctor")
    Observable<BaseBean<IMAccoutInfo>> imLogin();

    /**
     * patientId is an int path segment.
     */
    @GET("patients/minid/{patientId}")
    Observable<BaseResponseModel<InitPatientListBean>> initPatient(@Path("patientId") int patientId);

    /**
     * Decodes checkchc.dataMap.
     */
    @GET("courses/chc/{courseId}/status")
    Observable<BaseResponseModel<com.torvoza.checkchc.dataMap>> isCHCCourse(@Path("courseId") int courseId);

    /**
     * Same mapping as existOrganization: PUT hospitals/join with a JoinOrganizationRequest.
     */
    @PUT("hospitals/join")
    Observable<BaseResponseModel<Object>> joinOrganization(@Body JoinOrganizationRequest joinOrganizationRequest);

    /**
     * PUT to the same hospitals/joinway path that getJoinMethod reads.
     */
    @PUT("hospitals/joinway")
    Observable<BaseResponseModel<Object>> joinSubmitMethod(@Body JoinSubmitRequest joinSubmitRequest);

    /**
     * Raw response, so only the envelope is typed.
     */
    @PUT("agreement/plan/doneFlag")
    Observable<BaseResponseModel> markFlag(@Body MarkFlagRequest markFlagRequest);

    /**
     * patientId goes in the path and the ModifyPatientGroupRequest goes in the body.
     */
    @POST("patients/{patientId}/labels")
    Observable<BaseResponseModel<Object>> modifyPatientGroup(@Path("patientId") int patientId,
                                                     @Body ModifyPatientGroupRequest modifyPatientGroupRequest);

    /**
     * moveDoctor, removeDoctor, removePermission and setPermission all take a SetPermissionRequest
     * body.
     */
    @PUT("hospitals/move")
    Observable<BaseResponseModel<Object>> moveDoctor(@Body SetPermissionRequest request);

    /**
     * All three hospital ids are always sent, and the reply decodes into the same JoinMethodEntity
     * as getJoinMethod.
     */
    @GET("hospitals/move/check")
    Observable<BaseResponseModel<JoinMethodEntity>> moveMoreMember(@Query("operHospitalId") int operHospitalId,
                                                           @Query("doctHospitalId") int doctHospitalId,
                                                           @Query("objHospitalId") int objHospitalId);

    @GET("packages/exists")
    Observable<BaseResponseModel<PackagesExistsBody>> packagesExists();

    /**
     * POST educations/ decodes a LoginSucBean. saveEduInfo PUTs to the same path.
     */
    @POST("educations/")
    Observable<BaseResponseModel<LoginSucBean>> perfectEduInfo(@Body PerfectEduInfoRequest perfectEduInfoRequest);

    /**
     * PUT doctors/prefect decodes the same LoginSucBean as perfectEduInfo.
     */
    @PUT("doctors/prefect")
    Observable<BaseResponseModel<LoginSucBean>> perfectInfo(@Body PerfectInfoRequest perfectInfoRequest);

    /**
     * createLowerOrganization POSTs to the same hospitals/lower path, and both decode
     * LowerOrganizationEntity.
     */
    @PUT("hospitals/lower")
    Observable<BaseResponseModel<LowerOrganizationEntity>> perfectLowerOrganization(@Body LowerPerfectInfoRequest request);

    /**
     * The map body goes through the converter, and the reply is BaseBean<PrePayBean>.
     */
    @POST("trade/center/prepay")
    Observable<BaseBean<PrePayBean>> prePay(@Body Map<String, Object> map);

    /**
     * Posts a PushValidRequest and decodes PushValidResponseBody.
     */
    @POST("notice/fu/doctor/appoint/pushValid")
    Observable<BaseResponseModel<PushValidResponseBody>> pushValid(@Body PushValidRequest pushValidRequest);

    /**
     * Root-relative path with a HashMap body.
     */
    @POST("/contents/v2/qualityContent/save/share")
    Observable<BaseBean<Object>> qualityContentSaveShare(@Body HashMap<String, Object> params);

    /**
     * Raw response, so only the envelope is typed.
     */
    @PUT("agreement/plan/remind")
    Observable<BaseResponseModel> remindPatient(@Body RemindPatientRequest remindPatientRequest);

    @POST("patients/remind")
    Observable<BaseResponseModel<RemindPerfectInfoBody>> remindPerfectInfo(@Body RemindPerfectInfoRequest remindPerfectInfoRequest);

    /**
     * Same verb and path as getDoctorExitOrganization, but this one carries a body.
     */
    @PUT("hospitals/exit")
    Observable<BaseResponseModel<Object>> removeDoctor(@Body SetPermissionRequest request);

    @PUT("permissions/roles/remove")
    Observable<BaseResponseModel<Object>> removePermission(@Body SetPermissionRequest request);

    /**
     * Decodes an ExamResultBean.
     */
    @POST("onlineexam/saveAnswers")
    Observable<BaseResponseModel<ExamResultBean>> saveAnswer(@Body SaveAnswerRequest saveAnswerRequest);

    /**
     * PUT educations/, the same path that perfectEduInfo POSTs to.
     */
    @PUT("educations/")
    Observable<BaseResponseModel<Object>> saveEduInfo(@Body SaveEduInfoRequest saveEduInfoRequest);

    /**
     * POST counterpart of checkProtocolVersion's GET on agreements/consent.
     */
    @POST("agreements/consent")
    Observable<BaseResponseModel<Object>> saveProtocolVersion(@Body SaveProtocolVersionRequest saveProtocolVersionRequest);

    /**
     * Root-relative path with a HashMap body.
     */
    @POST("/contents/ad/log")
    Observable<BaseBean<Object>> setAdLog(@Body HashMap<String, Object> params);

    @POST("agreement/patPackage/batch")
    Observable<BaseResponseModel<Object>> setPlan(@Body SetPlanRequest setPlanRequest);

    /**
     * PUT with no body, so Retrofit sends an empty one.
     */
    @PUT("tcm/lock/doctor/log")
    Observable<BaseResponseModel<UnlockWindowModel>> tcmLockDoctorLog();

    /**
     * HashMap body, with the reply left as a raw JSONObject.
     */
    @POST("certifies/cardRecognizeApp")
    Observable<BaseBean<JSONObject>> upLoadImg(@Body HashMap<String, Object> params);

    @POST("doctors/personal/skills")
    Observable<BaseBean<Object>> updateSkill(@Body HashMap<String, Object> params);

    /**
     * A String body goes through the registered request converter, so its wire form depends on
     * which converter accepts String first.
     */
    @POST("file/log/trace2")
    Observable<BaseResponseModel<String>> uploadAutoBi(@Body String content);

    @GET("contents/tcm/video/courseware/show")
    Observable<BaseResponseModel<Boolean>> videoCoursewareShow();

    /**
     * videoRewardJudge and videoRewardSend take no parameters and both decode a Boolean.
     */
    @GET("contents/tcm/video/reward/judge")
    Observable<BaseResponseModel<Boolean>> videoRewardJudge();

    /**
     * POST without a body, so Retrofit sends an empty one.
     */
    @POST("contents/tcm/video/reward/send")
    Observable<BaseResponseModel<Boolean>> videoRewardSend();

}
