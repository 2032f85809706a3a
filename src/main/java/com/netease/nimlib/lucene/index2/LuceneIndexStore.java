/*
 * Keeps one on-disk Lucene index of records tagged with the type value 65536, plus a per-account
 * sync version in SharedPreferences. The constructor opens the directory, an IndexWriter, a
 * TrackingIndexWriter over it and a SearcherManager fed by that writer; close commits and closes
 * them. Delete methods, and addRecords when given documents, commit in their finally block. The
 * synchronized queries build their query with buildQuery, sort newest first on TIME and map hits
 * through DocumentMapper. syncRecords advances the version only after a successful add, while
 * deleteByType and deleteAll reset it to 0. Caught errors are logged and reported as false, 0, an
 * empty list or null.
 */
package com.netease.nimlib.lucene.index2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.log.core.impl.Logger2;
import com.netease.nimlib.search.analysis.query.text.QueryTokenizer;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.TrackingIndexWriter;
import org.apache.lucene.portmobile.file.Paths;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.NumericRangeQuery;
import org.apache.lucene.search.PhraseQuery;
import org.apache.lucene.search.PrefixQuery;
import org.apache.lucene.search.ReferenceManager;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.SearcherManager;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.search.grouping.GroupDocs;
import org.apache.lucene.search.grouping.GroupingSearch;
import org.apache.lucene.search.grouping.TopGroups;
import org.apache.lucene.search.SearcherFactory;
import org.apache.lucene.store.FSDirectory;

/**
 * 基于Lucene的全文索引存储
 *
 *  i) commitWriter在每一次数据修改操作后执行，以将操作刷新至磁盘
 *  ii) acquireSearcher需要与searcherManager.release成对调用
 */
public final class LuceneIndexStore {

    private final boolean readOnly;
    private final boolean closed;
    /**
     * Used only by getPrefs, to open the preferences file that stores the version.
     */
    private final Context context;
    private final String indexPath;

    private final String TAG = "LuceneIndex";
    private final String VERSION_KEY = "VERSION";
    /**
     * Number of session groups queryAll returns when the caller passes limit <= 0.
     */
    private final int DEFAULT_PAGE_SIZE = 1000;
    /**
     * Hit cap for querySession, and the page size the paging methods fall back to when pageSize <=
     * 0.
     */
    private final int MAX_RESULTS = 10000;


    /**
     * These four are assigned only in the constructor and stay null if opening throws partway;
     * methods that use them then catch the resulting exception and report failure.
     */
    private org.apache.lucene.store.Directory directory;
    private TrackingIndexWriter trackingWriter;
    private IndexWriter indexWriter;
    private ReferenceManager<IndexSearcher> searcherManager;

    public LuceneIndexStore(Context context, String indexPath){
        this.readOnly = false;
        this.closed = false;
        this.context = context;
        this.indexPath = indexPath;

        try{
            directory = FSDirectory.open(Paths.get(indexPath));
            // buildQuery puts the tokenizer's strings into Terms directly, so those strings must
            // already be in the form this analyzer writes into the index.
            indexWriter = new IndexWriter(directory, new IndexWriterConfig(new org.apache.lucene.analysis.a.a()));
            trackingWriter = new TrackingIndexWriter(indexWriter);

            // applyAllDeletes=true lets each refreshed searcher see adds and deletes made through
            // this writer even before they are committed.
            searcherManager = new SearcherManager(indexWriter, true, new SearcherFactory());

            Logger2.info(TAG, "open lucene index success, path=" + indexPath);
        }
        catch (Throwable e){
            e.printStackTrace();
            Logger2.error(TAG, "open lucene index error, e=" + e.getMessage(), e);
        }
    }

    /**
     * Compares the device API level with ICE_CREAM_SANDWICH (14) and returns true on that level or
     * newer.
     */
    public static boolean isSupported(){
        int minVer = android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        int sdkVer = android.os.Build.VERSION.SDK_INT;

        return sdkVer >= minVer;
    }

