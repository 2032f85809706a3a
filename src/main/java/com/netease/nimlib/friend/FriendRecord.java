/*
 * Holds one account's friend-list state: int mute and blacklist flags plus creation and update
 * times. FriendManager reads records from FriendCache, changes one flag and saves the record back.
 * The boolean accessors count only the value 1 as set, so 0, 2 or any other value reads as false.
 */
package com.netease.nimlib.friend;

public final class FriendRecord {
    private String account;
    private int blackFlag;
    private long createTime;
    private int muteFlag;
    private long updateTime;

    public FriendRecord() {
    }

    public final String getAccount() {
        return this.account;
    }

    public final boolean isMuted() {
        return this.muteFlag == 1;
    }

    public final boolean isBlacklisted() {
        return this.blackFlag == 1;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    /**
     * The arguments come in mute-then-black order, and FriendManager depends on that order.
     */
    public FriendRecord(String account, int muteFlag, int blackFlag, long createTime, long updateTime) {
        this.account = account;
        this.muteFlag = muteFlag;
        this.blackFlag = blackFlag;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setBlackFlag(int blackFlag) {
        this.blackFlag = blackFlag;
    }

    public final void setMuteFlag(int muteFlag) {
        this.muteFlag = muteFlag;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
