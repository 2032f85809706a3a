package com.solsalor.yunque.global.business;

/**
 * Both checks also record the current state, so asking changes the next answer.
 */
public interface ISystemService {
    /**
     * 是否首次安装app
     *
     * @return 首次 true 否则 false
     */
    boolean isOneceCome();

    /**
     * 是否第一次显示
     */
    boolean isOneceShow();
}
