// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the full-text message search service.
package com.netease.nimlib.sdk.lucene;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.util.List;

public interface LuceneService {
    List<MsgIndexRecord> searchAllSessionBlock(String query, int num);

    InvocationFuture<List<MsgIndexRecord>> searchAllSession(String query, int num);

    List<MsgIndexRecord> searchSessionBlock(String query, SessionTypeEnum sessionType, String sessionId);

    InvocationFuture<List<MsgIndexRecord>> searchSession(String query, SessionTypeEnum sessionType, String sessionId);

    int searchSessionMatchCount(String query, SessionTypeEnum sessionType, String sessionId);

    List<MsgIndexRecord> searchSessionPageBlock(String query, SessionTypeEnum sessionType, String sessionId, int page, int size);

    InvocationFuture<List<MsgIndexRecord>> searchSessionPage(String query, SessionTypeEnum sessionType, String sessionId, int page, int size);

    int searchSessionPageCount(String query, SessionTypeEnum sessionType, String sessionId, int size);

    long getCacheSize();

    void clearCache();

    List<MsgIndexRecord> searchSessionNextPageBlock(String query, SessionTypeEnum sessionType, String sessionId, MsgIndexRecord lastVisitedRecord, int num);

    InvocationFuture<List<MsgIndexRecord>> searchSessionNextPage(String query, SessionTypeEnum sessionType, String sessionId, MsgIndexRecord lastVisitedRecord, int num);
}
