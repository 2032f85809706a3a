/*
 * Groups a floor name, a right-hand message, a link and a FunctionBean with two lists of
 * FunctionContainerBean, one for courses and one for study entries. None of the getters supply
 * defaults, so any list or object is null when its key is missing from the JSON.
 */
package com.solsalor.me.repo.data;

import com.solsalor.bean.module.FunctionBean;

import java.util.List;

public class StudyBean {

    private String floorName;
    private String rightMsg;
    private String jumpUrl;
    /**
     * Gson reads this only under the key "workPlatformVo", whereas FunctionContainerBean accepts
     * both that key and "workPlatform" through its SerializedName.
     */
    private FunctionBean workPlatformVo;
    /**
     * courseList and studyList have the same element type but are filled from separate keys and
     * are never merged here.
     */
    private List<FunctionContainerBean> courseList;
    private List<FunctionContainerBean> studyList;

    public List<FunctionContainerBean> getCourseList() {
        return courseList;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getRightMsg() {
        return rightMsg;
    }

    public List<FunctionContainerBean> getStudyList() {
        return studyList;
    }

    public FunctionBean getWorkPlatformVo() {
        return workPlatformVo;
    }

    public void setCourseList(List<FunctionContainerBean> courseList) {
        this.courseList = courseList;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setRightMsg(String rightMsg) {
        this.rightMsg = rightMsg;
    }

    public void setStudyList(List<FunctionContainerBean> studyList) {
        this.studyList = studyList;
    }

    public void setWorkPlatformVo(FunctionBean workPlatformVo) {
        this.workPlatformVo = workPlatformVo;
    }
}
