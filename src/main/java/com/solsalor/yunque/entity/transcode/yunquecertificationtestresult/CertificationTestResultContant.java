/*
 * Supplies a fixed pair of values, a function name and a request path, through two getters; both
 * fields are final and set where declared.
 */
package com.solsalor.yunque.entity.transcode.yunquecertificationtestresult;

public class CertificationTestResultContant {
  private final String functionName ="CertificationTestResult";
  private final String functionUrl ="PICADoctorChannelServiceImpl/certificationTestResult";

  public String getFunctionName() {
    return functionName;
  }

  public String getFunctionUrl() {
    return functionUrl;
  }
}
