// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): team fields.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    undefined, Name, ICON, Introduce, Announcement, Extension, Ext_Server_Only, VerifyType, BeInviteMode, InviteMode, TeamUpdateMode,
    TeamExtensionUpdateMode, AllMute, MaxMemberCount
}
