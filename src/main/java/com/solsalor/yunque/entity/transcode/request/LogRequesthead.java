/*
 * Mutable holder for the device and channel values of a log request header, filled by
 * PostRequest.lodingLogReqHead; it has only getters and setters and no logic.
 */
package com.solsalor.yunque.entity.transcode.request;

public class LogRequesthead {
  /**
   * Set from the com.solsalor.yunque.channel meta-data entry by lodingLogReqHead, so it stays null
   * when that entry is missing.
   */
  private String app_channel;
  /**
   * lodingLogReqHead always sets this to the empty string.
   */
  private String app_mac;
  private String channel_type;
  private String device_brand;
  private String device_ip;
  private String device_model;
  /**
   * Starts at 0 rather than null, so an unfilled header still has a type; lodingLogReqHead
   * overwrites it with 2, and because it is a boxed Integer a caller can still set it to null.
   */
  private Integer device_type = 0;

  public String getApp_channel() {
    return app_channel;
  }

  public String getApp_mac() {
    return app_mac;
  }

  public String getChannel_type() {
    return channel_type;
  }

  public String getDevice_brand() {
    return device_brand;
  }

  public String getDevice_ip() {
    return device_ip;
  }

  public String getDevice_model() {
    return device_model;
  }

  public Integer getDevice_type() {
    return device_type;
  }

  public void setApp_channel(String app_channel) {
    this.app_channel = app_channel;
  }

  public void setApp_mac(String app_mac) {
    this.app_mac = app_mac;
  }

  public void setChannel_type(String channel_type) {
    this.channel_type = channel_type;
  }

  public void setDevice_brand(String device_brand) {
    this.device_brand = device_brand;
  }

  public void setDevice_ip(String device_ip) {
    this.device_ip = device_ip;
  }

  public void setDevice_model(String device_model) {
    this.device_model = device_model;
  }

  public void setDevice_type(Integer device_type) {
    this.device_type = device_type;
  }
}
