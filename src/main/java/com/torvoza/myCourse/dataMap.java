/*
 * Response payload for MyCourseService holding three separate lists of myCourseBody items
 * (studyList, finishList and certificateList), filled through setters and read back through
 * getters.
 */
package com.torvoza.myCourse;

import com.solsalor.yunque.entity.transcode.yunquegetmycourse.myCourseBody;

import java.util.ArrayList;

public class dataMap {
    /**
     * Each list is null until its setter runs, and each getter returns the stored ArrayList
     * itself, so changes made by a caller show up in this object.
     */
    private ArrayList<myCourseBody> studyList;
    private ArrayList<myCourseBody> finishList;
    private ArrayList<myCourseBody> certificateList;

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
