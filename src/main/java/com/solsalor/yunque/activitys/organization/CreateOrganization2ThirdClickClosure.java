/*
 * An AspectJ closure that, when the advice proceeds, passes the activity, view and join point from
 * state slots 0 to 2 to the static onCancelClickBody handler and returns null.
 */
package com.solsalor.yunque.activitys.organization;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateOrganization2ThirdClickClosure extends AroundClosure {
  public CreateOrganization2ThirdClickClosure(Object[] closureState) {
    super(closureState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CreateOrganization2Activity.onCancelClickBody((CreateOrganization2Activity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
