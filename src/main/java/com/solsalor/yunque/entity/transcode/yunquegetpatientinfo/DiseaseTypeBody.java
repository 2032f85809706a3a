/*
 * Holds one disease-type entry (id, name, patient type) and carries it between Android components
 * as a Parcel. It answers the two BaseAddressBody overrides with the same id and name as its own
 * getters. writeToParcel and the Parcel constructor must handle the three fields in one identical
 * order.
 */
package com.solsalor.yunque.entity.transcode.yunquegetpatientinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

public class DiseaseTypeBody extends BaseAddressBody implements Parcelable {
    private int patient_type;
    private String name;
    private int id;

    public DiseaseTypeBody() {
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the int id widened to long, so it always matches getId.
     */
    @Override
    public long getIiiid() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same name field as getName.
     */
    @Override
    public String getNnnname() {
        return name;
    }

    public int getPatient_type() {
        return patient_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatient_type(int patient_type) {
        this.patient_type = patient_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is patient_type, name, id, and the Parcel constructor reads in exactly this
        // order. Reordering either side shifts every later value, and patientInfoBody's disease
        // list relies on this same layout.
        dest.writeInt(this.patient_type);
        dest.writeString(this.name);
        dest.writeInt(this.id);
    }

    /**
     * Leaves id at its default of 0, which then shows through getId and getIiiid.
     */
    public DiseaseTypeBody(int patient_type, String name) {
        this.patient_type = patient_type;
        this.name = name;
    }

    protected DiseaseTypeBody(Parcel in) {
        this.patient_type = in.readInt();
        this.name = in.readString();
        this.id = in.readInt();
    }

    public static final Parcelable.Creator<DiseaseTypeBody> CREATOR = new Parcelable.Creator<DiseaseTypeBody>() {
        @Override
        public DiseaseTypeBody createFromParcel(Parcel source) {
            return new DiseaseTypeBody(source);
        }

        @Override
        public DiseaseTypeBody[] newArray(int size) {
            return new DiseaseTypeBody[size];
        }
    };
}
