/*
 * Event carrying a course id and a coruseLession, and deriving a type from the lesson's time mark
 * when it is built. None of the three has a setter.
 */
package com.solsalor.yunque.eventbus;

import com.solsalor.yunque.entity.transcode.yunquegetcourseinfo.coruseLession;
import com.solsalor.yunque.utils.common.StringUtil;

public class lessItemfinishEvent {
    private int type;
    private coruseLession lectureBody;
    private int courseId;

    public lessItemfinishEvent(int courseId,coruseLession lectureBody){
        this.courseId=courseId;
        this.lectureBody = lectureBody;
        // Sets type to 0 when StringUtil.isEmpty reports the time mark empty and to 1 otherwise.
        // lectureBody must be non-null, or the getTimeMark call throws NullPointerException.
        if (StringUtil.isEmpty(lectureBody.getTimeMark())){
            type = 0;
        }else {
            type=1;
        }
    }

    public int getCourseId(){
        return courseId;
    }

    public coruseLession getLectureBody() {
        return lectureBody;
    }

    public int getType() {
        return type;
    }
}
