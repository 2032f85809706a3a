// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): team notification that members were muted or unmuted.
package com.netease.nimlib.sdk.team.model;

public class MuteMemberAttachment extends MemberChangeAttachment {
    private boolean mute;

    public boolean isMute() { return mute; }

    public void setMute(boolean mute) { this.mute = mute; }
}
