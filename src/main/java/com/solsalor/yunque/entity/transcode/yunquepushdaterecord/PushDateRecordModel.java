/*
 * Groups PushDateRecordInfo entries under a single send_time string, while each entry's creat_time
 * is a long. The list setter keeps the given list by reference.
 */
package com.solsalor.yunque.entity.transcode.yunquepushdaterecord;

import java.util.List;

public class PushDateRecordModel {
    private List<PushDateRecordInfo> eduNoticeList;
    private String send_time;

    public List<PushDateRecordInfo> getEduNoticeList() {
        return eduNoticeList;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setEduNoticeList(List<PushDateRecordInfo> eduNoticeList) {
        this.eduNoticeList = eduNoticeList;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }
}
