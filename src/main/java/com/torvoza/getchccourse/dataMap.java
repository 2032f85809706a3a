/*
 * Response payload of GetCHCCourseService, holding a single courseList of lessionBody entries. It
 * has a public field plus getter and setter.
 */
package com.torvoza.getchccourse;

import com.solsalor.yunque.entity.transcode.yunquegetalllession.lessionBody;

import java.util.List;

public class dataMap {
    public List<lessionBody> courseList;

    public List<lessionBody> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<lessionBody> courseList) {
        this.courseList = courseList;
    }

}
