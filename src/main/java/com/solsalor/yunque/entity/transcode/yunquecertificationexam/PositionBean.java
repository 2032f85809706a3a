/*
 * Holds one position record, with hospital, department, county, city, province and town names and
 * their ids, and implements Parcelable so Android can pass it between components. writeToParcel
 * and the protected Parcel constructor handle the same fourteen values in the same order, and
 * CREATOR calls that constructor. A public no-argument constructor plus the setters build
 * instances directly.
 */
package com.solsalor.yunque.entity.transcode.yunquecertificationexam;

import android.os.Parcel;
import android.os.Parcelable;

public class PositionBean implements Parcelable{

    /**
     * id : 84
     * type : 0
     * hospitalId : 640
     * hospital : ...
     * countyId : 110108
     * county : 海淀区
     * cityId : 110100
     * city : 北京市
     * provinceId : 110000
     * province : 北京市
     * townId : 0
     * town :
     * department : 490
     * departmentName : 科教科
     */

    private int id;
    private int type;
    private int hospitalId;
    private String hospital;
    /**
     * countyId, cityId and townId are long while id, type, hospitalId, provinceId and department
     * are int; writeToParcel and the Parcel constructor must use writeLong and readLong for
     * exactly these three.
     */
    private long countyId;
    private String county;
    private long cityId;
    private String city;
    private int provinceId;
    private String province;
    private long townId;
    private String town;
    private int department;
    private String departmentName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public long getCountyId() {
        return countyId;
    }

    public void setCountyId(long countyId) {
        this.countyId = countyId;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public long getTownId() {
        return townId;
    }

    public void setTownId(long townId) {
        this.townId = townId;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public int getDepartment() {
        return department;
    }

    public void setDepartment(int department) {
        this.department = department;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Needed besides the Parcel constructor so instances can be created empty and then filled with
     * setters.
     */
    public PositionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.hospitalId);
        dest.writeString(this.hospital);
        dest.writeLong(this.countyId);
        dest.writeString(this.county);
        dest.writeLong(this.cityId);
        dest.writeString(this.city);
        dest.writeInt(this.provinceId);
        dest.writeString(this.province);
        dest.writeLong(this.townId);
        dest.writeString(this.town);
        dest.writeInt(this.department);
        dest.writeString(this.departmentName);
    }

    /**
     * Reads in the write order. A width mismatch breaks everything after it: reading countyId with
     * readInt would take only four of its eight bytes, so county and every later field would be
     * read from the wrong offset.
     */
    protected PositionBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.hospitalId = in.readInt();
        this.hospital = in.readString();
        this.countyId = in.readLong();
        this.county = in.readString();
        this.cityId = in.readLong();
        this.city = in.readString();
        this.provinceId = in.readInt();
        this.province = in.readString();
        this.townId = in.readLong();
        this.town = in.readString();
        this.department = in.readInt();
        this.departmentName = in.readString();
    }

    public static final Parcelable.Creator<PositionBean> CREATOR = new Parcelable.Creator<PositionBean>() {
        @Override
        public PositionBean createFromParcel(Parcel source) {
            return new PositionBean(source);
        }

        @Override
        public PositionBean[] newArray(int size) {
            return new PositionBean[size];
        }
    };
}
