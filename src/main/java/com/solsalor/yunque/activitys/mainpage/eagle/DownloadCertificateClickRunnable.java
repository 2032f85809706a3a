/*
 * AspectJ around closure that resumes DownloadEagleCertificateActivity$1.handleClick when advice
 * calls run.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @ClassName: DownloadCertificateClickRunnable
 * @Description: 执行 DownloadEagleCertificateActivity 匿名内部类中织入的方法
 */

public class DownloadCertificateClickRunnable extends AroundClosure {

    /**
     * state must be the listener instance, the clicked View and the JoinPoint, in that order.
     */
    public DownloadCertificateClickRunnable(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DownloadEagleCertificateActivity$1.handleClick((DownloadEagleCertificateActivity$1) state[0],
                (View)state[1],
                (JoinPoint)state[2]);
        // Always null; any result of the handler is dropped.
        return null;
    }
}
