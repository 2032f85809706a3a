/*
 * Request body for applying a follow-up plan template to a set of patients. It extends
 * BaseRequestModel with the package id, name, type and colour, timing strings, two int flags, a
 * plan string, a token and the patient list. Each field is a plain getter and setter pair with no
 * checks, so the caller fills in every value before handing the object to SetPlanService. A small
 * nested PatsBean type for a patient id, name and nickname is also declared.
 */
package com.torvoza.setplan;

import com.solsalor.yunque.entity.transcode.yunquepatpackagebatch.OutPacketPatpackageBatchEntity;
import com.renladex.BaseRequestModel;

import java.util.List;

/**
 * 设置随访模板的请求类.
 */
public class SetPlanRequest extends BaseRequestModel {

    private String agreementPlanStr;
    /**
     * Int fields default to 0, so a flag or id that is never set is sent as 0, the same as an
     * explicit 0.
     */
    private int argrementIntervalFlag;
    private String expireTimeEnd;
    private String firstAgreementTime;
    /**
     * Elements are OutPacketPatpackageBatchEntity.PatsBean, a separate type from the PatsBean
     * declared below, so instances of one cannot be put in this list.
     */
    private List<OutPacketPatpackageBatchEntity.PatsBean> pats;
    private int srvDurationFlag;
    private String srvEffectiveTime;
    private String srvPackageColor;
    private int srvPackageId;
    private String srvPackageName;
    private int srvPackageType;
    /**
     * Set only through its own setter; nothing in this class fills it from the base model.
     */
    private String token;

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

    public List<OutPacketPatpackageBatchEntity.PatsBean> getPats() {
        return pats;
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

    public void setPats(List<OutPacketPatpackageBatchEntity.PatsBean> pats) {
        this.pats = pats;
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

    /**
     * Patient reference with an id, a name and an optional WeChat nickname; it has no no-argument
     * constructor, so code creating one must supply at least an id and a name.
     */
    public static class PatsBean {

        private int id;
        private String name;
        private String wechatNickname;

        /**
         * Leaves wechatNickname null; use the three-argument constructor or setWechatNickname when
         * a nickname is known.
         */
        public PatsBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getWechatNickname() {
            return wechatNickname;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWechatNickname(String wechatNickname) {
            this.wechatNickname = wechatNickname;
        }

        public PatsBean(int id, String name, String wechatNickname) {
            this.id = id;
            this.name = name;
            this.wechatNickname = wechatNickname;
        }
    }
}
