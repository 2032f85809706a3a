/*
 * Packs one click call so that AspectJ around advice can later resume it through run().
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SearchContactActivityAspectA extends AroundClosure {
    public SearchContactActivityAspectA(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the activity, then the clicked View, then the JoinPoint, or
        // these casts throw. The args passed in are ignored.
        SearchContactActivity.selectAllClickAdvice((SearchContactActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
