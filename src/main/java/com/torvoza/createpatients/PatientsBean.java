/*
 * Carries one patient record, as found in the CreatePatientsBean and CreatePatientsBody lists, in
 * a form that a multi-item list adapter can show and that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor must stay in step: they write and read the
 * same fields in the same order with matching int, long and String calls, so adding or moving a
 * field means changing both at the same position. Dates travel as epoch milliseconds, with -1
 * marking null. isSelect and sortLetters are not written, so they are not carried across a parcel.
 */
package com.torvoza.createpatients;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Date;

public class PatientsBean implements MultiItemEntity, Parcelable {
    /**
     * Every instance reports item type 1, so a multi-item adapter puts all patients under the same
     * view type.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public int getAddType() {
        return addType;
    }

    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public Date getBirthTime() {
        return birthTime;
    }

    public long getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountry() {
        return country;
    }

    public long getCounty() {
        return county;
    }

    public String getCountyName() {
        return countyName;
    }

    public int getCreatedId() {
        return createdId;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getGroupByStatus() {
        return groupByStatus;
    }

    public int getGroupid() {
        return groupid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getLanguage() {
        return language;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getMobileValidated() {
        return mobileValidated;
    }

    public int getModifiedId() {
        return modifiedId;
    }

    public Date getModifiedTime() {
        return modifiedTime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOpenIdH() {
        return openIdH;
    }

    public String getPatientAddress() {
        return patientAddress;
    }

    public int getPatientId() {
        return patientId;
    }

    public long getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getReceiveFlag() {
        return receiveFlag;
    }

    public int getRegisterType() {
        return registerType;
    }

    public String getRemark() {
        return remark;
    }

    public Date getRemindTime() {
        return remindTime;
    }

    public int getSex() {
        return sex;
    }

    public String getSocialCard() {
        return socialCard;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public Date getSubscribeTime() {
        return subscribeTime;
    }

    public String getTagidList() {
        return tagidList;
    }

    public String getTelephone() {
        return telephone;
    }

    public long getTown() {
        return town;
    }

    public String getTownName() {
        return townName;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUuid() {
        return uuid;
    }

    public long getVillage() {
        return village;
    }

    public String getVillageName() {
        return villageName;
    }

    /**
     * Returns the selection flag set by setSelect; it starts false and is not kept through
     * parcelling.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthTime(Date birthTime) {
        this.birthTime = birthTime;
    }

    public void setCity(long city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCounty(long county) {
        this.county = county;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setCreatedId(int createdId) {
        this.createdId = createdId;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setGroupByStatus(String groupByStatus) {
        this.groupByStatus = groupByStatus;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setMobileValidated(int mobileValidated) {
        this.mobileValidated = mobileValidated;
    }

    public void setModifiedId(int modifiedId) {
        this.modifiedId = modifiedId;
    }

    public void setModifiedTime(Date modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOpenIdH(String openIdH) {
        this.openIdH = openIdH;
    }

    public void setPatientAddress(String patientAddress) {
        this.patientAddress = patientAddress;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setProvince(long province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReceiveFlag(int receiveFlag) {
        this.receiveFlag = receiveFlag;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemindTime(Date remindTime) {
        this.remindTime = remindTime;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSocialCard(String socialCard) {
        this.socialCard = socialCard;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setSubscribeTime(Date subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public void setTagidList(String tagidList) {
        this.tagidList = tagidList;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTown(long town) {
        this.town = town;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVillage(long village) {
        this.village = village;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    /**
     * The fields are public as well as reachable through accessors, so code may read or write them
     * directly, as the parcel methods do.
     */
    public int deleteFlag;
    public int createdId;
    /**
     * The Date fields may be null; the parcel methods turn null into -1 on the way out and back
     * into null on the way in.
     */
    public Date createdTime;
    public int modifiedId;
    public Date modifiedTime;
    public int id;
    public int patientId;
    public String openId;
    public String openIdH;
    public String nickname;
    public String mobilePhone;
    public int age;
    public int sex;
    /**
     * Region ids from village up to province are long values, each paired with a name field
     * further down.
     */
    public long village;
    public long town;
    public long county;
    public long city;
    public long province;
    public String country;
    public String headimgurl;
    public String provinceName;
    public String cityName;
    public String countyName;
    public String townName;
    public String villageName;
    public String address;
    public String patientAddress;
    public Date birthTime;
    public String language;
    public String uuid;
    public String telephone;
    public String socialCard;
    public String idNo;
    public Date subscribeTime;
    public String unionid;
    public String remark;
    public int groupid;
    public String tagidList;
    public int registerType;
    public Date remindTime;
    public int mobileValidated;
    public String firstLetter;
    public int receiveFlag;
    public int addType;
    public String groupByStatus;
    public String statusMsg;
    /**
     * Neither isSelect nor sortLetters is written by writeToParcel, so a copy rebuilt from a
     * parcel has isSelect false and sortLetters null.
     */
    public boolean isSelect;
    public String sortLetters;

