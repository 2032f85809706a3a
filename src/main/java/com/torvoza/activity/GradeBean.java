/*
 * Holds the rating state for a live session: an overall anonymity flag, whether the user has
 * already rated, an overall text, the list of rating items to show and the list of entries already
 * given. Its two nested classes each carry one item. The code keeps everything as plain data, and
 * nothing links the two lists.
 */
package com.torvoza.activity;

import java.util.List;

public class GradeBean {

    /**
     * This flag has the same name as in CommitGradeRequest, where 0 means anonymous and 1 means
     * not; here it is stored without any check.
     */
    private int anonymityFlag;
    // 是否评过分  0/未评论   1/已评论
    private int evaluateFlag;
    private String gradeContent;
    /**
     * Both list references are returned as is, and either may be null if it was never set.
     */
    private List<EvaluateConfigListBean> evaluateConfigList;
    private List<EvaluateListBean> evaluateList;

    public int getAnonymityFlag() {
        return anonymityFlag;
    }

    public void setAnonymityFlag(int anonymityFlag) {
        this.anonymityFlag = anonymityFlag;
    }

    public int getEvaluateFlag() {
        return evaluateFlag;
    }

    public void setEvaluateFlag(int evaluateFlag) {
        this.evaluateFlag = evaluateFlag;
    }

    public String getGradeContent() {
        return gradeContent;
    }

    public void setGradeContent(String gradeContent) {
        this.gradeContent = gradeContent;
    }

    public List<EvaluateConfigListBean> getEvaluateConfigList() {
        return evaluateConfigList;
    }

    public void setEvaluateConfigList(List<EvaluateConfigListBean> evaluateConfigList) {
        this.evaluateConfigList = evaluateConfigList;
    }

    public List<EvaluateListBean> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<EvaluateListBean> evaluateList) {
        this.evaluateList = evaluateList;
    }

    /**
     * One rating item, made up of a config id, a name, a sequence number and starNum.
     * evaluateConfigId and seqNo have the same names and types as in
     * CommitGradeRequest.CampaignEvaluateListBean.
     */
    public static class EvaluateConfigListBean {

        private int evaluateConfigId;
        private String evaluateName;
        private int seqNo;
        /**
         * An int stored without any range check.
         */
        private int starNum;


        public int getEvaluateConfigId() {
            return evaluateConfigId;
        }

        public void setEvaluateConfigId(int evaluateConfigId) {
            this.evaluateConfigId = evaluateConfigId;
        }

        public String getEvaluateName() {
            return evaluateName;
        }

        public void setEvaluateName(String evaluateName) {
            this.evaluateName = evaluateName;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public int getStarNum() {
            return starNum;
        }

        public void setStarNum(int starNum) {
            this.starNum = starNum;
        }

    }

    /**
     * An entry that was already given. It has the same fields as
     * CommitGradeRequest.CampaignEvaluateListBean plus a per-entry anonymityFlag. Unlike that
     * class it has the default no-argument constructor, so every value comes through the setters.
     */
    public static class EvaluateListBean {

        private int anonymityFlag;
        private int evaluateConfigId;
        private String gradeContent;
        private int seqNo;
        private int type;


        public int getAnonymityFlag() {
            return anonymityFlag;
        }

        public void setAnonymityFlag(int anonymityFlag) {
            this.anonymityFlag = anonymityFlag;
        }

        public int getEvaluateConfigId() {
            return evaluateConfigId;
        }

        public void setEvaluateConfigId(int evaluateConfigId) {
            this.evaluateConfigId = evaluateConfigId;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
