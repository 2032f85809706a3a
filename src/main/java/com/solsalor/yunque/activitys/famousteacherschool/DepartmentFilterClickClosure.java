/*
 * Holds one header click's values in state order bean, summary TextView, TagFlowLayout, clicked
 * View, JoinPoint, and replays DepartmentFilterAdapter.toggleExpand with them when run; args are
 * ignored and null is returned.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.view.View;
import android.widget.TextView;

import com.torvoza.courseCategory.DepartmentLableBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Aspect closure that runs the department header expand/collapse body
public class DepartmentFilterClickClosure extends AroundClosure {

    public DepartmentFilterClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // These casts must match the array built in DepartmentFilterAdapter.convert; reordering
        // either side fails with ClassCastException.
        DepartmentFilterAdapter.toggleExpand((DepartmentLableBean) this.state[0], (TextView) this.state[1], (TagFlowLayout) this.state[2], (View) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }

}
