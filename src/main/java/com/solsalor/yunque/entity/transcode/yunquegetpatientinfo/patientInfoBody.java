/*
 * Holds one patient record from the patient-info response and flattens it into an Android Parcel
 * for passing between components. Its fields are plain values read and written through getters and
 * setters, plus two lists: disease-type entries (DiseaseTypeBody) and groups (GroupBody).
 * writeToParcel and the Parcel constructor form a pair that must visit every field in the same
 * order and with the same primitive width, and CREATOR hands that constructor to the framework. No
 * accessor copies or checks its value, so the lists a getter returns are the stored objects
 * themselves.
 */
package com.solsalor.yunque.entity.transcode.yunquegetpatientinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.entity.transcode.yunquedelgroup.GroupBody;

import java.util.List;

public class patientInfoBody implements Parcelable {
    private int id;
    private int doc_pat_id;
    private String headimgurl;
    private int sex;
    private String open_id;
    private String open_id_h;
    private String wechat_nickname;
    private String nickname;
    private int age;
    private int add_type;
    /**
     * The three time fields are longs and cross the Parcel as longs. Changing any of them to int
     * means changing both writeToParcel and the Parcel constructor.
     */
    private long creat_time;
    private long remind_time;    // 提醒全科时间
    private long birth_time;    // 用户出生时间
    private String mobile_phone;
    private String patient_address;
    private String remark;
    /**
     * Province is an int, while city, county, town and village are longs. The Parcel code uses the
     * matching width for each: writeInt/readInt for this field and writeLong/readLong for the
     * others.
     */
    private int province;
    private String province_name;
    private long city;
    private String city_name;
    private long county;
    private String county_name;
    private long town;
    private String town_name;
    private long village;
    private String village_name;
    private String address;
    /**
     * The three counters are plain ints copied as they are. Nothing here keeps totalcount in step
     * with messagecount or wechatcount.
     */
    private int totalcount;
    private int messagecount;
    private int wechatcount;
    /**
     * Either list may be null. The Parcel code carries null across and restores it as null, not as
     * an empty list.
     */
    private List<GroupBody> groupList;
    private List<DiseaseTypeBody> diseaseList;

    /**
     * Leaves every number at 0 and every string and list null until the setters fill them.
     */
    public patientInfoBody() {
    }

    public int getId() {
        return id;
    }

