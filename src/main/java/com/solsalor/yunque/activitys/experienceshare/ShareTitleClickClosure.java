/*
 * Lets AspectJ around advice proceed with an intercepted share-title click by calling the captured
 * listener on the captured view.
 */
package com.solsalor.yunque.activitys.experienceshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareTitleClickClosure extends AroundClosure {

    public ShareTitleClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramArgs) {
        ((ShareTitleItem.OnShareTitleClickListener) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
