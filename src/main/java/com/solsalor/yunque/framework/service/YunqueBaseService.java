package com.solsalor.yunque.framework.service;

import android.app.Service;

import com.solsalor.yunque.global.YunqueApp;

/**
 * Base of the app's services: each registers itself with the application when created, so that
 * exiting the app stops it, and leaves the list when destroyed.
 */
public abstract class YunqueBaseService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        YunqueApp.getApp().serviceOnCreate(this);
    }

    @Override
    public void onDestroy() {
        YunqueApp.getApp().unStopThisService(this);
        super.onDestroy();
    }
}
