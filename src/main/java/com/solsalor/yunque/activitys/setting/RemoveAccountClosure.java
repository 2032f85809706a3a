/*
 * AspectJ AroundClosure for the remove-account row; its state holds only {view, joinPoint}, with
 * no activity, and run forwards them to the static SettingActiviy.openRemoveAccount.
 */
package com.solsalor.yunque.activitys.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveAccountClosure extends AroundClosure {
    public RemoveAccountClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] returnValue) {
        SettingActiviy.openRemoveAccount((View) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
