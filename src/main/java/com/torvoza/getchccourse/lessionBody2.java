/*
 * A lessionBody with four more fields (toast, infoType, infoContent, authFlag) that can pass
 * through an Android Parcel. writeToParcel writes these four fields, and the protected Parcel
 * constructor, called by CREATOR, reads them back.
 */
package com.torvoza.getchccourse;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.entity.transcode.yunquegetalllession.lessionBody;

public class lessionBody2 extends lessionBody implements Parcelable {
    /**
     * Reads string, int, string, int, matching the order writeToParcel writes them. Changing
     * either side alone shifts every later value. Inherited lessionBody state is not read here.
     */
    protected lessionBody2(Parcel in) {
        toast = in.readString();
        infoType = in.readInt();
        infoContent = in.readString();
        authFlag = in.readInt();
    }

    private String toast;
    private int infoType;
    private String infoContent;
    private int authFlag;

    public int getAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(int authFlag) {
        this.authFlag = authFlag;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public int getInfoType() {
        return infoType;
    }

    public String getToast() {
        return toast;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }



    /**
     * Writes only this class's four fields, in the order the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(toast);
        out.writeInt(infoType);
        out.writeString(infoContent);
        out.writeInt(authFlag);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, both single ones and arrays, from
     * a Parcel.
     */
    public static final Parcelable.Creator<lessionBody2> CREATOR = new Creator<lessionBody2>() {
        @Override
        public lessionBody2 createFromParcel(Parcel source) {
            return new lessionBody2(source);
        }

        @Override
        public lessionBody2[] newArray(int size) {
            return new lessionBody2[size];
        }
    };

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
