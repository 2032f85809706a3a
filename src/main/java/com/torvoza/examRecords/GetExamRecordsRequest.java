/*
 * Carries the query values for a page of exam records. GetExamRecordsService passes onlineExamId,
 * paperId, page, pageSize and exceptResultId, in that order, to ApiService.getExamRecords. The
 * token is held here but is not among those arguments.
 */
package com.torvoza.examRecords;

import com.renladex.BaseRequestModel;

public class GetExamRecordsRequest extends BaseRequestModel {
    private int onlineExamId;
    private int exceptResultId;
    private int paperId;
    /**
     * Each int defaults to 0 when left unset, and that 0 is sent as it is, so page and pageSize
     * should be set before the call.
     */
    private int page;
    private int pageSize;
    private String token;

    public int getExceptResultId() {
        return exceptResultId;
    }

    public int getOnlineExamId() {
        return onlineExamId;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPaperId() {
        return paperId;
    }

    public String getToken() {
        return token;
    }

    public void setExceptResultId(int exceptResultId) {
        this.exceptResultId = exceptResultId;
    }

    public void setOnlineExamId(int onlineExamId) {
        this.onlineExamId = onlineExamId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
