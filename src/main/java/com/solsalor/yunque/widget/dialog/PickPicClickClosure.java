/*
 * Lets AspectJ around advice proceed with a popup click by replaying onClick from the captured
 * state.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickPicClickClosure extends AroundClosure {

    public PickPicClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the popup at index 0 and the clicked View at index 1, ignoring args.
        Object[] state=this.state;
        ((PickPicPopupWindow)state[0]).onClick((View)state[1]);
        return null;
    }
}
