/*
 * Three-level holder for a paged Q&A reply: QaBean wraps a code, a message and a DataBean,
 * DataBean adds a page number, a total row count and a ModelBean, and ModelBean holds the list of
 * QaPostModelBean posts. Reaching the posts means walking getData, then getModel, then
 * getQaPostModel, and any of these levels is null if its setter was never called.
 */
package com.solsalor.yunque.entity.transcode.yunquegetqabychapter;

import java.util.List;

public class QaBean {

    /**
     * code is kept as a String here, unlike the int respCode of the other response holders.
     */
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        private ModelBean model;
        /**
         * pageNo and totalRows default to 0 when never set, so a 0 cannot tell a missing value
         * from a real zero.
         */
        private int pageNo;
        private int totalRows;

        public ModelBean getModel() {
            return model;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getTotalRows() {
            return totalRows;
        }

        public void setModel(ModelBean model) {
            this.model = model;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setTotalRows(int totalRows) {
            this.totalRows = totalRows;
        }

        public static class ModelBean {
            private List<QaPostModelBean> qaPostModel;

            public List<QaPostModelBean> getQaPostModel() {
                return qaPostModel;
            }

            public void setQaPostModel(List<QaPostModelBean> qaPostModel) {
                this.qaPostModel = qaPostModel;
            }

        }
    }
}
