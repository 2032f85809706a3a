/*
 * Replays an intercepted click for around advice. The run method passes the
 * PlacementExamDetailActivity, View and JoinPoint from state slots 0, 1 and 2 to the static
 * openTestOrResult.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlacementExamDetailAClosure extends AroundClosure {
    public PlacementExamDetailAClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        PlacementExamDetailAClosure localPlacementExamDetailAClosure = this;
        Object[] arrayOfObject = localPlacementExamDetailAClosure.state;
        // The call depends only on the state array captured by the constructor. A wrong slot order
        // fails with ClassCastException, and fewer than three slots fails with
        // ArrayIndexOutOfBoundsException.
        PlacementExamDetailActivity.openTestOrResult((PlacementExamDetailActivity) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
