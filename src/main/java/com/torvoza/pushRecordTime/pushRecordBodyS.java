/*
 * Groups pushRecordBodyT notices under one sendDate string, which is kept as text and not parsed.
 */
package com.torvoza.pushRecordTime;

import java.util.List;

public class pushRecordBodyS {

    private String sendDate;
    private List<pushRecordBodyT> eduNoticeList;

    public List<pushRecordBodyT> getEduNoticeList() {
        return eduNoticeList;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setEduNoticeList(List<pushRecordBodyT> eduNoticeList) {
        this.eduNoticeList = eduNoticeList;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }
}
