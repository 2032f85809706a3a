/*
 * Exposes the message full-text search to SDK callers on top of IndexMsgManager. Each query comes
 * in two forms: a blocking one that checks the feature switch and the query, runs the search and
 * converts records with SearchUtils, and an asynchronous one that runs the blocking form at once
 * and hands its result to the current transaction. Cache methods report the index directory size
 * or queue a full wipe.
 */
package com.netease.nimlib.lucene.service;

import android.text.TextUtils;

import com.netease.nimlib.service.ServiceBase;
import com.netease.nimlib.lucene.core.IndexFileUtils;
import com.netease.nimlib.lucene.core.LuceneIndexStore;
import com.netease.nimlib.lucene.index.IndexMsgManager;
import com.netease.nimlib.lucene.index.IndexPath;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.lucene.LuceneService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.io.File;
import java.util.List;

public class LuceneServiceImpl extends ServiceBase implements LuceneService {

    @Override
    public List<MsgIndexRecord> searchAllSessionBlock(String query, int num) {
        // A disabled index or empty query returns null rather than an empty list, so callers must
        // check for null.
        if (!LuceneIndexStore.isEnabled()) return null;
        if (TextUtils.isEmpty(query)) return null;
        List<NIMIndexRecord> records = IndexMsgManager.getInstance().search(query, num);
        return com.netease.nimlib.search.util.SearchUtils.toMsgIndexRecords(records, query);
    }

    @Override
    public InvocationFuture<List<MsgIndexRecord>> searchAllSession(String query, int num) {
        // The search runs synchronously here; the result travels through the transaction reply,
        // and the returned future is null.
        currentTransaction().setResult(searchAllSessionBlock(query, num)).reply();
        return null;
    }

    @Override
    public List<MsgIndexRecord> searchSessionBlock(String query, SessionTypeEnum sessionType, String sessionId) {
        if (!LuceneIndexStore.isEnabled()) return null;
        if (TextUtils.isEmpty(query)) return null;
        List<NIMIndexRecord> records = IndexMsgManager.getInstance().searchSession(query, sessionType, sessionId);
        return com.netease.nimlib.search.util.SearchUtils.toMsgIndexRecords(records, query);
    }

    @Override
    public InvocationFuture<List<MsgIndexRecord>> searchSession(String query, SessionTypeEnum sessionType, String sessionId) {
        currentTransaction().setResult(searchSessionBlock(query, sessionType, sessionId)).reply();
        return null;
    }

    @Override
    public int searchSessionMatchCount(String query, SessionTypeEnum sessionType, String sessionId) {
        // Count methods answer 0 for a disabled index or empty query, the same value as a genuine
        // zero match.
        if (!LuceneIndexStore.isEnabled()) return 0;
        if (TextUtils.isEmpty(query)) return 0;
        return IndexMsgManager.getInstance().countSessionMatches(query, sessionType, sessionId);
    }

    @Override
    public List<MsgIndexRecord> searchSessionPageBlock(String query, SessionTypeEnum sessionType, String sessionId, int page, int size) {
        if (!LuceneIndexStore.isEnabled()) return null;
        if (TextUtils.isEmpty(query)) return null;
        // page and size go through unchecked, and the same null rule applies to the page result.
        List<NIMIndexRecord> records = IndexMsgManager.getInstance().searchSessionPage(query, sessionType, sessionId, page, size);
        return com.netease.nimlib.search.util.SearchUtils.toMsgIndexRecords(records, query);
    }

    @Override
    public InvocationFuture<List<MsgIndexRecord>> searchSessionPage(String query, SessionTypeEnum sessionType, String sessionId, int page, int size) {
        currentTransaction().setResult(searchSessionPageBlock(query, sessionType, sessionId, page, size)).reply();
        return null;
    }

    @Override
    public int searchSessionPageCount(String query, SessionTypeEnum sessionType, String sessionId, int size) {
        if (!LuceneIndexStore.isEnabled()) return 0;
        if (TextUtils.isEmpty(query)) return 0;
        return IndexMsgManager.getInstance().countSessionPage(query, sessionType, sessionId, size);
    }

    @Override
    public long getCacheSize() {
        if (!LuceneIndexStore.isEnabled()) {
            return 0;
        }

        // Measures the on-disk size of the current account's index directory, recomputing the path
        // on each call.
        return IndexFileUtils.getSize(new File(IndexPath.getIndexPath()));
    }

    @Override
    public void clearCache() {
        if (!LuceneIndexStore.isEnabled()) {
            return;
        }

        // Queued, not immediate: the call returns before the documents are deleted, so
        // getCacheSize called right after may still show the old size.
        IndexMsgManager.getInstance().deleteAll();
    }

    @Override
    public List<MsgIndexRecord> searchSessionNextPageBlock(String query,
                                                           SessionTypeEnum sessionType, String sessionId,
                                                           MsgIndexRecord lastVisitedRecord, int num) {
        if (!LuceneIndexStore.isEnabled()) {
            return null;
        }
        if (TextUtils.isEmpty(query)) {
            return null;
        }

        // Only the wrapped NIMIndexRecord reaches the store; a null last record is passed on as
        // null.
        NIMIndexRecord lastRecord = lastVisitedRecord != null ? lastVisitedRecord.getRecord() : null;
        List<NIMIndexRecord> others = IndexMsgManager.getInstance().searchSessionNextPage(query, sessionType, sessionId, lastRecord, num);
        return com.netease.nimlib.search.util.SearchUtils.toMsgIndexRecords(others, query);
    }

    @Override
    public InvocationFuture<List<MsgIndexRecord>> searchSessionNextPage(String query, SessionTypeEnum sessionType, String sessionId, MsgIndexRecord lastVisitedRecord, int num) {
        // Like the other asynchronous forms, it replies synchronously and returns null.
        currentTransaction().setResult(searchSessionNextPageBlock(query, sessionType, sessionId, lastVisitedRecord, num)).reply();
        return null;
    }
}
