/*
 * Holds the text of an agreement, its numeric type and a version string, as returned through
 * GetProtocolService.
 */
package com.torvoza.getprotocol;

public class GetProtocolBody {
    public String agreementContent;
    /**
     * The fields are public, so they can be read directly or through the getters below.
     */
    public int agreementType;
    public String version;

    public String getAgreementContent() {
        return agreementContent;
    }

    public int getAgreementType() {
        return agreementType;
    }

    public String getVersion() {
        return version;
    }

    public void setAgreementContent(String agreementContent) {
        this.agreementContent = agreementContent;
    }

    public void setAgreementType(int agreementType) {
        this.agreementType = agreementType;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
