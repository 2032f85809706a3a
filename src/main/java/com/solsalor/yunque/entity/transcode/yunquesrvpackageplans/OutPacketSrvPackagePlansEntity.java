/*
 * Request parameters for the SrvPackagePlans call: a package ID and two time strings. Unlike the
 * QA and file-read bodies, it extends no base class and has no token field.
 */
package com.solsalor.yunque.entity.transcode.yunquesrvpackageplans;

public class OutPacketSrvPackagePlansEntity {
    /**
     * Both times are plain strings, and no format is parsed or checked here.
     */
    private String effectiveTimeStr;
    private String firstAgreementTimeStr;
    private int srvPackageId;

    public String getEffectiveTimeStr() {
        return effectiveTimeStr;
    }

    public String getFirstAgreementTimeStr() {
        return firstAgreementTimeStr;
    }

    public int getSrvPackageId() {
        return srvPackageId;
    }

    public void setEffectiveTimeStr(String effectiveTimeStr) {
        this.effectiveTimeStr = effectiveTimeStr;
    }

    public void setFirstAgreementTimeStr(String firstAgreementTimeStr) {
        this.firstAgreementTimeStr = firstAgreementTimeStr;
    }

    public void setSrvPackageId(int srvPackageId) {
        this.srvPackageId = srvPackageId;
    }
}
