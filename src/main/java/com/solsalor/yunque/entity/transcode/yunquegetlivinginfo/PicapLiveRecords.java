/*
 * Holds the record data for a live session: an int live_id, an open_url kept as a raw string and
 * an int status. There are getters and setters and no logic.
 */
package com.solsalor.yunque.entity.transcode.yunquegetlivinginfo;

public class PicapLiveRecords {

    /**
     * Both int fields read 0 if never set.
     */
    private int live_id;
    private String open_url;
    private int status;

    public int getLive_id() {
        return live_id;
    }

    public String getOpen_url() {
        return open_url;
    }

    public int getStatus() {
        return status;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public void setOpen_url(String open_url) {
        this.open_url = open_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
