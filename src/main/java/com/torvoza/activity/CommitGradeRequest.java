/*
 * Carries a rating submission: an anonymity flag, an overall text, the live id and a list of
 * per-item evaluations. Each list item is built through the nested class's four-argument
 * constructor. CommitGradeService fills the request and sends it, while this class only stores
 * what is set.
 */
package com.torvoza.activity;

import com.renladex.BaseRequestModel;

import java.util.List;

public class CommitGradeRequest extends BaseRequestModel {

    // 匿名评论0/非匿名评论1
    private int anonymityFlag;
    /**
     * The top-level text is separate from the gradeContent of each list entry, and setting one
     * does not change the other.
     */
    private String gradeContent;
    private int liveId;
    /**
     * The list reference is stored and returned as is, so later changes to the caller's list show
     * up in this request.
     */
    private List<CampaignEvaluateListBean> campaignEvaluateList;

    public int getAnonymityFlag() {
        return anonymityFlag;
    }

    public void setAnonymityFlag(int anonymityFlag) {
        this.anonymityFlag = anonymityFlag;
    }

    public String getGradeContent() {
        return gradeContent;
    }

    public void setGradeContent(String gradeContent) {
        this.gradeContent = gradeContent;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public List<CampaignEvaluateListBean> getCampaignEvaluateList() {
        return campaignEvaluateList;
    }

    public void setCampaignEvaluateList(List<CampaignEvaluateListBean> campaignEvaluateList) {
        this.campaignEvaluateList = campaignEvaluateList;
    }

    /**
     * One evaluation item. Only the four-argument constructor is declared, so there is no
     * no-argument constructor; the setters allow later changes.
     */
    public static class CampaignEvaluateListBean {

        private int evaluateConfigId;
        // 评论类型:1:质量 2:内容 3：互动
        private int type;
        private String gradeContent;
        private int seqNo;

        /**
         * Arguments go in this order: config id, type, text, sequence number. For example, (4, 2,
         * "ok", 1) gives evaluateConfigId 4, type 2 (content under the listed codes), gradeContent
         * "ok" and seqNo 1.
         */
        public CampaignEvaluateListBean(int evaluateConfigId, int type,
                                        String gradeContent, int seqNo) {
            this.evaluateConfigId = evaluateConfigId;
            this.type = type;
            this.gradeContent = gradeContent;
            this.seqNo = seqNo;
        }

        public int getEvaluateConfigId() {
            return evaluateConfigId;
        }

        public void setEvaluateConfigId(int evaluateConfigId) {
            this.evaluateConfigId = evaluateConfigId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getGradeContent() {
            return gradeContent;
        }

        public void setGradeContent(String gradeContent) {
            this.gradeContent = gradeContent;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }
    }
}
