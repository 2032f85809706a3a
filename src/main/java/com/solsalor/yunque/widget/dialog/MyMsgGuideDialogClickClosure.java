/*
 * Closure given to BuriedAspect by MyMsgGuideDialog.onGuideClicked; run unpacks the dialog, view
 * and join point from state, calls onGuideClickBody and returns null.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings({"unchecked","rawtypes"})
public class MyMsgGuideDialogClickClosure extends AroundClosure { 
    public MyMsgGuideDialogClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyMsgGuideDialog.onGuideClickBody((MyMsgGuideDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
