/*
 * Holds a ProjectItem, the clicked View and its JoinPoint so that an AspectJ advice can run
 * ProjectItem.handleClick later, through run.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProjectItemClickClosure extends AroundClosure {
    public ProjectItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots must be item, view, join point, which is the order
        // ProjectItem.onItemClick uses to build the array.
        ProjectItem.handleClick((com.solsalor.yunque.activitys.mainpage.eagle.ProjectItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
