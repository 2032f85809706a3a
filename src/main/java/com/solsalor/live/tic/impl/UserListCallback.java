package com.solsalor.live.tic.impl;

import java.util.List;

/**
 * A single result callback: errCode 0 means the member list is valid; otherwise the list is empty.
 */
public interface UserListCallback {
    /**
     * 回调接口
     *
     * @param errCode 错误码，0表示成功
     * @param errMsg  错误信息描述
     * @param members 成员列表
     */
    void onResult(int errCode, String errMsg, List<UserInfo2> members);
}
