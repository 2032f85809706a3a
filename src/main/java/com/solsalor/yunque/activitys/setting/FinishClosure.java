/*
 * Lets AspectJ around advice proceed into SettingActiviy.finishActivity.
 */
package com.solsalor.yunque.activitys.setting;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class FinishClosure extends AroundClosure {
    public FinishClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are ignored; state must hold the activity, View and JoinPoint in
        // slots 0 to 2, or the casts fail.
        SettingActiviy.finishActivity((SettingActiviy) this.state[0], (View) this.state[1], (org.aspectj.lang.JoinPoint) this.state[2]);
        return null;
    }
}
