/*
 * Pairs the function name InputInvite with its fixed service path ending in postInviteCode;
 * getters are the only access to either value.
 */
package com.solsalor.yunque.entity.transcode.yunqueinputinvite;

public class InputInviteContant
{
  private final String functionName = "InputInvite";
  private final String functionUrl = "PICAAppLoginAndRegisterServiceImpl/postInviteCode";

  public String getFunctionName()
  {
    return this.functionName;
  }

  public String getFunctionUrl() {
    return this.functionUrl;
  }
}
