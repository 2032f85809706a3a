/*
 * AroundClosure that on run calls onClick on the AllDiseaseActivity in state[0] with the View in
 * state[1], ignoring its args and returning null.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllDiseaseClickAdvice
  extends AroundClosure
{
  public AllDiseaseClickAdvice(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ((AllDiseaseActivity) state[0]).onClick((View) state[1]);
    return null;
  }
}
