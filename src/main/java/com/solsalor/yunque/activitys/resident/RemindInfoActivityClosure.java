/*
 * Lets AspectJ around advice replay a captured click by calling the activity's right-click
 * handler.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 自动生成, 切片的点击
 */
public class RemindInfoActivityClosure extends AroundClosure {
    public RemindInfoActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state captured by the constructor, not run's arguments; index 0 must be the
        // activity and index 1 the view.
        Object[] state = this.state;
        ((RemindPerfectInformationActivity) state[0]).onRemindRightClick((View) state[1]);
        return null;
    }
}
