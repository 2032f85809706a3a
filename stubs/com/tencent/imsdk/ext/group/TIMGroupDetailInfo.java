// Stand-in for the Tencent IM SDK, old TIM API (com.tencent.imsdk:imsdk 4.x, not served): group details.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo {
    protected String groupId, groupName, groupOwner;
    protected long memberNum;

    public String getGroupId() { return groupId; }
    public String getGroupName() { return groupName; }
    public String getGroupOwner() { return groupOwner; }
    public long getMemberNum() { return memberNum; }
}
