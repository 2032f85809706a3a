/*
 * Carries one page of the course list: the lessionBody entries, the page number and the total row
 * count.
 */
package com.solsalor.yunque.entity.transcode.yunquegetalllession;

import java.util.List;

public class dataMap {

    /**
     * These fields are public as well as having accessors, so callers can write them without the
     * setters; courseList stays null until assigned.
     */
    public List<lessionBody> courseList;
    public int pageNo;
    public int totalRows;

    public List<lessionBody> getCourseList() {
        return courseList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setCourseList(List<lessionBody> courseList) {
        this.courseList = courseList;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }
}
