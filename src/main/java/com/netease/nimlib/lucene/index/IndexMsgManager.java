/*
 * Owns the per-account full-text index for chat messages and splits its work by thread. Writes,
 * deletions and catch-up syncing are sent as messages to one private HandlerThread, so they run
 * one at a time in arrival order and never block the caller. Searches and counts go straight to
 * the index store on the caller's thread and block until it answers. The singleton is created on
 * first use and torn down by destroy, which drops pending work, stops the thread and closes the
 * store; the next getInstance builds a fresh one.
 */
package com.netease.nimlib.lucene.index;

import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.log.core.impl.Logger2;
import com.netease.nimlib.lucene.core.LuceneIndexStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.util.List;

/**
 * IM消息索引的管理
 * 该类控制索引的写入和删除操作（异步线程）
 * 该类的查询操作是同步阻塞的
 */
public final class IndexMsgManager {

    private static final String TAG = "LuceneIndexMsgManager";

    private static IndexMsgManager instance;

    /**
     * Built once per instance with the index path of the account current at that moment, so a
     * change of account only takes effect after destroy and a new getInstance.
     */
    private LuceneIndexStore indexStore = new LuceneIndexStore(AccountHolder.getContext(), IndexPath.getIndexPath());

    /**
     * Null only after releaseHandler; every asynchronous method assumes it is set.
     */
    private IndexHandler handler;

    private IndexMsgManager() {
        createHandler();
    }

    public static synchronized IndexMsgManager getInstance() {
        if (instance == null) {
            instance = new IndexMsgManager();
            Logger2.info(TAG, "create LuceneIndexMsgManager instance");
        }
        return instance;
    }

    /**
     * 销毁
     */
    public static synchronized void destroy() {
        if (instance != null) {
            // Pending messages are dropped before the store is closed, so queued writes never
            // start against a closed store.
            instance.releaseHandler();
            instance.indexStore.close();
            instance = null;
            Logger2.info(TAG, "destroy LuceneIndexMsgManager instance");
        }
    }

    private synchronized void createHandler() {
        // The guard makes repeated calls harmless; only the constructor calls it.
        if (handler != null) {
            return;
        }

        HandlerThread ht = new HandlerThread(TAG);
        ht.start();
        handler = new IndexHandler(ht.getLooper());
    }

    private synchronized void releaseHandler() {
        if (handler == null) {
            return;
        }
        // Queued messages are discarded, not run; quit then ends the looper, which stops the
        // thread once the current message finishes.
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quit();
        handler = null;
    }

    /**
     * 延迟1秒触发索引同步
     */
    public final void scheduleSync() {
        // Debounce: a pending sync is cancelled and re-queued, so several calls within a second
        // collapse into one sync a second after the last call.
        handler.removeMessages(IndexHandler.MSG_SYNC);
        handler.sendMessageDelayed(handler.obtainMessage(IndexHandler.MSG_SYNC), 1000L);
    }

    /**
     * 删除指定消息类型
     */
    public final void deleteMsgType() {
        handler.obtainMessage(IndexHandler.MSG_DEL_MSG_TYPE).sendToTarget();
    }

    /**
     * 删除所有documents
     */
    public final void deleteAll() {
        // Returns at once; the delete runs later on the index thread and its result is only
        // logged.
        handler.obtainMessage(IndexHandler.MSG_DEL_ALL).sendToTarget();
    }

    /**
     * 查询全文检索
     *
     * @param query 关键字
     */
    public final List<NIMIndexRecord> search(String query, int num) {
        // Runs on the caller's thread against the store directly and can block; it is not queued
        // behind pending writes, so recent deletes may not yet be applied.
        return indexStore.search(query, num);
    }

    /**
     * 查询会话内的全文检索
     *
     * @param query       关键字
     * @param sessionType 会话类型
     * @param sessionId   会话id
     */
    public final List<NIMIndexRecord> searchSession(String query, SessionTypeEnum sessionType, String sessionId) {
        // Session type and id are merged into one unique id before the store query.
        return indexStore.searchSession(query, com.netease.nimlib.search.util.SearchUtils.getSessionUniqueId(sessionType, sessionId));
    }

