package com.alibaba.ha.adapter.crash;

import java.util.Map;

/**
 * Implement this to add custom fields to a crash report; called with the crashing thread and its
 * throwable.
 */
public interface CrashCaughtCallback {
    /** 
     * crash发生回调: 在回调中，可根据需求，采集输出自定义信息
     * @param exceptionThread 当前异常线程
     * @param throwable 异常信息
     * @return 返回希望输出的自定义字段
     */
    public Map<String,Object> onCrashCaught(Thread exceptionThread, Throwable throwable);
}
