/*
 * Carries one entry with a course id, a disease id, a name, two image URLs and an intro text, and
 * round-trips it through an Android Parcel. writeToParcel flattens the six values, and CREATOR
 * rebuilds them through the Parcel constructor. The class declares no other constructor, so there
 * is no no-argument way to create an instance.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdisease;

import android.os.Parcel;
import android.os.Parcelable;

public class newdiseaseBody implements Parcelable{

    /**
     * Android looks up this static CREATOR field by name to unflatten instances and to allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<newdiseaseBody> CREATOR = new Creator<newdiseaseBody>() {

        @Override
        public newdiseaseBody[] newArray(int size) {
            return new newdiseaseBody[size];
        }

        @Override
        public newdiseaseBody createFromParcel(Parcel source) {
            return new newdiseaseBody(source);
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(courseId);
        dest.writeString(diseaseName);
        dest.writeString(diseaseImageUrl);
        dest.writeInt(diseaseId);
        dest.writeString(anImageUrl);
        dest.writeString(appIntro);
    }
    /**
     * Reads int, string, string, int, string, string, in the order writeToParcel wrote them. The
     * Parcel records no names, so keeping both methods in step is the only thing that puts each
     * value into the right field.
     */
    protected newdiseaseBody(Parcel source) {
        courseId = source.readInt();
        diseaseName = source.readString();
        diseaseImageUrl = source.readString();
        diseaseId = source.readInt();
        anImageUrl = source.readString();
        appIntro = source.readString();
    }

    private int courseId;
    private String diseaseName;
    private String diseaseImageUrl;
    private int diseaseId;
    private String anImageUrl;
    private String appIntro;


    public String getAnImageUrl() {
        return anImageUrl;
    }

    public String getAppIntro() {
        return appIntro;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getDiseaseId() {
        return diseaseId;
    }


    public String getDiseaseImageUrl() {
        return diseaseImageUrl;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setDiseaseId(int diseaseId) {
        this.diseaseId = diseaseId;
    }

    /**
     * The parameter is named anImageUrl and shadows that field inside this method, but its value
     * is stored into diseaseImageUrl. The anImageUrl field is left unchanged.
     */
    public void setDiseaseImageUrl(String anImageUrl) {
        this.diseaseImageUrl = anImageUrl;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }
    public void setAnImageUrl(String anImageUrl) {
        this.anImageUrl = anImageUrl;
    }

    public void setAppIntro(String appIntro) {
        this.appIntro = appIntro;
    }

}
