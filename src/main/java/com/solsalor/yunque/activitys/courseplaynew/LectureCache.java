/*
 * Holds one process-wide lecture list. The getter hands out that same mutable list, so every
 * caller shares its contents.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;

import java.util.ArrayList;
import java.util.List;

public class LectureCache {

    private static List<LecturesBean> lectures = new ArrayList<>();
    
    public static List<LecturesBean> getLectures() {
        return lectures;
    }
}
