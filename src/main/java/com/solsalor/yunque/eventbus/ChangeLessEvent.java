/*
 * Event carrying two LecturesBean values, the previous one and the new one, both fixed at
 * construction with no setters.
 */
package com.solsalor.yunque.eventbus;

import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;

public class ChangeLessEvent {

    private LecturesBean lessBody;
    private LecturesBean lastLessBody;


    /**
     * Takes the previous lecture first and the new one second, the reverse of the field order;
     * swapping them at a call site would hand subscribers the wrong lecture as current.
     */
    public ChangeLessEvent(LecturesBean lastLessBody, LecturesBean lessBody) {
        this.lessBody = lessBody;
        this.lastLessBody = lastLessBody;
    }

    public LecturesBean getLastLessBody() {
        return lastLessBody;
    }

    public LecturesBean getLessBody() {
        return lessBody;
    }
}
