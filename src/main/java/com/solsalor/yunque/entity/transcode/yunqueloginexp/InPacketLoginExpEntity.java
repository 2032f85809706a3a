/*
 * Holds a response code, a message and a token from a response whose raw string goes to the
 * JsonResponse constructor. Fields are set and read through plain setters and getters, and nothing
 * is decoded.
 */
package com.solsalor.yunque.entity.transcode.yunqueloginexp;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketLoginExpEntity extends JsonResponse<Object> {
  private int respCode;
  private String respMsg;
  private String token;

  public InPacketLoginExpEntity(String response) {
    super(response);
  }

  public int getRespCode() {
    return this.respCode;
  }

  public String getRespMsg() {
    return this.respMsg;
  }

  public String getToken() {
    return this.token;
  }

  public void setRespCode(int respCode) {
    this.respCode = respCode;
  }

  public void setRespMsg(String respMsg) {
    this.respMsg = respMsg;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
