/*
 * Keeps the array {activity, view, joinPoint} as closure state; run() ignores its own argument,
 * unpacks that state by position and calls YunqueVideoPlayerActivity's static click body,
 * returning null.
 */
package com.tencent.liteav.demo.player.demo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YunqueVideoPlayerActivity$AjcClosure1 extends AroundClosure {
  public YunqueVideoPlayerActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    YunqueVideoPlayerActivity.onClick_aroundBody0((YunqueVideoPlayerActivity) state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
