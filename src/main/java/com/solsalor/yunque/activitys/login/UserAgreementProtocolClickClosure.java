/*
 * Lets AspectJ around advice resume a protocol click in UserAgreementActivity by forwarding the
 * captured activity, view and join point to handleProtocolClick.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserAgreementProtocolClickClosure extends AroundClosure
{
    public UserAgreementProtocolClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserAgreementActivity.handleProtocolClick((UserAgreementActivity)state[0], (android.view.View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        // run always returns null, so proceeding yields no value to the advice.
        return null;
    }
}
