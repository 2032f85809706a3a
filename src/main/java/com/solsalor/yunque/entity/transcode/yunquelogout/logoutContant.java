/*
 * Pairs the function name Logout with its fixed service path ending in postAppLogout; both are
 * final and read through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquelogout;

public class logoutContant
{
  private final String functionName = "Logout";
  private final String functionUrl = "PICAAppLoginAndRegisterServiceImpl/postAppLogout";

  public String getFunctionName()
  {
    return this.functionName;
  }

  public String getFunctionUrl() {
    return this.functionUrl;
  }
}
