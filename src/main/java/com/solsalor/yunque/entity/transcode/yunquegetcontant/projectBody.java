/*
 * Project entry with an int id and a string name that can be passed between Android components as
 * a Parcelable. writeToParcel writes project_id and then project_name, and CREATOR rebuilds an
 * instance through the Parcel constructor, which reads them back in the same order.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcontant;

import android.os.Parcel;
import android.os.Parcelable;

public class projectBody implements Parcelable {
    private int project_id;
    private String project_name;

    /**
     * Leaves project_id at 0 and project_name at null, so the setters can fill the object.
     */
    public projectBody() {
    }

    public int getProject_id(){
        return this.project_id;
    }

    public String getProject_name(){
        return this.project_name;
    }

    public void setProject_id(int project_id){
        this.project_id = project_id;
    }

    public void setProject_name(String project_name){
        this.project_name = project_name;
    }

    /**
     * Reads must follow writeToParcel's order, int first and then string; if either side changes
     * order alone, the values are read wrongly.
     */
    protected projectBody(Parcel in) {
        project_id = in.readInt();
        project_name = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays; newArray returns an array of
     * the requested size whose slots are all null.
     */
    public static final Creator<projectBody> CREATOR = new Creator<projectBody>() {
        @Override
        public projectBody createFromParcel(Parcel in) {
            return new projectBody(in);
        }

        @Override
        public projectBody[] newArray(int size) {
            return new projectBody[size];
        }
    };

    /**
     * Returning 0 says the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(project_id);
        dest.writeString(project_name);
    }
}
