package com.netease.nim.uikit.business.reminder;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Total unread count of the IM sessions: recomputed from the SDK whenever a recent contact
 * changes, and told to every registered callback.
 */
public class ReminderManager {
    public static final int SESSION_UNREAD = 0;
    private static ReminderManager instance;
    private final ReminderItem sessionItem = new ReminderItem(SESSION_UNREAD);
    private final List<UnreadNumChangedCallback> callbacks = new ArrayList<>();
    private final Observer<List<RecentContact>> recentObserver = recents -> updateSessionUnreadNum(
            NIMClient.getService(MsgService.class).getTotalUnreadCount());

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }

    public static synchronized ReminderManager getInstance() {
        if (instance == null) {
            instance = new ReminderManager();
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(instance.recentObserver, true);
        }
        return instance;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        sessionItem.setUnread(unreadNum);
        for (UnreadNumChangedCallback cb : new ArrayList<>(callbacks)) {
            cb.onUnreadNumChanged(sessionItem);
        }
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback cb) {
        if (!callbacks.contains(cb)) {
            callbacks.add(cb);
        }
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback cb) {
        callbacks.remove(cb);
    }
}
