// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the message index store the search service and index manager use, over the tree's lucene/index2 store; the sync
// point is the store's saved version (the last message id indexed).
package com.netease.nimlib.lucene.core;

import android.content.Context;

import com.netease.nimlib.search.model.NIMIndexRecord;

import java.util.List;

public final class LuceneIndexStore {
    private final com.netease.nimlib.lucene.index2.LuceneIndexStore store;

    public LuceneIndexStore(Context context, String indexPath) {
        store = new com.netease.nimlib.lucene.index2.LuceneIndexStore(context, indexPath);
    }

    public static boolean isEnabled() { return com.netease.nimlib.lucene.index2.LuceneIndexStore.isSupported(); }

    public List<NIMIndexRecord> search(String query, int num) { return store.queryAll(query, num); }

    public List<NIMIndexRecord> searchSession(String query, String sessionId) { return store.querySession(query, sessionId); }

    public List<NIMIndexRecord> searchSessionPage(String query, String sessionId, int page, int size) {
        return store.querySessionPage(query, sessionId, page, size);
    }

    public List<NIMIndexRecord> searchSessionNextPage(String query, String sessionId, NIMIndexRecord last, int num) {
        return store.querySessionNextPage(query, sessionId, last, num);
    }

    public int countSessionMatches(String query, String sessionId) { return store.countMatches(query, sessionId); }

    public int countSessionPage(String query, String sessionId, int size) { return store.countPages(query, sessionId, size); }

    public long getFirstNotSyncMsgId() { return store.getVersion(); }

    public boolean syncUnit(long maxMsgId, List<NIMIndexRecord> records) { return store.syncRecords(maxMsgId, records); }

    public boolean deleteBySeqId(long seqId) { return store.deleteByDataId(seqId); }

    public boolean deleteSession(String sessionId) { return store.deleteById(sessionId); }

    public boolean deleteMsgType() { return store.deleteByType(); }

    public boolean deleteAll() { return store.deleteAll(); }

    public boolean deleteSessionRange(String sessionId, long startTime, long endTime) {
        return store.deleteByIdInRange(sessionId, startTime, endTime);
    }

    public void close() { store.close(); }
}
