/*
 * Wraps a click on the honor screen's right area. Its run method ignores its argument array and
 * unpacks four state slots in a fixed order: activity, String-to-String map, view and join point.
 * It then calls startKfSessionOnRightClick and returns null.
 */
package com.solsalor.yunque.activitys.honor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.util.HashMap;

public class HonorFilterClickClosure extends AroundClosure {
  public HonorFilterClickClosure(Object[] state) {
    super(state);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    MyHonorActivity.startKfSessionOnRightClick((MyHonorActivity) state[0],(HashMap<String, String>) state[1],(View) state[2],(JoinPoint) state[3]);
    return null;
  }
}
