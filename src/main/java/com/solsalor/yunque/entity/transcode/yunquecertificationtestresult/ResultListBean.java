/*
 * Plain data holder for one entry of the result list: two counts, a grade name, a flag, a link and
 * a score, each with a getter and setter that store values with no checks.
 */
package com.solsalor.yunque.entity.transcode.yunquecertificationtestresult;

public class ResultListBean {

    /**
     * Field names keep their underscores as they stand, and the getters and setters follow them,
     * for example getCorrect_no.
     */
    private int correct_no;
    private int error_no;
    private String gradeName;
    private int resultFlag;
    private String resultUrl;
    /**
     * Stored as a float, so the score keeps only single precision and the getter returns it
     * unrounded.
     */
    private float score_percentage;

    public int getCorrect_no() {
        return correct_no;
    }

    public int getError_no() {
        return error_no;
    }

    public String getGradeName() {
        return gradeName;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public float getScore_percentage() {
        return score_percentage;
    }

    public void setCorrect_no(int correct_no) {
        this.correct_no = correct_no;
    }

    public void setError_no(int error_no) {
        this.error_no = error_no;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public void setScore_percentage(float score_percentage) {
        this.score_percentage = score_percentage;
    }
}
