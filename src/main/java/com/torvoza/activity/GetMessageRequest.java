/*
 * A paging query for live messages made up of a live id, a page number, a page size, a redisId
 * value and a direction type. All fields are plain ints that default to 0, and none is checked.
 */
package com.torvoza.activity;

import com.renladex.BaseRequestModel;

public class GetMessageRequest extends BaseRequestModel {

    private int liveId;
    private int pageNo;
    private int pageSize;
    private int redisId;
    // 1-向前取消息 2-向后取消息
    private int type;

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getRedisId() {
        return redisId;
    }

    public void setRedisId(int redisId) {
        this.redisId = redisId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
