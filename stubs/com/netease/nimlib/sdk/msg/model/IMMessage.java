// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): a message of a session.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

public interface IMMessage extends Serializable {
    String getUuid();
    boolean isTheSame(IMMessage other);
    String getSessionId();
    SessionTypeEnum getSessionType();
    String getFromNick();
    MsgTypeEnum getMsgType();
    MsgStatusEnum getStatus();
    void setStatus(MsgStatusEnum status);
    MsgDirectionEnum getDirect();
    void setDirect(MsgDirectionEnum direct);
    String getContent();
    void setContent(String content);
    long getTime();
    String getFromAccount();
    void setFromAccount(String account);
    MsgAttachment getAttachment();
    void setAttachment(MsgAttachment attachment);
    String getAttachStr();
    AttachStatusEnum getAttachStatus();
    void setAttachStatus(AttachStatusEnum status);
    Map<String, Object> getRemoteExtension();
    void setRemoteExtension(Map<String, Object> extension);
    Map<String, Object> getLocalExtension();
    void setLocalExtension(Map<String, Object> extension);
    String getPushContent();
    void setPushContent(String pushContent);
    long getServerId();
    boolean isRemoteRead();
    CustomMessageConfig getConfig();
    void setConfig(CustomMessageConfig config);
    Boolean isChecked();
    void setChecked(Boolean checked);
}
