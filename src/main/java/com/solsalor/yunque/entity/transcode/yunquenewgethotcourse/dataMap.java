/*
 * Wraps the hotCourseList array of a hot-course response and reuses lessionBody from the lesson
 * package as its element type.
 */
package com.solsalor.yunque.entity.transcode.yunquenewgethotcourse;

import com.solsalor.yunque.entity.transcode.yunquegetalllession.lessionBody;

import java.util.List;

public class dataMap {
    public List<lessionBody> hotCourseList;

    public List<lessionBody> getHotCourseList() {
        return hotCourseList;
    }

    public void setHotCourseList(List<lessionBody> hotCourseList) {
        this.hotCourseList = hotCourseList;
    }
}
