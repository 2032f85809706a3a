/*
 * Closure that carries one click's captured state from LearnReportItem.onItemClick to the aspect
 * and, when run, performs LearnReportItem.handleClick with it.
 */
package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportItemClickTask extends AroundClosure {

    public ReportItemClickTask(Object[] state) {
        super(state);
    }

    /**
     * Ignores its argument and reads the array stored by the constructor instead; it always
     * returns null.
     */
    @Override
    public Object run(Object[] state) {
        Object obj = null;
        Object[] currentState = this.state;
        LearnReportItem.handleClick((LearnReportItem) currentState[0], (View) currentState[1], (JoinPoint) currentState[2]);
        return obj;
    }
}
