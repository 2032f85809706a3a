/*
 * Request body for posting a question or a follow-up: it extends Requestbody with the question
 * fields and a token, and the plain accessors only store and return these values without checking
 * them.
 */
package com.solsalor.yunque.entity.transcode.yunquesendqa;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * qaId	int	N	问题ID，追问时必选，当qaId=0时，是新建问题；当qaId>0时，是追问
 * courseId	int	Y	影响问题的课程ID
 * chapterId	int	Y	影响问题的章节ID
 * lectureId		int	N	声音链（音频）ID
 * message	String	Y	问题内容
 */
public class OutPacketsendQAEntity extends Requestbody{

    /**
     * An int field starts at 0, so if setQaId is never called the body goes out as a new question
     * under the rule in the table above.
     */
    private int qaId;
    private int courseId;
    private int chapterId;
    private int lectureId;
    /**
     * Stored exactly as given; null or empty text is not rejected here.
     */
    private String message;

    //请求参数
    private String token;


    public int getChapterId() {
        return chapterId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getLectureId() {
        return lectureId;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public int getQaId() {
        return qaId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setLectureId(int lectureId) {
        this.lectureId = lectureId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setQaId(int qaId) {
        this.qaId = qaId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
