/*
 * Carries the texts and link for the screen shown when a video consultation ends: a title,
 * response and return messages, and one button's label and target. All five fields are plain
 * strings stored exactly as given, with no validation. The sample in the class comment shows
 * btnHrefUrl as a relative path with no host.
 */
package com.netease.nim.uikit.api.model.team;

/**
 * @Note 视频通话结束消息
 */
public class VideoCallEnd {

    /**
     * btnHrefUrl : innerweb/drugDetail/NgxAIWODead
     * btnName : 查看推荐用药
     * responseStr : 本次问诊已结束
     * returnStr : 点击返回原来页面
     * title : 问诊已结束
     */

    private String btnHrefUrl; // 跳转H5
    private String btnName;
    private String responseStr;
    private String returnStr;
    private String title;

    public String getBtnHrefUrl() {
        return btnHrefUrl;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getResponseStr() {
        return responseStr;
    }

    public String getReturnStr() {
        return returnStr;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnHrefUrl(String btnHrefUrl) {
        this.btnHrefUrl = btnHrefUrl;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setResponseStr(String responseStr) {
        this.responseStr = responseStr;
    }

    public void setReturnStr(String returnStr) {
        this.returnStr = returnStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
