/*
 * Serializable holder for one organization record: paging values, creator and modifier audit data,
 * hospital name and address, region ids and names, contact, type and grade codes, and a list of
 * qualification images. Every accessor reads or writes its field directly, with no validation,
 * conversion or copying.
 */
package com.solsalor.yunque.activitys.lower;

import com.torvoza.createHospital.HospitalQualificationImageBody;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping fields breaks reading forms stored earlier.
 */
public class LowerOrganizationEntity implements Serializable {

    /**
     * pageSize and pageNum travel with the record itself; both default to 0, and their setters
     * accept any int, negatives included.
     */
    private int pageSize;
    private int pageNum;
    private int id;
    private String createName;
    /**
     * creatTime and modifyTime are kept as raw strings; nothing here parses them or checks their
     * format.
     */
    private String creatTime;
    private int creatId;
    private String modifyTime;
    private int modifyId;
    private int deleteFlag;
    private String hospitalName;
    private String hospitalAddress;
    /**
     * cityId, countyId and townId are long while provinceId is int, so the region ids are not
     * interchangeable without a conversion.
     */
    private long cityId;
    private long countyId;
    private String name;
    private String tel;
    private int parentId;
    private int orgType;
    private int provinceId;
    private String cityName;
    private String countyName;
    private int sourceType;
    /**
     * Its accessors are getHospital and setHospital, not isHospital, and the field defaults to
     * false.
     */
    private boolean isHospital;
    private long townId;
    /**
     * enable, deleteFlag, orgType, levelGrade and sourceType are plain ints; no allowed values are
     * checked anywhere in this class.
     */
    private int enable;
    private int levelGrade;
    private String provinceName;
    private String townName;
    private String orgTypeName;
    private String levelGradeName;
    /**
     * Holds whatever list the setter received, null included. For the entity to serialize, every
     * element must itself be serializable, or writing throws NotSerializableException.
     */
    private List<HospitalQualificationImageBody> hospitalQualificationImageReqList;


    public int getPageSize() {
        return pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getId() {
        return id;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public int getCreatId() {
        return creatId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getModifyId() {
        return modifyId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public long getCityId() {
        return cityId;
    }

    public long getCountyId() {
        return countyId;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public int getParentId() {
        return parentId;
    }

    public int getOrgType() {
        return orgType;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public int getSourceType() {
        return sourceType;
    }


    /**
     * Returns the isHospital field; false until setHospital(true) is called.
     */
    public boolean getHospital() {
        return isHospital;
    }

    public long getTownId() {
        return townId;
    }

    public int getEnable() {
        return enable;
    }

    public int getLevelGrade() {
        return levelGrade;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getTownName() {
        return townName;
    }

    public String getOrgTypeName() {
        return orgTypeName;
    }

    public String getLevelGradeName() {
        return levelGradeName;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this entity.
     */
    public List<HospitalQualificationImageBody> getHospitalQualificationImageReqList() {
        return hospitalQualificationImageReqList;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setCreatId(int creatId) {
        this.creatId = creatId;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setModifyId(int modifyId) {
        this.modifyId = modifyId;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(long countyId) {
        this.countyId = countyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * The parameter name differs from the field, so no this qualifier is needed.
     */
    public void setHospital(boolean hospital) {
        isHospital = hospital;
    }

    public void setTownId(long townId) {
        this.townId = townId;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setLevelGrade(int levelGrade) {
        this.levelGrade = levelGrade;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setOrgTypeName(String orgTypeName) {
        this.orgTypeName = orgTypeName;
    }

    public void setLevelGradeName(String levelGradeName) {
        this.levelGradeName = levelGradeName;
    }

    /**
     * Keeps the caller's reference without copying; later changes to that list show through this
     * entity.
     */
    public void setHospitalQualificationImageReqList(List<HospitalQualificationImageBody> hospitalQualificationImageReqList) {
        this.hospitalQualificationImageReqList = hospitalQualificationImageReqList;
    }
}
