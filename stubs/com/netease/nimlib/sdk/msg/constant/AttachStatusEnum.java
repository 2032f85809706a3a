// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): attachment transfer status.
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def, transferring, transferred, fail
}
