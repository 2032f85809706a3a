/*
 * AroundClosure holding an AllDiseaseActivity in state[0]; run finishes that activity, ignores the
 * args it is given and returns null.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllDiseaseAltClickAdvice
  extends AroundClosure
{
  public AllDiseaseAltClickAdvice(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ((AllDiseaseActivity) state[0]).finish();
    return null;
  }
}
