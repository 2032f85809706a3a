/*
 * Lets AspectJ around advice resume a privacy click in UserAgreementActivity by passing the
 * captured activity, view and join point to handlePrivacyClick.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserAgreementPrivacyClickClosure extends AroundClosure {
    public UserAgreementPrivacyClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserAgreementActivity.handlePrivacyClick((UserAgreementActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
