/*
 * Holds a doctor's profile as the server returns it (personal details, hospital and department,
 * role, notice URL and four display flags) and can travel in an Android Parcel. Gson fills two
 * fields from JSON keys with other names. cloneRequest copies the editable part into an
 * EditMemberInfoRequest, and changing values on that request leaves this bean's fields untouched.
 * The Parcel constructor and writeToParcel share one fixed field order.
 */
package com.torvoza.doctor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.renladex.BaseResponseModel;

public class DoctorInfoBean extends BaseResponseModel implements Parcelable {
    private String administerTitle, birthday, card, department, hospital, name, title, tel, mobilePhone,
            roleCode, roleName, noticeUrl;
    private int administerTitleId, departmentId, hospitalId, titleId, doctorId;
    /**
     * Read from the JSON key mainAdminName.
     */
    @SerializedName("mainAdminName")
    private String adminName;
    /**
     * Read from the JSON key hospitalCreateTime and kept as a String; no date parsing happens
     * here.
     */
    @SerializedName("hospitalCreateTime")
    private String createTime;
    private boolean myInfo, showMobile, lowerPermission, showSend;

    /**
     * Reads in exactly the order writeToParcel writes; a field added to one must be added at the
     * same position in the other.
     */
    protected DoctorInfoBean(Parcel in) {
        administerTitle = in.readString();
        administerTitleId = in.readInt();
        birthday = in.readString();
        card = in.readString();
        department = in.readString();
        departmentId = in.readInt();
        // doctorId is read right after departmentId although it is declared later; position in the
        // parcel, not declaration, decides.
        doctorId = in.readInt();
        hospital = in.readString();
        hospitalId = in.readInt();
        name = in.readString();
        roleCode = in.readString();
        roleName = in.readString();
        tel = in.readString();
        mobilePhone = in.readString();
        title = in.readString();
        titleId = in.readInt();
        noticeUrl = in.readString();
        adminName = in.readString();
        createTime = in.readString();
        // A byte of 0 means false; any other value, not only 1, means true.
        myInfo = in.readByte() != 0;
        showMobile = in.readByte() != 0;
        lowerPermission = in.readByte() != 0;
        showSend = in.readByte() != 0;
    }

    /**
     * Android looks up this static field to rebuild instances and arrays; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<DoctorInfoBean> CREATOR = new Creator<DoctorInfoBean>() {
        @Override
        public DoctorInfoBean createFromParcel(Parcel in) {
            return new DoctorInfoBean(in);
        }

        @Override
        public DoctorInfoBean[] newArray(int size) {
            return new DoctorInfoBean[size];
        }
    };

    /**
     * Builds a new request on each call from ten fields: both titles with their IDs, birthday,
     * card, department with its ID, name and tel. doctorId, hospital data, mobilePhone, roles,
     * adminName, createTime and the flags are not copied.
     */
    public EditMemberInfoRequest cloneRequest() {
        EditMemberInfoRequest request = new EditMemberInfoRequest();
        request.setAdministerTitle(administerTitle);
        request.setAdministerTitleId(administerTitleId);
        request.setBirthday(birthday);
        request.setCard(card);
        request.setDepartment(department);
        request.setDepartmentId(departmentId);
        request.setName(name);
        request.setTel(tel);
        request.setTitle(title);
        request.setTitleId(titleId);
        return request;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public boolean isLowerPermission() {
        return lowerPermission;
    }

    public void setLowerPermission(boolean lowerPermission) {
        this.lowerPermission = lowerPermission;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getAdministerTitle() {
        return administerTitle;
    }

    public void setAdministerTitle(String administerTitle) {
        this.administerTitle = administerTitle;
    }

    public int getAdministerTitleId() {
        return administerTitleId;
    }

    public void setAdministerTitleId(int administerTitleId) {
        this.administerTitleId = administerTitleId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public boolean isMyInfo() {
        return myInfo;
    }

    public void setMyInfo(boolean myInfo) {
        this.myInfo = myInfo;
    }

    public boolean isShowMobile() {
        return showMobile;
    }

    public void setShowMobile(boolean showMobile) {
        this.showMobile = showMobile;
    }

    public boolean isShowSend() {
        return showSend;
    }

    public void setShowSend(boolean showSend) {
        this.showSend = showSend;
    }

    /**
     * Leaves every field at its default (0, null or false) for building the bean without a Parcel.
     */
    public DoctorInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(administerTitle);
        parcel.writeInt(administerTitleId);
        parcel.writeString(birthday);
        parcel.writeString(card);
        parcel.writeString(department);
        parcel.writeInt(departmentId);
        parcel.writeInt(doctorId);
        parcel.writeString(hospital);
        parcel.writeInt(hospitalId);
        parcel.writeString(name);
        parcel.writeString(roleCode);
        parcel.writeString(roleName);
        parcel.writeString(tel);
        parcel.writeString(mobilePhone);
        parcel.writeString(title);
        parcel.writeInt(titleId);
        parcel.writeString(noticeUrl);
        parcel.writeString(adminName);
        parcel.writeString(createTime);
        parcel.writeByte((byte) (myInfo ? 1 : 0));
        parcel.writeByte((byte) (showMobile ? 1 : 0));
        parcel.writeByte((byte) (lowerPermission ? 1 : 0));
        parcel.writeByte((byte) (showSend ? 1 : 0));
    }
}
