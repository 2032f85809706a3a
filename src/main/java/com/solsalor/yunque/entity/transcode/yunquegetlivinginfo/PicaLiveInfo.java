/*
 * Plain data holder for one live session's details: an id, an image URL, a title, an introduction,
 * start and end times, an owner, a visitor code, a total count, a status and a host id. The
 * getters and setters keep the fields' underscored names, such as getImage_url, so any mapping by
 * bean property name sees those names rather than camel-case ones. The class does no checking or
 * conversion.
 */
package com.solsalor.yunque.entity.transcode.yunquegetlivinginfo;

public class PicaLiveInfo {

    private int id;
    private String image_url;
    private String title;
    private String introduction;
    /**
     * Start and end times are raw strings. Nothing here parses them or checks that the start comes
     * before the end.
     */
    private String startTime;
    private String endTime;
    /**
     * owner_id is a String while host_id is an int, so the two ids can't be compared directly.
     */
    private String owner_id;
    private String visitor_code;
    /**
     * The int fields default to 0 when never set, so a zero can't be told apart from an unset
     * value.
     */
    private int total_count;
    private int status;
    private int host_id;

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getHost_id() {
        return host_id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_count() {
        return total_count;
    }

    public String getVisitor_code() {
        return visitor_code;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHost_id(int host_id) {
        this.host_id = host_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setVisitor_code(String visitor_code) {
        this.visitor_code = visitor_code;
    }
}
