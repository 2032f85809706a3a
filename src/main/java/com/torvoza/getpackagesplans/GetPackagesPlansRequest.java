/*
 * Carries the service package id and two time strings, which GetPackagesPlansService reads one by
 * one when it builds its call.
 */
package com.torvoza.getpackagesplans;

import com.renladex.BaseRequestModel;

public class GetPackagesPlansRequest extends BaseRequestModel {
    private String effectiveTimeStr;
    private String firstAgreementTimeStr;
    /**
     * Although it is declared last here, it is passed first to ApiService.getPackagesPlans, ahead
     * of the two time strings.
     */
    private String srvPackageId;


    public String getEffectiveTimeStr() {
        return effectiveTimeStr;
    }

    public String getFirstAgreementTimeStr() {
        return firstAgreementTimeStr;
    }

    public String getSrvPackageId() {
        return srvPackageId;
    }

    public void setEffectiveTimeStr(String effectiveTimeStr) {
        this.effectiveTimeStr = effectiveTimeStr;
    }

    public void setFirstAgreementTimeStr(String firstAgreementTimeStr) {
        this.firstAgreementTimeStr = firstAgreementTimeStr;
    }

    public void setSrvPackageId(String srvPackageId) {
        this.srvPackageId = srvPackageId;
    }
}
