/*
 * Response packet for the hypertension education list. It holds a response code, a message and a
 * list of HypertensionBody items, and passes its constructor string to CommonInPacket<Object>.
 */
package com.solsalor.yunque.entity.transcode.yunquegethypertensionedu;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketgetHypertensionEduEntity extends CommonInPacket<Object> {


  private int respCode;//返回码
  private String respMsg;//错误信息说明
  /**
   * Stays null until setPicapEducationComtents is called.
   */
  private List<HypertensionBody> picapEducationComtents;

  public InPacketgetHypertensionEduEntity(String str) {
    super(str);
  }

  public void setRespCode(int respCode) {
    this.respCode = respCode;
  }

  public void setRespMsg(String respMsg) {
    this.respMsg = respMsg;
  }

  public void setPicapEducationComtents(List<HypertensionBody> picapEducationComtents) {
    this.picapEducationComtents = picapEducationComtents;
  }

  public int getRespCode() {
    return respCode;
  }

  public String getRespMsg() {
    return respMsg;
  }

  public List<HypertensionBody> getPicapEducationComtents() {
    return picapEducationComtents;
  }
}
