/*
 * Carries the lower-organization info submission: the typed address and telephone, the
 * organization id and the license image list. onNextClickAroundBody fills each field before
 * handing the request to LowerPerfectInfoService, and the accessors only store and return values.
 */
package com.solsalor.yunque.activitys.lower;

import com.torvoza.createHospital.HospitalQualificationImageBody;
import com.renladex.BaseRequestModel;

import java.util.List;

public class LowerPerfectInfoRequest extends BaseRequestModel {
    private String              hospitalAddress;
    private int                 hospitalId;
    /**
     * The setter stores the caller's list itself, so this field is the activity's picList.
     */
    private List<HospitalQualificationImageBody> hospitalQualificationImageReqList;
    private String              tel;

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public List<HospitalQualificationImageBody> getHospitalQualificationImageReqList() {
        return hospitalQualificationImageReqList;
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

    public void setHospitalQualificationImageReqList(List<HospitalQualificationImageBody> hospitalQualificationImageReqList) {
        this.hospitalQualificationImageReqList = hospitalQualificationImageReqList;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
