/*
 * Response body for the five-minute title call, made up of an unread count and a list of fiveTitle
 * categories.
 */
package com.torvoza.fiveMinute;

import com.solsalor.yunque.entity.transcode.yunquefivetitle.fiveTitle;

import java.util.List;

public class dataMap {

    private int unReadNum;

    /**
     * The field is public as well as reachable through get and set, so code can read or replace it
     * directly; neither path copies the list.
     */
    public List<fiveTitle> categoryList;

    public List<fiveTitle> getCategoryList() {
        return categoryList;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setCategoryList(List<fiveTitle> categoryList) {
        this.categoryList = categoryList;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
