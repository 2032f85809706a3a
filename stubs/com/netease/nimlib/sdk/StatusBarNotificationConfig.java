// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): status bar notification settings.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public boolean ring = true;
    public String notificationSound;
    public boolean vibrate = true;
    public boolean ledArgb;
    public boolean showBadge = true;
    public boolean hideContent;
    public boolean downTimeToggle;
    public String downTimeBegin, downTimeEnd;
    public Class<? extends android.app.Activity> notificationEntrance;
    public int notificationSmallIconId;
    public int notificationColor;
    public boolean notificationFoldStyle = true;
    public boolean titleOnlyShowAppName;
    public boolean notificationFolded = true;
    public String customTitleWhenTeamNameEmpty;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
}
