// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the SDK's login status (NIMClient's).
package com.netease.nimlib;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

public class NimClient {
    public static StatusCode getStatus() { return NIMClient.getStatus(); }
}
