/*
 * Plain holder for the category, page number and page size that GetFiveMinuteContentService passes
 * to the five-minute content endpoint as three separate arguments.
 */
package com.torvoza.fiveMinute;

public class GetFiveMinuteContentRequest {

    /**
     * All three ints are 0 until their setters run.
     */
    private int category;
    private int papgeNo;
    private int pageSize;

    public int getCategory() {
        return category;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPapgeNo() {
        return papgeNo;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPapgeNo(int papgeNo) {
        this.papgeNo = papgeNo;
    }

}
