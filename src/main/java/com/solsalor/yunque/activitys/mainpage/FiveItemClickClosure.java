/*
 * Closure passed to BuriedAspect.clickAfter; run reads holder, view and join point from state
 * indices 0 to 2 and calls FiveItemHolder.openMusicList.
 */
package com.solsalor.yunque.activitys.mainpage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FiveItemClickClosure extends AroundClosure {

  public FiveItemClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    FiveItemHolder.openMusicList((FiveItemHolder) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
