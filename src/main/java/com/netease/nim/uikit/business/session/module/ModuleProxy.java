package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the session page offers its parts (list, input, actions).
 */
public interface ModuleProxy {

    boolean sendMessage(IMMessage msg);

    void reloadActions();

    void doScrollBottom(int position);
}
