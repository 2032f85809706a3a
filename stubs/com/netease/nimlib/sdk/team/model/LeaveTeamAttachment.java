// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): team notification that a member left.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

public class LeaveTeamAttachment extends NotificationAttachment {
}
