// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): history query direction.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
