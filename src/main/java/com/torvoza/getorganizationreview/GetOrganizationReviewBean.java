/*
 * Response data of the organization review lookup: one application record plus the qualification
 * images sent with it. The outer class only holds these two parts, and the nested
 * HospitalApprovalWoVoBean carries the application itself. The image list reuses
 * HospitalQualificationImageBody from the createHospital package by its fully qualified name, so
 * both packages share one image type. Both parts are null until set.
 */
package com.torvoza.getorganizationreview;

import java.io.Serializable;
import java.util.List;

/**
 * Review state of an organization the user applied to create: the application and its qualification images.
 */
public class GetOrganizationReviewBean implements Serializable {

    private HospitalApprovalWoVoBean hospitalApprovalWoVo;
    /**
     * Null until set, so a missing list and an empty list are different cases for the code that
     * reads it.
     */
    private List<com.torvoza.createHospital.HospitalQualificationImageBody> hospitalQualificationImageVoList;

    public HospitalApprovalWoVoBean getHospitalApprovalWoVo() {
        return hospitalApprovalWoVo;
    }

    public void setHospitalApprovalWoVo(HospitalApprovalWoVoBean hospitalApprovalWoVo) {
        this.hospitalApprovalWoVo = hospitalApprovalWoVo;
    }

    public List<com.torvoza.createHospital.HospitalQualificationImageBody> getHospitalQualificationImageVoList() {
        return hospitalQualificationImageVoList;
    }

    public void setHospitalQualificationImageVoList(List<com.torvoza.createHospital.HospitalQualificationImageBody> hospitalQualificationImageVoList) {
        this.hospitalQualificationImageVoList = hospitalQualificationImageVoList;
    }

    /** The application (work order): id, approval status (1: approved), reviewer's remark and the organization's details. */
    public static class HospitalApprovalWoVoBean implements Serializable {

        /**
         * The application id is a long here, while the organization ids in the list beans are int.
         */
        private long id;
        /**
         * Stored as the raw int. No constants are defined, so readers compare against the number
         * directly.
         */
        private int approveStatus;
        private String remark;
        /**
         * Organization details are held as display texts rather than ids, stored exactly as given,
         * with no lookup or formatting.
         */
        private String hospitalName;
        private String hospitalAddress;
        private String provinceName;
        private String cityName;
        private String countyName;
        private String orgTypeName;
        /**
         * Held as a String, so leading zeros and separators in the number are kept as given.
         */
        private String tel;
        private String levelGradeName;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(int approveStatus) {
            this.approveStatus = approveStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getHospitalAddress() {
            return hospitalAddress;
        }

        public void setHospitalAddress(String hospitalAddress) {
            this.hospitalAddress = hospitalAddress;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getOrgTypeName() {
            return orgTypeName;
        }

        public void setOrgTypeName(String orgTypeName) {
            this.orgTypeName = orgTypeName;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getLevelGradeName() {
            return levelGradeName;
        }

        public void setLevelGradeName(String levelGradeName) {
            this.levelGradeName = levelGradeName;
        }
    }
}
