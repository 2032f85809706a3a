/*
 * Describes one department member (doctor ID, name, role name and code, administrative title,
 * avatar URL and a firstChar letter) and can be passed between Android components in a Parcel,
 * with writeToParcel and the Parcel constructor sharing one field order.
 */
package com.torvoza.doctor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepartmentPerson implements Parcelable{
    private int doctorId;
    private String doctorName;
    private String roleName;
    private String roleCode;
    private String administerTitle;
    private char firstChar;
    /**
     * Filled from the JSON key avatarImageUrl, not pic, when decoded with Gson.
     */
    @SerializedName("avatarImageUrl")
    private String pic;

    public String getAdministerTitle() {
        return administerTitle;
    }

    public void setAdministerTitle(String administerTitle) {
        this.administerTitle = administerTitle;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public char getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(char firstChar) {
        this.firstChar = firstChar;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Puts the literal first, so a null roleCode yields false instead of throwing.
     */
    public boolean isMainAdmin() {
        return "main_admin".equals(roleCode);
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(administerTitle);
        parcel.writeInt(doctorId);
        parcel.writeString(doctorName);
        parcel.writeString(roleName);
        parcel.writeString(roleCode);
        parcel.writeString(pic);
        // The char is widened to an int and cast back on reading, so 'Z' goes out as 90 and
        // returns as 'Z'.
        parcel.writeInt(firstChar);
    }

    public static final Creator<DepartmentPerson> CREATOR = new Creator<DepartmentPerson>() {
        @Override
        public DepartmentPerson createFromParcel(Parcel in) {
            return new DepartmentPerson(in);
        }

        @Override
        public DepartmentPerson[] newArray(int size) {
            return new DepartmentPerson[size];
        }
    };

    public DepartmentPerson() {
    }

    protected DepartmentPerson(Parcel in) {
        administerTitle = in.readString();
        doctorId = in.readInt();
        doctorName = in.readString();
        roleName = in.readString();
        roleCode = in.readString();
        pic = in.readString();
        firstChar = (char) in.readInt();
    }
}
