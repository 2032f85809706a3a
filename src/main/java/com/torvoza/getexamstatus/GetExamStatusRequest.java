/*
 * Plain holder for the start-exam parameters: token, code and online exam id. GetExamStatusService
 * reads the id and the code from it.
 */
package com.torvoza.getexamstatus;

public class GetExamStatusRequest {
  private String token;
  private String code;

  private int onlineExamId;

  public String getCode() {
    return code;
  }

  public int getOnlineExamId() {
    return onlineExamId;
  }

  public String getToken() {
    return token;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setOnlineExamId(int onlineExamId) {
    this.onlineExamId = onlineExamId;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
