/*
 * Response body for one page of five-minute content, holding a list of fiveLessBody entries; it
 * implements Parcelable, and its CREATOR routes through the protected Parcel constructor.
 */
package com.torvoza.fiveMinute;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.entity.transcode.yunquegetfiveless.fiveLessBody;

import java.util.List;

public class dataMap2 implements Parcelable {

    private List<fiveLessBody> fiveMinutesMedicalContentList;

    public List<fiveLessBody> getFiveMinutesMedicalContentList() {
        return fiveMinutesMedicalContentList;
    }

    public void setFiveMinutesMedicalContentList(List<fiveLessBody> fiveMinutesMedicalContentList) {
        this.fiveMinutesMedicalContentList = fiveMinutesMedicalContentList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Public no-argument constructor; the list stays null until setFiveMinutesMedicalContentList
     * is called.
     */
    public dataMap2() {
    }

    protected dataMap2(Parcel in) {
    }

    /**
     * newArray returns an array of the given size with every slot null.
     */
    public static final Creator<dataMap2> CREATOR = new Creator<dataMap2>() {
        @Override
        public dataMap2 createFromParcel(Parcel source) {
            return new dataMap2(source);
        }

        @Override
        public dataMap2[] newArray(int size) {
            return new dataMap2[size];
        }
    };
}
