/*
 * Holds the four string fields of a parse reply: the measurement result, a business error code and
 * message, and a response code. Each is exposed through a getter and a setter with no validation
 * or defaults, so any field missing from the reply stays null.
 */
package com.solsalor.bluetooth.data;

public class BlueToothParseResponse {

    private String measureResp;
    private String businessErrorCode;
    private String businessErrorMessage;

    private String responseCode;

    public String getBusinessErrorCode() {
        return businessErrorCode;
    }

    public String getBusinessErrorMessage() {
        return businessErrorMessage;
    }

    public String getMeasureResp() {
        return measureResp;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setBusinessErrorCode(String businessErrorCode) {
        this.businessErrorCode = businessErrorCode;
    }

    public void setBusinessErrorMessage(String businessErrorMessage) {
        this.businessErrorMessage = businessErrorMessage;
    }

    public void setMeasureResp(String measureResp) {
        this.measureResp = measureResp;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Prints every field verbatim, including the whole measurement result, and shows null fields
     * as the text null.
     */
    @Override
    public String toString() {
        return "BlueToothParseResponse{" +
                "measureResp='" + measureResp + '\'' +
                ", businessErrorCode='" + businessErrorCode + '\'' +
                ", businessErrorMessage='" + businessErrorMessage + '\'' +
                ", responseCode='" + responseCode + '\'' +
                '}';
    }

}