    /**
     * Combines scoring-free FILTER clauses with one MUST clause per query token on CONTENT, so
     * every token has to match. The FILTER clauses restrict hits to the type value 65536 and, when
     * a session ID is given, to that session. queryText must be non-null because trim() is called
     * on it.
     */
    private static BooleanQuery buildQuery(String queryText, String sessionId) throws org.apache.lucene.a.a.a{
        String queryText2 = queryText.trim();

        BooleanQuery.Builder builder = new BooleanQuery.Builder();

        // A null sessionId searches across all sessions, as queryAll does.
        if (sessionId != null){
            builder.add(new TermQuery(new Term(IndexFields.ID, sessionId)), BooleanClause.Occur.FILTER);
        }

        String type = Long.valueOf(65536L).toString();
        builder.add(new TermQuery(new Term(IndexFields.TYPE, type)), BooleanClause.Occur.FILTER);

        // If the tokenizer yields no tokens, only the filter clauses remain in the query.
        List<Pair<String, Boolean>> tokens = QueryTokenizer.tokenize(queryText2);

        for (Pair<String, Boolean> token : tokens){
            // A token flagged true becomes an exact phrase. Each character is a separate term, and
            // slop 0 requires the terms at consecutive positions, so "abc" matches only a, b, c
            // adjacent and in that order.
            if (token.second == true){
                String phrase = token.first;

                PhraseQuery.Builder phraseBuilder = new PhraseQuery.Builder();
                phraseBuilder.setSlop(0);

                for (int i = 0; i < phrase.length(); i++){
                    String subPhrase = phrase.charAt(i) + "";

                    phraseBuilder.add(new Term(IndexFields.CONTENT, subPhrase));
                }

                builder.add(phraseBuilder.build(), BooleanClause.Occur.MUST);
            }
            else{
                // Any other token matches every CONTENT term that starts with it; for example,
                // "ab" also matches the term "abc".
                builder.add(new PrefixQuery(new Term(IndexFields.CONTENT, token.first)), BooleanClause.Occur.MUST);
            }
        }

        return builder.build();
    }

    /**
     * Flushes pending adds and deletes to disk. Failures are only logged, so a caller that sets
     * success before this runs still returns true when the commit fails.
     */
    private void commitWriter(){
        try{
            indexWriter.commit();
        }
        catch (IOException e){
            e.printStackTrace();
            Logger2.error(TAG, "IndexWriter commit IOException, e=" + e.getMessage(), e);
        }
        catch (Throwable e){
            e.printStackTrace();
            Logger2.error(TAG, "IndexWriter commit error, e=" + e.getMessage(), e);
        }
    }

    /**
     * Refreshes first so the searcher sees the writer's latest changes, then acquires a reference
     * that the caller must hand back to searcherManager.release. Returns null on any error, and
     * the callers then return early without releasing.
     */
    private IndexSearcher acquireSearcher(){
        IndexSearcher searcher = null;

        try{
            searcherManager.maybeRefresh();

            searcher = searcherManager.acquire();
        }
        catch (Throwable e){
            Logger2.error(TAG, "getSearcher error, e=" + e.getMessage(), e);
        }

        if (searcher == null){
            Logger2.warn(TAG, "getSearcher return null");
        }

        return searcher;
    }

