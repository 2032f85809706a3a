/*
 * Wraps a click on a medal icon. Its run method ignores its argument array and unpacks four state
 * slots in a fixed order: item, image view, clicked view and join point. It then calls
 * HonorImageItem.logAndNotifySelected and returns null.
 */
package com.solsalor.yunque.activitys.honor;

import android.view.View;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HonorImageClickClosure extends AroundClosure {
  public HonorImageClickClosure(Object[] state) {
    super(state);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    HonorImageItem.logAndNotifySelected((HonorImageItem) state[0],(ImageView) state[1],(View) state[2],(JoinPoint) state[3]);
    return null;
  }
}
