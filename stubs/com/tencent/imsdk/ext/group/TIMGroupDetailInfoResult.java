// Stand-in for the Tencent IM SDK, old TIM API (com.tencent.imsdk:imsdk 4.x, not served): group details with the query result code.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult extends TIMGroupDetailInfo {
    private final int resultCode;

    public TIMGroupDetailInfoResult(String groupId, String name, String owner, long memberNum) {
        // The result code is always 0 here, because an unknown group fails the whole query
        // instead.
        this.groupId = groupId; this.groupName = name; this.groupOwner = owner; this.memberNum = memberNum; this.resultCode = 0;
    }

    public int getResultCode() { return resultCode; }
}
