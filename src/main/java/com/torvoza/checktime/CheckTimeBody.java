/*
 * Carries a service-time check result as a plain bean whose getters and setters read and write
 * four fields with no logic between them; CheckTimeService uses it as its response body type.
 */
package com.torvoza.checktime;

public class CheckTimeBody {

    /**
     * 剩余发消息数
     */
    private int avilabelSendNum;
    /**
     * 是否在服务时间内
     */
    private int inServiceTime;
    /**
     * 下次服务时间
     */
    private String serviceTime;
    /**
     * 是否观看处方笺
     */
    private int watchedRevisionPage;

    public int getAvilabelSendNum() {
        return avilabelSendNum;
    }

    /**
     * Returned as a raw int flag; nothing here converts it to a boolean, so callers choose which
     * value means inside service time.
     */
    public int getInServiceTime() {
        return inServiceTime;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public int getWatchedRevisionPage() {
        return watchedRevisionPage;
    }

    public void setAvilabelSendNum(int avilabelSendNum) {
        this.avilabelSendNum = avilabelSendNum;
    }

    public void setInServiceTime(int inServiceTime) {
        this.inServiceTime = inServiceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setWatchedRevisionPage(int watchedRevisionPage) {
        this.watchedRevisionPage = watchedRevisionPage;
    }
}
