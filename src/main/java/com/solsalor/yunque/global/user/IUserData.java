/*
 * Minimal login contract: report whether a user is logged in, and log the user out.
 */
package com.solsalor.yunque.global.user;

public interface IUserData {
    // 是否登录
    boolean isLogin();

    // 退出
    void loginOut();

}
