/*
 * Holds one outline response as a plain bean: a result code and message, a PlayLectureBody, and
 * two lists of OutlineChapterBody, each filled through its setter and read back through its
 * getter.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgwoutline;

import com.solsalor.yunque.entity.transcode.yunquegetoutline.OutlineChapterBody;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.PlayLectureBody;
import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

/**
 * 获取大纲的返回实体
 */

public class InPacketGetGwOutlineEntity extends JsonResponse<Object>
{
    /**
     * Stays 0 until setRespCode is called, since int fields default to zero.
     */
    private int respCode;

    private String respMsg;

    private PlayLectureBody playLecture;

    /**
     * The getter and setter pass this list reference through as is, with no copy or null check, so
     * an unset list reads back as null.
     */
    private List<OutlineChapterBody> mustList;

    /**
     * Handled the same way as mustList.
     */
    private List<OutlineChapterBody> optList;

    public int getRespCode() {
        return respCode;
    }

    public PlayLectureBody getPlayLecture() {
        return playLecture;
    }

    public List<OutlineChapterBody> getMustList() {
        return mustList;
    }

    public List<OutlineChapterBody> getOptList() {
        return optList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setPlayLecture(PlayLectureBody playLecture) {
        this.playLecture = playLecture;
    }

    public void setMustList(List<OutlineChapterBody> mustList) {
        this.mustList = mustList;
    }

    public void setOptList(List<OutlineChapterBody> optList) {
        this.optList = optList;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    /**
     * The key goes straight to the JsonResponse constructor, and nothing else is set up here.
     */
    public InPacketGetGwOutlineEntity(String key) {
        super(key);
    }
}
