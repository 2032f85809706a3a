/*
 * Carries a certificate's status, status message, id, model URL and code as a Parcelable.
 * writeToParcel writes the five fields in a fixed order, and CREATOR rebuilds an object through
 * the protected Parcel constructor, which must read them back in that same order.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest;

import android.os.Parcel;
import android.os.Parcelable;

public class CertificateBean implements Parcelable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    private String statusMessage;
    private String id;
    private String modelUrl;
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModelUrl() {
        return modelUrl;
    }

    public void setModelUrl(String modelUrl) {
        this.modelUrl = modelUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes one int and then four strings. The Parcel constructor reads status, statusMessage,
     * id, modelUrl and code in this order, so the two lists must always change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.statusMessage);
        dest.writeString(this.id);
        dest.writeString(this.modelUrl);
        dest.writeString(this.code);
    }

    /**
     * Fields stay at their defaults (0 and null) until the setters run.
     */
    public CertificateBean() {
    }

    /**
     * Protected so subclasses can reuse it, and it reads values by position, matching
     * writeToParcel.
     */
    protected CertificateBean(Parcel in) {
        this.status = in.readInt();
        this.statusMessage = in.readString();
        this.id = in.readString();
        this.modelUrl = in.readString();
        this.code = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name when it unparcels a CertificateBean.
     */
    public static final Parcelable.Creator<CertificateBean> CREATOR = new Parcelable.Creator<CertificateBean>() {
        @Override
        public CertificateBean createFromParcel(Parcel source) {
            return new CertificateBean(source);
        }

        @Override
        public CertificateBean[] newArray(int size) {
            return new CertificateBean[size];
        }
    };
}
