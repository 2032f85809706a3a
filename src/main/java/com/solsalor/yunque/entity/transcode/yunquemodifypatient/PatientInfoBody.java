/*
 * Patient record that can travel between Android components as a Parcelable and can also serve as
 * the nested patient in an update request. Plain getters and setters hold identity, contact and
 * birth data, five levels of region codes with their names, and a list of PatientTypeBody entries.
 * writeToParcel and the Parcel constructor must visit the same fields in the same order with the
 * same types. CREATOR is the hook Android uses to call that constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquemodifypatient;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PatientInfoBody implements Parcelable {
    /**
     * birth_time : 2
     * city : 6
     * city_name : 13
     * county : 8
     * county_name : 15
     * diseaseList : [{"patient_type_id":2}]
     * mobile_phone : 2
     * nickname : 1
     * patient_id : 0
     * sex : 2
     * town : 9
     * town_name : 16
     * village : 10
     * village_name : 17
     */

    private int patient_id;
    private int sex;
    private int age;
    private String nickname;
    private String mobile_phone;
    private String birth_time;
    /**
     * Province is an int while the lower region codes are long, and the parcel writes and reads
     * each with its own width, so changing one type means changing both sides.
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
    /**
     * Not in the sample above, but still parcelled, right after the village name.
     */
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Each entry carries only a type id, and the list is kept by reference rather than copied.
     */
    private List<PatientTypeBody> diseaseList;

    public String getBirth_time() {
        return birth_time;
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

    public List<PatientTypeBody> getDiseaseList() {
        return diseaseList;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPatient_id() {
        return patient_id;
    }

    public int getSex() {
        return sex;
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

    public void setBirth_time(String birth_time) {
        this.birth_time = birth_time;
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

    public void setDiseaseList(List<PatientTypeBody> diseaseList) {
        this.diseaseList = diseaseList;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPatient_id(int patient_id) {
        this.patient_id = patient_id;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public int getAge() {
        return age;
    }

    public int getProvince() {
        return province;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    /**
     * Leaves all fields at their defaults: ints and longs are 0, and the strings and the list are
     * null.
     */
    public PatientInfoBody() {
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: ints, strings and longs must come out in exactly
        // this sequence in the Parcel constructor, or every later field is read from the wrong
        // position.
        dest.writeInt(this.patient_id);
        dest.writeInt(this.sex);
        dest.writeInt(this.age);
        dest.writeString(this.nickname);
        dest.writeString(this.mobile_phone);
        dest.writeString(this.birth_time);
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
        // Written last. Each element goes through its own writeToParcel, and a null list is
        // written as a length of -1.
        dest.writeList(this.diseaseList);
    }

    protected PatientInfoBody(Parcel in) {
        this.patient_id = in.readInt();
        this.sex = in.readInt();
        this.age = in.readInt();
        this.nickname = in.readString();
        this.mobile_phone = in.readString();
        this.birth_time = in.readString();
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
        // readList fills an existing list rather than returning one, so a new ArrayList is made
        // first; a list written as null comes back as this empty list.
        this.diseaseList = new ArrayList<PatientTypeBody>();
        // The class loader lets Android find PatientTypeBody when it rebuilds each element from
        // the class name stored with it.
        in.readList(this.diseaseList, PatientTypeBody.class.getClassLoader());
    }

    /**
     * Required by Parcelable; Android calls createFromParcel to rebuild an instance from the
     * written data.
     */
    public static final Creator<PatientInfoBody> CREATOR = new Creator<PatientInfoBody>() {
        @Override
        public PatientInfoBody createFromParcel(Parcel source) {
            return new PatientInfoBody(source);
        }

        @Override
        public PatientInfoBody[] newArray(int size) {
            // Returns an array of nulls of the requested size for Android to fill.
            return new PatientInfoBody[size];
        }
    };
}
