/*
 * A plain holder for one user's id, nickname and avatar URL, filled by UserProfileCallback;
 * toString prints it under the label TXUserInfo.
 */
package com.solsalor.live.tic.impl;

/**
 * 用户信息类
 */
public class UserInfo2 {
    public String userId;
    public String userName;
    public String avatarUrl;

    /**
     * 当前用户对象的字符串表示
     *
     * @return 当前用户对象
     */
    @Override
    public String toString() {
        return "TXUserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", avatarURL='" + avatarUrl + '\'' +
                '}';
    }
}
