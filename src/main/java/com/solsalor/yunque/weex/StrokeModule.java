/*
 * Bridges Weex stroke-exam pages to native checks and navigation. checkIDCardAndEducation parses
 * the page JSON into StrokeTestDate, then either signals readiness at once or walks the role and
 * requirement rules. The requirement path may fetch the user's doctor info, then either opens
 * IdValidateActivity to complete missing data or fires the global dataOkForExam event back to
 * JavaScript. Other methods report the status bar height, start login, close the host, open a
 * course by id, and fetch the disease list before opening CourseCategoryActivity.
 */
package com.solsalor.yunque.weex;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.request.RequestHelper;
import com.torvoza.account.utils.ShanyanUtil;
import com.google.gson.Gson;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.activitys.courseplaynew.MyTcPlayVideoActivity;
import com.solsalor.yunque.activitys.famousteacherschool.CourseCategoryActivity;
import com.solsalor.yunque.activitys.mainpage.model.StrokeTestDate;
import com.solsalor.yunque.activitys.userinfo.IdValidateActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetdisease.InPacketgetDiseaseEntity;
import com.solsalor.yunque.entity.transcode.yunquegetdisease.getDiseaseContant;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DocEducationBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DoctorBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.InPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.OutPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.getUserInfoContant;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 卒中module
 * <p>
 */
public class StrokeModule extends WXModule {

    /**
     * Requirement value 5: only a non-empty card on the doctor info is needed before the exam.
     */
    private static final int CARD_lIMITED = 5;//判断身份证和学历的限制条件
    /**
     * Requirement value 10: a card and a non-zero numeric education id are both needed.
     */
    private static final int CARDANDEDU_LIMIeT = 10;

    /**
     * Requirement value 1: no check. checkCardAndEdu treats any unlisted value the same way.
     */
    private static final int UNLIMITED = 1;//没有条件限制

    private int field_requirement;
    private String roleCode;
    private String user_role_list;

    //查看医疗卡和学历信息
    private void checkRoleCode(StrokeTestDate strokeTestDate) {
        // A null parse result ends the flow with no event fired.
        if (strokeTestDate == null) return;
        String roleCode;
        // A non-empty role from the page takes priority; otherwise the logged-in user's auth rule
        // is used.
        if (TextUtils.isEmpty(strokeTestDate.getRoleCode())) {
            roleCode = BusinessFactory.getUserInstance().getAuthRule();
        } else {
            roleCode = strokeTestDate.getRoleCode();
        }
        // A role in user_role_list goes straight to the requirement check. Otherwise the role
        // alone decides: R004 still reaches the check, R002 and R003 get the hospital and auth
        // dialog, R001 starts login, and any other role gets no response.
        if (strokeTestDate.getUser_role_list().contains(roleCode)) {
            checkCardAndEdu(strokeTestDate.getField_requirement());
        } else {
            switch (roleCode) {
                case "R003":
                case "R002":
                    CheckAuthManager.getInstance().showHospitalAndAuthDialog(mWXSDKInstance.getContext(), true);
                    break;
                case "R004":
                    checkCardAndEdu(strokeTestDate.getField_requirement());
                    break;
                case "R001":
                    ShanyanUtil.getInstance().startPreInit();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Value 1 and any unlisted value fire dataOkForExam immediately, while 5 and 10 must first
     * fetch the user info.
     */
    public void checkCardAndEdu(int type) {
        switch (type) {
            case UNLIMITED:
                dataOkForExam();
                break;
            case CARD_lIMITED:
            case CARDANDEDU_LIMIeT:
                requestUserInfo(type);
                break;
            default:
                dataOkForExam();
                break;
        }
    }

    //判断用户主页信息
    private void requestUserInfo(int type) {
        ((AbsContentActivity) mWXSDKInstance.getContext()).showProgress("请稍候...");
        OutPacketgetUserInfoEntity outPacket = new OutPacketgetUserInfoEntity();
        getUserInfoContant contant = new getUserInfoContant();
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String json = PostRequest.getPostString(outPacket);
        // Unlike the EventModule requests, this one uses method argument 1, puts the token only in
        // the JSON body, and targets appApiUrl.
        RequestHelper.getInstance().sendRequestSilently(1, Contant.appApiUrl + contant.getFunctionUrl(), json,
                (response) -> {
                    InPacketgetUserInfoEntity inPacket = (InPacketgetUserInfoEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
                    ((AbsContentActivity) mWXSDKInstance.getContext()).dismissDialog();
                    if (inPacket == null) {
                        return;
                    }
                    // Proceeds if respCode is 200 or doctor info is present, and shows the server
                    // message only when both fail. A 200 response without doctor info does
                    // nothing.
                    if (inPacket.getRespCode() == 200 || inPacket.getDoctorInfo() != null) {//显示医生信息
                        DoctorBody doctorBody = inPacket.getDoctorInfo();
                        DocEducationBody docEducationBody = inPacket.getDoctorEducation();
                        if(doctorBody!=null){//存在医生信息才进行下面判断
                            // With type 5 and an empty card, IdValidateActivity opens with
                            // mustEducation false. With a card present, the exam starts.
                            if (type == CARD_lIMITED) {
                                if (TextUtils.isEmpty(doctorBody.getCard())) {
                                    mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), IdValidateActivity.class)
                                            .putExtra("doc_info", doctorBody).putExtra("docEducationBody", docEducationBody).putExtra("mustEducation",false));
                                }else{
                                    dataOkForExam();
                                }
                            } else if (type == CARDANDEDU_LIMIeT) {
                                // With type 10, a missing card, a missing education body, an empty
                                // education id or an id that parses to 0 each open
                                // IdValidateActivity with mustEducation true. education_id must be
                                // numeric text because it goes through Integer.parseInt.
                                if (TextUtils.isEmpty(doctorBody.getCard()) || docEducationBody == null || TextUtils.isEmpty(docEducationBody.getEducation_id())
                                        || Integer.parseInt(docEducationBody.getEducation_id()) == 0) {
                                    Intent intent = new Intent(mWXSDKInstance.getContext(), IdValidateActivity.class)
                                            .putExtra("doc_info", doctorBody).putExtra("docEducationBody", docEducationBody).putExtra("mustEducation",true);
                                    mWXSDKInstance.getContext().startActivity(intent);
                                } else {//学历和医疗卡都有
                                    dataOkForExam();
                                }
                            }
                        }
                        } else {
                            ((AbsContentActivity) mWXSDKInstance.getContext()).showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(),
                                    contant.getFunctionUrl());
                        }
                });
    }

