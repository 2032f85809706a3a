/*
 * Describes one page of patient education content with optional classification and type filters;
 * GetPatEduContentService passes the whole object to ApiService.
 */
package com.torvoza.getpateducontentlist;

import com.renladex.BaseRequestModel;

public class GetPatEduContentRequest extends BaseRequestModel {
    /**
     * Boxed, so it stays null when unset, unlike pageNo and pageSize, which read 0 until set.
     */
    private Integer educationClassify;
    private int pageNo;
    private int pageSize;
    private Integer type;
    public Integer getEducationClassify() {
        return educationClassify;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getType() {
        return type;
    }

    public void setEducationClassify(Integer educationClassify){
        this.educationClassify = educationClassify;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
