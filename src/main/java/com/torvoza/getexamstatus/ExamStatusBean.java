/*
 * Exam information returned when answering starts: status, result id, online exam id and paper id.
 * It can pass through an Android Parcel as four ints, written and read back in the same fixed
 * order.
 */
package com.torvoza.getexamstatus;

import android.os.Parcel;
import android.os.Parcelable;

/**开始答题返回的考试信息
 */
public class ExamStatusBean implements Parcelable {

  private int status;
  private int resultId;
  private int onlineExamId;
  private int paperId;

  /**
   * The constructor's argument order is status, resultId, onlineExamId, paperId. All four are
   * ints, so swapping two compiles silently.
   */
  public ExamStatusBean(int status, int resultId, int onlineExamId, int paperId) {
    this.status = status;
    this.resultId = resultId;
    this.onlineExamId = onlineExamId;
    this.paperId = paperId;
  }

  public int getOnlineExamId() {
    return onlineExamId;
  }

  public int getPaperId() {
    return paperId;
  }

  public int getResultId() {
    return resultId;
  }

  public int getStatus() {
    return status;
  }

  public void setOnlineExamId(int onlineExamId) {
    this.onlineExamId = onlineExamId;
  }

  public void setPaperId(int paperId) {
    this.paperId = paperId;
  }

  public void setResultId(int resultId) {
    this.resultId = resultId;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The write order status, resultId, onlineExamId, paperId must stay in step with the Parcel
   * constructor. For example, inserting a field here without reading it there would make paperId
   * come back holding the next value.
   */
  @Override
  public void writeToParcel(Parcel out, int i) {
    out.writeInt(status);
    out.writeInt(resultId);
    out.writeInt(onlineExamId);
    out.writeInt(paperId);
  }

  /**
   * Android finds this static CREATOR to rebuild instances, both single ones and arrays, from a
   * Parcel.
   */
  public static final Creator<ExamStatusBean> CREATOR = new Creator<ExamStatusBean>() {
    @Override
    public ExamStatusBean createFromParcel(Parcel parcel) {
      return new ExamStatusBean(parcel);
    }

    @Override
    public ExamStatusBean[] newArray(int i) {
      return new ExamStatusBean[i];
    }
  };

  /**
   * Reads back the four ints in the order writeToParcel wrote them.
   */
  protected ExamStatusBean(Parcel parcel) {
    status = parcel.readInt();
    resultId = parcel.readInt();
    onlineExamId = parcel.readInt();
    paperId = parcel.readInt();
  }

}
