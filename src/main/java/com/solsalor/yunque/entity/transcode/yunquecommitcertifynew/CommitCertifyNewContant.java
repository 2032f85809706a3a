/*
 * Returns a fixed function name and request path through two getters; both fields are final and
 * set where declared.
 */
package com.solsalor.yunque.entity.transcode.yunquecommitcertifynew;

public class CommitCertifyNewContant {
  private final String functionName ="CommitCertifyNew";
  private final String functionUrl ="certification/commitCertifyNew";

  public String getFunctionName() {
    return functionName;
  }

  public String getFunctionUrl() {
    return functionUrl;
  }
}
