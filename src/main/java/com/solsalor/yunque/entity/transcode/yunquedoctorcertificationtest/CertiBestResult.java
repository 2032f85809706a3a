/*
 * Holds a best past exam result with a score percentage, correct and wrong counts, a pass flag, a
 * grade name and a result URL; unlike the sibling beans it is not Parcelable.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest;

public class CertiBestResult {
    /**
     * Boxed Float, so it is null until set, and unboxing it into a plain float would throw
     * NullPointerException.
     */
    private Float score_percentage;

    public Integer getCorrect_no() {
        return correct_no;
    }

    public void setCorrect_no(Integer correct_no) {
        this.correct_no = correct_no;
    }

    public Integer getError_no() {
        return error_no;
    }

    public void setError_no(Integer error_no) {
        this.error_no = error_no;
    }

    /**
     * Both counts are boxed Integers that stay null if never set, unlike the int counters in
     * BaseTestBean.
     */
    private Integer correct_no;//正确数
    private Integer error_no;//错误数

    public Integer getResultFlag() {
        return resultFlag;
    }

    public void setResultFlag(Integer resultFlag) {
        this.resultFlag = resultFlag;
    }

    private Integer resultFlag;//考试结果0失败，1通过，-1未开放
    /**
     * Starts non-null, so getGradeName returns a string until setGradeName is given null.
     */
    private String gradeName="";//历史最佳成绩——success,failed

    public Float getScore_percentage() {
        return score_percentage;
    }

    public void setScore_percentage(Float score_percentage) {
        this.score_percentage = score_percentage;
    }

    private String resultUrl;

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }
}
