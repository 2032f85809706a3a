/*
 * Closure whose run sets RESULT_OK on the MyInfoActivity in state slot 0 and then finishes it;
 * setResult comes before finish so the caller receives the result.
 */
package com.solsalor.yunque.activitys.doctor;

import android.app.Activity;

import org.aspectj.runtime.internal.AroundClosure;

public class MyInfoActivity$AjcClosure7 extends AroundClosure {
    public MyInfoActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ((MyInfoActivity) this.state[0]).setResult(Activity.RESULT_OK);
        ((MyInfoActivity) this.state[0]).finish();
        return null;
    }
}
