/*
 * Response model for adding patients: a response code and message, a success count, and four lists
 * of ErrorAddPatientBody rows for patients registered, with a bad name, with a bad phone, and with
 * a repeated phone. The success list uses the same row type as the three error lists.
 */
package com.solsalor.yunque.entity.transcode.yunqueaddpatient;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.ArrayList;

/**
 * @描述 添加病历号
 */

public class InPacketaddPatientEntity extends CommonInPacket<Object> {
  //系统响应码
  private int respCode;
  //响应描述
  private String respMsg;
  //成功的个数
  private int successNum;
  //登记成功的病人
  private ArrayList<ErrorAddPatientBody> successList;
  //姓名有误的病人列表
  private ArrayList<ErrorAddPatientBody> nameErrorList;
  //手机号有误的病人列表
  private ArrayList<ErrorAddPatientBody> phoneErrorList;
  //手机号重复的病人列表
  private ArrayList<ErrorAddPatientBody> dataRepeatList;

  /**
   * Only passes the raw packet string to the CommonInPacket constructor and assigns no field
   * itself. Because no field here has an initializer, a value set during the super call is not
   * overwritten afterwards; adding an initializer would change that.
   */
  public InPacketaddPatientEntity(String inPacket) {
    super(inPacket);
  }

  public ArrayList<ErrorAddPatientBody> getDataRepeatList() {
    return dataRepeatList;
  }

  public ArrayList<ErrorAddPatientBody> getNameErrorList() {
    return nameErrorList;
  }

  public ArrayList<ErrorAddPatientBody> getPhoneErrorList() {
    return phoneErrorList;
  }

  public int getRespCode() {
    return respCode;
  }

  public String getRespMsg() {
    return respMsg;
  }

  public ArrayList<ErrorAddPatientBody> getSuccessList() {
    return successList;
  }

  public int getSuccessNum() {
    return successNum;
  }

  public void setDataRepeatList(ArrayList<ErrorAddPatientBody> dataRepeatList) {
    this.dataRepeatList = dataRepeatList;
  }

  public void setNameErrorList(ArrayList<ErrorAddPatientBody> nameErrorList) {
    this.nameErrorList = nameErrorList;
  }

  public void setPhoneErrorList(ArrayList<ErrorAddPatientBody> phoneErrorList) {
    this.phoneErrorList = phoneErrorList;
  }

  public void setRespCode(int respCode) {
    this.respCode = respCode;
  }

  public void setRespMsg(String respMsg) {
    this.respMsg = respMsg;
  }

  public void setSuccessList(ArrayList<ErrorAddPatientBody> successList) {
    this.successList = successList;
  }

  public void setSuccessNum(int successNum) {
    this.successNum = successNum;
  }
}
