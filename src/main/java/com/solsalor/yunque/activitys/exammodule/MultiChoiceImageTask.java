/*
 * Wraps opening an option's full-screen image in an AspectJ around-closure. Its run method casts
 * the state array, which must hold the item, the view and the join point in that order, and calls
 * MultiChoiceItem.showFullScreenImage with them.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面闭包：展示选项大图
 */
public class MultiChoiceImageTask extends AroundClosure {

    public MultiChoiceImageTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MultiChoiceItem.showFullScreenImage((MultiChoiceItem) this.state[0], (View) this.state[1],
                (JoinPoint) this.state[2]);
        return null;
    }
}
