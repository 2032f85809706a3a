/*
 * Holds the reply to the upgrade request: a response code and message, one VersionInfo, and a list
 * of HotfixInfo entries. The constructor hands the raw content string to CommonInPacket and sets
 * none of the fields here, so each getter returns 0 or null until its setter has been called.
 */
package com.solsalor.yunque.entity.transcode.yunqueappupgrade;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

/**
 * <p>title：InPacketappUpgradeEntity</p>
 */

public class InPacketappUpgradeEntity extends CommonInPacket<Object> {

    /**
     * picapVersionModel : {"version_no":1,"version_name":"asdas","url":"dasdasd","url_name":"cxzcdzsafsdf","content":"fdffdsfsdf","type":1}
     * respCode : 1
     * respMsg : asdasd
     * versionHotUpdateModels : [{"id":1,"menu_num":1001,"version_no":13,"version_name":"asdas","zip_url":"22412412","file_name":"dfsdfs","content":"fdffdsfsdf"},{"id":1,"menu_num":1001,"version_no":13,"version_name":"asdas","zip_url":"22412412","file_name":"dfsdfs","content":"fdffdsfsdf"}]
     */

    private VersionInfo picapVersionModel;
    private int respCode;
    private String respMsg;
    private List<HotfixInfo> versionHotUpdateModels;

    /**
     * Only forwards content to the superclass; picapVersionModel and versionHotUpdateModels stay
     * null and respCode stays 0 at this point.
     */
    public InPacketappUpgradeEntity(String content) {
        super(content);
    }


    public VersionInfo getPicapVersionModel() {
        return picapVersionModel;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes it changes the list this
     * object holds.
     */
    public List<HotfixInfo> getVersionHotUpdateModels() {
        return versionHotUpdateModels;
    }

    public void setPicapVersionModel(VersionInfo picapVersionModel) {
        this.picapVersionModel = picapVersionModel;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setVersionHotUpdateModels(List<HotfixInfo> versionHotUpdateModels) {
        this.versionHotUpdateModels = versionHotUpdateModels;
    }

}
