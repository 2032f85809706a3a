/*
 * Holds one patient as an ORMLite row of table patientNew keyed by pat_id, with Gson mapping both
 * camelCase and snake_case JSON keys onto the same fields. ORMLite fills the group, disease and
 * service collections from child tables whose user_id column refers back to this row. Equality
 * depends only on pat_id. The Parcelable form carries the scalar fields but not the three
 * collections or isRemind, so a patient rebuilt from a parcel has null collections and isRemind 0.
 */
package com.solsalor.yunque.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.solsalor.yunque.widget.contact.Letter;

import java.util.Collection;

/**
 * 患者数据类
 */

@DatabaseTable(tableName = "patientNew")
public class PatientEntityNew implements Entity, Parcelable {

    /**
     * Primary key supplied by the data, not generated; rows with the same value are the same
     * patient for ORMLite and for equals.
     */
    @DatabaseField(canBeNull = false, id = true)
    @SerializedName(value = "patientId", alternate = "pat_id")
    private int pat_id;

    @DatabaseField
    private int sex;

    @SerializedName(value = "headImgUrl", alternate = "headimgurl")
    @DatabaseField
    private String headimgurl;

    @SerializedName(value = "docPatId", alternate = "doc_pat_id")
    @DatabaseField
    private int doc_pat_id;

    @SerializedName(value = "creatTime", alternate = "creat_time")
    @DatabaseField
    public long creat_time;

    @SerializedName(value = "addType", alternate = "add_type")
    @DatabaseField
    private int add_type;

    @DatabaseField
    @Letter(isSortField = true)
    public String nickname;

    @SerializedName(value = "mobilePhone", alternate = "mobile_phone")
    @DatabaseField
    private String mobile_phone;

    @SerializedName(value = "openId", alternate = "open_id")
    @DatabaseField
    private String open_id;

    @SerializedName(value = "openIdH", alternate = "open_id_h")
    @DatabaseField
    private String open_id_h;

    /**
     * Accepts any of three JSON keys; Gson writes wechatNickname when serializing.
     */
    @SerializedName(value = "wechatNickname", alternate = {"wechat_nickname", "wechatUsername"})
    @DatabaseField
    private String wechat_nickname;

    /**
     * Not a database column and not parcelled, so it lives only in memory and in Gson conversion.
     */
    private int isRemind;
    @DatabaseField
    private int isnew;

    /**
     * Stored and parcelled like the other fields; it is set only through setSortLetter or direct
     * access, and nothing here derives it from nickname.
     */
    @DatabaseField
    public String sortLetter;

    /**
     * ORMLite fills this lazily from GroupEntity rows whose patient field points here; Gson can
     * also fill it from a labels or groupList array.
     */
    @ForeignCollectionField
    @SerializedName(value = "labels", alternate = "groupList")
    private Collection<GroupEntity> groupList;

    @ForeignCollectionField
    @SerializedName(value = "diseases", alternate = "diseaseList")
    private Collection<DiseaseEntity> diseaseList;


    @ForeignCollectionField
    @SerializedName(value = "projects", alternate = "srvPackageList")
    private Collection<ServiceEntity> srvPackageList;

    /**
     * Kept in memory only, with no database column, yet written first into the parcel as a byte.
     */
    private boolean checked;


    /**
     * ORMLite builds rows through this no-argument constructor.
     */
    public PatientEntityNew() {

    }

    /**
     * Reads in exactly the order writeToParcel uses, from checked through isnew; both sides must
     * change together.
     */
    protected PatientEntityNew(Parcel in) {
        checked = in.readByte() != 0;
        sortLetter = in.readString();
        doc_pat_id = in.readInt();
        sex = in.readInt();
        pat_id = in.readInt();
        creat_time = in.readLong();
        nickname = in.readString();
        headimgurl = in.readString();
        add_type = in.readInt();
        mobile_phone = in.readString();
        open_id = in.readString();
        open_id_h = in.readString();
        wechat_nickname = in.readString();
        isnew = in.readInt();
    }

    public static final Creator<PatientEntityNew> CREATOR = new Creator<PatientEntityNew>() {
        @Override
        public PatientEntityNew createFromParcel(Parcel in) {
            return new PatientEntityNew(in);
        }

        @Override
        public PatientEntityNew[] newArray(int size) {
            return new PatientEntityNew[size];
        }
    };

    public int getAdd_type() {
        return add_type;
    }

    public long getCreat_time() {
        return creat_time;
    }


    public int getSex() {
        return sex;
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

    public Collection<ServiceEntity> getSrvPackageList() {
        return srvPackageList;
    }

    public String getWechat_nickname() {
        return wechat_nickname;
    }

    public void setAdd_type(int add_type) {
        this.add_type = add_type;
    }

    public void setCreat_time(long creat_time) {
        this.creat_time = creat_time;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    /**
     * Writes headimgurl, the field read by getHeadurl and mapped from headImgUrl or headimgurl.
     */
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


    public void setSrvPackageList(Collection<ServiceEntity> srvPackageList) {
        this.srvPackageList = srvPackageList;
    }

    public void setWechat_nickname(String wechat_nickname) {
        this.wechat_nickname = wechat_nickname;
    }


    @Override
    public boolean equals(Object o) {
        // Compares only pat_id, so lookups such as contains or remove treat two instances with the
        // same id as one patient even when other fields differ; null or another type gives false.
        if ((o instanceof PatientEntityNew) && this.pat_id == ((PatientEntityNew) o).pat_id) {
            return true;
        }
        return false;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes in as 1 or 0 because the constructor reads any nonzero byte as true.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(sortLetter);
        dest.writeInt(doc_pat_id);
        dest.writeInt(sex);
        dest.writeInt(pat_id);
        dest.writeLong(creat_time);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeInt(add_type);
        dest.writeString(mobile_phone);
        dest.writeString(open_id);
        dest.writeString(open_id_h);
        dest.writeString(wechat_nickname);
        dest.writeInt(isnew);
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }

    public String getSortLetter() {
        return sortLetter;
    }
}
