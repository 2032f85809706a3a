/*
 * Holds one certification result: an approval record in HospitalApprovalWoVoBean plus a list of
 * qualification images. The outer class and both nested classes are plain field holders, and their
 * getters return exactly what the setters stored, with no checks or conversions. Primitive fields
 * read as 0 and object fields as null until they are set, so callers must handle a missing
 * approval record or image list.
 */
package com.solsalor.yunque.activitys.certificate.bean;

import com.torvoza.createHospital.HospitalQualificationImageBody;

import java.util.List;

public class CertifyResultEntity {

    /**
     * Null until setHospitalApprovalWoVo runs, so reading any approval field through
     * getHospitalApprovalWoVo needs a null check first.
     */
    private HospitalApprovalWoVoBean hospitalApprovalWoVo;
    /**
     * Uses the same element type, HospitalQualificationImageBody, as the image list in
     * CertifyOrganizationRequest, so image objects can move between the two lists without
     * conversion.
     */
    private List<HospitalQualificationImageBody> hospitalQualificationImageVoList;

    /**
     * Returns the stored reference itself, which may be null.
     */
    public HospitalApprovalWoVoBean getHospitalApprovalWoVo() {
        return hospitalApprovalWoVo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this entity.
     */
    public List<HospitalQualificationImageBody> getHospitalQualificationImageVoList() {
        return hospitalQualificationImageVoList;
    }

    public void setHospitalApprovalWoVo(HospitalApprovalWoVoBean hospitalApprovalWoVo) {
        this.hospitalApprovalWoVo = hospitalApprovalWoVo;
    }

    /**
     * Stores the list reference as given, so later changes to the passed list are visible through
     * the getter.
     */
    public void setHospitalQualificationImageVoList(List<HospitalQualificationImageBody> hospitalQualificationImageVoList) {
        this.hospitalQualificationImageVoList = hospitalQualificationImageVoList;
    }

    /**
     * A flat approval record. It holds the organization's identity and contact data, its location
     * as province, city, county, town and village pairs of id and name, and creator details.
     */
    public static class HospitalApprovalWoVoBean {

        /**
         * Kept as a raw int, and this class defines no named values for it, so an unset status
         * also reads as 0.
         */
        private int approveStatus;
        /**
         * The city, county and town ids are long while the province and village ids are int, so
         * assigning a long id to an int field needs an explicit cast.
         */
        private long cityId;
        private String cityName;
        private String contacts;
        private long countyId;
        private String countyName;
        private String createName;
        private int createdId;
        /**
         * Kept as the raw String, and no date parsing happens in this class.
         */
        private String createdTime;
        private String hospitalAddress;
        private int hospitalId;
        private String hospitalName;
        private int id;
        /**
         * Each numeric code here, levelGrade and orgType, sits beside a separate name String, and
         * nothing in the class keeps the two in step.
         */
        private int levelGrade;
        private String levelGradeName;
        private int orgType;
        private String orgTypeName;
        /**
         * Reads as 0 when unset, which cannot be told apart from an explicit 0.
         */
        private int parentHospitalId;
        private int provinceId;
        private String provinceName;
        /**
         * Remark, tel and contacts are free Strings with no format check and are null until set.
         */
        private String remark;
        private String tel;
        private long townId;
        private String townName;
        private int villageId;
        private String villageName;
        /**
         * Kept as a raw int with no named values in this class.
         */
        private int woType;

        public int getApproveStatus() {
            return approveStatus;
        }

        public long getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getContacts() {
            return contacts;
        }

        public long getCountyId() {
            return countyId;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getCreateName() {
            return createName;
        }

        public int getCreatedId() {
            return createdId;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getHospitalAddress() {
            return hospitalAddress;
        }

        public int getHospitalId() {
            return hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public int getId() {
            return id;
        }

        public int getLevelGrade() {
            return levelGrade;
        }

        public String getLevelGradeName() {
            return levelGradeName;
        }

        public int getOrgType() {
            return orgType;
        }

        public String getOrgTypeName() {
            return orgTypeName;
        }

        public int getParentHospitalId() {
            return parentHospitalId;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getRemark() {
            return remark;
        }

        public String getTel() {
            return tel;
        }

        public long getTownId() {
            return townId;
        }

        public String getTownName() {
            return townName;
        }

        public int getVillageId() {
            return villageId;
        }

        public String getVillageName() {
            return villageName;
        }

        public int getWoType() {
            return woType;
        }

        /**
         * Like every setter in this bean, it assigns the value directly and accepts 0, negative
         * numbers and null without complaint.
         */
        public void setApproveStatus(int approveStatus) {
            this.approveStatus = approveStatus;
        }

        public void setCityId(long cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setCountyId(long countyId) {
            this.countyId = countyId;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreatedId(int createdId) {
            this.createdId = createdId;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setHospitalAddress(String hospitalAddress) {
            this.hospitalAddress = hospitalAddress;
        }

        public void setHospitalId(int hospitalId) {
            this.hospitalId = hospitalId;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevelGrade(int levelGrade) {
            this.levelGrade = levelGrade;
        }

        public void setLevelGradeName(String levelGradeName) {
            this.levelGradeName = levelGradeName;
        }

        public void setOrgType(int orgType) {
            this.orgType = orgType;
        }

        public void setOrgTypeName(String orgTypeName) {
            this.orgTypeName = orgTypeName;
        }

        public void setParentHospitalId(int parentHospitalId) {
            this.parentHospitalId = parentHospitalId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTownId(int townId) {
            this.townId = townId;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public void setVillageId(int villageId) {
            this.villageId = villageId;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public void setWoType(int woType) {
            this.woType = woType;
        }
    }

    /**
     * An image record with its own id, the hospital id, the id of the approval record it belongs
     * to, a path String and an int imageType. Like the other beans, it only stores values.
     */
    public static class HospitalQualificationImageVoListBean {

        private int hospitalApprovalWoId;
        private int hospitalId;
        private int id;
        private String imagePath;
        /**
         * A raw int with no named values defined in this class. It reads as 0 when unset.
         */
        private int imageType;

        public int getHospitalApprovalWoId() {
            return hospitalApprovalWoId;
        }

        public int getHospitalId() {
            return hospitalId;
        }

        public int getId() {
            return id;
        }

        public String getImagePath() {
            return imagePath;
        }

        public int getImageType() {
            return imageType;
        }

        public void setHospitalApprovalWoId(int hospitalApprovalWoId) {
            this.hospitalApprovalWoId = hospitalApprovalWoId;
        }

        public void setHospitalId(int hospitalId) {
            this.hospitalId = hospitalId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageType(int imageType) {
            this.imageType = imageType;
        }
    }


}
