/*
 * Holds a display flag, a message, a value and a nested FunctionBean. Gson reads it from JSON, and
 * it can be passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must handle the fields in the same order with matching types, and the framework
 * uses CREATOR to rebuild instances.
 */
package com.solsalor.me.repo.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solsalor.bean.module.FunctionBean;

public class FunctionContainerBean implements Parcelable {

    private int showFlag;
    private String showMsg;
    private String value;
    /**
     * Accepts either "workPlatform" or "workPlatformVo" as the key, so the same class parses both
     * response shapes.
     */
    @SerializedName(value = "workPlatform", alternate = {"workPlatformVo"})
    private FunctionBean workPlatform;


    /**
     * Reads in exactly the order writeToParcel writes, int, string, string, parcelable; a new
     * field must be added to both in step, or later values are misread.
     */
    protected FunctionContainerBean(Parcel in) {
        showFlag = in.readInt();
        showMsg = in.readString();
        value = in.readString();
        // FunctionBean's class loader is supplied so the nested parcelable's class can be resolved
        // when unparcelling.
        workPlatform = in.readParcelable(FunctionBean.class.getClassLoader());
    }

    public static final Creator<FunctionContainerBean> CREATOR = new Creator<FunctionContainerBean>() {
        @Override
        public FunctionContainerBean createFromParcel(Parcel in) {
            return new FunctionContainerBean(in);
        }

        @Override
        public FunctionContainerBean[] newArray(int size) {
            return new FunctionContainerBean[size];
        }
    };

    public int getShowFlag() {
        return showFlag;
    }

    public String getShowMsg() {
        return showMsg;
    }

    public String getValue() {
        return value;
    }

    public FunctionBean getWorkPlatform() {
        return workPlatform;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    public void setShowMsg(String showMsg) {
        this.showMsg = showMsg;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWorkPlatform(FunctionBean workPlatform) {
        this.workPlatform = workPlatform;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(showFlag);
        dest.writeString(showMsg);
        dest.writeString(value);
        // The flags are passed through so the nested object is written under the same conditions
        // as this one.
        dest.writeParcelable(workPlatform, flags);
    }
}
