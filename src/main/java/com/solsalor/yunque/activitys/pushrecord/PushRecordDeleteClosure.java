package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Despite its name, this closure runs toggleList on the list activity with the stored
 * activity, view and join point.
 */
public class PushRecordDeleteClosure extends AroundClosure {
  public PushRecordDeleteClosure(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    PushRecordListActivity.toggleList((PushRecordListActivity)state[ 0], (View)state[ 1], (JoinPoint)state[ 2]);
    return null;
  }
}
