/*
 * Keeps the activity, view and join point captured at a click; run casts them back in that order,
 * calls ThankYouForRegisterActivity.submit and returns null, ignoring its args.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ThankYouForRegisterInvoker1 extends AroundClosure {

    public ThankYouForRegisterInvoker1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ThankYouForRegisterActivity.submit((ThankYouForRegisterActivity) state[0], (View) state[1],  (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
