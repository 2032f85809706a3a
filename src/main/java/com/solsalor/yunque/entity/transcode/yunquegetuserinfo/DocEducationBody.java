/*
 * Holds one education record as seven strings and lets it be flattened into an Android Parcel and
 * rebuilt. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR is the hook Android calls to invoke that constructor and to
 * allocate arrays.
 */
package com.solsalor.yunque.entity.transcode.yunquegetuserinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class DocEducationBody implements Parcelable {
    private String doctor_id;
    private String school_name;
    private String major_id;
    private String major_name;
    private String education_id;
    private String education_name;
    private String year;

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getMajor_id() {
        return major_id;
    }

    public void setMajor_id(String major_id) {
        this.major_id = major_id;
    }

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public String getEducation_id() {
        return education_id;
    }

    public void setEducation_id(String education_id) {
        this.education_id = education_id;
    }

    public String getEducation_name() {
        return education_name;
    }

    public void setEducation_name(String education_name) {
        this.education_name = education_name;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the reads in the Parcel constructor one for one. Swapping two
     * writes would, for example, put school_name into doctor_id on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.doctor_id);
        dest.writeString(this.school_name);
        dest.writeString(this.major_id);
        dest.writeString(this.major_name);
        dest.writeString(this.education_id);
        dest.writeString(this.education_name);
        dest.writeString(this.year);
    }

    /**
     * No-argument constructor for building an empty record, with every field null, to be filled
     * through setters.
     */
    public DocEducationBody() {
    }

    /**
     * Reads the strings in exactly the write order. A null written by writeString comes back as
     * null.
     */
    protected DocEducationBody(Parcel in) {
        this.doctor_id = in.readString();
        this.school_name = in.readString();
        this.major_id = in.readString();
        this.major_name = in.readString();
        this.education_id = in.readString();
        this.education_name = in.readString();
        this.year = in.readString();
    }

    /**
     * Android calls this to turn a Parcel back into a DocEducationBody through the protected
     * constructor.
     */
    public static final Creator<DocEducationBody> CREATOR = new Creator<DocEducationBody>() {
        @Override
        public DocEducationBody createFromParcel(Parcel source) {
            return new DocEducationBody(source);
        }

        // Returns a sized array of nulls for Parcel array reads.
        @Override
        public DocEducationBody[] newArray(int size) {
            return new DocEducationBody[size];
        }
    };
}
