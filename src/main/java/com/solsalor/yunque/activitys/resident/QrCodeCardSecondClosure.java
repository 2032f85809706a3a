/*
 * Lets AspectJ around advice proceed into QrCodeCardActivity.openTaskJumpUrl, replaying the
 * activity, View and JoinPoint captured at construction.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 自动生成, 切片的点击
 */
public class QrCodeCardSecondClosure extends AroundClosure {
    public QrCodeCardSecondClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts assume state is exactly activity, View, JoinPoint; run's argument array is
        // ignored.
        QrCodeCardActivity.openTaskJumpUrl((QrCodeCardActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
