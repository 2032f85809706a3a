/*
 * Run calls onLeftAreaClick on the saved PerfectInformation2Activity with the saved view, using
 * only the first two state entries, and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class PerfectInformation2Invoker3 extends AroundClosure {

    public PerfectInformation2Invoker3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((PerfectInformation2Activity) state[0]).onLeftAreaClick((View) state[1]);
        return null;
    }
}
