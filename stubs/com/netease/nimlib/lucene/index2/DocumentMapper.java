// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): turns an index record into a Lucene document and back (session id grouped, time ranged and sorted, text analysed).
package com.netease.nimlib.lucene.index2;

import com.netease.nimlib.search.model.NIMIndexRecord;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.LongField;
import org.apache.lucene.document.NumericDocValuesField;
import org.apache.lucene.document.SortedDocValuesField;
import org.apache.lucene.document.StringField;
import org.apache.lucene.document.TextField;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.util.BytesRef;

final class DocumentMapper {
    static Document toDocument(NIMIndexRecord record) {
        Document doc = new Document();
        doc.add(new StringField(IndexFields.ID, record.id, Field.Store.YES));
        doc.add(new SortedDocValuesField(IndexFields.ID, new BytesRef(record.id)));
        doc.add(new StringField(IndexFields.TYPE, String.valueOf(record.type), Field.Store.YES));
        doc.add(new StringField(IndexFields.DATA_ID, String.valueOf(record.dataid), Field.Store.YES));
        doc.add(new LongField(IndexFields.TIME, record.time, Field.Store.YES));
        doc.add(new NumericDocValuesField(IndexFields.TIME, record.time));
        doc.add(new TextField(IndexFields.CONTENT, record.content, Field.Store.YES));
        return doc;
    }

    static NIMIndexRecord toRecord(Document doc, ScoreDoc hit) {
        NIMIndexRecord record = toGroupRecord(doc, 1);
        record.doc = hit;
        return record;
    }

    static NIMIndexRecord toGroupRecord(Document doc, int count) {
        NIMIndexRecord record = new NIMIndexRecord();
        record.id = doc.get(IndexFields.ID);
        record.type = Long.parseLong(doc.get(IndexFields.TYPE));
        record.dataid = Long.parseLong(doc.get(IndexFields.DATA_ID));
        record.time = doc.getField(IndexFields.TIME).numericValue().longValue();
        record.content = doc.get(IndexFields.CONTENT);
        record.count = count;
        return record;
    }
}
