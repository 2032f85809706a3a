/*
 * AspectJ AroundClosure that unpacks the activity, the clicked view and the join point from its
 * state array and passes them to PhotoViewActivity.closeActivity to finish the page.
 */
package com.solsalor.yunque.activitys.news;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewActivityCloseClosure extends AroundClosure {
   public PhotoViewActivityCloseClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PhotoViewActivity.closeActivity((PhotoViewActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
