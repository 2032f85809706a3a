/*
 * Holds a response made of one ActiveBody, a list of QuestionBody, a response code and a message.
 * The constructor only hands the raw response string to JsonResponse. Encrypted values inside the
 * activity and questions stay encoded here until those bodies' own getters read them.
 */
package com.solsalor.yunque.entity.transcode.yunqueinityidian;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketInitYidianEntity extends JsonResponse<Object> {
  private ActiveBody activity;
  private List<QuestionBody> questions;
  private int respCode;
  private String respMsg;

  public InPacketInitYidianEntity(String response) {
    super(response);
  }

  public ActiveBody getActivity() {
    return this.activity;
  }

  public List<QuestionBody> getQuestions() {
    // Returns the stored list reference rather than a copy, so a caller's changes to it show up in
    // this entity.
    return this.questions;
  }

  public int getRespCode() {
    return this.respCode;
  }

  public String getRespMsg() {
    return this.respMsg;
  }

  public void setActivity(ActiveBody activity) {
    this.activity = activity;
  }

  public void setQuestions(List<QuestionBody> questions) {
    this.questions = questions;
  }

  public void setRespCode(int respCode) {
    this.respCode = respCode;
  }

  public void setRespMsg(String respMsg) {
    this.respMsg = respMsg;
  }
}
