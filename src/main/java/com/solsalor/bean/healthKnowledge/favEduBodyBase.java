/*
 * Holds an item's header name, creator name, image URLs, info, short URL, type and link, along
 * with a response code, message and a nested model list, for Gson and Android parcels. Only the
 * nine flat item fields travel through the parcel: writeToParcel and the Parcel constructor share
 * one order, and CREATOR routes parceled data to that constructor. ModelListBean and its two
 * nested row classes are plain shapes that map JSON keys onto Java fields through @SerializedName.
 * GetPatEduContentBody reads the header name, short URL, image URL and info from this class when
 * converting it.
 */
package com.solsalor.bean.healthKnowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class favEduBodyBase implements Parcelable {
    private String header_name;
    private String creat_name;
    private String image_url;
    private String info;
    private String short_url;
    /**
     * Only int among the parceled fields; it sits between short_url and link in the parcel, and
     * reading it out of place would misalign every string after it.
     */
    private int type;
    private String link;

    private String image_url_index;
    private String image_url_hot;

    /**
     * Not written to the parcel (ModelListBean is not Parcelable), so after a parcel round trip
     * this, respCode and respMsg are null, 0 and null.
     */
    private ModelListBean modelList;
    private int respCode;
    private String respMsg;

    public String getCreat_name() {
        return creat_name;
    }

    public String getHeader_name() {
        return header_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getImage_url_hot() {
        return image_url_hot;
    }

    public String getImage_url_index() {
        return image_url_index;
    }

    public String getInfo() {
        return info;
    }

    public String getLink() {
        return link;
    }

    public ModelListBean getModelList() {
        return modelList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getShort_url() {
        return short_url;
    }

    public int getType() {
        return type;
    }

    public void setCreat_name(String creat_name) {
        this.creat_name = creat_name;
    }

    public void setHeader_name(String header_name) {
        this.header_name = header_name;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setImage_url_hot(String image_url_hot) {
        this.image_url_hot = image_url_hot;
    }

    public void setImage_url_index(String image_url_index) {
        this.image_url_index = image_url_index;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setModelList(ModelListBean modelList) {
        this.modelList = modelList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes header_name, creat_name, image_url, info, short_url, type, link, image_url_index,
     * image_url_hot in that order, which the Parcel constructor must mirror exactly.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.header_name);
        dest.writeString(this.creat_name);
        dest.writeString(this.image_url);
        dest.writeString(this.info);
        dest.writeString(this.short_url);
        dest.writeInt(this.type);
        dest.writeString(this.link);
        dest.writeString(this.image_url_index);
        dest.writeString(this.image_url_hot);
    }

    public favEduBodyBase() {
    }

    /**
     * Reads the nine values in writeToParcel's order; fields left out of the parcel keep their
     * Java defaults.
     */
    protected favEduBodyBase(Parcel in) {
        this.header_name = in.readString();
        this.creat_name = in.readString();
        this.image_url = in.readString();
        this.info = in.readString();
        this.short_url = in.readString();
        this.type = in.readInt();
        this.link = in.readString();
        this.image_url_index = in.readString();
        this.image_url_hot = in.readString();
    }

    /**
     * Android's required factory; createFromParcel hands the parcel to the protected constructor
     * and newArray allocates an array of the given size filled with nulls.
     */
    public static final Creator<favEduBodyBase> CREATOR = new Creator<favEduBodyBase>() {
        @Override public favEduBodyBase createFromParcel(Parcel source) {
            return new favEduBodyBase(source);
        }

        @Override public favEduBodyBase[] newArray(int size) {
            return new favEduBodyBase[size];
        }
    };

    public static class ModelListBean {

        @SerializedName("2017-08-20")
        private List<_$20170820Bean> _$20170820;
        @SerializedName("2017-08-24")
        private List<_$20170824Bean> _$20170824;

        public List<_$20170820Bean> get_$20170820() {
            return _$20170820;
        }

        public List<_$20170824Bean> get_$20170824() {
            return _$20170824;
        }

        public void set_$20170820(List<_$20170820Bean> _$20170820) {
            this._$20170820 = _$20170820;
        }

        public void set_$20170824(List<_$20170824Bean> _$20170824) {
            this._$20170824 = _$20170824;
        }

        public static class _$20170820Bean {

            /**
             * Read as long, so values beyond int's range still parse; an int field would make Gson
             * fail on them.
             */
            private long creat_time;
            private int fail_num;
            @SerializedName("header_name") private String header_nameX;
            private String headimgurl;
            private int id;
            /**
             * Typed Object, so Gson picks the Java type from the JSON value: a string becomes a
             * String, a number such as 12 becomes the Double 12.0, an object a map, and null stays
             * null.
             */
            private Object input_text;
            /**
             * Same Object handling as input_text; callers must check the runtime type before
             * casting, since an id sent as 42 arrives as the Double 42.0.
             */
            private Object patient_id;
            private int proc_num;
            private int success_num;
            /**
             * Named typeX in Java but read from and written to the JSON key type.
             */
            @SerializedName("type") private int typeX;

            public long getCreat_time() {
                return creat_time;
            }

            public int getFail_num() {
                return fail_num;
            }

            public String getHeader_nameX() {
                return header_nameX;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public int getId() {
                return id;
            }

            public Object getInput_text() {
                return input_text;
            }

            public Object getPatient_id() {
                return patient_id;
            }

            public int getProc_num() {
                return proc_num;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setCreat_time(long creat_time) {
                this.creat_time = creat_time;
            }

            public void setFail_num(int fail_num) {
                this.fail_num = fail_num;
            }

            public void setHeader_nameX(String header_nameX) {
                this.header_nameX = header_nameX;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInput_text(Object input_text) {
                this.input_text = input_text;
            }

            public void setPatient_id(Object patient_id) {
                this.patient_id = patient_id;
            }

            public void setProc_num(int proc_num) {
                this.proc_num = proc_num;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }
        }

        /**
         * Same fields and JSON mappings as the first row type, used for the second list; the two
         * classes are separate types, so a row of one cannot be stored in the other's list.
         */
        public static class _$20170824Bean {

            private long creat_time;
            private int fail_num;
            /**
             * Mapped to JSON key header_name, matching the first row type.
             */
            @SerializedName("header_name") private String header_nameX;
            private String headimgurl;
            private int id;
            /**
             * As in the other row type, Gson fills this Object field with a String, Double, map,
             * list or null depending on the JSON value.
             */
            private Object input_text;
            private Object patient_id;
            private int proc_num;
            private int success_num;
            @SerializedName("type") private int typeX;

            public long getCreat_time() {
                return creat_time;
            }

            public int getFail_num() {
                return fail_num;
            }

            public String getHeader_nameX() {
                return header_nameX;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public int getId() {
                return id;
            }

            public Object getInput_text() {
                return input_text;
            }

            public Object getPatient_id() {
                return patient_id;
            }

            public int getProc_num() {
                return proc_num;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setCreat_time(long creat_time) {
                this.creat_time = creat_time;
            }

            public void setFail_num(int fail_num) {
                this.fail_num = fail_num;
            }

            public void setHeader_nameX(String header_nameX) {
                this.header_nameX = header_nameX;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInput_text(Object input_text) {
                this.input_text = input_text;
            }

            public void setPatient_id(Object patient_id) {
                this.patient_id = patient_id;
            }

            public void setProc_num(int proc_num) {
                this.proc_num = proc_num;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }
        }
    }
}
