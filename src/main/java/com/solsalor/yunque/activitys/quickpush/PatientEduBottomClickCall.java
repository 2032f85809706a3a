package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import com.solsalor.recycleview.BaseViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the bottom click body of PatientEduContentItem once the tracking aspect has linked the join point.
public class PatientEduBottomClickCall extends AroundClosure {
    public PatientEduBottomClickCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The four slots come from onBottomClick in PatientEduContentItem: item, holder, view,
        // join point. Reordering either side breaks the casts.
        PatientEduContentItem.handleBottomClick((PatientEduContentItem)state[0], (BaseViewHolder2)state[1], (View)state[2], (JoinPoint)state[3]);
        return null;
    }
}
