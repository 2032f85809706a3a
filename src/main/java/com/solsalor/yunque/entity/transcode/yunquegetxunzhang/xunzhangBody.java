/*
 * Holds one certificate's seven fields and moves them through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and CREATOR rebuilds an object by passing the Parcel to the
 * protected constructor, which reads them back in that same order.
 */
package com.solsalor.yunque.entity.transcode.yunquegetxunzhang;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One certificate (勋章/证书) of the getXunZhang list; passed between screens as a Parcelable.
 */
public class xunzhangBody implements Parcelable {
    private int id;
    private String certificateId;
    private String name;
    private String code;
    private String url;
    private int grade;
    private int status;

    public xunzhangBody() {
    }

    /**
     * Reads ints and strings in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field on one side without the other shifts every later read and corrupts the
     * rebuilt object.
     */
    protected xunzhangBody(Parcel in) {
        id = in.readInt();
        certificateId = in.readString();
        name = in.readString();
        code = in.readString();
        url = in.readString();
        grade = in.readInt();
        status = in.readInt();
    }

    /**
     * Parcelable needs this field under the name CREATOR; newArray only allocates an empty array
     * of the requested size.
     */
    public static final Creator<xunzhangBody> CREATOR = new Creator<xunzhangBody>() {
        @Override
        public xunzhangBody createFromParcel(Parcel in) {
            return new xunzhangBody(in);
        }

        @Override
        public xunzhangBody[] newArray(int size) {
            return new xunzhangBody[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(certificateId);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(url);
        dest.writeInt(grade);
        dest.writeInt(status);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getCertificateId() { return certificateId; }
    public void setCertificateId(String certificateId) { this.certificateId = certificateId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getGrade() { return grade; }
    public void setGrade(int grade) { this.grade = grade; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
