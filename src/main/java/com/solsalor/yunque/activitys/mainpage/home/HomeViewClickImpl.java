/*
 * OnClick dispatches the module bean through a new DispatchEventByModuleCode created with true,
 * and fiveClick posts a MusicStartEvent carrying the music to the default EventBus; init does
 * nothing.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.content.Context;

import com.solsalor.bean.music.Music;
import com.solsalor.common.bean.AppModuleInfoBean;
import com.solsalor.home.base.IHomeViewClick;
import com.solsalor.yunque.eventbus.MusicStartEvent;

import org.greenrobot.eventbus.EventBus;

public class HomeViewClickImpl implements IHomeViewClick {
    @Override
    public void init(Context context) {

    }

    @Override
    public void OnClick(Context context, AppModuleInfoBean bean) {
        DispatchEventByModuleCode dispatchEventByModuleCode = new DispatchEventByModuleCode(context, true);
        dispatchEventByModuleCode.dispathcEvent(bean);
    }

    @Override
    public void fiveClick(Music music) {
        EventBus.getDefault().post(new MusicStartEvent(music));
    }
}
