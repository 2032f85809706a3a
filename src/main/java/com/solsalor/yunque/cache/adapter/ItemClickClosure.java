/*
 * AspectJ around-closure that, when run, calls openCacheMore on the CacheMoreItem stored first in
 * its state array.
 */
package com.solsalor.yunque.cache.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CacheMoreItem 点击的切面闭包
 */

public class ItemClickClosure extends AroundClosure {

    public ItemClickClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        ((CacheMoreItem) this.state[0]).openCacheMore();
        return null;
    }
}
