/*
 * AspectJ AroundClosure that forwards the title-bar back click to SettingActiviy.finishActivity,
 * unpacking state in the order {activity, view, joinPoint} that onLeftAreaClick builds.
 */
package com.solsalor.yunque.activitys.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FinishActivityClosure extends AroundClosure {
    public FinishActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] returnValue) {
        SettingActiviy.finishActivity((SettingActiviy) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
