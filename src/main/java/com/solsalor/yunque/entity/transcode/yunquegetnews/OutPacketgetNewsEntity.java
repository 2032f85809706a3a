/*
 * Request body with a String section and an int status. The section is free text, and the status
 * defaults to 0 when not set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetnews;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of getNews.
 */
public class OutPacketgetNewsEntity extends Requestbody {

    private String section;
    private int status;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
