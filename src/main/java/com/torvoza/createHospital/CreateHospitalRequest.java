/*
 * Request body for creating a hospital, sent by CreateHospitalService. The constructor copies
 * region values out of an AddressBody, and every other field, such as the hospital name, address,
 * level, contacts and qualification image list, is filled afterwards through the setters. The
 * city, county, town and village ids are long while provinceId is an int, so the two kinds of
 * setter are not interchangeable.
 */
package com.torvoza.createHospital;

import com.solsalor.yunque.activitys.organization.AddressBody;
import com.renladex.BaseRequestModel;

import java.util.List;

public class CreateHospitalRequest extends BaseRequestModel {

    /**
     * createdId and modifiedId are not touched by the constructor and stay 0 unless their setters
     * are called.
     */
    private int createdId;
    private String hospitalAddress;
    private String hospitalName;
    private int levelGrade;
    private int modifiedId;
    private int orgType;
    private String remark;
    private long villageId;
    private String villageName;
    /**
     * Kept as an int, unlike the other region ids, so a value taken from a long field must be
     * narrowed before it is passed to setProvinceId.
     */
    private int provinceId;
    private long cityId;
    private String cityName;
    private String provinceName;
    private long countyId;
    private String countyName;
    private long townId;
    private String townName;
    private String contacts;
    private String tel;

    /**
     * Fills only the province, city, county and town ids and names from the AddressBody; the
     * village fields and all hospital fields keep their defaults (0 or null) until set. The body
     * must not be null, because its getters are called at once.
     */
    public CreateHospitalRequest(AddressBody data) {
        this.cityId = data.getCreateTime();
        this.cityName = data.getPhone();
        this.provinceName = data.getProvince();
        this.provinceId = data.getStatus();
        this.countyName = data.getDetail();
        this.countyId = data.getUpdateTime();
        this.townName = data.getCity();
        // A -1 from getDeleteTime is stored as town id 0 and any other value is kept: -1 gives 0,
        // and 5 gives 5.
        this.townId = data.getDeleteTime() == -1 ? 0 : data.getDeleteTime();
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public long getCountyId() {
        return countyId;
    }

    public void setCountyId(long countyId) {
        this.countyId = countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public int getCreatedId() {
        return createdId;
    }

    public void setCreatedId(int createdId) {
        this.createdId = createdId;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * Returns null unless setHospitalQualificationImageReqList has been called, since the list
     * field has no initializer and the constructor leaves it unset.
     */
    public List<HospitalQualificationImageBody> getHospitalQualificationImageReqList() {
        return hospitalQualificationImageReqList;
    }

    public void setHospitalQualificationImageReqList(List<HospitalQualificationImageBody> hospitalQualificationImageReqList) {
        this.hospitalQualificationImageReqList = hospitalQualificationImageReqList;
    }

    public int getLevelGrade() {
        return levelGrade;
    }

    public void setLevelGrade(int levelGrade) {
        this.levelGrade = levelGrade;
    }

    public int getModifiedId() {
        return modifiedId;
    }

    public void setModifiedId(int modifiedId) {
        this.modifiedId = modifiedId;
    }

    public int getOrgType() {
        return orgType;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public long getTownId() {
        return townId;
    }

    public void setTownId(long townId) {
        this.townId = townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public long getVillageId() {
        return villageId;
    }

    public void setVillageId(long villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    /**
     * Declared after the accessors but still an ordinary instance field; the setter stores the
     * caller's list itself, so later changes to that list show up in this request.
     */
    private List<HospitalQualificationImageBody> hospitalQualificationImageReqList;



}
