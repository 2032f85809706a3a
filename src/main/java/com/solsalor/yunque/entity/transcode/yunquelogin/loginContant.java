/*
 * Pairs the function name Login with its fixed service path ending in login; each value is
 * returned by its getter.
 */
package com.solsalor.yunque.entity.transcode.yunquelogin;

public class loginContant
{
  private final String functionName = "Login";
  private final String functionUrl = "PICAAppLoginAndRegisterServiceImpl/login";

  public String getFunctionName()
  {
    return this.functionName;
  }

  public String getFunctionUrl() {
    return this.functionUrl;
  }
}
