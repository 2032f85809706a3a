/*
 * AspectJ AroundClosure that holds the activity, the clicked view and the join point in its state
 * array, and when run passes them to NewsActivity.closeActivity.
 */
package com.solsalor.yunque.activitys.news;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsActivityCloseClosure extends AroundClosure {
   public NewsActivityCloseClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      NewsActivity.closeActivity((NewsActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
