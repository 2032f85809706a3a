/*
 * Single patient type reference, made Parcelable so lists of it can ride inside PatientInfoBody;
 * its one int is written and read back the same way.
 */
package com.solsalor.yunque.entity.transcode.yunquemodifypatient;

import android.os.Parcel;
import android.os.Parcelable;

public class PatientTypeBody implements Parcelable {
    /**
     * patient_type_id : 2
     */

    private int patient_type_id;

    public int getPatient_type_id() {
        return patient_type_id;
    }

    public void setPatient_type_id(int patient_type_id) {
        this.patient_type_id = patient_type_id;
    }

    /**
     * The only public constructor needs the id; there is no no-argument form.
     */
    public PatientTypeBody(int id) {
        this.patient_type_id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.patient_type_id);
    }

    protected PatientTypeBody(Parcel in) {
        // Must mirror writeToParcel exactly: one int and nothing else.
        this.patient_type_id = in.readInt();
    }

    public static final Parcelable.Creator<PatientTypeBody> CREATOR = new Parcelable.Creator<PatientTypeBody>() {
        @Override
        public PatientTypeBody createFromParcel(Parcel source) {
            return new PatientTypeBody(source);
        }

        @Override
        public PatientTypeBody[] newArray(int size) {
            return new PatientTypeBody[size];
        }
    };
}
