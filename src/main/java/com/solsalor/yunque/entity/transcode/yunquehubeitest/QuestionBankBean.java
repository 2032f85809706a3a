/*
 * Holds a code, a message and a list of LibsBean entries, and makes them Parcelable by handing
 * each list element to LibsBean's own parcel logic. Writes and reads must keep the order code,
 * message, data.
 */
package com.solsalor.yunque.entity.transcode.yunquehubeitest;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuestionBankBean implements Parcelable {

    private String code;
    private String message;
    private List<LibsBean> data;

    protected QuestionBankBean(Parcel in) {
        code = in.readString();
        message = in.readString();
        // createTypedArrayList rebuilds each element with LibsBean.CREATOR, pairing with
        // writeTypedList below; a list written as null reads back as null.
        data = in.createTypedArrayList(LibsBean.CREATOR);
    }

    public static final Creator<QuestionBankBean> CREATOR = new Creator<QuestionBankBean>() {
        @Override
        public QuestionBankBean createFromParcel(Parcel in) {
            return new QuestionBankBean(in);
        }

        @Override
        public QuestionBankBean[] newArray(int size) {
            return new QuestionBankBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public List<LibsBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<LibsBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        parcel.writeString(message);
        // Each element is written through LibsBean.writeToParcel, so any change to that field
        // order affects this parcel too.
        parcel.writeTypedList(data);

    }
}
