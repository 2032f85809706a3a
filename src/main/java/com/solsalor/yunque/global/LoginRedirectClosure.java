/*
 * AspectJ around-closure that, when run, opens the verification-code login through
 * CheckAuthManager.openLoginVerifyAround using its stored state.
 */
package com.solsalor.yunque.global;

import android.content.Context;
import android.view.View;

import com.torvoza.certificate.CertificateHistoryStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginRedirectClosure extends AroundClosure {

    public LoginRedirectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] parms) {
        // The state must be ordered context, history status, view, join point, as
        // checkStatusSuccess builds it.
        CheckAuthManager.openLoginVerifyAround((android.content.Context)this.state[0],(CertificateHistoryStatus)this.state[1],(android.view.View)this.state[2],(JoinPoint)this.state[3]);
        return null;
    }
}
