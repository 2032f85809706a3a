// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the message object behind IMMessage; the attachment is parsed from its JSON on demand
// (custom ones by the parser registered with MsgService).
package com.netease.nimlib.session;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.UUID;

public class IMMessageImpl implements IMMessage {
    private String uuid = UUID.randomUUID().toString().replace("-", "");
    private String sessionId, fromAccount, fromNick, content, attachStr, pushContent;
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private MsgTypeEnum msgType = MsgTypeEnum.text;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private long time = System.currentTimeMillis(), serverId;
    private MsgAttachment attachment;
    private Map<String, Object> remoteExtension, localExtension;
    private boolean remoteRead;
    private Boolean checked;
    private CustomMessageConfig config = new CustomMessageConfig();

    public static IMMessageImpl outgoing(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType) {
        IMMessageImpl m = new IMMessageImpl();
        m.sessionId = sessionId;
        m.sessionType = type;
        m.msgType = msgType;
        m.fromAccount = AccountHolder.getAccount();
        return m;
    }

    public void setUuid(String uuid) { this.uuid = uuid; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public void setSessionType(SessionTypeEnum t) { sessionType = t; }
    public void setMsgType(MsgTypeEnum t) { msgType = t; }
    public void setTime(long time) { this.time = time; }
    public void setServerId(long id) { serverId = id; }
    public void setFromNick(String nick) { fromNick = nick; }
    public void setRemoteRead(boolean read) { remoteRead = read; }

    public void setAttachStr(String json) {
        attachStr = json;
        attachment = null;
    }

    @Override public String getUuid() { return uuid; }
    @Override public boolean isTheSame(IMMessage other) { return other != null && uuid.equals(other.getUuid()); }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getFromNick() { return fromNick != null ? fromNick : fromAccount; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public MsgStatusEnum getStatus() { return status; }
    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }
    @Override public MsgDirectionEnum getDirect() { return direct; }
    @Override public void setDirect(MsgDirectionEnum direct) { this.direct = direct; }
    @Override public String getContent() { return content; }
    @Override public void setContent(String content) { this.content = content; }
    @Override public long getTime() { return time; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public void setFromAccount(String account) { fromAccount = account; }

    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && attachStr != null) {
            if (msgType == MsgTypeEnum.custom) {
                MsgAttachmentParser p = MsgServiceImpl.get().parser();
                attachment = p == null ? null : p.parse(attachStr);
            } else if (msgType == MsgTypeEnum.image) {
                attachment = new ImageAttachment(attachStr);
            } else if (msgType == MsgTypeEnum.file || msgType == MsgTypeEnum.audio || msgType == MsgTypeEnum.video) {
                attachment = new FileAttachment(attachStr);
            }
        }
        // A location or notification message whose attachment exists only as JSON gives null here,
        // unlike the NIM SDK, which parses it into a LocationAttachment or a
        // NotificationAttachment.
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        attachStr = attachment == null ? null : attachment.toJson(false);
    }

    @Override public String getAttachStr() { return attachment != null ? attachment.toJson(false) : attachStr; }
    @Override public AttachStatusEnum getAttachStatus() { return attachStatus; }
    @Override public void setAttachStatus(AttachStatusEnum s) { attachStatus = s; }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    @Override public void setRemoteExtension(Map<String, Object> e) { remoteExtension = e; }
    @Override public Map<String, Object> getLocalExtension() { return localExtension; }
    @Override public void setLocalExtension(Map<String, Object> e) { localExtension = e; }
    @Override public String getPushContent() { return pushContent; }
    @Override public void setPushContent(String p) { pushContent = p; }
    @Override public long getServerId() { return serverId; }
    @Override public boolean isRemoteRead() { return remoteRead; }
    @Override public CustomMessageConfig getConfig() { return config; }
    @Override public void setConfig(CustomMessageConfig config) { this.config = config == null ? new CustomMessageConfig() : config; }
    @Override public Boolean isChecked() { return checked; }
    @Override public void setChecked(Boolean checked) { this.checked = checked; }
}
