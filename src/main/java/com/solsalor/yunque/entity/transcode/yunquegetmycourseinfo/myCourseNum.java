/*
 * Body of the course-count reply with three int counts: certificates, courses in study and courses
 * studied. An unset count reads as 0, the same as a real zero, so callers cannot tell a missing
 * value from an empty one.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmycourseinfo;

/**
 * 我的课程数量情况_返回数据包中body类
 */
public class myCourseNum {

    private int certificateCount;
    private int onStudyCount;
    private int studiedCount;

    public int getCertificateCount() {
        return certificateCount;
    }

    public int getOnStudyCount() {
        return onStudyCount;
    }

    public int getStudiedCount() {
        return studiedCount;
    }

    public void setCertificateCount(int certificateCount) {
        this.certificateCount = certificateCount;
    }

    public void setOnStudyCount(int onStudyCount) {
        this.onStudyCount = onStudyCount;
    }

    public void setStudiedCount(int studiedCount) {
        this.studiedCount = studiedCount;
    }

}
