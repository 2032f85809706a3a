/*
 * Around closure that defers ProjectItem.handleClick until advice calls run.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @ClassName: ProjectItemClickRunnable
 * @Description: 项目item的点击事件
 */

public class ProjectItemClickRunnable extends AroundClosure {

    public ProjectItemClickRunnable(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Casts the first three state entries to item, View and JoinPoint; a short or mistyped
        // array throws.
        ProjectItem.handleClick((ProjectItem) state[0],
                (View)state[1],
                (JoinPoint)state[2]);
        return null;
    }
}
