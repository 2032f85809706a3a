/*
 * Closure that the click-tracking aspect runs for an entry click in PhoneBookAdapter. State holds
 * the adapter, the IPhoneBookBean, the view holder, the view and the join point at indexes 0 to 4.
 * run calls onBeanClick with the bean, holder and view, then returns null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import com.torvoza.hospital.IPhoneBookBean;
import com.chad.library.adapter.base.BaseViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhoneBookAdapterItemInvoker extends AroundClosure {

    public PhoneBookAdapterItemInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PhoneBookAdapter phoneBookAdapter = (PhoneBookAdapter) this.state[0];
        com.torvoza.hospital.IPhoneBookBean bean = (IPhoneBookBean) this.state[1];
        com.chad.library.adapter.base.BaseViewHolder viewHolder = (BaseViewHolder) this.state[2];
        android.view.View view = (View) this.state[3];
        JoinPoint joinPoint = (JoinPoint) this.state[4];
        phoneBookAdapter.onBeanClick(bean, viewHolder, view);
        return null;
    }
}
