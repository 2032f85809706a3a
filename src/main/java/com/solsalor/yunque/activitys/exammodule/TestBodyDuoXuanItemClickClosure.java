/*
 * Closure passed to BuriedAspect.clickAfter for a multiple-choice option: run ignores its
 * arguments and opens the option's image full screen from the state array built in onImageClicked.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBodyDuoXuanItemClickClosure extends AroundClosure {

    public TestBodyDuoXuanItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads item, view and join point by index 0, 1, 2, the same order used when the array is
        // built.
        TestBodyDuoXuanItem.showFullScreenImage((TestBodyDuoXuanItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
