package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import com.solsalor.recycleview.BaseViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the top click body of PatientEduContentItem once the tracking aspect has linked the join point.
public class PatientEduTopClickCall extends AroundClosure {
    public PatientEduTopClickCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The four slots come from onTopClick in PatientEduContentItem: item, holder, view, join
        // point. The two sides must stay in step.
        PatientEduContentItem.handleTopClick((PatientEduContentItem)state[0], (BaseViewHolder2)state[1], (View)state[2], (JoinPoint)state[3]);
        return null;
    }
}
