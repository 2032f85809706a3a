/*
 * ARouter provider contract that answers whether a given context is in the login flow.
 */
package com.solsalor.arouterInterface;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICheckLoginPage extends IProvider {
    public boolean inLoginFlow(Context context);
}
