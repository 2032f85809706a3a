/*
 * Keeps the array {listener, view, joinPoint} as closure state; run() ignores its own argument,
 * unpacks that state by position and calls the listener's click body, returning null.
 */
package com.tencent.liteav.demo.player.demo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YunqueVideoPlayerActivity$6$AjcClosure1 extends AroundClosure {
  public YunqueVideoPlayerActivity$6$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    YunqueVideoPlayerActivity$6.onClick_aroundBody0((YunqueVideoPlayerActivity$6) state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
