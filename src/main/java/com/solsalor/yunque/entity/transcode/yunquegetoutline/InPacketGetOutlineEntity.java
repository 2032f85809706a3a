package com.solsalor.yunque.entity.transcode.yunquegetoutline;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

/**
 * Response packet for the outline call; it carries the chapter list, the lecture to play and the
 * result code.
 */
public class InPacketGetOutlineEntity extends CommonInPacket<Object> {


    /**
     * Keeps the raw response text; the fields stay null or 0 until set.
     */
    public InPacketGetOutlineEntity(String origResponse) {
        super(origResponse);
    }

    /** chapterList */
    private List<OutlineChapterBody> chapterList;

    /** playLecture */
    private PlayLectureBody playLecture;

    /** 返回码 */
    private int respCode;

    /** 返回消息 */
    private String respMsg;

    /**
     * 取得chapterList
     *
     * @return chapterList chapterList
     */
    public List<OutlineChapterBody> getChapterList() {
        // May be null if the response had no chapters.
        return this.chapterList;
    }

    /**
     * 取得playLecture
     *
     * @return playLecture playLecture
     */
    public PlayLectureBody getPlayLecture() {
        // May be null when there is no lecture to resume.
        return this.playLecture;
    }

    /**
     * 取得返回码
     *
     * @return respCode 返回码
     */
    public int getRespCode() {
        return this.respCode;
    }

    /**
     * 取得返回消息
     *
     * @return respMsg 返回消息
     */
    public String getRespMsg() {
        return this.respMsg;
    }

    /**
     * 设定chapterList
     *
     * @param chapterList chapterList
     */
    public void setChapterList(List<OutlineChapterBody> chapterList) {
        this.chapterList = chapterList;
    }

    /**
     * 设定playLecture
     *
     * @param playLecture playLecture
     */
    public void setPlayLecture(PlayLectureBody playLecture) {
        this.playLecture = playLecture;
    }

    /**
     * 设定返回码
     *
     * @param respCode 返回码
     */
    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    /**
     * 设定返回消息
     *
     * @param respMsg 返回消息
     */
    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
