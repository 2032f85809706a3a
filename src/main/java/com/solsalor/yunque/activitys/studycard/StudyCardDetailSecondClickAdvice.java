package com.solsalor.yunque.activitys.studycard;

import android.view.View;

import h.a.b.a.a;

// 将埋点切面的点击转发给 StudyCardDetailActivity
public class StudyCardDetailSecondClickAdvice extends a {
    public StudyCardDetailSecondClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        StudyCardDetailActivity target = (StudyCardDetailActivity) this.state[0];
        View v = (View) this.state[1];
        h.a.a.a thisJoinPoint = (h.a.a.a) this.state[2];
        StudyCardDetailActivity.shareOnTitleClick(target, v, thisJoinPoint);
        return null;
    }
}
