/*
 * AspectJ around-closure replaying a project row click: state carries the item, clicked view and
 * join point, which run passes to ProjectListItem.openDetail.
 */
package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the advised click handler when the buried-point aspect proceeds
public class ProjectItemClickClosure extends AroundClosure {
    public ProjectItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The arguments given to run are ignored; the captured state decides the call.
        Object[] state = this.state;
        ProjectListItem.openDetail((ProjectListItem)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
