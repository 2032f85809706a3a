/*
 * Despite its name, this closure runs finishPage on the list activity with the stored activity,
 * view and join point, and returns null.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushRecordShareClosure extends AroundClosure {
  public PushRecordShareClosure(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    PushRecordListActivity.finishPage((PushRecordListActivity)state[ 0], (View)state[ 1], (JoinPoint)state[ 2]);
    return null;
  }
}
