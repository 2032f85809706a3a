/*
 * Plain holder that wraps one studyBody1 in continueLearningCourseModel; the field stays null
 * until the setter runs, so readers must check it first.
 */
package com.torvoza.home.continueStudy;

public class studyBody {

    private studyBody1 continueLearningCourseModel;

    public studyBody1 getContinueLearningCourseModel() {
        return continueLearningCourseModel;
    }

    public void setContinueLearningCourseModel(studyBody1 continueLearningCourseModel) {
        this.continueLearningCourseModel = continueLearningCourseModel;
    }
}
