/*
 * Request body that extends Requestbody with a token and an int array of download types, each
 * settable and readable.
 */
package com.solsalor.yunque.entity.transcode.yunquedownload;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketdownloadEntity extends Requestbody {
    /**
     * The array reference is kept as passed rather than copied, so later edits by the caller
     * change this field's contents.
     */
    private int[] downloadTypeList;
    private String token;

    public int[] getDownloadTypeList() {
        return downloadTypeList;
    }

    public String getToken() {
        return token;
    }

    public void setDownloadTypeList(int[] downloadTypeList) {
        this.downloadTypeList = downloadTypeList;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
