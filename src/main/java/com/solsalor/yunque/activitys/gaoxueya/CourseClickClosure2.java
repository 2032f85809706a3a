/*
 * Carries one course click through an AspectJ around-closure: handleClick in GxyCourseItem packs
 * the item, holder, view and join point into the state array, and run unpacks them by those
 * indices and calls GxyCourseItem.onCourseClicked, returning null.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.view.View;

import com.solsalor.recycleview.BaseViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseClickClosure2 extends AroundClosure {
  public CourseClickClosure2(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    GxyCourseItem gxyCourseItem = (GxyCourseItem)this.state[0];
    BaseViewHolder2 baseViewHolder = (BaseViewHolder2)this.state[1];
    View view = (View)this.state[2];
    JoinPoint joinPoint = (JoinPoint)this.state[3];
    GxyCourseItem.onCourseClicked(gxyCourseItem, baseViewHolder, view, joinPoint);
    return null;
  }
}
