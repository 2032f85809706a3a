/*
 * Abstract contract: each subclass supplies a long from getIiiid and a String from getNnnname.
 */
package com.solsalor.yunque.entity.transcode;

public abstract class BaseAddressBody {
  public abstract long getIiiid();

  public abstract String getNnnname();
}
