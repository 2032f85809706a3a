/*
 * ARouter provider contract for home-screen taps: one call takes a context and a tapped app-module
 * entry, and the other takes a Music item.
 */
package com.solsalor.home.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.solsalor.bean.music.Music;
import com.solsalor.common.bean.AppModuleInfoBean;

public interface IHomeViewClick extends IProvider {
    void OnClick(Context context, AppModuleInfoBean appModuleInfoBean);
    void fiveClick(Music mus);
}
