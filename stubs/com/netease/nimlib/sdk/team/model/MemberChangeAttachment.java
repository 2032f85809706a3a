// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): team notification naming the members it concerns.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

import java.util.ArrayList;

public class MemberChangeAttachment extends NotificationAttachment {
    private ArrayList<String> targets = new ArrayList<>();

    public ArrayList<String> getTargets() { return targets; }

    public void setTargets(ArrayList<String> targets) { this.targets = targets == null ? new ArrayList<>() : targets; }
}
