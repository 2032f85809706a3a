// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): MsgService and MsgServiceObserve over an in-process store.
// There is no IM server here: a sent message is kept in its session (status success when the account is
// logged in, else fail), its recent contact is updated, and the status/recent-contact observers hear of it;
// saveMessageToLocal(msg, true) brings a message in as received (receive observers, unread count); receive(list) is
// the server's delivery, which the release weaves with the app's IMAspect filter.
package com.netease.nimlib.session;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.invocation.Completion;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.solsalor.yunque.aspectj.IMAspect;

import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MsgServiceImpl implements MsgService, MsgServiceObserve {
    private static final MsgServiceImpl INSTANCE = new MsgServiceImpl();
    /**
     * Messages and recent contacts are kept only in these in-memory collections, so they are lost
     * when the process ends, unlike the NIM SDK, which keeps local message history and recent
     * contacts in a database on the device.
     */
    private final List<IMMessage> messages = new ArrayList<>();
    private final Map<String, RecentContactImpl> recents = new LinkedHashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RecentContact>> recentDeletedObservers = new CopyOnWriteArrayList<>();
    private MsgAttachmentParser parser;
    private String chattingAccount;
    private SessionTypeEnum chattingType;
    private long nextServerId = 1;

    public static MsgServiceImpl get() { return INSTANCE; }

    MsgAttachmentParser parser() { return parser; }

    private static String key(String id, SessionTypeEnum type) { return (type == null ? 0 : type.getValue()) + "/" + id; }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        synchronized (this) {
            if (!resend || find(msg.getUuid()) == null) messages.add(msg);
        }
        msg.setDirect(MsgDirectionEnum.Out);
        msg.setStatus(MsgStatusEnum.sending);
        notifyStatus(msg);
        boolean online = NIMClient.getStatus() == StatusCode.LOGINED;
        msg.setStatus(online ? MsgStatusEnum.success : MsgStatusEnum.fail);
        if (online && msg instanceof IMMessageImpl) ((IMMessageImpl) msg).setServerId(nextServerId++);
        touchRecent(msg, false);
        notifyStatus(msg);
        return online ? Completion.success(null) : Completion.failure(ResponseCode.RES_ETIMEOUT);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
        synchronized (this) {
            IMMessage old = find(msg.getUuid());
            if (old != null) messages.remove(old);
            messages.add(msg);
        }
        boolean incoming = msg.getDirect() == MsgDirectionEnum.In;
        touchRecent(msg, incoming && !isChatting(msg));
        if (notify) {
            List<IMMessage> list = Collections.singletonList(msg);
            post(() -> { for (Observer<List<IMMessage>> o : receiveObservers) o.onEvent(list); });
        }
        return Completion.success(null);
    }

    /** Messages the IM server delivers: IMAspect.checkMessageFilter gets the list as its join point's first argument, as
     *  in the woven SDK, and the messages whose uuids it returns are dropped; the rest come in as received. */
    public void receive(List<IMMessage> list) {
        Set<String> drop = IMAspect.aspectOf().checkMessageFilter(Factory.makeJP(null, this, this, list));
        for (IMMessage m : list) if (drop == null || !drop.contains(m.getUuid())) saveMessageToLocal(m, true);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time) {
        if (msg instanceof IMMessageImpl) ((IMMessageImpl) msg).setTime(time);
        return saveMessageToLocal(msg, notify);
    }

    @Override
    public void updateIMMessage(IMMessage msg) {
        synchronized (this) {
            IMMessage old = find(msg.getUuid());
            if (old != null && old != msg) messages.set(messages.indexOf(old), msg);
        }
    }

    @Override
    public void updateIMMessageStatus(IMMessage msg) {
        updateIMMessage(msg);
        notifyStatus(msg);
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage msg) {
        IMMessage old = find(msg.getUuid());
        if (old != null) messages.remove(old);
    }

    @Override
    public synchronized void clearChattingHistory(String account, SessionTypeEnum type) {
        messages.removeAll(session(account, type));
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        return Completion.success(queryMessageListByUuidBlock(uuids));
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        for (IMMessage m : messages) if (uuids.contains(m.getUuid())) out.add(m);
        return out;
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> all = session(anchor.getSessionId(), anchor.getSessionType());
        long t = anchor.getTime() == 0 && direction == QueryDirectionEnum.QUERY_OLD ? Long.MAX_VALUE : anchor.getTime();
        List<IMMessage> out = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            for (int i = all.size() - 1; i >= 0 && out.size() < limit; i--) {
                IMMessage m = all.get(i);
                if (m.getTime() <= t && !m.isTheSame(anchor)) out.add(m);
            }
            Collections.reverse(out);
        } else {
            for (IMMessage m : all) if (m.getTime() >= t && !m.isTheSame(anchor) && out.size() < limit) out.add(m);
        }
        if (!asc) Collections.reverse(out);
        return Completion.success(out);
    }

    @Override
    public synchronized IMMessage queryLastMessage(String account, SessionTypeEnum type) {
        List<IMMessage> s = session(account, type);
        return s.isEmpty() ? null : s.get(s.size() - 1);
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() { return Completion.success(queryRecentContactsBlock()); }

    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> out = new ArrayList<>(recents.values());
        out.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return out;
    }

    @Override
    public synchronized RecentContact queryRecentContact(String contactId, SessionTypeEnum type) { return recents.get(key(contactId, type)); }

    @Override
    public void deleteRecentContact(RecentContact recent) { deleteRecentContact2(recent.getContactId(), recent.getSessionType()); }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum type) {
        RecentContact r;
        synchronized (this) {
            r = recents.remove(key(account, type));
        }
        if (r != null) post(() -> { for (Observer<RecentContact> o : recentDeletedObservers) o.onEvent(r); });
    }

    @Override
    public void updateRecent(RecentContact recent) { notifyRecent(recent); }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum type) {
        RecentContactImpl r;
        synchronized (this) {
            r = recents.get(key(account, type));
        }
        if (r != null && r.unread > 0) {
            r.unread = 0;
            notifyRecent(r);
        }
    }

    @Override
    public void clearAllUnreadCount() {
        for (RecentContact r : queryRecentContactsBlock()) clearUnreadCount(r.getContactId(), r.getSessionType());
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int n = 0;
        for (RecentContactImpl r : recents.values()) n += r.unread;
        return n;
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum type) {
        chattingAccount = account;
        chattingType = type;
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) clearUnreadCount(account, type);
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) { this.parser = parser; }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> o, boolean register) { toggle(receiveObservers, o, register); }

    @Override
    public void observeMsgStatus(Observer<IMMessage> o, boolean register) { toggle(statusObservers, o, register); }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> o, boolean register) { toggle(recentObservers, o, register); }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> o, boolean register) { toggle(recentDeletedObservers, o, register); }

    /** Drops everything (account change). */
    public synchronized void reset() {
        messages.clear();
        recents.clear();
    }

    private boolean isChatting(IMMessage m) {
        return MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)
                || (m.getSessionId() != null && m.getSessionId().equals(chattingAccount) && m.getSessionType() == chattingType);
    }

    private List<IMMessage> session(String id, SessionTypeEnum type) {
        List<IMMessage> out = new ArrayList<>();
        for (IMMessage m : messages) if (m.getSessionId() != null && m.getSessionId().equals(id) && m.getSessionType() == type) out.add(m);
        out.sort((a, b) -> Long.compare(a.getTime(), b.getTime()));
        return out;
    }

    private IMMessage find(String uuid) {
        for (IMMessage m : messages) if (m.getUuid().equals(uuid)) return m;
        return null;
    }

    private void touchRecent(IMMessage msg, boolean unread) {
        RecentContactImpl r;
        synchronized (this) {
            r = recents.get(key(msg.getSessionId(), msg.getSessionType()));
            if (r == null) recents.put(key(msg.getSessionId(), msg.getSessionType()), r = new RecentContactImpl(msg.getSessionId(), msg.getSessionType()));
            if (r.last == null || r.last.getTime() <= msg.getTime()) r.last = msg;
            if (unread) r.unread++;
        }
        notifyRecent(r);
    }

    private void notifyRecent(RecentContact r) {
        List<RecentContact> list = new ArrayList<>(Collections.singletonList(r));
        post(() -> { for (Observer<List<RecentContact>> o : recentObservers) o.onEvent(list); });
    }

    private void notifyStatus(IMMessage m) {
        post(() -> { for (Observer<IMMessage> o : statusObservers) o.onEvent(m); });
    }

    private static <T> void toggle(List<T> list, T o, boolean register) {
        if (register) { if (!list.contains(o)) list.add(o); } else list.remove(o);
    }

    static void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
