/*
 * Lets AspectJ around advice resume closing a UserAgreementActivity, which run does by calling
 * finish on the captured activity.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserAgreementCloseClosure extends AroundClosure
{
    public UserAgreementCloseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Only state[0] is read, so any further captured values are ignored.
        Object[] state = this.state;
        ((UserAgreementActivity) state[0]).finish();
        return null;
    }
}
