package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

/**
 * AspectJ 织入的点击闭包，转发到原始处理方法。
 */
public class NeedPerfectResidentClickClosure extends org.aspectj.a.a.a_2 {
    public NeedPerfectResidentClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NeedPerfectResidentActivity.finishActivity(
                (NeedPerfectResidentActivity) state[0],
                (View) state[1],
                (org.aspectj.lang.a_2) state[2]);
        return null;
    }
}
