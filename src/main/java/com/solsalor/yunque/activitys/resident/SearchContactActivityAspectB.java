/*
 * Packs one click call so that AspectJ around advice can later resume it through run().
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SearchContactActivityAspectB extends AroundClosure {
    public SearchContactActivityAspectB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The array from the constructor supplies everything: index 0 is the activity, 1 the View
        // and 2 the JoinPoint. run always returns null.
        SearchContactActivity.doneClickAdvice((SearchContactActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
