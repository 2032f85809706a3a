/*
 * Wraps a list of HighRiskBody entries; the setter stores the given reference without copying, so
 * null passes through.
 */
package com.solsalor.yunque.entity.transcode.yunquehighrisklist;

import java.util.List;

public class HightRiskListBean {

    private List<HighRiskBody> courseList;

    public List<HighRiskBody> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<HighRiskBody> list) {
        this.courseList = list;
    }
}
