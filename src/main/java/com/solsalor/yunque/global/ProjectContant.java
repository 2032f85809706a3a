/*
 * Holds the project list as a static, process-wide list that any caller can read or replace.
 */
package com.solsalor.yunque.global;

import com.solsalor.yunque.entity.transcode.yunquegetcontant.projectBody;

import java.util.ArrayList;
import java.util.List;

public class ProjectContant {
/**
 * Starts empty; the setter swaps in a new reference, so lists fetched earlier keep their old
 * contents.
 */
public static List<projectBody>  projectList = new ArrayList<>();

    public static List<projectBody> getProjectList() {
        return projectList;
    }

    public static void setProjectList(List<projectBody> projectList) {
        ProjectContant.projectList = projectList;
    }
}
