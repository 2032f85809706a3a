/*
 * Per-patient result row for the add-patient response, holding the id, result code, message,
 * nickname and phone. It implements Parcelable so rows can be written into an Android Parcel and
 * rebuilt through CREATOR.
 */
package com.solsalor.yunque.entity.transcode.yunqueaddpatient;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 添加病人异常列表实体
 */
public class ErrorAddPatientBody implements Parcelable {

  //病人id
  private int patient_id;
  //结果状态码
  private int code;
  //结果描述
  private String message;
  //用户昵称
  private String nickname;
  //用户手机号
  private String mobile_phone;

  public ErrorAddPatientBody() {
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public String getMobile_phone() {
    return mobile_phone;
  }

  public String getNickname() {
    return nickname;
  }

  public int getPatient_id() {
    return patient_id;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setMobile_phone(String mobile_phone) {
    this.mobile_phone = mobile_phone;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setPatient_id(int patient_id) {
    this.patient_id = patient_id;
  }

  /**
   * Returns zero because no file descriptors are written into the parcel.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes two ints and then three strings in a fixed order that the Parcel constructor reads back
   * one for one. Changing or reordering a field on only one side shifts every later value and
   * corrupts the rebuilt object.
   */
  @Override public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(patient_id);
    parcel.writeInt(code);
    parcel.writeString(message);
    parcel.writeString(nickname);
    parcel.writeString(mobile_phone);
  }

  protected ErrorAddPatientBody(Parcel parcel) {
    patient_id = parcel.readInt();
    code = parcel.readInt();
    message = parcel.readString();
    nickname = parcel.readString();
    mobile_phone = parcel.readString();
  }

  /**
   * Android looks up this static CREATOR field when unparceling; newArray returns a typed array of
   * the requested size with every slot null.
   */
  public static final Creator<ErrorAddPatientBody> CREATOR =
      new Creator<ErrorAddPatientBody>() {
        @Override public ErrorAddPatientBody createFromParcel(Parcel parcel) {
          return new ErrorAddPatientBody(parcel);
        }

        @Override public ErrorAddPatientBody[] newArray(int size) {
          return new ErrorAddPatientBody[size];
        }
      };
}
