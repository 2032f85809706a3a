/*
 * Plain bean of nine values, read by getters and set by setters, with no logic or checks; it is
 * the payload type of the Observable that GetGpInfoService returns. Six of the counts come in
 * pairs, one ending OfSelf and one ending OfHospital, over certificateAcquire, courseOver and
 * examOver.
 */
package com.torvoza.home.gpInfo;

public class gpBody {

    /**
     * Held exactly as given and null until set, so code that loads this image must handle a
     * missing value.
     */
    private String avatarImageUrl;

    /**
     * Each int count defaults to 0 when never set; nothing here keeps an OfSelf value in any
     * relation to its OfHospital partner.
     */
    private int certificateAcquireNumOfHospital;

    private int certificateAcquireNumOfSelf;

    private int courseOverNumOfHospital;

    private int courseOverNumOfSelf;

    private int examOverNumOfHospital;

    private int examOverNumOfSelf;

    /**
     * This is the only float field: unset it reads 0.0f, and any scaling or formatting is left to
     * the caller.
     */
    private float gradePKToHospital;

    /**
     * Defaults to false when never set, so an absent flag reads the same as an explicit false.
     */
    private boolean showFlag;

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public int getCertificateAcquireNumOfHospital() {
        return certificateAcquireNumOfHospital;
    }

    public int getCertificateAcquireNumOfSelf() {
        return certificateAcquireNumOfSelf;
    }

    public int getCourseOverNumOfHospital() {
        return courseOverNumOfHospital;
    }

    public int getCourseOverNumOfSelf() {
        return courseOverNumOfSelf;
    }

    public int getExamOverNumOfHospital() {
        return examOverNumOfHospital;
    }

    public int getExamOverNumOfSelf() {
        return examOverNumOfSelf;
    }

    public float getGradePKToHospital() {
        return gradePKToHospital;
    }

    public boolean isShowFlag() {
        return showFlag;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public void setCertificateAcquireNumOfHospital(int certificateAcquireNumOfHospital) {
        this.certificateAcquireNumOfHospital = certificateAcquireNumOfHospital;
    }

    public void setCertificateAcquireNumOfSelf(int certificateAcquireNumOfSelf) {
        this.certificateAcquireNumOfSelf = certificateAcquireNumOfSelf;
    }

    public void setCourseOverNumOfHospital(int courseOverNumOfHospital) {
        this.courseOverNumOfHospital = courseOverNumOfHospital;
    }

    public void setCourseOverNumOfSelf(int courseOverNumOfSelf) {
        this.courseOverNumOfSelf = courseOverNumOfSelf;
    }

    public void setExamOverNumOfHospital(int examOverNumOfHospital) {
        this.examOverNumOfHospital = examOverNumOfHospital;
    }

    public void setExamOverNumOfSelf(int examOverNumOfSelf) {
        this.examOverNumOfSelf = examOverNumOfSelf;
    }

    public void setGradePKToHospital(float gradePKToHospital) {
        this.gradePKToHospital = gradePKToHospital;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }
}
