/*
 * Running this AspectJ closure calls onClick on the SpeechRecognizeActivity in state slot 0,
 * passing the View in slot 1.
 */
package com.solsalor.yunque.activitys.speechrecognize;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arg) {
        Object[] state = this.state;
        ((SpeechRecognizeActivity) state[0]).onClick((View) state[1]);
        // onClick returns nothing, so null is returned.
        return null;
    }
}
