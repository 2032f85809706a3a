/*
 * Holds one activity's values with plain getters and setters. Only the url changes on the way out:
 * setUrl stores its argument unchanged, and every read passes it through EncryptUtil.dencrypt.
 */
package com.solsalor.yunque.entity.transcode.yunqueinityidian;

import com.solsalor.yunque.utils.encrpyt.EncryptUtil;

public class ActiveBody {
  private int amount;
  private int id;
  private String imageUrl;
  private long size;
  private long startDate;
  private int time;
  private String url;
  private String versionNo;

  public int getAmount() {
    return amount;
  }

  public int getId() {
    return id;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public long getSize() {
    return size;
  }

  public long getStartDate() {
    return startDate;
  }

  public int getTime() {
    return time;
  }

  // The url is kept encrypted and decrypted on read.
  public String getUrl() {
    // Builds a new EncryptUtil on each call, while the other bodies here use
    // EncryptUtil.getInstance(). Nothing is cached, so repeated reads repeat the work.
    return new EncryptUtil().dencrypt(url);
  }

  public String getVersionNo() {
    return versionNo;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public void setStartDate(long startDate) {
    this.startDate = startDate;
  }

  public void setTime(int time) {
    this.time = time;
  }

  /**
   * The string is stored as given, and getUrl later passes exactly this value to dencrypt.
   */
  public void setUrl(String url) {
    this.url = url;
  }

  public void setVersionNo(String versionNo) {
    this.versionNo = versionNo;
  }
}