    //开始进行卒中考试
    public void dataOkForExam() {
        HashMap params = new HashMap<>();
        // Listeners registered for the global dataOkForExam event receive an empty map.
        mWXSDKInstance.fireGlobalEventCallback("dataOkForExam", params);
    }

    @JSMethod(uiThread = true)
    public void checkIDCardAndEducation(String field_requirement) {
        // The whole argument is JSON, which Gson maps to StrokeTestDate.
        StrokeTestDate strokeTestDate = new Gson().fromJson(field_requirement, StrokeTestDate.class);
        int condition = strokeTestDate.getField_requirement();
        // A requirement of -1 skips every role and requirement check and starts the exam right
        // away.
        if (condition == -1) {
            dataOkForExam();
        } else {
            checkRoleCode(strokeTestDate);
        }
    }

    @JSMethod(uiThread = true)
    public void getStatusBarSize(JSCallback callback) {
        // Works the same as the EventModule version: the result is -1 when the platform has no
        // status_bar_height resource.
        int resourceId = mWXSDKInstance.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = -1;
        if (resourceId > 0) {
            height = mWXSDKInstance.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("height", height);
        callback.invokeAndKeepAlive(params);
    }

    /**
     * 跳转到login 页面——未登录
     */
    @JSMethod(uiThread = true)
    public void LoginAccout() {
        ShanyanUtil.getInstance().startPreInit();
    }

    /**
     * 返回上一页
     */
    @JSMethod(uiThread = true)
    public void goBack() {
        ((Activity) mWXSDKInstance.getContext()).finish();
    }

    /**
     * 进入课程
     */
    @JSMethod(uiThread = true)
    public void intoCourse(String id){
        try {
            // Expects JSON such as {"course_id": 12}, which opens MyTcPlayVideoActivity with the
            // int extra course_id set to 12. Malformed JSON or a missing key is only logged.
            JSONObject jsonObject = new JSONObject(id);
            int courseId = jsonObject.getInt("course_id");
            mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), MyTcPlayVideoActivity.class).putExtra("course_id", courseId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查看更多课程
     */
    @JSMethod(uiThread = true)
    public void getMoreCourses(String points_id){
        // id stays 0 if the JSON fails to parse or lacks points_id, and the request is still sent.
        int id = 0;
        try {
            JSONObject jsonObject = new JSONObject(points_id);
            id = jsonObject.getInt("points_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requesetDisease(false, id);
    }

    private void requesetDisease(boolean b,int id) {
        getDiseaseContant contant = new getDiseaseContant();
        String getDiseaseUrl = Contant.scContentsUrl + contant.getFunctionUrl() + "?amount=-1";
        RequestHelper.getInstance().sendJsonRequest(0, getDiseaseUrl, null,
                response -> {
                    // The raw response string is passed along so it can be stored exactly as
                    // received.
                    handleDiseaseResponse(contant, response);
                });
    }

    private void handleDiseaseResponse(getDiseaseContant contant, String response) {
        InPacketgetDiseaseEntity inPacket = (InPacketgetDiseaseEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
        if (inPacket == null) {
            return;
        }
        // Success needs code "000000" and non-null data. The raw response is then stored under
        // disease2JsonKey even when the list is empty, but CourseCategoryActivity opens only when
        // the list has entries.
        if (inPacket.getCode().equals("000000") && inPacket.getData() != null) {
            PreferenceManager.save(PrefKeys.disease2JsonKey, response);
            if (inPacket.getData().getMicroProfessionalList().size() > 0) {
                PreferenceManager.save(PrefKeys.disease2JsonKey, response);
                Intent intent = new Intent(mWXSDKInstance.getContext(), CourseCategoryActivity.class);
                mWXSDKInstance.getContext().startActivity(intent);
            }
        }
    }


}
