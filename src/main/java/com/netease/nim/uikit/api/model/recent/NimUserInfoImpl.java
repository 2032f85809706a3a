/*
 * An immutable UserInfo value: the constructor fixes account, avatar and name, and the getters
 * return them unchanged, so instances can be stored and shared.
 */
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Name and avatar of an IM account, as the app's backend gives them.
 */
public class NimUserInfoImpl implements UserInfo {
    private final String account;
    private final String avatar;
    private final String name;

    /**
     * The arguments go account, avatar, name; swapping the last two would compile but show the
     * avatar URL as the name.
     */
    public NimUserInfoImpl(String account, String avatar, String name) {
        this.account = account;
        this.avatar = avatar;
        this.name = name;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
