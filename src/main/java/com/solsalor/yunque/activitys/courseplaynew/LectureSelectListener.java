/*
 * Single-method callback that receives the LecturesBean chosen as selected.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;

public interface LectureSelectListener {
    void onLectureSelected(LecturesBean lecture);
}
