/*
 * One patient row in the resident lists, filled by Gson from several response shapes.
 * SerializedName alternates let the same field come from different JSON keys, while writing always
 * uses the primary name. The row reports LEVEL_PATIENT as its item type, which subclasses may
 * override, and it is the child type held by the plan and label group rows. The only logic is
 * getFirstLetter, which turns the stored letter into an index key.
 */
package com.torvoza.resident;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResidentBean implements MultiItemEntity {
    private String firstLetter;//拼音 首字母
    /**
     * Read from "headImgUrl" or "headimgurl" and written back as "headImgUrl".
     */
    @SerializedName(value = "headImgUrl", alternate = {"headimgurl"})
    private String headImgUrl;//头像地址
    /**
     * Read from "patientId" or "id" and written as "patientId"; stays 0 when neither key is
     * present. UnCompleteResidentBean's equals compares only this id.
     */
    @SerializedName(value = "patientId", alternate = {"id"})
    private long id;//患者id
    @SerializedName(value = "highlightPhone", alternate = {"mobilePhoneHightLight"})
    private String highlightPhone;//高亮显示的手机号
    @SerializedName(value = "highlightName", alternate = {"nameHightLight"})
    private String highlightName;//高亮显示的真实姓名
    private String mobilePhone;//手机号码
    private String nickname;//微信名
    /**
     * Plain int, so a missing age key leaves 0.
     */
    @SerializedName(value = "patientAge", alternate = {"age"})
    private int patientAge;//年龄
    /**
     * Kept as a string even when it is read from the "sex" key; no mapping happens here.
     */
    @SerializedName(value = "sexStr", alternate = {"sex"})
    private String sexStr; //性别

    /**
     * May be null when the response omits it; the getter returns it as stored.
     */
    private List<String> labTypes;//患者标签
    @SerializedName(value = "patientTypeGroup", alternate = {"patientTypes"})
    private String patientTypeGroup;//患者类型

    private String fuPlanStatus;
    private String fuPlanBeginTime;

    /**
     * Read and written under "realnameStatus", a name that differs in case from the field.
     */
    @SerializedName("realnameStatus")
    private String realNameStatus; //是否拥有实名制


    private String imId;
    private String isWechatBind;

    public String getFirstLetter() {
        // Null or empty maps to "#".
        if (TextUtils.isEmpty(firstLetter)) return "#";
        // Only the first character counts, upper-cased: "li" gives "L".
        String firstStr = firstLetter.substring(0, 1).toUpperCase();
        // Any other character after upper-casing, such as a digit or a non-Latin letter, also
        // yields "#": "3ab" gives "#".
        if (firstStr.matches("[A-Z]")) return firstStr;
        return "#";
    }

    public String getFuPlanBeginTime() {
        return fuPlanBeginTime;
    }

    public String getFuPlanStatus() {
        return fuPlanStatus;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getHighlightName() {
        return highlightName;
    }

    public String getHighlightPhone() {
        return highlightPhone;
    }

    public long getId() {
        return id;
    }

    public String getImId() {
        return imId;
    }

    public String getIsWechatBind() {
        return isWechatBind;
    }

    public List<String> getLabTypes() {
        return labTypes;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getPatientTypeGroup() {
        return patientTypeGroup;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public String getSexStr() {
        return sexStr;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setFuPlanBeginTime(String fuPlanBeginTime) {
        this.fuPlanBeginTime = fuPlanBeginTime;
    }

    public void setFuPlanStatus(String fuPlanStatus) {
        this.fuPlanStatus = fuPlanStatus;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setHighlightName(String highlightName) {
        this.highlightName = highlightName;
    }

    public void setHighlightPhone(String highlightPhone) {
        this.highlightPhone = highlightPhone;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setIsWechatBind(String isWechatBind) {
        this.isWechatBind = isWechatBind;
    }

    public void setLabTypes(List<String> labTypes) {
        this.labTypes = labTypes;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientTypeGroup(String patientTypeGroup) {
        this.patientTypeGroup = patientTypeGroup;
    }

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public void setSexStr(String sexStr) {
        this.sexStr = sexStr;
    }

    /**
     * Subclasses such as LoadMoreBean override this to show up as a different row type.
     */
    @Override
    public int getItemType() {
        return AbstractClassifyBean.LEVEL_PATIENT;
    }
}
