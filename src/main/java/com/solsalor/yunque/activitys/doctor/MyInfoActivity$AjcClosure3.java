/*
 * Closure whose run replays the intercepted selectHeadImage call on the MyInfoActivity held in
 * state slot 0 and ignores the run arguments.
 */
package com.solsalor.yunque.activitys.doctor;

import org.aspectj.runtime.internal.AroundClosure;

public class MyInfoActivity$AjcClosure3 extends AroundClosure {
    public MyInfoActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ((MyInfoActivity) this.state[0]).selectHeadImage();
        return null;
    }
}