    /**
     * Returns 0 because no field holds a file descriptor that would need special parcel handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field except isSelect and sortLetters, in declaration order. The Parcel
     * constructor reads them back in that same order with the same primitive types; a parcel
     * carries no field names, so a single mismatch shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.deleteFlag);
        dest.writeInt(this.createdId);
        // A null date is written as -1, otherwise as its epoch milliseconds: a createdTime of 1000
        // ms is written as 1000, and null is written as -1.
        dest.writeLong(this.createdTime != null ? this.createdTime.getTime() : -1);
        dest.writeInt(this.modifiedId);
        dest.writeLong(this.modifiedTime != null ? this.modifiedTime.getTime() : -1);
        dest.writeInt(this.id);
        dest.writeInt(this.patientId);
        dest.writeString(this.openId);
        dest.writeString(this.openIdH);
        dest.writeString(this.nickname);
        dest.writeString(this.mobilePhone);
        // age and sex are plain ints, so when never set they travel as 0 rather than as a missing
        // value.
        dest.writeInt(this.age);
        dest.writeInt(this.sex);
        // The five region ids go out as longs in village, town, county, city, province order, and
        // the reader must follow the same order.
        dest.writeLong(this.village);
        dest.writeLong(this.town);
        dest.writeLong(this.county);
        dest.writeLong(this.city);
        dest.writeLong(this.province);
        dest.writeString(this.country);
        dest.writeString(this.headimgurl);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.countyName);
        dest.writeString(this.townName);
        dest.writeString(this.villageName);
        dest.writeString(this.address);
        dest.writeString(this.patientAddress);
        // birthTime, subscribeTime and remindTime use the same -1 convention as createdTime and
        // modifiedTime.
        dest.writeLong(this.birthTime != null ? this.birthTime.getTime() : -1);
        dest.writeString(this.language);
        dest.writeString(this.uuid);
        dest.writeString(this.telephone);
        dest.writeString(this.socialCard);
        dest.writeString(this.idNo);
        dest.writeLong(this.subscribeTime != null ? this.subscribeTime.getTime() : -1);
        dest.writeString(this.unionid);
        dest.writeString(this.remark);
        dest.writeInt(this.groupid);
        dest.writeString(this.tagidList);
        dest.writeInt(this.registerType);
        dest.writeLong(this.remindTime != null ? this.remindTime.getTime() : -1);
        dest.writeInt(this.mobileValidated);
        dest.writeString(this.firstLetter);
        dest.writeInt(this.receiveFlag);
        dest.writeInt(this.addType);
        dest.writeString(this.groupByStatus);
        dest.writeString(this.statusMsg);
    }

    /**
     * Leaves numbers at 0, the boolean false and references null. It has to be written out because
     * declaring the Parcel constructor removes the implicit default constructor.
     */
    public PatientsBean() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, reading each value in the exact
     * order it was written. Being protected, it is reached from outside the package and class
     * hierarchy through CREATOR.
     */
    protected PatientsBean(Parcel in) {
        this.deleteFlag = in.readInt();
        this.createdId = in.readInt();
        // Each date is first read into a temporary long: -1 becomes null, and any other value
        // becomes a Date with those milliseconds, so 1000 gives a Date 1000 ms after the epoch.
        long tmpCreatedTime = in.readLong();
        this.createdTime = tmpCreatedTime == -1 ? null : new Date(tmpCreatedTime);
        this.modifiedId = in.readInt();
        long tmpModifiedTime = in.readLong();
        this.modifiedTime = tmpModifiedTime == -1 ? null : new Date(tmpModifiedTime);
        this.id = in.readInt();
        this.patientId = in.readInt();
        // Parcel.readString returns null where a null String was written, so nullable strings such
        // as openId come back unchanged.
        this.openId = in.readString();
        this.openIdH = in.readString();
        this.nickname = in.readString();
        this.mobilePhone = in.readString();
        this.age = in.readInt();
        this.sex = in.readInt();
        // Read as longs in the same village-to-province order in which they were written.
        this.village = in.readLong();
        this.town = in.readLong();
        this.county = in.readLong();
        this.city = in.readLong();
        this.province = in.readLong();
        this.country = in.readString();
        this.headimgurl = in.readString();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.countyName = in.readString();
        this.townName = in.readString();
        this.villageName = in.readString();
        this.address = in.readString();
        this.patientAddress = in.readString();
        long tmpBirthTime = in.readLong();
        this.birthTime = tmpBirthTime == -1 ? null : new Date(tmpBirthTime);
        this.language = in.readString();
        this.uuid = in.readString();
        this.telephone = in.readString();
        this.socialCard = in.readString();
        this.idNo = in.readString();
        long tmpSubscribeTime = in.readLong();
        this.subscribeTime = tmpSubscribeTime == -1 ? null : new Date(tmpSubscribeTime);
        this.unionid = in.readString();
        this.remark = in.readString();
        this.groupid = in.readInt();
        this.tagidList = in.readString();
        this.registerType = in.readInt();
        long tmpRemindTime = in.readLong();
        this.remindTime = tmpRemindTime == -1 ? null : new Date(tmpRemindTime);
        this.mobileValidated = in.readInt();
        this.firstLetter = in.readString();
        this.receiveFlag = in.readInt();
        this.addType = in.readInt();
        this.groupByStatus = in.readString();
        // Reading stops here, matching the last write; isSelect and sortLetters keep their
        // defaults.
        this.statusMsg = in.readString();
    }

    /**
     * Factory that the Android Parcel machinery uses to rebuild PatientsBean objects and arrays;
     * Parcelable finds it only if it is public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<PatientsBean> CREATOR = new Parcelable.Creator<PatientsBean>() {
        // Delegates to the Parcel constructor, so any change to the read order is made there.
        @Override
        public PatientsBean createFromParcel(Parcel source) {
            return new PatientsBean(source);
        }

        // Returns an array of the given size filled with nulls, which Parcel then populates.
        @Override
        public PatientsBean[] newArray(int size) {
            return new PatientsBean[size];
        }
    };
}
