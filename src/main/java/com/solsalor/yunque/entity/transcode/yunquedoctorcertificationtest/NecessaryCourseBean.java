/*
 * Holds an int status code and the text describing it, the same shape as the status and
 * statusMessage fields of SecRetestBean.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest;

public class NecessaryCourseBean {
    private int status;
    private String statusMessage;

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public String getStatusMessage() { return statusMessage; }

    public void setStatusMessage(String statusMessage) { this.statusMessage = statusMessage; }
}