    /**
     * Preferences are per account: account "abc" gives the file LUCENE_ABC_65536, and with no
     * account the literal "null" gives LUCENE_NULL_65536.
     */
    private SharedPreferences getPrefs(){
        String account = AccountHolder.getAccount() != null ? AccountHolder.getAccount() : "null";

        String prefsName = "LUCENE_" + account.toUpperCase() + "_65536";

        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Reverse order on the long TIME field puts the newest record first.
     */
    private static Sort buildSortByTime(){
        return new Sort(new SortField(IndexFields.TIME, SortField.Type.LONG, true));
    }

    public final void close(){
        try{
            // All steps share one try, so if one throws, the later ones are skipped and the error
            // is only logged.
            indexWriter.commit();

            indexWriter.close();
            directory.close();
            searcherManager.close();

            Logger2.info(TAG, "close lucene index success");
        }
        catch (Throwable e){
            e.printStackTrace();
            Logger2.error(TAG, "close lucene index error, e=" + e.getMessage(), e);
        }
    }

    /**
     * 删除所有{type}
     */
    public final boolean deleteByType(){
        // Deletes every document whose TYPE is 65536 and resets the version to 0, so getVersion
        // then reports 0. If the delete throws, the version is left unchanged, but the commit in
        // finally still runs.
        boolean success = false;

        try{
            Term term = new Term(IndexFields.TYPE, Long.valueOf(65536L).toString());

            trackingWriter.deleteDocuments(term);

            saveVersion(0);

            success = true;
        }
        catch (Throwable e){
            Logger2.error(TAG, "delete (type) error, e=" + e.getMessage(), e);
        }
        finally{
            commitWriter();
        }

        if (success){
            Logger2.debug(TAG, "delete (type) success");
        }

        return success;
    }

    public final boolean deleteAll(){
        // Unlike deleteByType, this removes documents of every type, yet it resets the same single
        // version value to 0.
        boolean success = false;

        try{
            trackingWriter.deleteAll();

            saveVersion(0);

            success = true;
        }
        catch (Throwable e){
            Logger2.error(TAG, "delete all error, e=" + e.getMessage(), e);
        }
        finally{
            commitWriter();
        }

        if (success){
            Logger2.debug(TAG, "delete all success");
        }

        return success;
    }

    /**
     * 增量索引
     */
    public final boolean syncRecords(long maxConsumeTime, List<NIMIndexRecord> documents){
        // A null or empty list counts as success and leaves the version unchanged. Otherwise the
        // version becomes maxConsumeTime only if addRecords returns true: syncing up to 500 stores
        // 500, while a failed add keeps the previous version.
        boolean flag = true;

        if (documents != null && documents.isEmpty() == false){
            flag = addRecords(documents);

            if (flag == true){
                saveVersion(maxConsumeTime);
            }
            else{
                Logger2.warn(TAG, "sync to seqId " + maxConsumeTime + " failed");
            }
        }

        return flag;
    }

    /**
     * 插入数据
     */
    private boolean addRecords(Collection<NIMIndexRecord> documents){
        // Records that are null or have empty content are skipped silently and do not make the
        // call fail.
        boolean success = true;

        if (documents != null && documents.isEmpty() == false){
            try{
                for (NIMIndexRecord document : documents){
                    boolean correct = document != null && !TextUtils.isEmpty(document.content);

                    if (correct){
                        Document doc = DocumentMapper.toDocument(document);

                        trackingWriter.addDocument(doc);
                    }
                }
            }
            catch (Throwable e){
                // An exception stops the loop. Documents added before it are still committed in
                // finally, but false is returned, so syncRecords does not advance the version.
                success = false;

                Logger2.error(TAG, "insert index error, e=" + e.getMessage(), e);
            }
            finally{
                commitWriter();
            }
        }

        return success;
    }

    public final synchronized int countMatches(String queryText, String sessionId){
        // Returns the total hit count, or 0 when no searcher is available or the query fails to
        // build or run. countPages calls this while already holding this object's lock, which
        // works because Java monitors are reentrant.
        int totalHitCount = 0;

        IndexSearcher searcher = acquireSearcher();
        if (searcher == null){
            return totalHitCount;
        }

        try{
            BooleanQuery query = buildQuery(queryText, sessionId);
            // Only totalHits is read, and it counts every match regardless of the n passed here.
            TopDocs topDocs = searcher.search(query, Integer.MAX_VALUE);

            totalHitCount = topDocs.totalHits;

            Log.i(TAG, "total match count=" + topDocs.totalHits);
        }
        catch (org.apache.lucene.a.a.a e){
            e.printStackTrace();
            Logger2.error(TAG, "querySessionMatchCount parse error", e);
        }
        catch (IOException e){
            Logger2.error(TAG, "querySessionMatchCount error", e);
        }
        finally{
            try{
                searcherManager.release(searcher);
            }
            catch (IOException e){
                Logger2.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
            }
        }

        return totalHitCount;
    }

    /**
     * 删除指定{type，dataid}
     */
    public final boolean deleteByDataId(long dataId){
        // Both clauses are MUST, so only documents whose DATA_ID equals the decimal string of
        // dataId and whose TYPE is 65536 are deleted. The commit in finally runs even on failure.
        boolean success = false;

        try{
            TermQuery term1 = new TermQuery(new Term(IndexFields.DATA_ID, Long.valueOf(dataId).toString()));
            TermQuery term2 = new TermQuery(new Term(IndexFields.TYPE, Long.valueOf(65536L).toString()));

            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(term1, BooleanClause.Occur.MUST);
            builder.add(term2, BooleanClause.Occur.MUST);

            trackingWriter.deleteDocuments(builder.build());

            success = true;
        }
        catch (Throwable e){
            Logger2.error(TAG, "delete (type,dataid) error, e=" + e.getMessage(), e);
        }
        finally{
            commitWriter();
        }

        if (success){
            Logger2.debug(TAG, "delete (type,dataid) success");
        }

        return success;
    }

    public final long getVersion(){
        // Returns 0 when no version has been saved for the current account.
        return getPrefs().getLong(VERSION_KEY, 0L);
    }

    private void saveVersion(long version){
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putLong(VERSION_KEY, version);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so getVersion sees the new value immediately.
        editor.apply();
    }

    /**
     * 删除指定{id，type}
     */
    public final boolean deleteById(String id){
        // Removes every document of that session ID with TYPE 65536, whereas deleteByDataId
        // targets a single DATA_ID.
        boolean success = false;

        try{
            TermQuery term1 = new TermQuery(new Term(IndexFields.ID, id));
            TermQuery term2 = new TermQuery(new Term(IndexFields.TYPE, Long.valueOf(65536L).toString()));

            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(term1, BooleanClause.Occur.MUST);
            builder.add(term2, BooleanClause.Occur.MUST);

            trackingWriter.deleteDocuments(builder.build());

            success = true;
        }
        catch (Throwable e){
            Logger2.error(TAG, "delete (type,id) error, e=" + e.getMessage(), e);
        }
        finally{
            commitWriter();
        }

        if (success){
            Logger2.debug(TAG, "delete (type,id) success");
        }

        return success;
    }

    /**
     * 删除指定{id，type}且时间在(startTime，endTime)之间的记录
     */
    public final boolean deleteByIdInRange(String id, long startTime, long endTime){
        boolean success = false;

        try{
            TermQuery term1 = new TermQuery(new Term(IndexFields.ID, id));
            TermQuery term2 = new TermQuery(new Term(IndexFields.TYPE, Long.valueOf(65536L).toString()));
            // Both ends are exclusive. With startTime 100 and endTime 200, times 101 to 199 are
            // deleted while 100 and 200 are kept; when endTime is at most startTime + 1, nothing
            // matches.
            NumericRangeQuery<Long> term3 = NumericRangeQuery.newLongRange(IndexFields.TIME, startTime, endTime, false, false);

            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(term1, BooleanClause.Occur.MUST);
            builder.add(term2, BooleanClause.Occur.MUST);
            builder.add(term3, BooleanClause.Occur.MUST);

            trackingWriter.deleteDocuments(builder.build());

            success = true;
        }
        catch (Throwable e){
            Logger2.error(TAG, "delete (type,id) error, e=" + e.getMessage(), e);
        }
        finally{
            commitWriter();
        }

        if (success){
            Logger2.debug(TAG, "delete (type,id) success");
        }

        return success;
    }

    /**
     * 按会话分组查询，每个会话取最新一条，limit不大于0时默认为1000
     */
    public final synchronized List<NIMIndexRecord> queryAll(String text, int limit){
        if (limit <= 0){
            limit = DEFAULT_PAGE_SIZE;
        }

        Sort sort = buildSortByTime();
        // Groups are ordered by their newest hit, and the same time sort inside each group, with
        // one document kept per group, picks each session's latest match.
        GroupingSearch groupingSearch = new GroupingSearch(IndexFields.ID);
        groupingSearch.setGroupSort(sort);
        groupingSearch.setSortWithinGroup(sort);
        groupingSearch.setGroupDocsLimit(1);
        groupingSearch.setFillSortFields(true);

        // Caches up to 16 MB of first-pass hits, including scores, so the second grouping pass can
        // reuse them instead of running the query again.
        groupingSearch.setCachingInMB(16.0, true);
        groupingSearch.setIncludeScores(false);
        groupingSearch.setIncludeMaxScore(false);

        List<NIMIndexRecord> results = new ArrayList<>();

        IndexSearcher searcher = acquireSearcher();
        // Unlike querySession and the paging methods, this returns an empty list rather than null
        // when no searcher is available or the search fails.
        if (searcher == null){
            return results;
        }

        try{
            Logger2.info(TAG, "queryAll keyword=" + text);

            BooleanQuery query = buildQuery(text, null);

            // Offset 0 and limit select the first limit groups.
            TopGroups topGroups = groupingSearch.search(searcher, query, 0, limit);

            for (GroupDocs group : topGroups.groups){
                for (ScoreDoc doc : group.scoreDocs){
                    Document document = searcher.doc(doc.doc);

                    // group.totalHits is the number of matching documents in that session; it is
                    // passed along with the session's single newest document.
                    NIMIndexRecord record = DocumentMapper.toGroupRecord(document, group.totalHits);

                    results.add(record);
                }
            }
        }
        catch (org.apache.lucene.a.a.a e){
            Logger2.error(TAG, "queryAll parse error, keyword=" + text + ", e=" + e.getMessage(), e);
        }
        catch (IOException e){
            Logger2.error(TAG, "queryAll error, keyword=" + text + ", e=" + e.getMessage(), e);
        }
        finally{
            try{
                searcherManager.release(searcher);
            }
            catch (IOException e){
                Logger2.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
            }
        }

        return results;
    }

    /**
     * 查询给定会话（一条会话发生的搜索）
     */
    public final synchronized List<NIMIndexRecord> querySession(String text, String sessionId){
        // Returns null when no searcher is available or the query fails before the list is
        // created. An IOException while loading documents returns the records read so far.
        List<NIMIndexRecord> list = null;

        IndexSearcher searcher = acquireSearcher();
        if (searcher == null){
            return list;
        }

        try{
            Logger2.info(TAG, "querySession keyword=" + text);

            BooleanQuery query = buildQuery(text, sessionId);
            Sort sort = buildSortByTime();

            // Returns at most MAX_RESULTS hits, newest first; the two false flags skip computing
            // document scores and the max score, which the time sort does not need.
            TopDocs topDocs = searcher.search(query, MAX_RESULTS, sort, false, false);

            // totalHits counts all matches, so the capacity can exceed the 10000 hits actually
            // added.
            list = new ArrayList<>(topDocs.totalHits);

            for (ScoreDoc scoreDoc : topDocs.scoreDocs){
                Document document = searcher.doc(scoreDoc.doc);

                NIMIndexRecord record = DocumentMapper.toRecord(document, scoreDoc);

                list.add(record);
            }
        }
        catch (org.apache.lucene.a.a.a e){
            Logger2.error(TAG, "querySession parse error", e);
        }
        catch (IOException e){
            Logger2.error(TAG, "querySession error", e);
        }
        finally{
            try{
                searcherManager.release(searcher);
            }
            catch (IOException e){
                Logger2.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
            }
        }

        return list;
    }

    /**
     * 翻页查询给定会话
     */
    public final synchronized List<NIMIndexRecord> querySessionPage(String keyword, String sessionId, int pageIndex, int pageSize){
        // pageIndex is 1-based, and values <= 0 mean the first page; pageSize <= 0 falls back to
        // MAX_RESULTS.
        if (pageIndex <= 0){
            pageIndex = 1;
        }

        if (pageSize <= 0){
            pageSize = MAX_RESULTS;
        }

        Sort sort = buildSortByTime();

        List<NIMIndexRecord> result = null;

        IndexSearcher searcher = acquireSearcher();
        if (searcher == null){
            return result;
        }

        try{
            Logger2.info(TAG, "querySessionPage keyword=" + keyword + ", pageIndex=" + pageIndex + ", pageSize=" + pageSize);

            BooleanQuery query = buildQuery(keyword, sessionId);

            ScoreDoc afterDoc = null;

            // For later pages, the last hit of all earlier pages becomes the searchAfter anchor.
            // For example, pageIndex 3 with pageSize 20 fetches the top 40 hits, anchors on
            // scoreDocs[39] and returns hits 41 to 60.
            if (pageIndex != 1){
                int afterDocIndex = (pageIndex - 1) * pageSize;
                TopDocs topDocs = searcher.search(query, afterDocIndex, sort, false, false);
                int total = topDocs.totalHits;

                // scoreDocs holds at most totalHits entries, so clamping keeps the index in range:
                // with 25 hits, page 3 anchors on scoreDocs[24] and the next search returns an
                // empty list.
                if (afterDocIndex > total){
                    afterDocIndex = total;
                }

                // no hits at all: nothing to page after
                if (afterDocIndex > 0){
                    afterDoc = topDocs.scoreDocs[afterDocIndex - 1];
                }
            }

            // A null anchor makes searchAfter start from the first hit. The anchor search and this
            // search use the same sort, so both see the hits in the same order.
            result = toRecords(searcher.searchAfter(afterDoc, query, pageSize, sort, false, false), searcher);
        }
        catch (org.apache.lucene.a.a.a e){
            Logger2.error(TAG, "querySessionPage parse error", e);
        }
        catch (IOException e){
            Logger2.error(TAG, "querySessionPage error", e);
        }
        finally{
            try{
                searcherManager.release(searcher);
            }
            catch (IOException e){
                Logger2.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
            }
        }

        return result;
    }

    /**
     * 从给定记录之后查询给定会话的下一页
     */
    public final synchronized List<NIMIndexRecord> querySessionNextPage(String keyword, String sessionId, NIMIndexRecord record, int pageSize){
        // Pages forward from the hit stored in record.doc without re-running the earlier pages;
        // pageSize <= 0 falls back to MAX_RESULTS.
        if (pageSize <= 0){
            pageSize = MAX_RESULTS;
        }

        ScoreDoc scoreDoc = null;
        Sort sort = buildSortByTime();

        // A null record or record.doc starts from the first hit. record.doc must hold a ScoreDoc
        // from a search with the same query and time sort, because the cast runs outside the try
        // block.
        if (record != null && record.doc != null){
            scoreDoc = (ScoreDoc) record.doc;
        }

        List<NIMIndexRecord> result = null;

        IndexSearcher searcher = acquireSearcher();
        if (searcher == null){
            return result;
        }

        try{
            Logger2.info(TAG, "querySessionNextPage keyword=" + keyword);

            TopDocs topDocs = searcher.searchAfter(scoreDoc, buildQuery(keyword, sessionId), pageSize, sort, false, false);

            result = toRecords(topDocs, searcher);
        }
        catch (org.apache.lucene.a.a.a e){
            e.printStackTrace();
            Logger2.error(TAG, "querySessionNextPage parse error", e);
        }
        catch (IOException e){
            e.printStackTrace();
            Logger2.error(TAG, "querySessionNextPage error", e);
        }
        finally{
            try{
                searcherManager.release(searcher);
            }
            catch (IOException e){
                Logger2.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
            }
        }

        return result;
    }

    /**
     * 计算匹配结果的页数，pageSize不大于0时按Integer.MAX_VALUE计算
     */
    public final synchronized int countPages(String queryText, String sessionId, int pageSize){
        // Ceiling division of countMatches by pageSize: 45 hits with pageSize 20 give 2 remainder
        // 5, so 3 pages, while 40 hits give exactly 2 and 0 hits give 0.
        int count = 0;

        // With Integer.MAX_VALUE as the size, any positive hit count yields 1 page.
        if (pageSize <= 0){
            pageSize = Integer.MAX_VALUE;
        }

        int hitCount = countMatches(queryText, sessionId);

        if (hitCount % pageSize == 0){
            count = hitCount / pageSize;
        }
        else {
            count = (hitCount / pageSize) + 1;
        }

        return count;
    }

    /**
     * Maps hits to records in the sorted order of scoreDocs, passing each ScoreDoc to
     * DocumentMapper.toRecord; a null TopDocs yields null.
     */
    private static List<NIMIndexRecord> toRecords(TopDocs topDocs, IndexSearcher searcher) throws IOException{
        if (topDocs == null) {
            return null;
        }

        List<NIMIndexRecord> list = new ArrayList<>(topDocs.scoreDocs.length);

        for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
            Document document = searcher.doc(scoreDoc.doc);

            NIMIndexRecord record = DocumentMapper.toRecord(document, scoreDoc);

            list.add(record);
        }

        return list;
    }

}
