/*
 * Holds one patient label group: its id, name, patient count, type and two attached lists. Gson
 * reads the id, name, count and type under either of two keys each, and several getter and setter
 * pairs reach the same field. The full state, including both lists, travels between Android
 * components through Parcelable. equals looks only at id, so lookups in collections treat two
 * groups with the same id as one group. toConstBody turns a group into a ConstBody carrying just
 * its id and name.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgroupinglist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solsalor.common.dbentity.GroupEntity;
import com.solsalor.common.dbentity.PatientEntityNew;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;

import java.util.ArrayList;

/**
 * Extends BaseAddressBody so that getNnnname and getIiiid can report label and id through the base
 * type.
 */
public class GetGroupingListBody extends BaseAddressBody implements Parcelable {


    /**
     * "labelId"：分组ID；
     * "labelName"：标签名称；
     * "labelPatientNums"：分组患者数量；
     * "labelType"：0-人群分组，1-用药分类。
     */

    @SerializedName(value = "labelId", alternate = {"id"})
    private int id;

    /**
     * Gson accepts labelName or label here when reading, and writes labelName. If both keys
     * appear, the one read last wins.
     */
    @SerializedName(value = "labelName", alternate = {"label"})
    private String label;


    private ArrayList<PatientEntityNew> list;

    public ArrayList<GroupEntity> getGlist() {
        return glist;
    }

    public void setGlist(ArrayList<GroupEntity> glist) {
        this.glist = glist;
    }

    /**
     * Declared below its accessors, which is legal in Java. Parcelled after list and read back in
     * the same position.
     */
    private ArrayList<GroupEntity> glist;

    /**
     * The getter is getNum and the setter is setPatientNums. Code that renames one must keep the
     * other in step.
     */
    @SerializedName(value = "labelPatientNums", alternate = {"patientNums"})
    private int patientNums;

    // labelId / labelName are aliases of id / label
    public int getLabelId() {
        return id;
    }

    public void setLabelId(int labelId) {
        this.id = labelId;
    }

    public String getLabelName() {
        return label;
    }

    public void setLabelName(String labelName) {
        this.label = labelName;
    }

    @SerializedName(value = "labelType", alternate = {"type"})
    private int type;

    public String getLabel() {
        return label;
    }

    public int getId() {
        return id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNum() {
        return patientNums;
    }

    public void setPatientNums(int num) {
        this.patientNums = num;
    }
    public ArrayList<PatientEntityNew> getList() {
        return list;
    }

    public void setList(ArrayList<PatientEntityNew> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Overrides the base-class method and returns the group name.
     */
    @Override
    public String getNnnname() {
        return this.label;
    }

    /**
     * Widens the int id to long. For example, id 7 returns 7L.
     */
    @Override
    public long getIiiid() {
        return this.id;
    }
    //组装
    public ConstBody toConstBody() {
        return new ConstBody(this.id, this.label);
    }

    /**
     * Equality rests on id alone. Id 3 named "A" equals id 3 named "B". The getClass check keeps
     * instances of a subclass from ever equalling this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetGroupingListBody that = (GetGroupingListBody) o;
        return id == that.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.label);
        dest.writeInt(this.patientNums);
        dest.writeInt(this.type);
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.glist);
    }

    /**
     * Used by callers that build a group in code, and usable by Gson as its no-argument
     * constructor.
     */
    public GetGroupingListBody() {
    }

    /**
     * Mirrors writeToParcel step for step. createTypedArrayList needs each element type's CREATOR
     * to rebuild list and glist.
     */
    protected GetGroupingListBody(Parcel in) {
        this.id = in.readInt();
        this.label = in.readString();
        this.patientNums = in.readInt();
        this.type = in.readInt();
        this.list = in.createTypedArrayList(PatientEntityNew.CREATOR);
        this.glist = in.createTypedArrayList(GroupEntity.CREATOR);
    }

    /**
     * Parcelable requires this static CREATOR field. Android calls createFromParcel to rebuild a
     * group and newArray to size typed arrays.
     */
    public static final Parcelable.Creator<GetGroupingListBody> CREATOR = new Parcelable.Creator<GetGroupingListBody>() {
        @Override
        public GetGroupingListBody createFromParcel(Parcel source) {
            return new GetGroupingListBody(source);
        }

        @Override
        public GetGroupingListBody[] newArray(int size) {
            return new GetGroupingListBody[size];
        }
    };
}
