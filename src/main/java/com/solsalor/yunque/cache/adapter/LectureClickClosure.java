/*
 * AspectJ around-closure for the lecture-row click: run unpacks the state array packed by
 * CacheLectureItem.onSelectClick and calls CacheLectureItem.toggleSelected with it.
 */
package com.solsalor.yunque.cache.adapter;

import android.view.View;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 课程选中点击的切面闭包
 */

public class LectureClickClosure extends AroundClosure {

    public LectureClickClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        // The casts rely on the order [item, image, view, joinPoint]; a different packing order in
        // onSelectClick would fail with ClassCastException.
        CacheLectureItem.toggleSelected( (CacheLectureItem) this.state[0],  (ImageView) this.state[1],  (View) this.state[2],  (JoinPoint) this.state[3]);
        return null;
    }
}
