/*
 * Extends favEduBodyBase with an id and a send count string, and lengthens its parcel layout by
 * appending those two values after the base fields.
 */
package com.solsalor.yunque.entity.transcode.yunquegetfavedu;

import android.os.Parcel;

public class favEduBody extends favEduBodyBase {

    private int    id;
    private String send_num;

    public int getId() {
        return id;
    }

    public String getSend_num() {
        return send_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSend_num(String send_num) {
        this.send_num = send_num;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written first because the Parcel constructor below calls
        // super(in) before reading id and send_num; changing either order misreads every value.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.send_num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public favEduBody() {
    }

    protected favEduBody(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.send_num = in.readString();
    }

    /**
     * Declared here so unparceling through favEduBody.CREATOR builds a favEduBody with the extra
     * fields, instead of the base class's CREATOR producing a plain favEduBodyBase.
     */
    public static final Creator<favEduBody> CREATOR = new Creator<favEduBody>() {
        @Override
        public favEduBody createFromParcel(Parcel source) {
            return new favEduBody(source);
        }

        @Override
        public favEduBody[] newArray(int size) {
            return new favEduBody[size];
        }
    };
}
