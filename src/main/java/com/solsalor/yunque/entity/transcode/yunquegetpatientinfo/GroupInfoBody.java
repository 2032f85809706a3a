/*
 * Wraps a single label string so it can be passed between Android components as a Parcel.
 * writeToParcel and the Parcel constructor each handle just that one string.
 */
package com.solsalor.yunque.entity.transcode.yunquegetpatientinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupInfoBody implements Parcelable {
    private String label;

    public GroupInfoBody() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null label is written as a null string, and readString gives null back.
        dest.writeString(this.label);
    }

    protected GroupInfoBody(Parcel in) {
        this.label = in.readString();
    }

    public static final Parcelable.Creator<GroupInfoBody> CREATOR = new Parcelable.Creator<GroupInfoBody>() {
        @Override
        public GroupInfoBody createFromParcel(Parcel source) {
            return new GroupInfoBody(source);
        }

        @Override
        public GroupInfoBody[] newArray(int size) {
            return new GroupInfoBody[size];
        }
    };
}
