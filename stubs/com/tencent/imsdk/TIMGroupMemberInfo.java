// Stand-in for the Tencent IM SDK, old TIM API (com.tencent.imsdk:imsdk 4.x, not served): a member of a group.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;
    /**
     * The join time here is when this object is made, taken anew on each member query.
     */
    private final long joinTime = System.currentTimeMillis() / 1000;

    public TIMGroupMemberInfo(String user) { this.user = user; }

    public String getUser() { return user; }
    public long getJoinTime() { return joinTime; }
}
