package com.solsalor.common;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.solsalor.common.bean.AppModuleInfoBean;

/**
 * Provider interface looked up through ARouter so a module can handle clicks on an
 * AppModuleInfoBean without a direct dependency.
 */
public interface ICommonViewClick extends IProvider {

    /**
     * 处理点击事件并跳转
     * @param context
     * @param appModuleInfoBean
     */
    void onClick(Context context, AppModuleInfoBean appModuleInfoBean);
    /**
     * Do your init work in this method, it well be call when processor been created
     *
     * @param context ctx
     */
    @Override
    void init(Context context);
}
