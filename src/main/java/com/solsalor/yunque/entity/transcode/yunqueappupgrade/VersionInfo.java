/*
 * Holds one version record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes six values and the protected Parcel constructor, reached through CREATOR,
 * reads them back in the same order: version_no, version_name, url, url_name, content, type. The
 * setters change fields after construction.
 */
package com.solsalor.yunque.entity.transcode.yunqueappupgrade;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>title：VersionInfo</p>
 */

public class VersionInfo implements Parcelable {


    /**
     * version_no : 1
     * version_name : asdas
     * url : dasdasd
     * url_name : cxzcdzsafsdf
     * content : fdffdsfsdf
     * type : 1
     */

    private int version_no;
    private String version_name;
    private String url;
    private String url_name;
    private String content;
    private int type;

    /**
     * Reads must mirror writeToParcel exactly: an int, four strings, an int. If writeToParcel
     * gained a string after url but this constructor did not, url_name would receive that string,
     * content would receive url_name's value, and type would be read from the wrong place.
     */
    protected VersionInfo(Parcel in) {
        version_no = in.readInt();
        version_name = in.readString();
        url = in.readString();
        url_name = in.readString();
        content = in.readString();
        type = in.readInt();
    }

    public static final Creator<VersionInfo> CREATOR = new Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel in) {
            return new VersionInfo(in);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_name() {
        return url_name;
    }

    public String getVersion_name() {
        return version_name;
    }

    public int getVersion_no() {
        return version_no;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl_name(String url_name) {
        this.url_name = url_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public void setVersion_no(int version_no) {
        this.version_no = version_no;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version_no);
        dest.writeString(version_name);
        dest.writeString(url);
        dest.writeString(url_name);
        dest.writeString(content);
        dest.writeInt(type);
    }
}
