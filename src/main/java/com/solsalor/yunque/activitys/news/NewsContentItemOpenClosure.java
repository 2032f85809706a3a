/*
 * AspectJ AroundClosure whose run takes the item, the clicked view and the join point from its
 * state array and passes them to NewsContentItem.openContent.
 */
package com.solsalor.yunque.activitys.news;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsContentItemOpenClosure extends AroundClosure {
   public NewsContentItemOpenClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      NewsContentItem.openContent((NewsContentItem)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
