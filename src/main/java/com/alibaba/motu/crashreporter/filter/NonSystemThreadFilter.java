/*
 * Implements the thread filter: shouldIgnore returns true for threads with blank names, names
 * containing "Thread-" plus digits, and daemon threads, and false otherwise.
 */
package com.alibaba.motu.crashreporter.filter;

import com.alibaba.sdk.android.tbrest.utils.StringUtils;

import java.util.regex.Pattern;

/**
 * 忽略无名线程、Thread-[0-9]+线程和守护线程
 */
public class NonSystemThreadFilter implements ThreadFilter {
    Pattern threadNamePattern = Pattern.compile("Thread-\\d+");

    @Override
    public boolean shouldIgnore(Thread t, Throwable e) {
        String name = t.getName();
        if(StringUtils.isBlank(name)){
            return true;
        }

        // find() matches anywhere in the name, so "Worker-Thread-7x" is ignored as well as
        // "Thread-3".
        if(threadNamePattern.matcher(name).find()){
            return true;
        }

        if(t.isDaemon()){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public String getName() {
        return "NonSystemThreadIgnore";
    }
}
