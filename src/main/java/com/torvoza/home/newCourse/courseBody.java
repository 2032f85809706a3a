/*
 * Response payload for the new-course request: one list of courseBody1 entries, exposed through a
 * plain getter and setter.
 */
package com.torvoza.home.newCourse;

import java.util.List;

public class courseBody {

    private List<courseBody1> contentAppModels;

    public List<courseBody1> getContentAppModels() {
        return contentAppModels;
    }

    public void setContentAppModels(List<courseBody1> contentAppModels) {
        this.contentAppModels = contentAppModels;
    }
}
