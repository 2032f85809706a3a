/*
 * Closure that the click-tracking aspect runs for an entry click in PhoneBookUpperAdapter. Its
 * state has only four slots: the adapter, the IPhoneBookBean, the view and the join point, with no
 * holder. run calls onBeanClick with the bean and view, then returns null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import com.torvoza.hospital.IPhoneBookBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhoneBookUpperAdapterItemInvoker extends AroundClosure {

    public PhoneBookUpperAdapterItemInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PhoneBookUpperAdapter phoneBookAdapter = (PhoneBookUpperAdapter) this.state[0];
        com.torvoza.hospital.IPhoneBookBean bean = (IPhoneBookBean) this.state[1];
        android.view.View view = (View) this.state[2];
        JoinPoint joinPoint = (JoinPoint) this.state[3];
        phoneBookAdapter.onBeanClick(bean, view);
        return null;
    }
}