    public int getDoc_pat_id() {
        return doc_pat_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public String getOpen_id() {
        return open_id;
    }

    public String getOpen_id_h() {
        return open_id_h;
    }

    public String getWechat_nickname() {
        return wechat_nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public int getAge() {
        return age;
    }

    public int getAdd_type() {
        return add_type;
    }

    public long getCreat_time() {
        return creat_time;
    }

    public long getRemind_time() {
        return remind_time;
    }

    public long getBirth_time() {
        return birth_time;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getPatient_address() {
        return patient_address;
    }

    public String getRemark() {
        return remark;
    }

    public int getProvince() {
        return province;
    }

    public String getProvince_name() {
        return province_name;
    }

    public long getCity() {
        return city;
    }

    public String getCity_name() {
        return city_name;
    }

    public long getCounty() {
        return county;
    }

    public String getCounty_name() {
        return county_name;
    }

    public long getTown() {
        return town;
    }

    public String getTown_name() {
        return town_name;
    }

    public long getVillage() {
        return village;
    }

    public String getVillage_name() {
        return village_name;
    }

    public String getAddress() {
        return address;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public int getMessagecount() {
        return messagecount;
    }

    public int getWechatcount() {
        return wechatcount;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object and in
     * what writeToParcel later sends.
     */
    public List<GroupBody> getGroupList() {
        return groupList;
    }

    public List<DiseaseTypeBody> getDiseaseList() {
        return diseaseList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDoc_pat_id(int doc_pat_id) {
        this.doc_pat_id = doc_pat_id;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public void setOpen_id_h(String open_id_h) {
        this.open_id_h = open_id_h;
    }

    public void setWechat_nickname(String wechat_nickname) {
        this.wechat_nickname = wechat_nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAdd_type(int add_type) {
        this.add_type = add_type;
    }

    public void setCreat_time(long creat_time) {
        this.creat_time = creat_time;
    }

    public void setRemind_time(long remind_time) {
        this.remind_time = remind_time;
    }

    public void setBirth_time(long birth_time) {
        this.birth_time = birth_time;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setPatient_address(String patient_address) {
        this.patient_address = patient_address;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setCity(long city) {
        this.city = city;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCounty(long county) {
        this.county = county;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public void setTown(long town) {
        this.town = town;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    public void setVillage(long village) {
        this.village = village;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public void setMessagecount(int messagecount) {
        this.messagecount = messagecount;
    }

    public void setWechatcount(int wechatcount) {
        this.wechatcount = wechatcount;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list also
     * change this record.
     */
    public void setGroupList(List<GroupBody> groupList) {
        this.groupList = groupList;
    }

    public void setDiseaseList(List<DiseaseTypeBody> diseaseList) {
        this.diseaseList = diseaseList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.doc_pat_id);
        dest.writeString(this.headimgurl);
        dest.writeInt(this.sex);
        dest.writeString(this.open_id);
        dest.writeString(this.open_id_h);
        dest.writeString(this.wechat_nickname);
        dest.writeString(this.nickname);
        dest.writeInt(this.age);
        dest.writeInt(this.add_type);
        dest.writeLong(this.creat_time);
        dest.writeLong(this.remind_time);
        dest.writeLong(this.birth_time);
        dest.writeString(this.mobile_phone);
        dest.writeString(this.patient_address);
        dest.writeString(this.remark);
        dest.writeInt(this.province);
        dest.writeString(this.province_name);
        dest.writeLong(this.city);
        dest.writeString(this.city_name);
        dest.writeLong(this.county);
        dest.writeString(this.county_name);
        dest.writeLong(this.town);
        dest.writeString(this.town_name);
        dest.writeLong(this.village);
        dest.writeString(this.village_name);
        dest.writeString(this.address);
        dest.writeInt(this.totalcount);
        dest.writeInt(this.messagecount);
        dest.writeInt(this.wechatcount);
        // writeTypedList writes the element count and then each entry's own writeToParcel output.
        // For example, a two-entry list becomes 2 followed by patient_type, name and id twice, and
        // a null list becomes just -1.
        dest.writeTypedList(this.diseaseList);
        dest.writeTypedList(this.groupList);
    }

    protected patientInfoBody(Parcel in) {
        // Reads back the layout written by writeToParcel, field for field. Reading a long where an
        // int was written, or skipping a field, misaligns everything after it.
        this.id = in.readInt();
        this.doc_pat_id = in.readInt();
        this.headimgurl = in.readString();
        this.sex = in.readInt();
        this.open_id = in.readString();
        this.open_id_h = in.readString();
        this.wechat_nickname = in.readString();
        this.nickname = in.readString();
        this.age = in.readInt();
        this.add_type = in.readInt();
        this.creat_time = in.readLong();
        this.remind_time = in.readLong();
        this.birth_time = in.readLong();
        this.mobile_phone = in.readString();
        this.patient_address = in.readString();
        this.remark = in.readString();
        this.province = in.readInt();
        this.province_name = in.readString();
        this.city = in.readLong();
        this.city_name = in.readString();
        this.county = in.readLong();
        this.county_name = in.readString();
        this.town = in.readLong();
        this.town_name = in.readString();
        this.village = in.readLong();
        this.village_name = in.readString();
        this.address = in.readString();
        this.totalcount = in.readInt();
        this.messagecount = in.readInt();
        this.wechatcount = in.readInt();
        // createTypedArrayList rebuilds each element with DiseaseTypeBody.CREATOR and returns null
        // when the stored count is -1, which restores a null list.
        this.diseaseList = in.createTypedArrayList(DiseaseTypeBody.CREATOR);
        // Read last to mirror writeToParcel, with GroupBody.CREATOR rebuilding each element.
        this.groupList = in.createTypedArrayList(GroupBody.CREATOR);
    }

    /**
     * The framework looks up this static field to rebuild instances. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of null slots of the requested
     * size.
     */
    public static final Parcelable.Creator<patientInfoBody> CREATOR = new Parcelable.Creator<patientInfoBody>() {
        @Override
        public patientInfoBody createFromParcel(Parcel source) {
            return new patientInfoBody(source);
        }

        @Override
        public patientInfoBody[] newArray(int size) {
            return new patientInfoBody[size];
        }
    };
}
