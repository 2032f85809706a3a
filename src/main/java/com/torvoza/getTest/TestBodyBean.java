/*
 * Groups questions under a description. It is Parcelable: it writes desc and then the question
 * list, and reads them back in the same order through TestBody.CREATOR.
 */
package com.torvoza.getTest;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TestBodyBean implements Parcelable {
    private String desc;
    private List<TestBody> list;

    /**
     * This Parcel constructor is the class's only constructor; createTypedArrayList rebuilds each
     * element with TestBody.CREATOR.
     */
    protected TestBodyBean(Parcel in) {
        this.desc = in.readString();
        list = in.createTypedArrayList(TestBody.CREATOR);
    }

    public String getDesc() {
        return desc;
    }

    public List<TestBody> getList() {
        return list;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setList(List<TestBody> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        // writeTypedList writes each TestBody through its own writeToParcel, which matches the
        // read in the constructor.
        dest.writeTypedList(this.list);
    }

    public static final Parcelable.Creator<TestBodyBean> CREATOR = new Parcelable.Creator<TestBodyBean>() {
        @Override
        public TestBodyBean createFromParcel(Parcel source) {
            return new TestBodyBean(source);
        }

        @Override
        public TestBodyBean[] newArray(int size) {
            return new TestBodyBean[size];
        }
    };
}
