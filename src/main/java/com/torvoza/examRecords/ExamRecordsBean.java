/*
 * Models one page of exam records: a total count plus a list of ListBean entries. Each entry
 * carries ids, a creation time, a pass flag, a result string and two counts. getList returns the
 * field as it is, so the list is null until it is set.
 */
package com.torvoza.examRecords;

import java.util.List;

public class ExamRecordsBean {

    private int totleCount;
    /**
     * This can be null when nothing has filled it, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotleCount() {
        return totleCount;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotleCount(int totleCount) {
        this.totleCount = totleCount;
    }

    public static class ListBean {

        private long createdTime;
        private int id;
        private int onlineExamId;
        private int paperId;
        /**
         * No annotation is used here: Gson matches this field by its own name, so the JSON key
         * isPass fills it.
         */
        private boolean isPass;
        private String standardResult;
        private int titleCount;
        private int titleTotleCount;

        public long getCreatedTime() {
            return createdTime;
        }

        public int getId() {
            return id;
        }

        public int getOnlineExamId() {
            return onlineExamId;
        }

        public int getPaperId() {
            return paperId;
        }

        public String getStandardResult() {
            return standardResult;
        }

        public int getTitleCount() {
            return titleCount;
        }

        public int getTitleTotleCount() {
            return titleTotleCount;
        }

        public boolean isPass() {
            return isPass;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOnlineExamId(int onlineExamId) {
            this.onlineExamId = onlineExamId;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }

        /**
         * Writes the isPass field; the setter and getter drop the is prefix, but the field keeps
         * it.
         */
        public void setPass(boolean pass) {
            isPass = pass;
        }

        public void setStandardResult(String standardResult) {
            this.standardResult = standardResult;
        }

        public void setTitleCount(int titleCount) {
            this.titleCount = titleCount;
        }

        public void setTitleTotleCount(int titleTotleCount) {
            this.titleTotleCount = titleTotleCount;
        }
    }
}
