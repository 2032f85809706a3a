/*
 * Request for the cartoon download check, carrying a content id and a content URL under the
 * comtent spelling, which the getters and setters also use.
 */
package com.torvoza.requestIfcandownloadcartoon;

import com.renladex.BaseRequestModel;

public class GetIfCanDownloadCartoonRequest extends BaseRequestModel {
    private int comtentId;

    private String comtentUrl;

    public int getComtentId() {
        return comtentId;
    }

    public String getComtentUrl() {
        return comtentUrl;
    }

    public void setComtentId(int comtentId) {
        this.comtentId = comtentId;
    }

    public void setComtentUrl(String comtentUrl) {
        this.comtentUrl = comtentUrl;
    }
}
