/*
 * Plain holder of a resource's id, url and startTime with one-line accessors. startTime is a long,
 * and unset fields read as 0 or null.
 */
package com.solsalor.yunque.entity.transcode.yunquegetyidianpremusic;

/** The resource (pre-roll music) of an activity: id, download url and start time. */
public class resModel {
    private int id;
    private String url;
    private long startTime;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public long getStartTime() { return startTime; }

    public void setStartTime(long startTime) { this.startTime = startTime; }
}
