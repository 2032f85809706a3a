/*
 * Parcelable carrier of one institution's detail record: region ids and names from province down
 * to village, creation and modification data, parent fields, and join-way and logo display
 * settings. The Parcel constructor and writeToParcel keep the same field order and types, and
 * CREATOR rebuilds instances through that constructor. Helper getters derive display text from the
 * raw fields: getArea and getEmptyArea join the region names, getCreateTime shortens the creation
 * time, and getJsonParams builds a region filter as JSON.
 */
package com.torvoza.hospital;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;

public class HospitalDetailBean implements Parcelable {
    /**
     * Region fields come as id/name pairs per level; getJsonParams uses the ids and the area
     * getters use the names.
     */
    private String cityId;
    private String cityName;
    private String contacts;
    private String countyId;
    private String countyName;
    private String creatId;
    /**
     * creatTime is stored as received; getCreatTime returns it raw while getCreateTime offers the
     * shortened form.
     */
    private String creatTime;
    private String createName;
    /**
     * The only int field; it is parceled with writeInt/readInt, unlike the string fields.
     */
    private int enable;
    private String hospitalAddress;
    private String hospitalAlias;
    /**
     * id is a String here, while HospitalBean keeps an int id, so passing ids between the two
     * needs a conversion.
     */
    private String id;
    private String joinWayDesc;
    private String joinWayUrl;
    private String levelGrade;
    private String levelGradeName;
    private String modifyId;
    private String modifyTime;
    private String name;
    private String orgType;
    private String orgTypeName;
    private String parentId;
    private String parentName;
    private String provinceId;
    private String provinceName;
    /**
     * Both display flags travel through the Parcel as single bytes, 1 for true and 0 for false.
     */
    private boolean showJoinWay;
    private boolean showOrgLog;
    private String tel;
    private String townId;
    private String townName;
    private String villageId;
    private String villageName;
    /**
     * orgLogUrl is parceled last, after the village fields, on both the read and the write side.
     */
    private String orgLogUrl;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on only one side shifts every later read and corrupts the rebuilt object.
     */
    protected HospitalDetailBean(Parcel in) {
        cityId = in.readString();
        cityName = in.readString();
        contacts = in.readString();
        countyId = in.readString();
        countyName = in.readString();
        creatId = in.readString();
        creatTime = in.readString();
        createName = in.readString();
        enable = in.readInt();
        hospitalAddress = in.readString();
        hospitalAlias = in.readString();
        id = in.readString();
        joinWayDesc = in.readString();
        joinWayUrl = in.readString();
        levelGrade = in.readString();
        levelGradeName = in.readString();
        modifyId = in.readString();
        modifyTime = in.readString();
        name = in.readString();
        orgType = in.readString();
        orgTypeName = in.readString();
        parentId = in.readString();
        parentName = in.readString();
        provinceId = in.readString();
        provinceName = in.readString();
        // Any nonzero byte becomes true, matching the 1/0 written by writeToParcel.
        showJoinWay = in.readByte() != 0;
        showOrgLog = in.readByte() != 0;
        tel = in.readString();
        townId = in.readString();
        townName = in.readString();
        villageId = in.readString();
        villageName = in.readString();
        orgLogUrl = in.readString();
    }

