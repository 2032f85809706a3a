/*
 * AspectJ around-closure whose run reads the popup, view and join point from its state array in
 * that order and dismisses the popup through dismissPopup.
 */
package com.solsalor.home.popup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissClosure extends AroundClosure {


    public DismissClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {

        NoticePopupWindow.dismissPopup((NoticePopupWindow)state[0], (View) state[1], (JoinPoint) state[2]);

        return null;
    }
}
