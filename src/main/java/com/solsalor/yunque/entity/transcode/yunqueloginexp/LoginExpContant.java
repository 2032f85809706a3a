/*
 * Pairs the function name LoginExp with its fixed service path ending in getAppRandomToken;
 * getters are the only access.
 */
package com.solsalor.yunque.entity.transcode.yunqueloginexp;

public class LoginExpContant
{
  private final String functionName = "LoginExp";
  private final String functionUrl = "PICAAppLoginAndRegisterServiceImpl/getAppRandomToken";

  public String getFunctionName()
  {
    return this.functionName;
  }

  public String getFunctionUrl() {
    return this.functionUrl;
  }
}
