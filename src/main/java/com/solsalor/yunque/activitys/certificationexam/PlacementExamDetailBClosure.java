/*
 * Resumes an intercepted click so that around advice can proceed. It forwards the activity, View
 * and JoinPoint held in state slots 0 to 2 to PlacementExamDetailActivity.closeWithRefresh.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlacementExamDetailBClosure extends AroundClosure {
    public PlacementExamDetailBClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        PlacementExamDetailBClosure localPlacementExamDetailBClosure = this;
        Object[] arrayOfObject = localPlacementExamDetailBClosure.state;
        // The argument array given to run is not read, so any change to what is called has to come
        // through the constructor's state. The method always returns null.
        PlacementExamDetailActivity.closeWithRefresh((PlacementExamDetailActivity) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
