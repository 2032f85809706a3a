/*
 * Run calls onClick on the saved MultistageAdapter.ViewHolder with the saved view, using only the
 * first two state entries, and always returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderClickInvoker extends AroundClosure {

    public ViewHolderClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((MultistageAdapter.ViewHolder) state[0]).onClick((View) state[1]);
        return null;
    }
}
