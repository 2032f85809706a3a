/*
 * An AspectJ AroundClosure that reads four state slots (the GroupItem, its name TextView, the
 * clicked view and the join point) and passes them to GroupItem.handleGroupClick; it ignores its
 * args and returns null.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;
import android.widget.TextView;

import org.aspectj.runtime.internal.AroundClosure;

public class GroupItemClickClosure extends AroundClosure {
    public GroupItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] preState = state;
        GroupItem item = (GroupItem) preState[0];

        TextView groupName = (TextView) preState[1];
        View view = (View) preState[2];

        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) preState[3];

        GroupItem.handleGroupClick(item, groupName, view, joinPoint);

        return null;
    }
}
