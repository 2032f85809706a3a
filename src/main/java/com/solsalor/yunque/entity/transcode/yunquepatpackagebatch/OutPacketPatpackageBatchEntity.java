/*
 * Request body for assigning a service package to several patients at once. The package settings
 * and an agreement plan string sit in flat fields, and the patients go in a list of nested
 * PatsBean entries. It extends Requestbody and adds its own token field; values are only stored
 * and returned, with no checks.
 */
package com.solsalor.yunque.entity.transcode.yunquepatpackagebatch;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

import java.util.List;

public class OutPacketPatpackageBatchEntity extends Requestbody {

    private String agreementPlanStr;
    /**
     * The int flags and ids default to 0 and the strings to null when never set. No setter
     * validates or converts its input, so any formatting of the time strings is up to the caller.
     */
    private int argrementIntervalFlag;
    private String expireTimeEnd;
    private String firstAgreementTime;
    private int srvDurationFlag;
    private String srvEffectiveTime;
    private String srvPackageColor;
    private int srvPackageId;
    private String srvPackageName;
    private int srvPackageType;
    private String token;

    private List<PatsBean> pats;

    public String getAgreementPlanStr() {
        return agreementPlanStr;
    }

    public int getArgrementIntervalFlag() {
        return argrementIntervalFlag;
    }

    public String getExpireTimeEnd() {
        return expireTimeEnd;
    }

    public String getFirstAgreementTime() {
        return firstAgreementTime;
    }

    public int getSrvDurationFlag() {
        return srvDurationFlag;
    }

    public String getSrvEffectiveTime() {
        return srvEffectiveTime;
    }

    public String getSrvPackageColor() {
        return srvPackageColor;
    }

    public int getSrvPackageId() {
        return srvPackageId;
    }

    public String getSrvPackageName() {
        return srvPackageName;
    }

    public int getSrvPackageType() {
        return srvPackageType;
    }

    public String getToken() {
        return token;
    }

    public void setAgreementPlanStr(String agreementPlanStr) {
        this.agreementPlanStr = agreementPlanStr;
    }

    public void setArgrementIntervalFlag(int argrementIntervalFlag) {
        this.argrementIntervalFlag = argrementIntervalFlag;
    }

    public void setExpireTimeEnd(String expireTimeEnd) {
        this.expireTimeEnd = expireTimeEnd;
    }

    public void setFirstAgreementTime(String firstAgreementTime) {
        this.firstAgreementTime = firstAgreementTime;
    }

    public void setSrvDurationFlag(int srvDurationFlag) {
        this.srvDurationFlag = srvDurationFlag;
    }

    public void setSrvEffectiveTime(String srvEffectiveTime) {
        this.srvEffectiveTime = srvEffectiveTime;
    }

    public void setSrvPackageColor(String srvPackageColor) {
        this.srvPackageColor = srvPackageColor;
    }

    public void setSrvPackageId(int srvPackageId) {
        this.srvPackageId = srvPackageId;
    }

    public void setSrvPackageName(String srvPackageName) {
        this.srvPackageName = srvPackageName;
    }

    public void setSrvPackageType(int srvPackageType) {
        this.srvPackageType = srvPackageType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<PatsBean> getPats() {
        return pats;
    }

    /**
     * Keeps the given list itself rather than a copy, and a null list is stored as is.
     */
    public void setPats(List<PatsBean> pats) {
        this.pats = pats;
    }

    /**
     * Has no no-argument constructor because two explicit ones are declared, so every instance
     * must be given an id and a name up front.
     */
    public static class PatsBean {
        /**
         * Leaves wechatNickname null; for example, new PatsBean(7, "Li") yields patientId 7, name
         * "Li" and no nickname.
         */
        public PatsBean(int patientId, String name) {
            this.patientId = patientId;
            this.name = name;
        }

        /**
         * Same as the two-argument form but also sets the nickname; passing null here gives the
         * same state as the shorter constructor.
         */
        public PatsBean(int patientId, String name, String wechatNickname) {
            this.patientId = patientId;
            this.name = name;
            this.wechatNickname = wechatNickname;
        }

        private String name;
        private int patientId;
        private String wechatNickname;

        public String getName() {
            return name;
        }

        public int getPatientId() {
            return patientId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPatientId(int patientId) {
            this.patientId = patientId;
        }

        public String getWechatNickname() {
            return wechatNickname;
        }

        public void setWechatNickname(String wechatNickname) {
            this.wechatNickname = wechatNickname;
        }
    }
}
