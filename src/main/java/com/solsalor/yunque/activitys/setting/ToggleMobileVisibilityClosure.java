/*
 * AspectJ AroundClosure that forwards the eye-icon click to SettingActiviy.toggleMobileVisibility,
 * reading state in the order {activity, view, joinPoint} that onMobileEyeClick builds.
 */
package com.solsalor.yunque.activitys.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToggleMobileVisibilityClosure extends AroundClosure {
    public ToggleMobileVisibilityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] returnValue) {
        SettingActiviy.toggleMobileVisibility((SettingActiviy) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
