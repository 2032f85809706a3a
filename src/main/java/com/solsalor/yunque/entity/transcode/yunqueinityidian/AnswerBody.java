/*
 * Holds one answer option with its id and sequence number. The answer text is stored as set and
 * passed through the shared EncryptUtil instance's dencrypt on every read.
 */
package com.solsalor.yunque.entity.transcode.yunqueinityidian;

import com.solsalor.yunque.utils.encrpyt.EncryptUtil;

public class AnswerBody {
  private String answer;
  private int id;
  private int seqNo;

  // The answer is kept encrypted and decrypted on read.
  public String getAnswer() {
    return EncryptUtil.getInstance().dencrypt(answer);
  }

  public int getId() {
    return id;
  }

  public int getSeqNo() {
    return seqNo;
  }

  public void setAnswer(String answer) {
    this.answer = answer;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setSeqNo(int seqNo) {
    this.seqNo = seqNo;
  }
}
