/*
 * Around closure whose run unpacks five state slots in order (a SingleChoiceItem, an ImageView, a
 * TextView, the clicked View and the JoinPoint) and passes them to SingleChoiceItem.selectItem.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionCardTextClickClosure extends AroundClosure {
    public QuestionCardTextClickClosure(Object[] reference) {
        super(reference);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A state array shorter than five slots or in a different order fails here with an index
        // or cast exception.
        SingleChoiceItem.selectItem((SingleChoiceItem) state[0], (ImageView) state[1], (TextView) state[2], (View) state[3], (JoinPoint) state[4]);
        return null;
    }
}
