/*
 * Describes one patient record. ORMLite keys it by pat_id in the patientNew table, and Gson fills
 * it from JSON under either of two key spellings. Disease, label and service rows point back to it
 * through their user_id foreign columns, and ORMLite exposes those rows as the three collections
 * here. Only the scalar fields go into a Parcel, while the child entities each parcel this patient
 * inside themselves. Equality is decided by pat_id alone.
 */
package com.solsalor.common.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.solsalor.common.Letter;

import java.util.Collection;

@DatabaseTable(tableName = "patientNew")
public class PatientEntityNew implements Parcelable,Entity{
  /**
   * Stored as a column, but nothing in this class computes it. The caller sets it through
   * setSortLetter.
   */
  @DatabaseField
    public String sortLetter;
    /**
     * ORMLite fills this with the disease rows whose user_id equals this patient's pat_id. By
     * ORMLite's default the collection is lazy, so it reads from the database when iterated.
     */
    @ForeignCollectionField
    @SerializedName(value = "diseases",alternate = "diseaseList")
    private Collection<DiseaseEntity> diseaseList;
    @ForeignCollectionField
    @SerializedName(value = "labels",alternate = "groupList")
    private Collection<GroupEntity> groupList;
    @ForeignCollectionField
    @SerializedName(value = "projects",alternate = "srvPackageList")
    private Collection<ServiceEntity> srvPackageList;
    /**
     * Each field's SerializedName gives a camelCase key plus its snake_case form as the alternate,
     * so either JSON style fills the same field.
     */
    @SerializedName(value = "docPatId",alternate = "doc_pat_id")
    @DatabaseField
    private int doc_pat_id;
    @DatabaseField
    private int sex;
    // 用户id
    @SerializedName(value = "patientId",alternate = "pat_id")
    @DatabaseField(id = true,canBeNull = false)
    private int pat_id;
    @SerializedName(value = "creatTime",alternate = "creat_time")
  @DatabaseField
    public long creat_time;
   /**
    * Carries the project's Letter annotation with isSortField set, marking nickname as the field
    * to sort by.
    */
   @Letter(isSortField = true)
   @DatabaseField
    public String nickname;
    @SerializedName(value = "headImgUrl",alternate = "headimgurl")
    @DatabaseField
    private String headimgurl;
//    增加模式
    @SerializedName(value = "addType",alternate = "add_type")
    @DatabaseField
    private int add_type;
    @SerializedName(value = "mobilePhone",alternate = "mobile_phone")
    @DatabaseField
    private String mobile_phone;
    @SerializedName(value = "openId",alternate = "open_id")
    @DatabaseField
    private String open_id;
    @SerializedName(value = "openIdH",alternate = "open_id_h")
    @DatabaseField
    private String open_id_h;
    /**
     * Three JSON names are accepted here: wechatNickname, wechat_nickname and wechatUsername.
     */
    @SerializedName(value = "wechatNickname",alternate = {"wechat_nickname", "wechatUsername"})
    @DatabaseField
    private String wechat_nickname;
    @DatabaseField
    private int isnew;
    //子列表选择，不在数据库上存储
    private boolean checked;
    //判断是否已经提醒
    private int isRemind;
    //添加模式
    public int getAdd_type() {
        return add_type;
    }
    public long getCreat_time() {
        return creat_time;
    }
    public Collection<DiseaseEntity> getDiseaseList() {
        return diseaseList;
    }
    public int getDoc_pat_id() {
        return doc_pat_id;
    }
    public Collection<GroupEntity> getGroupList() {
        return groupList;
    }
    /**
     * Accessor names differ from the field: headurl maps to headimgurl here, and patient_id maps
     * to pat_id below.
     */
    public String getHeadurl() {
        return headimgurl;
    }
    public int getIsRemind() {
        return isRemind;
    }
    public int getIsnew() {
        return isnew;
    }
    public String getMobile_phone() {
        return mobile_phone;
    }
    public String getNickname() {
        return nickname;
    }
    public String getOpen_id() {
        return open_id;
    }
    public String getOpen_id_h() {
        return open_id_h;
    }
    public int getPatient_id() {
        return pat_id;
    }
    public int getSex() {
        return sex;
    }
    public String getSortLetter() {
        return sortLetter;
    }
    public Collection<ServiceEntity> getSrvPackageList() {
        return srvPackageList;
    }
    public String getWechat_nickname() {
        return wechat_nickname;
    }
    /**
     * 子列表是否在选中状态
     *
     * @return 是否被选中
     */
    public boolean isChecked() {
        return checked;
    }
    public void setAdd_type(int add_type) {
        this.add_type = add_type;
    }
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
    public void setCreat_time(long creat_time) {
        this.creat_time = creat_time;
    }
    public void setDiseaseList(Collection<DiseaseEntity> diseaseList) {
        this.diseaseList = diseaseList;
    }
    public void setDoc_pat_id(int doc_pat_id) {
        this.doc_pat_id = doc_pat_id;
    }
    public void setGroupList(Collection<GroupEntity> groupList) {
        this.groupList = groupList;
    }
    public void setHeadurl(String headurl) {
        this.headimgurl = headurl;
    }
    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }
    public void setIsnew(int isnew) {
        this.isnew = isnew;
    }
    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }
    public void setOpen_id_h(String open_id_h) {
        this.open_id_h = open_id_h;
    }
    public void setPatient_id(int patient_id) {
        this.pat_id = patient_id;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }
    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }
    public void setSrvPackageList(Collection<ServiceEntity> srvPackageList) {
        this.srvPackageList = srvPackageList;
    }
    public void setWechat_nickname(String wechat_nickname) {
        this.wechat_nickname = wechat_nickname;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Writes fourteen fields in a fixed order. The three collections and isRemind are left out, so
     * an unparceled patient has null lists even if the sender had them loaded.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean is sent as one byte, 1 or 0, and the constructor turns any nonzero byte back
        // into true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeString(this.sortLetter);
        dest.writeInt(this.doc_pat_id);
        dest.writeInt(this.sex);
        dest.writeInt(this.pat_id);
        dest.writeLong(this.creat_time);
        dest.writeString(this.nickname);
        dest.writeString(this.headimgurl);
        dest.writeInt(this.add_type);
        dest.writeString(this.mobile_phone);
        dest.writeString(this.open_id);
        dest.writeString(this.open_id_h);
        dest.writeString(this.wechat_nickname);
        dest.writeInt(this.isnew);
    }
    public PatientEntityNew() {
    }
    protected PatientEntityNew(Parcel in) {
        // Reads must follow writeToParcel one for one. For example, reading creat_time with
        // readInt instead of readLong would misplace nickname and every field after it.
        this.checked = in.readByte() != 0;
        this.sortLetter = in.readString();
        this.doc_pat_id = in.readInt();
        this.sex = in.readInt();
        this.pat_id = in.readInt();
        this.creat_time = in.readLong();
        this.nickname = in.readString();
        this.headimgurl = in.readString();
        this.add_type = in.readInt();
        this.mobile_phone = in.readString();
        this.open_id = in.readString();
        this.open_id_h = in.readString();
        this.wechat_nickname = in.readString();
        this.isnew = in.readInt();
    }
    /**
     * Two patients are equal when their pat_id matches, whatever their other fields hold. A null
     * or any non-patient object falls through to false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PatientEntityNew) {
            PatientEntityNew objPatient = (PatientEntityNew) obj;
            if (objPatient.pat_id == pat_id) {
                return true;
            }
        }
        return false;
    }
    public static final Parcelable.Creator<PatientEntityNew> CREATOR = new Parcelable.Creator<PatientEntityNew>() {
        @Override
        public PatientEntityNew createFromParcel(Parcel source) {
            return new PatientEntityNew(source);
        }
        @Override
        public PatientEntityNew[] newArray(int size) {
            return new PatientEntityNew[size];
        }
    };
}
