/*
 * AspectJ AroundClosure that unpacks {activity, view, joinPoint}, in the order onClick builds
 * them, and runs the static SettingActiviy.handleClick dispatch.
 */
package com.solsalor.yunque.activitys.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingClickClosure extends AroundClosure {
    public SettingClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] returnValue) {
        SettingActiviy.handleClick((SettingActiviy) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
