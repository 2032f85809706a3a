/*
 * Describes a module to open: name, code, type, a parameter flag and a list of key/value
 * parameters, carried between Android components through a Parcel. A Parcel is read by position,
 * so writeToParcel and the Parcel constructor must use the same field order: code, type, name,
 * paramFlag, paramList. CREATOR is the hook the framework uses to rebuild instances. The nested
 * ParamListBean is itself Parcelable, so each element written by writeList can be rebuilt with
 * that class's loader.
 */
package com.solsalor.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AppModuleInfoBean implements Parcelable {

    /**
     * 模块name
     */
    private String name;
    /**
     * 模块id
     */
    private String code;

    /**
     * 模块类型
     */
    private String type;

    /**
     * 模块参数标识
     */
    private int paramFlag;

    /**
     * 模块参数列表
     */
    private List<ParamListBean> paramList;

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
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeInt(this.paramFlag);
        // writeList writes each element with a type tag; the Parcelable elements are written
        // through their own writeToParcel.
        dest.writeList(this.paramList);
    }

    /**
     * No-arg constructor for building an instance through setters; paramList stays null until it
     * is set.
     */
    public AppModuleInfoBean() {
    }

    protected AppModuleInfoBean(Parcel in){
        this.code = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.paramFlag = in.readInt();
        // The list is created before reading so that readList has a target to append into. On this
        // path paramList is therefore a fresh ArrayList.
        this.paramList = new ArrayList<ParamListBean>();
        // Passing the nested class's loader lets the Parcel find ParamListBean.CREATOR for each
        // element.
        in.readList(this.paramList,ParamListBean.class.getClassLoader());
    }



    /**
     * Framework hook for recreating instances; createFromParcel calls the protected Parcel
     * constructor.
     */
    public static final Creator<AppModuleInfoBean> CREATOR = new Creator<AppModuleInfoBean>() {
        @Override
        public AppModuleInfoBean createFromParcel(Parcel source) {
            return new AppModuleInfoBean(source);
        }

        @Override
        public AppModuleInfoBean[] newArray(int size) {
            return new AppModuleInfoBean[size];
        }
    };

    /**
     * One module parameter: key, value, type and a sequence number. Its own Parcel order is key,
     * value, type, seqNo.
     */
    public static class ParamListBean implements Parcelable {
        private String key;
        private String value;
        private String type;
        private int seqNo;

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

        /**
         * Convenience constructor that leaves type null and seqNo at 0.
         */
        public ParamListBean(String key,String value){
            this.key=key;
            this.value=value;
        }

        public ParamListBean(){

        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.value);
            dest.writeString(this.type);
            dest.writeInt(this.seqNo);
        }

        /**
         * Reads in exactly the order writeToParcel writes. Reordering either side swaps values,
         * for example key with value, because all three are strings.
         */
        protected ParamListBean(Parcel in){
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
