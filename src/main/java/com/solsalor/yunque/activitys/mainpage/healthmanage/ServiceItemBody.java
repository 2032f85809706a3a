/*
 * Carries a service item's id, name, count and patient list as a Parcelable, so it can travel
 * between Android components in an Intent or Bundle. CREATOR rebuilds it through the protected
 * Parcel constructor.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.common.dbentity.PatientEntityNew;

import java.util.ArrayList;

public class ServiceItemBody implements Parcelable {
    private int itemId;
    private String itemName;
    private int itemCount;
    private ArrayList<PatientEntityNew> patients;

    public ServiceItemBody(){};


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (int, String, int, typed list) must match the read order in the Parcel
        // constructor exactly, or fields are read back misaligned.
        dest.writeInt(this.itemId);
        dest.writeString(this.itemName);
        dest.writeInt(this.itemCount);
        dest.writeTypedList(this.patients);
    }

    protected ServiceItemBody(Parcel in) {
        this.itemId = in.readInt();
        this.itemName = in.readString();
        this.itemCount = in.readInt();
        // Rebuilds each patient through PatientEntityNew.CREATOR; a null list written by
        // writeTypedList comes back as null.
        this.patients = in.createTypedArrayList(PatientEntityNew.CREATOR);
    }

    /**
     * Android finds this public static field named CREATOR by reflection when unparcelling this
     * type.
     */
    public static final Creator<ServiceItemBody> CREATOR = new Creator<ServiceItemBody>() {
        @Override
        public ServiceItemBody createFromParcel(Parcel source) {
            return new ServiceItemBody(source);
        }

        @Override
        public ServiceItemBody[] newArray(int size) {
            return new ServiceItemBody[size];
        }
    };
}
