/*
 * Describes one function entry (code, name, integer type, action code and an optional nested Data
 * block) that can pass between Android components as a Parcelable and report analytics fields
 * through IBuriedPointData. writeToParcel writes the scalar fields and then hands the Data block
 * to writeParcelable, which calls Data.writeToParcel. CREATOR rebuilds both objects through the
 * protected Parcel constructors, which read the same fields in the same order. For analytics, the
 * name serves as the title and actionCode as the action code.
 */
package com.solsalor.bean.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.autobi.IBuriedPointData;

public class FunctionBean implements IBuriedPointData, Parcelable {

    /**
     * A sentinel code written as the string "-1", not as a number, so it compares only by string
     * equality.
     */
    public static final String NONE = "-1";

    public static final String HOSPITAL_NOTICE = "A3001";
    public static final String EXAM_MANAGE = "A3002";

    public static final String A001 = "A001";
    public static final String A002 = "A002";
    public static final String A003 = "A003";
    public static final String A004 = "A004";
    public static final String A005 = "A005";
    public static final String A2001 = "A2001";
    public static final String B001 = "B001";
    public static final String B002 = "B002";
    public static final String B003 = "B003";
    public static final String B004 = "B004";
    public static final String B005 = "B005";
    public static final String B2001 = "B2001";
    public static final String B2002 = "B2002";
    public static final String X000 = "X000";
    public static final String X002 = "X002";
    public static final String X003 = "X003";
    public static final String Q002 = "Q002";
    public static final String Q003 = "Q003";

    private String code;
    private String name;
    /**
     * Stays 0 unless set, and is carried through the parcel as an int.
     */
    private int type;
    private String actionCode;
    /**
     * May be null; writeParcelable then writes a null marker, and readParcelable returns null on
     * the other side.
     */
    private Data data;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getActionCode() {
        return actionCode;
    }

    public Data getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Nested payload with app id, icon URLs, permission code, target URL, a count and a script
     * icon URL. It has its own write/read pair, which must stay in step field by field.
     */
    public static class Data implements Parcelable {

        private String appId;
        private String iconUrl;
        private String permissionCode;
        private String url;
        private int count;

        private String scriptIconUrl;

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        public String getAppId() {
            return appId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getPermissionCode() {
            return permissionCode;
        }

        public String getUrl() {
            return url;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setPermissionCode(String permissionCode) {
            this.permissionCode = permissionCode;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getScriptIconUrl() {
            return scriptIconUrl;
        }

        public void setScriptIconUrl(String scriptIconUrl) {
            this.scriptIconUrl = scriptIconUrl;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is appId, iconUrl, permissionCode, url, count, scriptIconUrl, and the
            // Parcel constructor reads in exactly this order. A new field must go in at the same
            // position in both places; otherwise every later read shifts, e.g. readInt for count
            // would consume part of a string.
            dest.writeString(this.appId);
            dest.writeString(this.iconUrl);
            dest.writeString(this.permissionCode);
            dest.writeString(this.url);
            dest.writeInt(this.count);
            dest.writeString(this.scriptIconUrl);
        }

        /**
         * Reached only through CREATOR when the parcel is read back.
         */
        protected Data(Parcel in) {
            this.appId = in.readString();
            this.iconUrl = in.readString();
            this.permissionCode = in.readString();
            this.url = in.readString();
            this.count = in.readInt();
            this.scriptIconUrl = in.readString();
        }

        /**
         * Parcel looks this field up by the name CREATOR to rebuild Data after writeParcelable.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                // Returns an array of the given size filled with nulls.
                return new Data[size];
            }
        };
    }

    /**
     * The analytics title is the display name.
     */
    @Override public String getBuriedTitle() {
        return name;
    }

    /**
     * The analytics action code is the entry's own actionCode, so it can differ for each entry.
     */
    @Override public String getBuriedActionCode() {
        return actionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is code, name, type, actionCode, data; the Parcel constructor below must read
        // in the same order.
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeString(this.actionCode);
        // Writes Data's class name followed by its fields, which is why reading needs a class
        // loader that can find Data.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Leaves the strings null, type 0 and data null until the setters fill them.
     */
    public FunctionBean() {
    }

    protected FunctionBean(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
        this.actionCode = in.readString();
        // Data's class loader lets Parcel load the class whose name writeParcelable recorded.
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<FunctionBean> CREATOR = new Creator<FunctionBean>() {
        @Override
        public FunctionBean createFromParcel(Parcel source) {
            return new FunctionBean(source);
        }

        @Override
        public FunctionBean[] newArray(int size) {
            return new FunctionBean[size];
        }
    };
}
