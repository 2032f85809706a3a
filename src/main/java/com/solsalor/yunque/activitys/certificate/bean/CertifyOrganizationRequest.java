/*
 * Holds the fields of an organization certification request, with plain getters and setters on top
 * of BaseRequestModel. CertifyFactory casts its model argument to this type before building
 * CertifyOrganizationService, so this is the type callers must pass there. No setter validates or
 * converts its value.
 */
package com.solsalor.yunque.activitys.certificate.bean;

import com.torvoza.createHospital.HospitalQualificationImageBody;
import com.renladex.BaseRequestModel;

import java.util.List;

public class CertifyOrganizationRequest extends BaseRequestModel{

    /**
     * The int fields read as 0, and the String fields and the image list read as null, until their
     * setters run.
     */
    private int hospitalId;
    private int levelGrade;
    private int orgType;
    private String hospitalAddress;
    private String tel;
    private List<HospitalQualificationImageBody> hospitalQualificationImageReqList;

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public List<HospitalQualificationImageBody> getHospitalQualificationImageReqList() {
        return hospitalQualificationImageReqList;
    }

    public int getLevelGrade() {
        return levelGrade;
    }

    public int getOrgType() {
        return orgType;
    }

    public String getTel() {
        return tel;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * the getter.
     */
    public void setHospitalQualificationImageReqList(List<HospitalQualificationImageBody> hospitalQualificationImageReqList) {
        this.hospitalQualificationImageReqList = hospitalQualificationImageReqList;
    }

    public void setLevelGrade(int levelGrade) {
        this.levelGrade = levelGrade;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
