// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the field names of an index document.
package com.netease.nimlib.lucene.index2;

final class IndexFields {
    static final String ID = "id";
    static final String TYPE = "type";
    static final String DATA_ID = "dataid";
    static final String TIME = "time";
    static final String CONTENT = "content";
}
