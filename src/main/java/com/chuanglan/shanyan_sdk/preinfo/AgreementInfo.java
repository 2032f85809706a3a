/*
 * Holds one agreement's text fields; protocolVersion defaults to "2".
 */
package com.chuanglan.shanyan_sdk.preinfo;

public class AgreementInfo {
    public String content;
    public String title;
    public String operatorName;
    public String type;
    public String protocolVersion = "2";

}
