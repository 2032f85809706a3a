/*
 * Groups one message category for display: title, message type, an int image id, an unread count
 * and one MessageChildBody. This class is not Parcelable, unlike MessageChildBody, so it cannot go
 * into a Bundle as a Parcelable.
 */
package com.solsalor.common.bean;

public class MessageBody {

    private MessageChildBody childBody;

    private int imgId;

    private String messageType;

    private String title;

    /**
     * Plain int with no bounds check; it starts at 0 until set.
     */
    private int unReadCount;

    public MessageChildBody getChildBody() {
        return childBody;
    }

    public int getImgId() {
        return imgId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getTitle() {
        return title;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setChildBody(MessageChildBody childBody) {
        this.childBody = childBody;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
