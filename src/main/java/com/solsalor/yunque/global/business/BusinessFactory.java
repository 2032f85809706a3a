/*
 * Static entry point that hands out the system service and the shared user-data singleton.
 */
package com.solsalor.yunque.global.business;

import com.solsalor.yunque.global.user.IUserDatas;
import com.solsalor.yunque.global.user.UserDataImpl;

/**
 * 业务功能入口
 */
public class BusinessFactory {
    /**
     * 获取系统service实例
     */
    public static ISystemService getSystemInstance() {
        // A new object is made on each call, but its answers come from stored preferences, so
        // separate instances behave the same.
        return new SystemServiceImpl();
    }

    /**
     * 获取user单例
     */
    public static IUserDatas getUserInstance() {
        return UserDataImpl.getInstance();
    }

    /**
     * 用户是否绑定了设备
     */
    public static boolean IsBindDevice() {
        return true;
    }
}
