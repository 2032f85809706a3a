/*
 * Wraps the option toggle in an AspectJ around-closure. Its run method casts the state array,
 * which must hold the item, the icon view, the text view, the clicked view and the join point in
 * that order, and calls MultiChoiceItem.toggleSelect.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面闭包：执行多选选项的切换
 */
public class MultiChoiceToggleTask extends AroundClosure {

    public MultiChoiceToggleTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MultiChoiceItem.toggleSelect((MultiChoiceItem) this.state[0], (ImageView) this.state[1], (TextView) this.state[2],
                (View) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }

}
