/*
 * Request model for saving protocol version information. It holds an agreement type, a mobile
 * phone number and a version string, and inherits the rest of its payload from BaseRequestModel.
 */
package com.torvoza.saveprotocolversion;

import com.renladex.BaseRequestModel;

/**
 * 暂存协议信息
 */
public class SaveProtocolVersionRequest extends BaseRequestModel {

    /**
     * 协议类型
     */
    private Integer agreementType;
    /**
     * 手机号
     */
    private String mobilePhone;
    /**
     * 版本号
     */
    private String version;

    /**
     * Integer rather than int, so the type stays null until setAgreementType is called.
     */
    public Integer getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(Integer agreementType) {
        this.agreementType = agreementType;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
