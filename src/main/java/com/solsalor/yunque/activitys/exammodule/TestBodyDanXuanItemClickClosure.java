/*
 * Closure passed to BuriedAspect.clickAfter for a single-choice option: run ignores its arguments
 * and opens the option's image full screen, using the state array built in onImageClicked.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBodyDanXuanItemClickClosure extends AroundClosure {

    public TestBodyDanXuanItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes 0, 1 and 2 must stay in step with the array order item, view, join point.
        TestBodyDanXuanItem.showFullScreenImage((TestBodyDanXuanItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
