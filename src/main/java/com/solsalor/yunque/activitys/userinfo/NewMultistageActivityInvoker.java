/*
 * Run calls finish on the saved NewMultistageActivity, using only the first state entry and
 * ignoring its args; it returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class NewMultistageActivityInvoker extends AroundClosure {

    public NewMultistageActivityInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((NewMultistageActivity) state[0]).finish();
        return null;
    }
}
