// Stand-in for Xiaomi MiPush SDK (vendor jar, not served): one push message.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private String messageId, content, title, description, alias, topic, userAccount, category;
    private int messageType, notifyId, passThrough;
    private boolean notified;
    private final HashMap<String, String> extra = new HashMap<>();

    public String getMessageId() { return messageId; }
    public void setMessageId(String v) { messageId = v; }
    public String getContent() { return content; }
    public void setContent(String v) { content = v; }
    public String getTitle() { return title; }
    public void setTitle(String v) { title = v; }
    public String getDescription() { return description; }
    public void setDescription(String v) { description = v; }
    public String getAlias() { return alias; }
    public void setAlias(String v) { alias = v; }
    public String getTopic() { return topic; }
    public void setTopic(String v) { topic = v; }
    public String getUserAccount() { return userAccount; }
    public void setUserAccount(String v) { userAccount = v; }
    public String getCategory() { return category; }
    public void setCategory(String v) { category = v; }
    public int getMessageType() { return messageType; }
    public void setMessageType(int v) { messageType = v; }
    public int getNotifyId() { return notifyId; }
    public void setNotifyId(int v) { notifyId = v; }
    public int getPassThrough() { return passThrough; }
    public void setPassThrough(int v) { passThrough = v; }
    public boolean isNotified() { return notified; }
    public void setNotified(boolean v) { notified = v; }
    public Map<String, String> getExtra() { return extra; }
    public void setExtra(Map<String, String> m) { extra.clear(); if (m != null) extra.putAll(m); }
    @Override public String toString() { return "MiPushMessage{id=" + messageId + ", title=" + title + ", content=" + content + ", extra=" + extra + "}"; }
}
