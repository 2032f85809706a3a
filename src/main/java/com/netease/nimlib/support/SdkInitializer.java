/*
 * Starts the SDK's built-in services and only then runs module initialization through
 * ModuleInitializer.
 */
package com.netease.nimlib.support;

import android.content.Context;

import com.netease.nimlib.job.JobManager;
import com.netease.nimlib.modules.ModuleInitializer;
import com.netease.nimlib.service.NimReceiver;
import com.netease.nimlib.service.NimService;
import com.netease.nimlib.support.component.ComponentStarter;

/**
 * 服务初始化
 */
public final class SdkInitializer {

    // 服务初始化
    public static void initialize(Context context) {
        // 启动内建服务
        startServices(context);

        // SDK各模块的初始化动作
        ModuleInitializer.init(context);
    }

    /**
     * Runs in a fixed sequence: the job manager with the application context, then the core
     * service, then receiver registration, then the component starter.
     */
    public static void startServices(Context context) {
        // 启动作业服务
        JobManager.getInstance().start(context.getApplicationContext());

        // 启动核心服务
        NimService.start();

        // 启动事件
        NimReceiver.register(context);

        // 启动组件
        ComponentStarter.start(context);
    }
}
