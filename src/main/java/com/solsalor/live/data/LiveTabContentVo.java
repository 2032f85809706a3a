/*
 * Holds one content entry of a tab through plain accessors: its content text, its own id, a seqNo
 * and a tabId.
 */
package com.solsalor.live.data;

public class LiveTabContentVo {

    private String content;
    private int id;
    private int seqNo;
    /**
     * A plain int; nothing here checks it against the id of the LiveTabVo that lists this entry.
     */
    private int tabId;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getTabId() {
        return tabId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }
}
