/*
 * Describes one education entry that can travel in an Android Parcel, with nine display fields
 * plus a response code, a message and a nested ModelListBean. Gson annotations on the nested
 * classes bind JSON keys to Java fields, while writeToParcel and the Parcel constructor move only
 * the nine display fields, in one fixed order. ModelListBean holds two lists whose bean classes
 * have identical shapes, each list bound to its own JSON key.
 */
package com.solsalor.yunque.entity.transcode.yunquegetfavedu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class favEduBodyBase implements Parcelable {

    /**
     * Together with respMsg and modelList, this field is skipped by writeToParcel, so after a
     * parcel round trip it comes back as 0 while the other two come back null.
     */
    private int respCode;
    private String respMsg;
    private ModelListBean modelList;
    private String header_name;
    private String creat_name;
    private String image_url;
    private String info;
    private String short_url;
    /**
     * Written with writeInt between the short_url and link strings; the reading constructor must
     * call readInt at that same spot.
     */
    private int type;
    private String link;
    private String image_url_index;
    private String image_url_hot;

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public ModelListBean getModelList() {
        return modelList;
    }


    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setModelList(ModelListBean modelList) {
        this.modelList = modelList;
    }

    public String getHeader_name() {
        return header_name;
    }

    public String getCreat_name() {
        return creat_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getInfo() {
        return info;
    }

    public String getShort_url() {
        return short_url;
    }

    public int getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getImage_url_index() {
        return image_url_index;
    }

    public String getImage_url_hot() {
        return image_url_hot;
    }

    public void setHeader_name(String header_name) {
        this.header_name = header_name;
    }

    public void setCreat_name(String creat_name) {
        this.creat_name = creat_name;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setImage_url_index(String image_url_index) {
        this.image_url_index = image_url_index;
    }

    public void setImage_url_hot(String image_url_hot) {
        this.image_url_hot = image_url_hot;
    }

    /**
     * Neither this class nor its nested beans implement Parcelable, and writeToParcel leaves
     * modelList out; its fields are bound to JSON keys through the annotations below.
     */
    public static class ModelListBean {
        @SerializedName("2017-08-20")
        private List<_$20170820Bean> _$20170820;
        /**
         * Same binding for the second key; the two lists hold different bean classes even though
         * those classes declare the same fields.
         */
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

        /**
         * One entry of the first keyed list; its ten fields and accessors match _$20170824Bean
         * field for field, but the two classes share no supertype, so neither can stand in for the
         * other.
         */
        public static class _$20170820Bean {

            private int id;
            private int proc_num;
            /**
             * Gson reads the JSON key type into typeX, so the Java field name differs from the
             * name on the wire.
             */
            @SerializedName("type")
            private int typeX;
            private String headimgurl;
            /**
             * Typed as Object, so Gson keeps whatever JSON value arrives: numbers become Double,
             * strings String, objects a map, and JSON null or a missing key leaves null.
             */
            private Object patient_id;
            @SerializedName("header_name")
            private String header_nameX;
            /**
             * Same open Object typing as patient_id; callers must check the runtime type before
             * casting.
             */
            private Object input_text;
            private int success_num;
            /**
             * Held as a long, so a JSON number beyond the int range still fits, where an int field
             * would make Gson fail on that value.
             */
            private long creat_time;
            private int fail_num;

            public int getId() {
                return id;
            }

            public int getProc_num() {
                return proc_num;
            }

            public int getTypeX() {
                return typeX;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public Object getPatient_id() {
                return patient_id;
            }

            public String getHeader_nameX() {
                return header_nameX;
            }

            public Object getInput_text() {
                return input_text;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public long getCreat_time() {
                return creat_time;
            }

            public int getFail_num() {
                return fail_num;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setProc_num(int proc_num) {
                this.proc_num = proc_num;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public void setPatient_id(Object patient_id) {
                this.patient_id = patient_id;
            }

            public void setHeader_nameX(String header_nameX) {
                this.header_nameX = header_nameX;
            }

            public void setInput_text(Object input_text) {
                this.input_text = input_text;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public void setCreat_time(long creat_time) {
                this.creat_time = creat_time;
            }

            public void setFail_num(int fail_num) {
                this.fail_num = fail_num;
            }
        }

        /**
         * Shape of an entry in the second keyed list; the field rules described for the first bean
         * apply here unchanged.
         */
        public static class _$20170824Bean {

            private int id;
            private int proc_num;
            /**
             * As in the first bean, the JSON key type lands in typeX.
             */
            @SerializedName("type")
            private int typeX;
            private String headimgurl;
            private Object patient_id;
            @SerializedName("header_name")
            private String header_nameX;
            private Object input_text;
            private int success_num;
            private long creat_time;
            private int fail_num;

            public int getId() {
                return id;
            }

            public int getProc_num() {
                return proc_num;
            }

            public int getTypeX() {
                return typeX;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public Object getPatient_id() {
                return patient_id;
            }

            public String getHeader_nameX() {
                return header_nameX;
            }

            public Object getInput_text() {
                return input_text;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public long getCreat_time() {
                return creat_time;
            }

            public int getFail_num() {
                return fail_num;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setProc_num(int proc_num) {
                this.proc_num = proc_num;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public void setPatient_id(Object patient_id) {
                this.patient_id = patient_id;
            }

            public void setHeader_nameX(String header_nameX) {
                this.header_nameX = header_nameX;
            }

            public void setInput_text(Object input_text) {
                this.input_text = input_text;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public void setCreat_time(long creat_time) {
                this.creat_time = creat_time;
            }

            public void setFail_num(int fail_num) {
                this.fail_num = fail_num;
            }
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine display fields in a fixed order that the Parcel constructor reads back
     * exactly; respCode, respMsg and modelList are not written. Null strings are allowed, since
     * Parcel.writeString accepts null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    /**
     * Leaves every field at its default: 0 for the ints, null for the references.
     */
    public favEduBodyBase() {
    }

    /**
     * Reads the strings and the int in the same sequence writeToParcel wrote them; moving readInt
     * for type ahead of short_url would read string data as a number and shift every later field.
     * favEduBody calls this first and then keeps reading from the same position.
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
     * Rebuilds a favEduBodyBase from a parcel; because favEduBody declares its own CREATOR, this
     * one yields only the base fields even for data the subclass wrote.
     */
    public static final Creator<favEduBodyBase> CREATOR = new Creator<favEduBodyBase>() {
        @Override
        public favEduBodyBase createFromParcel(Parcel source) {
            return new favEduBodyBase(source);
        }

        // Returns an array of nulls of the requested length, as Parcelable.Creator requires for
        // array unparceling.
        @Override
        public favEduBodyBase[] newArray(int size) {
            return new favEduBodyBase[size];
        }
    };
}
