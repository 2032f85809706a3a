/*
 * Holds one module entry (a code, type, name, integer flag and a list of key/value parameters) and
 * lets it travel between Android components inside a Parcel. Each class writes its fields in
 * writeToParcel and reads them back in its protected Parcel constructor in exactly the same order.
 * The framework rebuilds instances through each class's CREATOR, and the outer list is rebuilt
 * element by element through ParamListBean's own CREATOR.
 */
package com.solsalor.home.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AppModuleInfoBean implements Parcelable {

    private String code;
    private String type;
    private String name;
    private int paramFlag;
    /**
     * Left null by the no-arg constructor until setParamList is called.
     */
    private List<ParamListBean> paramList;

    public AppModuleInfoBean() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getParamFlag() {
        return paramFlag;
    }

    public List<ParamListBean> getParamList() {
        return paramList;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParamFlag(int paramFlag) {
        this.paramFlag = paramFlag;
    }

    public void setParamList(List<ParamListBean> paramList) {
        this.paramList = paramList;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeInt(this.paramFlag);
        // writeList stores each element together with its class name, which is why the reading
        // side must pass a class loader that can resolve ParamListBean.
        dest.writeList(this.paramList);
    }

    protected AppModuleInfoBean(Parcel in) {
        this.code = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.paramFlag = in.readInt();
        // Always starts from a fresh list, so paramList is never null after unparceling, even when
        // the sender's list was null.
        this.paramList = new ArrayList<ParamListBean>();
        in.readList(this.paramList, ParamListBean.class.getClassLoader());
    }

    /**
     * Android finds this field by reflection under the exact name CREATOR, so it must stay public,
     * static and named as it is.
     */
    public static final Parcelable.Creator<AppModuleInfoBean> CREATOR = new Parcelable.Creator<AppModuleInfoBean>() {
        @Override
        public AppModuleInfoBean createFromParcel(Parcel source) {
            return new AppModuleInfoBean(source);
        }

        @Override
        public AppModuleInfoBean[] newArray(int size) {
            return new AppModuleInfoBean[size];
        }
    };

    public static class ParamListBean implements Parcelable {


        private String key;
        private String type;
        private String value;
        private int seqNo;

        public ParamListBean() {
        }

        /**
         * Leaves type null and seqNo at 0.
         */
        public ParamListBean(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as key, value, type, seqNo rather than in field declaration order. The
            // Parcel constructor reads in this same order, so changing only one side would swap
            // value and type.
            dest.writeString(this.key);
            dest.writeString(this.value);
            dest.writeString(this.type);
            dest.writeInt(this.seqNo);
        }

        protected ParamListBean(Parcel in) {
            this.key = in.readString();
            this.value = in.readString();
            this.type = in.readString();
            this.seqNo = in.readInt();
        }

        public static final Creator<ParamListBean> CREATOR = new Creator<ParamListBean>() {
            @Override
            public ParamListBean createFromParcel(Parcel source) {
                return new ParamListBean(source);
            }

            @Override
            public ParamListBean[] newArray(int size) {
                return new ParamListBean[size];
            }
        };
    }


}
