// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): a friend entry.
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.Map;

public interface Friend extends Serializable {
    String getAccount();
    String getAlias();
    Map<String, Object> getExtension();
    String getServerExtension();
}
