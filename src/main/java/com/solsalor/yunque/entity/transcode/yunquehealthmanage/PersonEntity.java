/*
 * Carries a person's name, sex and detail text, sortable through its SortModel base and
 * transferable between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR ties them together when
 * rebuilding.
 */
package com.solsalor.yunque.entity.transcode.yunquehealthmanage;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.widget.contact.Letter;
import com.solsalor.yunque.widget.contact.SortModel;

/**
 * 记录人员信息的实体类
 */

public class PersonEntity extends SortModel implements Parcelable {
    /**
     * The name is flagged as the sort field through the Letter annotation's isSortField setting.
     */
    @Letter(isSortField = true)
    private String personName;
    private String personSex;
    private String detail;

    /**
     * Reads back name, sex and detail in exactly the order writeToParcel wrote them; reordering
     * either side would put values into the wrong fields.
     */
    protected PersonEntity(Parcel in) {
        personName = in.readString();
        personSex = in.readString();
        detail = in.readString();
    }

    public PersonEntity(String personName, String personSex, String detail) {
        this.personName = personName;
        this.personSex = personSex;
        this.detail = detail;
    }
    public String getDetail() {
        return detail;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonSex() {
        return personSex;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonSex(String personSex) {
        this.personSex = personSex;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these three fields are written, so no state held by SortModel travels with the
        // parcel.
        dest.writeString(personName);
        dest.writeString(personSex);
        dest.writeString(detail);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * parcel.
     */
    public static final Creator<PersonEntity> CREATOR = new Creator<PersonEntity>() {
        @Override
        public PersonEntity createFromParcel(Parcel in) {
            return new PersonEntity(in);
        }

        @Override
        public PersonEntity[] newArray(int size) {
            return new PersonEntity[size];
        }
    };
}
