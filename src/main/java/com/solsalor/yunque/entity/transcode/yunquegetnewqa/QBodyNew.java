/*
 * Extends QBody with userType and qaSourceType, copied from an ABodyNew or appended to the parcel
 * after the base fields.
 */
package com.solsalor.yunque.entity.transcode.yunquegetnewqa;

import android.os.Parcel;

public class QBodyNew extends QBody {
    private int userType;
    private int qaSourceType;

    /**
     * super(body) fills the base fields first, then the two ints are taken from the same ABodyNew,
     * so every field of the ABodyNew reaches the new object.
     */
    public QBodyNew(ABodyNew body) {
        super(body);
        this.userType = body.getUserType();
        this.qaSourceType = body.getQaSourceType();
    }

    public int getQaSourceType() {
        return qaSourceType;
    }

    public int getUserType() {
        return userType;
    }

    public void setQaSourceType(int qaSourceType) {
        this.qaSourceType = qaSourceType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base fields go first so the Parcel constructor, which calls super(in) before reading the
        // two ints, stays aligned with this layout.
        super.writeToParcel(parcel, i);
        parcel.writeInt(userType);
        parcel.writeInt(qaSourceType);
    }

    protected QBodyNew(Parcel in) {
        super(in);
        userType = in.readInt();
        qaSourceType = in.readInt();
    }

    public static final Creator<QBodyNew> CREATOR = new Creator<QBodyNew>() {
        @Override
        public QBodyNew createFromParcel(Parcel in) {
            return new QBodyNew(in);
        }

        @Override
        public QBodyNew[] newArray(int size) {
            return new QBodyNew[size];
        }
    };
}