    /**
     * 分页查询全文检索
     *
     * @param query      关键字
     * @param sessionType 会话类型
     * @param sessionId   会话id
     * @param page 页数
     * @param size 大小
     */
    public final List<NIMIndexRecord> searchSessionPage(String query, SessionTypeEnum sessionType, String sessionId, int page, int size) {
        // page and size are passed through unchanged; their meaning and bounds are left to the
        // store.
        return indexStore.searchSessionPage(query, com.netease.nimlib.search.util.SearchUtils.getSessionUniqueId(sessionType, sessionId), page, size);
    }

    /**
     * 查询全文检索中可能的匹配消息总数
     *
     * @param query       关键字
     * @param sessionType 会话类型
     * @param sessionId   会话id
     */
    public final int countSessionMatches(String query, SessionTypeEnum sessionType, String sessionId) {
        return indexStore.countSessionMatches(query, com.netease.nimlib.search.util.SearchUtils.getSessionUniqueId(sessionType, sessionId));
    }

    /**
     * 查询全文检索--搜索下一页
     *
     * @param query       原搜索关键字
     * @param sessionType 会话类型
     * @param sessionId   会话id
     * @param lastVisitedRecord 上次访问到此的query对象
     */
    public final List<NIMIndexRecord> searchSessionNextPage(String query, SessionTypeEnum sessionType, String sessionId, NIMIndexRecord lastVisitedRecord, int num) {
        // lastVisitedRecord marks where the previous page ended; null is passed on to the store as
        // is.
        return indexStore.searchSessionNextPage(query, com.netease.nimlib.search.util.SearchUtils.getSessionUniqueId(sessionType, sessionId), lastVisitedRecord, num);
    }

    /**
     * 根据页数查询全文检索中可能的匹配消息总数
     *
     * @param query       关键字
     * @param sessionType 会话类型
     * @param sessionId   会话id
     * @param size   页大小
     */
    public final int countSessionPage(String query, SessionTypeEnum sessionType, String sessionId, int size) {
        return indexStore.countSessionPage(query, com.netease.nimlib.search.util.SearchUtils.getSessionUniqueId(sessionType, sessionId), size);
    }

    /**
     * 根据seqId删除索引
     */
    public final void deleteBySeqId(long seqId) {
        // The id is boxed to Long for the message and unboxed again by the handler.
        handler.obtainMessage(IndexHandler.MSG_DEL_MSGID, seqId).sendToTarget();
    }

    /**
     * 根据sessionUniqueId删除索引
     */
    public final void deleteSession(SessionTypeEnum sessionType, String sessionId) {
        // Session type and id are combined into one unique id here, on the caller's thread.
        handler.obtainMessage(IndexHandler.MSG_DEL_SESSION, com.netease.nimlib.search.util.SearchUtils.getSessionUniqueId(sessionType, sessionId)).sendToTarget();
    }

    public final void deleteSessionRange(SessionTypeEnum sessionType, String sessionId, long startTime, long endTime) {
        // Packs the session id and the start and end times into nested pairs, unpacked in the same
        // shape by the time-range case of the handler.
        handler.obtainMessage(IndexHandler.MSG_DEL_TIME_RANGE,
                new Pair<>(com.netease.nimlib.search.util.SearchUtils.getSessionUniqueId(sessionType, sessionId), new Pair<>(startTime, endTime))).sendToTarget();
    }

    /**
     * Runs on the index thread; each message code picks one store operation, and results are only
     * logged, never returned to callers.
     */
    private final class IndexHandler extends Handler {
        static final int MSG_SYNC = 1;
        static final int MSG_DEL_MSGID = 2;
        static final int MSG_DEL_SESSION = 3;
        static final int MSG_DEL_MSG_TYPE = 4;
        static final int MSG_DEL_ALL = 5;
        static final int MSG_DEL_TIME_RANGE = 6;

