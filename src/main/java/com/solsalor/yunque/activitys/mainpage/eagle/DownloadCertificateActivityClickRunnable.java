/*
 * AspectJ around closure that lets advice resume DownloadEagleCertificateActivity.closeActivity
 * later by calling run.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @ClassName: DownloadCertificateActivityClickRunnable
 * @Description: 执行 DownloadEagleCertificateActivity 中织入的方法
 */

public class DownloadCertificateActivityClickRunnable extends AroundClosure {

    /**
     * args is kept as state and must hold the activity, the View and the JoinPoint, in that order.
     */
    public DownloadCertificateActivityClickRunnable(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Ignores run's own args and passes on the state stored at construction.
        DownloadEagleCertificateActivity.closeActivity((DownloadEagleCertificateActivity) state[0],
                (View)state[1],
                (JoinPoint)state[2]);
        return null;
    }
}
