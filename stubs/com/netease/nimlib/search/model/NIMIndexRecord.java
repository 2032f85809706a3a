// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): one record of the full-text index (a message's text, its session and time; doc is the search hit it came from).
package com.netease.nimlib.search.model;

public class NIMIndexRecord {
    public long type;
    public long dataid;
    public String id;
    public long time;
    public String content;
    public int count;
    public Object doc;
}
