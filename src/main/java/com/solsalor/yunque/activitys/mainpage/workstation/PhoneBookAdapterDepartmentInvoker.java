/*
 * Closure that the click-tracking aspect runs for a department click in PhoneBookAdapter. State
 * holds the adapter, the DepartmentComData bean, the view holder, the view and the join point at
 * indexes 0 to 4. run calls onDepartmentClick with the bean, holder and view, ignores its args and
 * returns null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import com.torvoza.hospital.DepartmentComData;
import com.chad.library.adapter.base.BaseViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhoneBookAdapterDepartmentInvoker extends AroundClosure {

    public PhoneBookAdapterDepartmentInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PhoneBookAdapter phoneBookAdapter = (PhoneBookAdapter) this.state[0];
        com.torvoza.hospital.DepartmentComData bean = (DepartmentComData) this.state[1];
        com.chad.library.adapter.base.BaseViewHolder viewHolder = (BaseViewHolder) this.state[2];
        android.view.View view = (View) this.state[3];
        JoinPoint joinPoint = (JoinPoint) this.state[4];
        phoneBookAdapter.onDepartmentClick(bean, viewHolder, view);
        return null;
    }
}
