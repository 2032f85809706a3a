/*
 * Adds userType and qaSourceType to ABody and appends them to the parcel after all base fields.
 */
package com.solsalor.yunque.entity.transcode.yunquegetnewqa;

import android.os.Parcel;

public class ABodyNew extends ABody {
    private int userType;
    private int qaSourceType;

    protected ABodyNew(Parcel in) {
        // The base fields must be read first because writeToParcel writes them first; the two ints
        // then follow in the same order they are written.
        super(in);
        userType = in.readInt();
        qaSourceType = in.readInt();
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

    /**
     * Copies only the base fields from the QBody, so userType and qaSourceType stay 0 until their
     * setters are called.
     */
    public ABodyNew(QBody qBody) {
        super(qBody);
    }
    /**
     * Shadows ABody.CREATOR so that unparceling an ABodyNew also reads the two extra ints.
     */
    public static final Creator<ABodyNew> CREATOR = new Creator<ABodyNew>() {
        @Override
        public ABodyNew createFromParcel(Parcel in) {
            return new ABodyNew(in);
        }

        @Override
        public ABodyNew[] newArray(int size) {
            return new ABodyNew[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(userType);
        parcel.writeInt(qaSourceType);
    }
}
