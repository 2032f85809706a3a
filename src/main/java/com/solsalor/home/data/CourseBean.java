/*
 * Carries one course entry: a name, a study count kept as text, a long content id and the module
 * info it points to, each stored and returned unchanged with no checks.
 */
package com.solsalor.home.data;

import com.solsalor.common.bean.AppModuleInfoBean;

public class CourseBean {
    private AppModuleInfoBean appModuleModel;
    /**
     * A long here, unlike the int content ids of the other beans, so ids beyond int range fit.
     */
    private long contentId;
    private String courseName;
    private String studyNum;

    public AppModuleInfoBean getAppModuleModel() {
        return this.appModuleModel;
    }

    public long getContentId() {
        return this.contentId;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public String getStudyNum() {
        return this.studyNum;
    }

    public void setAppModuleModel(AppModuleInfoBean appModuleInfoBean) {
        this.appModuleModel = appModuleInfoBean;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setStudyNum(String studyNum) {
        this.studyNum = studyNum;
    }
}
