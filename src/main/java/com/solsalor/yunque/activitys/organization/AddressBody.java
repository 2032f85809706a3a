/*
 * Holds one address record as plain fields, each with a getter and a setter, and flattens it into
 * a Parcel and back. writeToParcel emits seventeen fields as ints, longs and strings, and CREATOR
 * rebuilds an instance through the Parcel constructor. A field added to one of these two methods
 * must be added at the same position in the other.
 */
package com.solsalor.yunque.activitys.organization;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address of an organization being created: contact, phone, the address parts and the record times.
 * It travels between the creation screens as the "addressBody" extra, read with getParcelableExtra.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
public class AddressBody implements Parcelable {

    /**
     * id and status are ints while orgId, provinceId, cityId and the times are longs; each Parcel
     * call must keep the field's width, since a readLong where a writeInt was done shifts every
     * later field.
     */
    private int id;
    private long orgId;
    private String name;
    private String contactName;
    private String phone;
    /**
     * province and provinceName are stored and parcelled separately, as are city and cityName and
     * detail and detailAddress; nothing here keeps the pairs in step.
     */
    private String province;
    private long provinceId;
    private String provinceName;
    private String city;
    private long cityId;
    private String cityName;
    private String detail;
    private String detailAddress;
    private int status;
    /**
     * The three times are copied as they are; no unit or conversion is applied here.
     */
    private long createTime;
    private long updateTime;
    private long deleteTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(long deleteTime) {
        this.deleteTime = deleteTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence is the format: id as an int, then orgId as a long, then name as a string,
        // and so on; the Parcel constructor reads them back in exactly this order.
        parcel.writeInt(id);
        parcel.writeLong(orgId);
        // writeString accepts null and readString gives null back, so unset string fields survive
        // the round trip as null.
        parcel.writeString(name);
        parcel.writeString(contactName);
        parcel.writeString(phone);
        parcel.writeString(province);
        parcel.writeLong(provinceId);
        parcel.writeString(provinceName);
        parcel.writeString(city);
        parcel.writeLong(cityId);
        parcel.writeString(cityName);
        parcel.writeString(detail);
        parcel.writeString(detailAddress);
        parcel.writeInt(status);
        parcel.writeLong(createTime);
        parcel.writeLong(updateTime);
        parcel.writeLong(deleteTime);
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling, for example in
     * getParcelableExtra; renaming or removing it breaks reading.
     */
    public static final Creator<AddressBody> CREATOR = new Creator<AddressBody>() {
        @Override
        public AddressBody createFromParcel(Parcel in) {
            return new AddressBody(in);
        }

        @Override
        public AddressBody[] newArray(int size) {
            // The returned array's slots start out null.
            return new AddressBody[size];
        }
    };

    /**
     * Leaves every field at its Java default (0 or null) so an address can be built with setters.
     */
    public AddressBody() {
    }

    /**
     * Each read must match the type and position of the write at the same step in writeToParcel,
     * or the fields that follow come back wrong.
     */
    protected AddressBody(Parcel in) {
        id = in.readInt();
        orgId = in.readLong();
        name = in.readString();
        contactName = in.readString();
        phone = in.readString();
        province = in.readString();
        provinceId = in.readLong();
        provinceName = in.readString();
        city = in.readString();
        cityId = in.readLong();
        cityName = in.readString();
        detail = in.readString();
        detailAddress = in.readString();
        status = in.readInt();
        createTime = in.readLong();
        updateTime = in.readLong();
        deleteTime = in.readLong();
    }
}
