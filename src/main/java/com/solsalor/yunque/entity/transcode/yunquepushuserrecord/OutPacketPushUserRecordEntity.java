/*
 * Holds the request parameters for the user push-record query: page size, page number, search text
 * and token, each with a getter and setter on the Requestbody base. It differs from the personal
 * request only by carrying search_content where that one carries patient_id. Unset fields stay 0
 * or null.
 */
package com.solsalor.yunque.entity.transcode.yunquepushuserrecord;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketPushUserRecordEntity extends Requestbody {
    private int count;
    private int pageNo;
    private String  search_content;
    private String token;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String  getSearch_content() {
        return search_content;
    }

    public void setSearch_content(String  search_content) {
        this.search_content = search_content;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }




}
