/*
 * Patient-education article item that implements Parcelable so it can travel between Android
 * components. It can be built empty, read from a Parcel, or copied from favEduBodyBase,
 * PushRecordPersonalModels or favEduBody, and each copy constructor takes a subset of the fields.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. For any copy
 * source, a null argument leaves an all-default object.
 */
package com.solsalor.yunque.entity.transcode.yunquepatientedu;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.bean.healthKnowledge.favEduBodyBase;
import com.solsalor.yunque.entity.transcode.yunquegetfavedu.favEduBody;
import com.solsalor.yunque.entity.transcode.yunquepushrecordpersonal.PushRecordPersonalModels;

/**
 * Description: 患者教育文章详情
 */
public class PatientEduContentBody implements Parcelable {
    /**
     * header_name : link1
     * id : 1
     * image_url : link2
     * info : item1
     * short_url : link3
     * xiuhong_url : link4
     */

    private String header_name;
    private int id;
    private String image_url;
    private String info;
    private String short_url;
    /**
     * send_num is not among the sample keys above, and none of the copy constructors set it; only
     * setSend_num or a Parcel fills it.
     */
    private int send_num;

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and newArray returns an array of
     * the given size whose slots are all null.
     */
    public static final Parcelable.Creator<PatientEduContentBody> CREATOR = new Parcelable.Creator<PatientEduContentBody>() {

        @Override
        public PatientEduContentBody createFromParcel(Parcel source) {
            return new PatientEduContentBody(source);
        }

        @Override
        public PatientEduContentBody[] newArray(int size) {
            return new PatientEduContentBody[size];
        }
    };

    /**
     * Leaves the strings null and both ints at 0.
     */
    public PatientEduContentBody() {
    }

    public String getHeader_name() {
        return header_name;
    }

    public void setHeader_name(String header_name) {
        this.header_name = header_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getShort_url() {
        return short_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    public int getSend_num() {
        return send_num;
    }

    public void setSend_num(int send_num) {
        this.send_num = send_num;
    }

    /**
     * Copies the header, the image and the info, and maps getLink into short_url; id and send_num
     * stay 0.
     */
    public PatientEduContentBody(favEduBodyBase body) {
        if (null != body) {
            header_name = body.getHeader_name();
            short_url = body.getLink();
            image_url = body.getImage_url();
            info = body.getInfo();
        }
    }

    /**
     * Same copy as the favEduBodyBase variant, except that short_url comes from getShort_url; id
     * is not copied.
     */
    public PatientEduContentBody(PushRecordPersonalModels body) {
        if (null != body) {
            header_name = body.getHeader_name();
            short_url = body.getShort_url();
            image_url = body.getImage_url();
            info = body.getInfo();
        }
    }

    /**
     * The only copy constructor that also takes id, with short_url again read from getLink.
     */
    public PatientEduContentBody(favEduBody body) {
        if (null != body) {
            id = body.getId();
            header_name = body.getHeader_name();
            short_url = body.getLink();
            image_url = body.getImage_url();
            info = body.getInfo();
        }
    }


    /**
     * Reads id, header_name, short_url, image_url, send_num and info in the exact order
     * writeToParcel writes them; reordering one side without the other shifts every later field.
     */
    protected PatientEduContentBody(Parcel in) {
        id = in.readInt();
        header_name = in.readString();
        short_url = in.readString();
        image_url = in.readString();
        send_num = in.readInt();
        info = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the read order in the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(header_name);
        dest.writeString(short_url);
        dest.writeString(image_url);
        dest.writeInt(send_num);
        dest.writeString(info);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
