/*
 * Holds a clicked GroupDeleteItem, its view and a join point in state slots 0 to 2. run calls
 * handleItemClick with them and ignores args, returning null.
 */
package com.solsalor.yunque.activitys.mainpage.patient2.group;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupDeleteItemClosure extends AroundClosure {
    public GroupDeleteItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupDeleteItem.handleItemClick((GroupDeleteItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
