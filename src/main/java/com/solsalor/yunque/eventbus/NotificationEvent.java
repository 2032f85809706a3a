/*
 * Event carrying the fields of a notification: a sub type, an object id, a redirect URL, text
 * content and a JSON string of model parameters. It can be built empty and filled through setters,
 * or built through the four-argument constructor.
 */
package com.solsalor.yunque.eventbus;

public class NotificationEvent {

    private String pushSubType;
    private int objId;
    private String redirectUrl;
    private String content;
    private String modelParamsJson;


    public String getContent() {
        return content;
    }

    public String getModelParamsJson() {
        return modelParamsJson;
    }

    public int getObjId() {
        return objId;
    }

    public String getPushSubType() {
        return pushSubType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setModelParamsJson(String modelParamsJson) {
        this.modelParamsJson = modelParamsJson;
    }

    public void setObjId(int objId) {
        this.objId = objId;
    }

    public void setPushSubType(String pushSubType) {
        this.pushSubType = pushSubType;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }


    /**
     * Sets every field except modelParamsJson, which stays null until setModelParamsJson is
     * called.
     */
    public NotificationEvent(String pushSubType, int objId, String redirectUrl, String content) {
        this.pushSubType = pushSubType;
        this.objId = objId;
        this.redirectUrl = redirectUrl;
        this.content = content;
    }

    /**
     * Leaves all fields at their defaults, the strings null and objId 0, so readers get those
     * values for any setter that was not called.
     */
    public NotificationEvent(){

    }
}
