package com.alibaba.motu.crashreporter.filter;

/**
 * 线程过虑器
 */
public interface ThreadFilter {

    /**
     * false:线程的信息不忽略
     * true:线程信息忽略
     */
    public boolean shouldIgnore(Thread t,Throwable e);

    /**
     * 返回过虑器的名字
     */
    public String getName();
}
