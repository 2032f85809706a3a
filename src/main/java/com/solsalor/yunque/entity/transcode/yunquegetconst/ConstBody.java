/*
 * One constant entry, an int number and a string value, that also acts as a BaseAddressBody by
 * answering getIiiid with no and getNnnname with value.
 */
package com.solsalor.yunque.entity.transcode.yunquegetconst;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

public class ConstBody extends BaseAddressBody {

  private int no;
  private String value;

  public ConstBody(int no, String value) {
    this.no = no;
    this.value = value;
  }

  /**
   * The int no widens to long here, so a no of 7 comes back as 7L.
   */
  @Override
  public long getIiiid() {
    return this.no;
  }

  @Override
  public String getNnnname() {
    return this.value;
  }

  public int getNo(){return this.no;}

  public String getValue(){return this.value;}

  /**
   * Setting no or value also changes what getIiiid and getNnnname return, since both read these
   * fields.
   */
  public void setNo(int no){this.no = no;}

  public void setValue(String value){this.value = value;}

}
