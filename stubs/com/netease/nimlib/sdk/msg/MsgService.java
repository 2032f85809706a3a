// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): message store and sending.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    String MSG_CHATTING_ACCOUNT_ALL = "all";
    String MSG_CHATTING_ACCOUNT_NONE = null;

    InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend);
    InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify);
    InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time);
    void updateIMMessage(IMMessage msg);
    void updateIMMessageStatus(IMMessage msg);
    void deleteChattingHistory(IMMessage msg);
    void clearChattingHistory(String account, SessionTypeEnum sessionType);
    InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids);
    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);
    IMMessage queryLastMessage(String account, SessionTypeEnum sessionType);
    InvocationFuture<List<RecentContact>> queryRecentContacts();
    List<RecentContact> queryRecentContactsBlock();
    RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType);
    void deleteRecentContact(RecentContact recent);
    void deleteRecentContact2(String account, SessionTypeEnum sessionType);
    void updateRecent(RecentContact recent);
    void clearUnreadCount(String account, SessionTypeEnum sessionType);
    void clearAllUnreadCount();
    int getTotalUnreadCount();
    void setChattingAccount(String account, SessionTypeEnum sessionType);
    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
