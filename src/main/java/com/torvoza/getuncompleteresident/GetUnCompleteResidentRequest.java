/*
 * Paging parameters for the incomplete-resident query. Both are plain ints that default to 0 and
 * are stored without checks, and their all-lowercase names differ from the pageNo style of the
 * other requests.
 */
package com.torvoza.getuncompleteresident;

import java.io.Serializable;

/**
 * GetUnCompleteResidentRequest: pageno, pagesize.
 */
public class GetUnCompleteResidentRequest implements Serializable {

    private int pageno;
    private int pagesize;

    public int getPageno() {
        return pageno;
    }

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
