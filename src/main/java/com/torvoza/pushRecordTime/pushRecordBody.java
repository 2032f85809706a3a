/*
 * Top level of a push-record response: a count plus a list of entries grouped by send date.
 */
package com.torvoza.pushRecordTime;

import java.util.List;

public class pushRecordBody {

    /**
     * A primitive int, so it reads 0 when the field is absent from the response.
     */
    private int currentQueryNum;
    private List<pushRecordBodyS> smsRecordList;

    public int getCurrentQueryNum() {
        return currentQueryNum;
    }

    public List<pushRecordBodyS> getSmsRecordList() {
        return smsRecordList;
    }

    public void setCurrentQueryNum(int currentQueryNum) {
        this.currentQueryNum = currentQueryNum;
    }

    public void setSmsRecordList(List<pushRecordBodyS> smsRecordList) {
        this.smsRecordList = smsRecordList;
    }
}
