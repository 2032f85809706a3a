// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): user info shown by the UI.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();
    String getName();
    String getAvatar();
}
