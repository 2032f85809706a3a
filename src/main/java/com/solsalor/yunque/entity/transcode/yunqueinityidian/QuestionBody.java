/*
 * Holds one question with its AnswerBody options. The name and the answer id are stored as set and
 * decoded through EncryptUtil.getInstance().dencrypt on every read. The other values, including
 * the answer list, come back as stored.
 */
package com.solsalor.yunque.entity.transcode.yunqueinityidian;

import com.solsalor.yunque.utils.encrpyt.EncryptUtil;

import java.util.List;

public class QuestionBody {

  private int aliveFlag;
  private String answerId;
  private List<AnswerBody> answerModelList;
  private int id;
  private String name;
  private int seqNo;
  private int timeNode;

  public int getAliveFlag() {
    return this.aliveFlag;
  }

  // Kept encrypted and decrypted on read.
  public String getAnswerId() {
    // The result is recomputed on each call, so reading it repeatedly, for instance inside a loop
    // over answerModelList, repeats the dencrypt work.
    return EncryptUtil.getInstance().dencrypt(this.answerId);
  }

  public List<AnswerBody> getAnswerModelList() {
    // Returns the stored list reference; each AnswerBody in it decodes its own answer text when
    // read.
    return this.answerModelList;
  }

  public int getId() {
    return this.id;
  }

  // Kept encrypted and decrypted on read.
  public String getName() {
    return EncryptUtil.getInstance().dencrypt(this.name);
  }

  public int getSeqNo() {
    return this.seqNo;
  }

  public int getTimeNode() {
    return this.timeNode;
  }

  public void setAliveFlag(int aliveFlag) {
    this.aliveFlag = aliveFlag;
  }

  public void setAnswerId(String answerId) {
    this.answerId = answerId;
  }

  public void setAnswerModelList(List<AnswerBody> answerModelList) {
    this.answerModelList = answerModelList;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSeqNo(int seqNo) {
    this.seqNo = seqNo;
  }

  public void setTimeNode(int timeNode) {
    this.timeNode = timeNode;
  }
}
