/*
 * Closure passed to BuriedAspect.clickAfter for a SymptomItemHolder click; run casts its five
 * state slots back to holder, layout, title, view and join point and calls handleItemClick.
 */
package com.solsalor.yunque.activitys.mainpage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZhenliaoClickClosure extends AroundClosure {

  public ZhenliaoClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SymptomItemHolder.handleItemClick((SymptomItemHolder) state[0],(LinearLayout) state[1],(TextView) state[2],(View) state[3],(JoinPoint) state[4]);
    return null;
  }
}
