package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Despite its name, this closure runs onViewClick on the list activity with the activity,
 * view and join point it was given.
 */
public class PushRecordSelectClosure extends AroundClosure {
  public PushRecordSelectClosure(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    PushRecordListActivity.onViewClick((PushRecordListActivity)state[ 0], (View)state[ 1], (JoinPoint)state[ 2]);
    return null;
  }
}
