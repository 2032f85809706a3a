/*
 * Holds one notification row for YunqueNotifyAdapter. The constructor sets every field, and only
 * sourceId can change afterwards, through its setter. The three jumpType checks let the adapter
 * choose which screen a tap opens.
 */
package com.netease.nim.uikit.business.session.adapter.YunqueNotifyView;

public class NotifyStruct {

    private String time;
    private int type;
    private String title;
    private String content;
    private String url;
    private String imgUrl;
    private int jumpType;//-1 兼容老版本 1跳转到h5 2跳转到原生
    private String sourceId;


    public NotifyStruct(String time, int type, String title, String content,  String url, String imgUrl,int jumpType,String sourceId) {
        this.time = time;
        this.type = type;
        this.title = title;
        this.content = content;
        this.url = url;
        this.imgUrl = imgUrl;
        this.jumpType = jumpType;
        this.sourceId = sourceId;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each check compares jumpType with a single code, so at most one is true. Any other value,
     * such as 0, makes all three false, and the adapter's click then only logs.
     */
    public boolean isH5Message(){
        return jumpType == 1;
    }
    public boolean isNativeMessage(){
        return jumpType == 2;
    }
    public boolean isOldMessage(){
        return jumpType == -1;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
