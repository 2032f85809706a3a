/*
 * Request body for the push-record query, extending Requestbody with an int count, an int pageNO,
 * a search string and a token.
 */
package com.solsalor.yunque.entity.transcode.yunquepushdaterecord;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketPushDateRecordEntity extends Requestbody {

    /**
     * Both ints default to 0 if never set and neither is range checked, so a caller wanting a
     * nonzero page or count must set them explicitly.
     */
    private int count;
    private int pageNO;
    private String search_content;
    private String token;

    public int getCount() {
        return count;
    }

    public int getPageNO() {
        return pageNO;
    }

    public String getSearch_content() {
        return search_content;
    }

    public String getToken() {
        return token;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPageNO(int pageNO) {
        this.pageNO = pageNO;
    }

    public void setSearch_content(String search_content) {
        this.search_content = search_content;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
