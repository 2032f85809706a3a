/*
 * Holds one SkillEditDialog confirm tap for the tracking aspect. Its run method casts state slots
 * 0 to 3 back to dialog, text field, view and join point for confirmClickBody, in the same order
 * that onConfirmClick builds the array.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;
import android.widget.EditText;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SkillEditDialog$ConfirmClickClosure extends AroundClosure {
    public SkillEditDialog$ConfirmClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SkillEditDialog.confirmClickBody((SkillEditDialog)state[0], (EditText)state[1], (View)state[2],
                (JoinPoint)state[3]);
        return null;
    }
}
