/*
 * Handles a common view click by creating a new DispatchEventByModuleCode for the context, with
 * true as its flag, on every call and dispatching the module bean through it; init does nothing.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.content.Context;

import com.solsalor.common.ICommonViewClick;
import com.solsalor.common.bean.AppModuleInfoBean;

public class CommonViewClickImpl implements ICommonViewClick {
    @Override
    public void init(Context context) {

    }


    @Override
    public void onClick(Context context, AppModuleInfoBean bean) {
        DispatchEventByModuleCode dispatchEventByModuleCode = new DispatchEventByModuleCode(context, true);
        dispatchEventByModuleCode.dispathcEvent(bean);
    }
}