        public IndexHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                // 索引同步
                case MSG_SYNC:
                    try {
                        long latestMessageId = -1;
                        long firstNotSyncMsgId = -1;
                        // Reads only the highest messageid in msghistory; an empty table leaves
                        // latestMessageId at -1.
                        Cursor cs = DatabaseManager.getInstance().getMessageDatabase().rawQuery("SELECT messageid FROM msghistory order by messageid desc LIMIT 1 OFFSET 0");
                        if (cs != null) {
                            if (cs.moveToNext()) {
                                latestMessageId = cs.getLong(0);
                            }
                            if (!cs.isClosed()) {
                                cs.close();
                            }
                        }
                        if (latestMessageId == -1) {
                            return;     // 该用户无消息
                        }

                        firstNotSyncMsgId = indexStore.getFirstNotSyncMsgId();
                        if (firstNotSyncMsgId == -1) {
                            return;     // 该用户索引已经同步（或不需同步）
                        }

                        Logger2.info(TAG, "try sync from " + firstNotSyncMsgId + " to " + latestMessageId);

                        // 每次最多同步1000条消息
                        long maxMsgIdForThisUnit;
                        boolean result;
                        while (firstNotSyncMsgId < latestMessageId) {
                            // Units are ranges of message ids, not row counts: starting at 2500
                            // with latest 4200, the loop indexes 2500 to 3500, then 3500 to 4200,
                            // and stops because 4200 is no longer below latest.
                            maxMsgIdForThisUnit = 1000L + firstNotSyncMsgId;
                            if (maxMsgIdForThisUnit > latestMessageId) {
                                maxMsgIdForThisUnit = latestMessageId;
                            }
                            // syncUnit receives the unit's upper bound together with the messages
                            // SearchUtils returns for the range.
                            result = indexStore.syncUnit(maxMsgIdForThisUnit, com.netease.nimlib.search.util.SearchUtils.getMessagesInRange(firstNotSyncMsgId, maxMsgIdForThisUnit));
                            if (result) {
                                Logger2.info(TAG, "done sync unit from " + firstNotSyncMsgId + " to " + maxMsgIdForThisUnit);
                                firstNotSyncMsgId = maxMsgIdForThisUnit;
                            } else {
                                // A failed unit ends this run without retrying; nothing further
                                // happens until another sync message arrives.
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, including the database query, is logged and swallowed so
                        // the index thread survives.
                        e.printStackTrace();
                        Logger2.error(TAG, "do sync error", e);
                    }
                    break;

                // 根据seqId删除索引
                case MSG_DEL_MSGID:
                    long del_msg_id = (long) msg.obj;
                    boolean del_msg_result = indexStore.deleteBySeqId(del_msg_id);
                    Logger2.info(TAG, "delete seqId " + del_msg_id + ", result=" + del_msg_result);
                    break;

                // 根据sessionUniqueId删除索引
                case MSG_DEL_SESSION:
                    String sess_id = (String) msg.obj;
                    boolean del_sess_result = indexStore.deleteSession(sess_id);
                    Logger2.info(TAG, "delete session " + sess_id + ", result=" + del_sess_result);
                    break;

                // 根据消息类型删除索引
                case MSG_DEL_MSG_TYPE:
                    boolean del_msg_type_result = indexStore.deleteMsgType();
                    Logger2.info(TAG, "delete msg type, result=" + del_msg_type_result);
                    break;

                // 删除所有documents
                case MSG_DEL_ALL:
                    boolean del_all_result = indexStore.deleteAll();
                    Logger2.info(TAG, "delete all, result=" + del_all_result);
                    break;

                // 根据时间段删除某个会话索引
                case MSG_DEL_TIME_RANGE:
                    // Unchecked cast; the object must have the shape built by deleteSessionRange.
                    Pair<String, Pair<Long, Long>> msgPair = (Pair<String, Pair<Long, Long>>) msg.obj;
                    String sessionUuid = msgPair.first;
                    Pair<Long, Long> timePair = msgPair.second;
                    boolean del_session_range = indexStore.deleteSessionRange(sessionUuid, timePair.first, timePair.second);
                    Logger2.info(TAG, "delete session range" + sessionUuid + " startTime=" + timePair.first + " endTime=" + timePair.second + ", result=" + del_session_range);
                    break;
            }
        }
    }
}
