/*
 * Lets a view report whether it may be pulled down or up.
 */
package com.solsalor.yunque.widget.pullview;

public interface Pullable {
  boolean canPullDown();

  boolean canPullUp();
}
