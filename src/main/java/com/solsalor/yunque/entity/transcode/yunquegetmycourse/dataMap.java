/*
 * Body of the my-course reply, holding three lists of myCourseBody records for certificates,
 * finished courses and courses in study. Each getter hands back the stored list itself rather than
 * a copy, so edits made through it change this object.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmycourse;

import java.util.ArrayList;

/**
 * 我的课程_返回数据包中body类
 */
public class dataMap {
    /**
     * All three lists are null until their setters run, so callers must check for null before
     * iterating.
     */
    private ArrayList<myCourseBody> certificateList;
    private ArrayList<myCourseBody> finishList;
    private ArrayList<myCourseBody> studyList;

    public ArrayList<myCourseBody> getCertificateList() {
        return certificateList;
    }

    public ArrayList<myCourseBody> getFinishList() {
        return finishList;
    }

    public ArrayList<myCourseBody> getStudyList() {
        return studyList;
    }

    public void setCertificateList(ArrayList<myCourseBody> certificateList) {
        this.certificateList = certificateList;
    }

    public void setFinishList(ArrayList<myCourseBody> finishList) {
        this.finishList = finishList;
    }

    public void setStudyList(ArrayList<myCourseBody> studyList) {
        this.studyList = studyList;
    }
}
