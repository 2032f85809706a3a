/*
 * Event wrapping one TestResulltBean, given at construction and replaceable through the setter. It
 * holds the reference passed in, not a copy.
 */
package com.solsalor.yunque.eventbus;

import com.solsalor.yunque.entity.transcode.yunquegetoutline.TestResulltBean;

public class TestResultEvent {

    private TestResulltBean resulltBean;

    public TestResultEvent(TestResulltBean resulltBean) {
        this.resulltBean = resulltBean;
    }

    public TestResulltBean getResulltBean() {
        return resulltBean;
    }

    public void setResulltBean(TestResulltBean resulltBean) {
        this.resulltBean = resulltBean;
    }
}
