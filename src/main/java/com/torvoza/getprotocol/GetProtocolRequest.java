/*
 * Names the agreement to fetch by an int type, which is 0 until setAgreementType is called.
 */
package com.torvoza.getprotocol;

import com.renladex.BaseRequestModel;

public class GetProtocolRequest extends BaseRequestModel {
    private int agreementType;

    public int getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(int agreementType) {
        this.agreementType = agreementType;
    }
}
