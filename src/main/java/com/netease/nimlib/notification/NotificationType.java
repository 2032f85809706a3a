/*
 * Names and numeric codes for the kinds of notification; MESSAGE's name is the tag that
 * MessageNotifier and UnfoldedNotificationStyle use to post and cancel message notifications.
 */
package com.netease.nimlib.notification;

public enum NotificationType {

    /**
     * 消息通知
     */
    MESSAGE("MESSAGE",1),

    /**
     * 添加好友通知
     */
    ADD_BUDDY("ADD_BUDDY",2);

    /**
     * Both arrays currently list the same two types.
     */
    public final static NotificationType[] ALL_TYPES = {MESSAGE, ADD_BUDDY};
    public final static NotificationType[] DEFAULT_TYPES = {MESSAGE, ADD_BUDDY};

    private String typeName;
    private int code;

    private NotificationType(String typeName,int code){
        this.typeName = typeName;
        this.code = code;
    }

    public final String getTypeName() {
        return typeName;
    }

    public final int getCode() {
        return code;
    }
}
