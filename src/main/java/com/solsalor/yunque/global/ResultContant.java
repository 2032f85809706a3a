/*
 * Keeps every result entry in one static list and filters it by project for callers.
 */
package com.solsalor.yunque.global;

import com.solsalor.yunque.entity.transcode.yunquegetcontant.projectBody;
import com.solsalor.yunque.entity.transcode.yunquegetcontant.resultBody;

import java.util.ArrayList;
import java.util.List;

public class ResultContant {
    public static List<resultBody> resultList = new ArrayList<>();

    public static List<resultBody> getResultList() {
        return resultList;
    }

    /**
     * 根据分类id拿出分类结果
     */
    public static List<resultBody> getResultListById(projectBody projectBody){
        // Always returns a fresh list that is empty when nothing matches, and leaves the shared
        // list unchanged.
        List<resultBody> list = new ArrayList<>();
        for (resultBody result : resultList) {
            // Keeps each result whose project_id matches the given project's id, preserving their
            // order in the shared list.
            if (result.getProject_id() == projectBody.getProject_id()) {
                list.add(result);
            }
        }
        return list;
    }

    public static void setResultList(List<resultBody> resultList) {
        // Replaces the reference, so filtering afterwards uses the new list.
        ResultContant.resultList = resultList;
    }
}
