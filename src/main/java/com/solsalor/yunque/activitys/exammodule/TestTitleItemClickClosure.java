/*
 * Closure passed to BuriedAspect.clickAfter for a question stem: run ignores its arguments and
 * opens the question image full screen from the state array built in onImageClicked.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestTitleItemClickClosure extends AroundClosure {

    public TestTitleItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 0, 1, 2 must follow the order item, view, join point used when the array is
        // built.
        TestTitleItem.showFullScreenImage((TestTitleItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
