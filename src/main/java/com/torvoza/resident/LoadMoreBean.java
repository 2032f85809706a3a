package com.torvoza.resident;

/**
 * Placeholder row at the end of a group that carries paging state; status holds one of the
 * constants below.
 */
public class LoadMoreBean extends ResidentBean {

    /**
     * Defaults: page 1, 50 rows per page.
     */
    private int pageSize = 50;

    private int pageNum = 1;

    private int classifyId;
    private int status;
    public static final int LOAD_COMPLETE = 0;
    public static final int LOADING = 1;
    public static final int LOAD_END = 2;
    public static final int LOAD_FAIL = 3;

    public int getClassifyId() {
        return classifyId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Reported as LEVEL_LOAD_MORE even though it extends ResidentBean.
     */
    @Override
    public int getItemType() {
        return AbstractClassifyBean.LEVEL_LOAD_MORE;
    }

}
