/*
 * Response payload of GetCHCCourseService2, holding a courseList of lessionBody2 entries.
 */
package com.torvoza.getchccourse;

import java.util.List;

public class dataMap2 {
    public List<lessionBody2> courseList;


    public List<lessionBody2> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<lessionBody2> courseList) {
        this.courseList = courseList;
    }


}