    /**
     * Concatenates the region names with no separator, province first and village last, with each
     * null name contributing nothing; e.g. province A, city B, county C, town and village null
     * gives ABC.
     */
    public String getArea() {
        StringBuilder sb = new StringBuilder();
        // When province and city names are equal the name is appended once, so X/X/Y yields XY
        // rather than XXY.
        if (provinceName != null && provinceName.equals(cityName)) {//直辖市
            sb.append(getText(provinceName));
        } else {
            // Otherwise province then city are both appended through getText, so a null one simply
            // vanishes.
            sb.append(getText(provinceName));
            sb.append(getText(cityName));
        }
        // County, town and village are appended in both branches, so they follow whichever
        // province/city prefix was chosen.
        sb.append(getText(countyName));
        sb.append(getText(townName));
        sb.append(getText(villageName));
        // Never returns null; with all names null the result is an empty string.
        return sb.toString();
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContacts() {
        return contacts;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getCreatId() {
        return creatId;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getCreateName() {
        return createName;
    }

    /**
     * Keeps only the first 10 characters when creatTime is longer, e.g. a 19-character timestamp
     * shrinks to 10 characters; null or shorter values come back unchanged.
     */
    public String getCreateTime() {
        if (creatTime != null && creatTime.length() > 10) {
            return creatTime.substring(0, 10);
        }
        return creatTime;
    }

    /**
     * Same order as getArea but with single spaces between parts: province A, city B, county null,
     * town D, village E gives "A B D E". The check is on null only, so an empty name still adds a
     * space, and a null village after a present town leaves a trailing space.
     */
    public String getEmptyArea() {
        StringBuilder sb = new StringBuilder();
        // Mirrors getArea's equal-names test, so an equal province and city name is written once.
        if (provinceName != null && provinceName.equals(cityName)) {//直辖市
            sb.append(getText(provinceName));
        } else {
            // A null name is dropped together with its trailing space.
            sb.append(getText(provinceName)).append(provinceName == null ? "" : " ");
            sb.append(getText(cityName)).append(cityName == null ? "" : " ");
        }
        sb.append(getText(countyName)).append(countyName == null ? "" : " ");
        sb.append(getText(townName)).append(townName == null ? "" : " ");
        sb.append(getText(villageName));
        // Never null; all-null names give an empty string.
        return sb.toString();
    }

    public int getEnable() {
        return enable;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public String getHospitalAlias() {
        return hospitalAlias;
    }

    public String getId() {
        return id;
    }

    public String getJoinWayDesc() {
        return joinWayDesc;
    }

    public String getJoinWayUrl() {
        return joinWayUrl;
    }

    /**
     * Builds {"type":0,"content":{...}} with fastjson; provinceId and townId are added only when
     * non-null, cityId and countyId are put unconditionally, and the village id is never included.
     */
    public String getJsonParams() {
        JSONObject jsonParams = new JSONObject();
        // type is always 0 in this method; content holds the region ids.
        jsonParams.put("type", 0);
        JSONObject content = new JSONObject();
        if (provinceId != null) {
            content.put("provinceId", provinceId);
        }
        content.put("cityId", cityId);
        content.put("countyId", countyId);
        if (townId != null) {
            content.put("townId", townId);
        }
        // content is nested as an object, and toString serializes the whole structure into one
        // JSON text.
        jsonParams.put("content", content);
        return jsonParams.toString();
    }

    public String getLevelGrade() {
        return levelGrade;
    }

    public String getLevelGradeName() {
        return levelGradeName;
    }

    public String getModifyId() {
        return modifyId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public String getOrgLogUrl() {
        return orgLogUrl;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getOrgTypeName() {
        return orgTypeName;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getTel() {
        return tel;
    }

    public String getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public String getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public boolean isShowJoinWay() {
        return showJoinWay;
    }

    public boolean isShowOrgLog() {
        return showOrgLog;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setCreatId(String creatId) {
        this.creatId = creatId;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public void setHospitalAlias(String hospitalAlias) {
        this.hospitalAlias = hospitalAlias;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoinWayDesc(String joinWayDesc) {
        this.joinWayDesc = joinWayDesc;
    }

    public void setJoinWayUrl(String joinWayUrl) {
        this.joinWayUrl = joinWayUrl;
    }

    public void setLevelGrade(String levelGrade) {
        this.levelGrade = levelGrade;
    }

    public void setLevelGradeName(String levelGradeName) {
        this.levelGradeName = levelGradeName;
    }

    public void setModifyId(String modifyId) {
        this.modifyId = modifyId;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgLogUrl(String orgLogUrl) {
        this.orgLogUrl = orgLogUrl;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setOrgTypeName(String orgTypeName) {
        this.orgTypeName = orgTypeName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setShowJoinWay(boolean showJoinWay) {
        this.showJoinWay = showJoinWay;
    }

    public void setShowOrgLog(boolean showOrgLog) {
        this.showOrgLog = showOrgLog;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    /**
     * Maps null to an empty string because StringBuilder.append(String) would otherwise write the
     * four characters null.
     */
    private String getText(String text) {
        return text == null ? "" : text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(contacts);
        dest.writeString(countyId);
        dest.writeString(countyName);
        dest.writeString(creatId);
        dest.writeString(creatTime);
        dest.writeString(createName);
        dest.writeInt(enable);
        dest.writeString(hospitalAddress);
        dest.writeString(hospitalAlias);
        dest.writeString(id);
        dest.writeString(joinWayDesc);
        dest.writeString(joinWayUrl);
        dest.writeString(levelGrade);
        dest.writeString(levelGradeName);
        dest.writeString(modifyId);
        dest.writeString(modifyTime);
        dest.writeString(name);
        dest.writeString(orgType);
        dest.writeString(orgTypeName);
        dest.writeString(parentId);
        dest.writeString(parentName);
        dest.writeString(provinceId);
        dest.writeString(provinceName);
        dest.writeByte((byte) (showJoinWay ? 1 : 0));
        dest.writeByte((byte) (showOrgLog ? 1 : 0));
        dest.writeString(tel);
        dest.writeString(townId);
        dest.writeString(townName);
        dest.writeString(villageId);
        dest.writeString(villageName);
        dest.writeString(orgLogUrl);
    }

    /**
     * Required by Parcelable for unmarshalling: createFromParcel delegates to the protected
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<HospitalDetailBean> CREATOR = new Creator<HospitalDetailBean>() {
        @Override
        public HospitalDetailBean createFromParcel(Parcel in) {
            return new HospitalDetailBean(in);
        }

        @Override
        public HospitalDetailBean[] newArray(int size) {
            return new HospitalDetailBean[size];
        }
    };
}
