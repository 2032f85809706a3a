/*
 * Education content item that adds an education_classify int to favEduBody and carries that value
 * through Android Parcel round trips.
 */
package com.solsalor.yunque.entity.transcode.yunquegethypertensionedu;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.entity.transcode.yunquegetfavedu.favEduBody;

public class HypertensionBody extends favEduBody implements Parcelable {
    /**
     * Defaults to 0 in the no-argument constructor.
     */
    private int education_classify ;

    public int getEducation_classify() {
        return education_classify;
    }

    public void setEducation_classify(int education_classify) {
        this.education_classify = education_classify;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its fields first and this int goes last. The Parcel constructor reads
        // in the same order, so the two methods must change together.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.education_classify);
    }

    public HypertensionBody() {
    }

    protected HypertensionBody(Parcel in) {
        super(in);
        this.education_classify = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel. Each instance is built
     * through the protected Parcel constructor.
     */
    public static final Creator<HypertensionBody> CREATOR = new Creator<HypertensionBody>() {
        @Override
        public HypertensionBody createFromParcel(Parcel source) {
            return new HypertensionBody(source);
        }

        @Override
        public HypertensionBody[] newArray(int size) {
            return new HypertensionBody[size];
        }
    };
}
