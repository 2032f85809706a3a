/*
 * Carries a grid-menu click's listener, view and join point to the AspectJ runtime and, when run,
 * hands them to GridMenuClickListener.handleMenuClick.
 */
package com.solsalor.yunque.view.gridmenu;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 网格菜单点击监听器闭包类
 * 把织入后的 onClick 转交给 GridMenuClickListener.handleMenuClick
 */
public class GridMenuClickClosure extends AroundClosure {
    public GridMenuClickClosure(Object[] state) {
        super(state);
    }

    /**
     * 执行網格菜单项点击事件
     *
     * @param args 未使用，参数取自构造时保存的点击监听器、视图对象和连接点
     * @return null
     */
    @Override
    public Object run(Object[] args) {
        // The state order (listener, view, join point) is fixed by GridMenuClickListener.onClick,
        // and null is returned because the click handler is void.
        Object[] state = this.state;
        GridMenuClickListener.handleMenuClick((GridMenuClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
