// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): team fields.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    undefined, Name, ICON, Introduce, Announcement, Extension, Ext_Server_Only, VerifyType, BeInviteMode, InviteMode, TeamUpdateMode,
    TeamExtensionUpdateMode, AllMute, MaxMemberCount;

    /** The field's protocol tag (its position in this list; undefined is -1). */
    public int getValue() { return this == undefined ? -1 : 100 + ordinal(); }

    /** The type of the field's value. */
    public Class<?> getFieldType() {
        switch (this) {
            case VerifyType: return VerifyTypeEnum.class;
            case BeInviteMode: return TeamBeInviteModeEnum.class;
            case InviteMode: return TeamInviteModeEnum.class;
            case TeamUpdateMode: return TeamUpdateModeEnum.class;
            case TeamExtensionUpdateMode: return TeamExtensionUpdateModeEnum.class;
            case AllMute: return Boolean.class;
            case MaxMemberCount: return Integer.class;
            case undefined: return Void.class;
            default: return String.class;
        }
    }
}
