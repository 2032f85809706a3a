/*
 * Holds three counts for a set of patients: message patients, WeChat patients and messages sent
 * today.
 */
package com.torvoza.getpushtypenum;

public class GetPushTypeNumBody {
    /**
     * All three counts are private ints that read 0 until a setter assigns them.
     */
    private int messagePatientNum;

    private int todaySentNum;

    private int wechatPatientNum;

    public int getMessagePatientNum(){
        return messagePatientNum;
    }

    public int getTodaySentNum(){
        return todaySentNum;
    }

    public int getWechatPatientNum(){
        return wechatPatientNum;
    }

    public void setMessagePatientNum(int messagePatientNum){
        this.messagePatientNum = messagePatientNum;
    }

    public void setTodaySentNum(int todaySentNum){
        this.todaySentNum = todaySentNum;
    }

    public void setWechatPatientNum(int wechatPatientNum){
        this.wechatPatientNum = wechatPatientNum;
    }

}
