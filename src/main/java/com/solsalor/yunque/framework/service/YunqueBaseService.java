/*
 * onCreate runs Service setup first and then registers the service through
 * YunqueApp.serviceOnCreate. onDestroy asks YunqueApp.unStopThisService and skips
 * Service.onDestroy when it returns true, so subclasses overriding either method must call super
 * to keep this.
 */
package com.solsalor.yunque.framework.service;

import android.app.Service;

import com.solsalor.yunque.global.YunqueApp;

/**
 * Base of the app's own services: each registers with YunqueApp when created, so that exitApp
 * stops it, and stays running on destroy while YunqueApp still lists it.
 */
public abstract class YunqueBaseService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        YunqueApp.getApp().serviceOnCreate(this);
    }

    @Override
    public void onDestroy() {
        if (!YunqueApp.getApp().unStopThisService(this)) {
            super.onDestroy();
        }
    }
}
