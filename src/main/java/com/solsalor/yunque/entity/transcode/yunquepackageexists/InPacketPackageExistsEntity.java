/*
 * Parsed answer on whether a service package exists: a response code and message, the package type
 * as both a number and a text, and two boolean flags. The raw content goes to CommonInPacket, and
 * every other field keeps its default (0, null, false) until a setter fills it.
 */
package com.solsalor.yunque.entity.transcode.yunquepackageexists;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Description:判断是否存在servicepkg套餐 返回信息
 */

public class InPacketPackageExistsEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;
    /**
     * srvPkgType and srvPkgTypeStr are separate fields, and nothing here keeps the two in step.
     */
    private int srvPkgType;
    private String srvPkgTypeStr;
    /**
     * Both flags default to false, so an unset flag cannot be told apart from a false one.
     */
    private boolean patFlag;
    private boolean pkgFlag;

    public InPacketPackageExistsEntity(String content) {
        super(content);
    }

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public int getSrvPkgType() {
        return srvPkgType;
    }

    public void setSrvPkgType(int srvPkgType) {
        this.srvPkgType = srvPkgType;
    }

    public String getSrvPkgTypeStr() {
        return srvPkgTypeStr;
    }

    public void setSrvPkgTypeStr(String srvPkgTypeStr) {
        this.srvPkgTypeStr = srvPkgTypeStr;
    }

    public boolean isPatFlag() {
        return patFlag;
    }

    public void setPatFlag(boolean patFlag) {
        this.patFlag = patFlag;
    }

    public boolean isPkgFlag() {
        return pkgFlag;
    }

    public void setPkgFlag(boolean pkgFlag) {
        this.pkgFlag = pkgFlag;
    }
}
