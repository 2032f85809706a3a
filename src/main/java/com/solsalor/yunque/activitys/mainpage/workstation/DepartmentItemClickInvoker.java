/*
 * Closure that the click-tracking aspect runs for a department row checkbox tap. State holds the
 * item, the checkbox image view, the holder, the clicked view and the join point at indexes 0 to
 * 4, matching the array built in DepartmentItem.onCheckBoxClick. run passes all five to
 * handleCheckBoxClick, ignores its args and returns null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;
import android.widget.ImageView;

import com.solsalor.recycleview.BaseViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentItemClickInvoker extends AroundClosure {

    public DepartmentItemClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DepartmentItem departmentItem = (DepartmentItem) this.state[0];
        android.widget.ImageView ivCheckBox = (ImageView) this.state[1];
        com.solsalor.recycleview.BaseViewHolder2 holder = (BaseViewHolder2) this.state[2];
        android.view.View v = (View) this.state[3];
        JoinPoint joinPoint = (JoinPoint) this.state[4];
        DepartmentItem.handleCheckBoxClick(departmentItem, ivCheckBox, holder, v, joinPoint);
        return null;
    }
}
