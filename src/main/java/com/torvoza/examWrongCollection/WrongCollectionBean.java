/*
 * Holds a list of TestBody items as the body type that WrongService's response carries, and
 * implements Parcelable so that CREATOR can rebuild it from a Parcel.
 */
package com.torvoza.examWrongCollection;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvoza.getTest.TestBody;

import java.util.List;

public class WrongCollectionBean implements Parcelable {
    /**
     * The reference is stored and returned exactly as given, with no copy made in either
     * direction.
     */
    private List<TestBody> list;

    public List<TestBody> getList() {
        return list;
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

    }

    protected WrongCollectionBean(Parcel in) {

    }

    /**
     * createFromParcel hands the Parcel to the protected constructor, and newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Creator<WrongCollectionBean> CREATOR = new Creator<WrongCollectionBean>() {
        @Override
        public WrongCollectionBean createFromParcel(Parcel source) {
            return new WrongCollectionBean(source);
        }

        @Override
        public WrongCollectionBean[] newArray(int size) {
            return new WrongCollectionBean[size];
        }
    };
}
