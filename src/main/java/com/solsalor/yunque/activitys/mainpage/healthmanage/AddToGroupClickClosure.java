/*
 * Holds a captured activity, view and join point so AspectJ around advice can later run
 * AddToGroupActivity.onLeftAreaClickAfter with them.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddToGroupClickClosure extends AroundClosure {
    public AddToGroupClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args; state must be ordered activity, view, join point, or these casts throw
        // ClassCastException.
        AddToGroupActivity.onLeftAreaClickAfter((AddToGroupActivity) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
