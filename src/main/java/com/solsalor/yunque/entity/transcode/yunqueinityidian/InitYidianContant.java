/*
 * Pairs the function name InitYidian with the relative path activities/prepare; both are fixed and
 * only reachable through getters.
 */
package com.solsalor.yunque.entity.transcode.yunqueinityidian;

public class InitYidianContant
{
  private final String functionName = "InitYidian";
  private final String functionUrl = "activities/prepare";

  public String getFunctionName()
  {
    return this.functionName;
  }

  public String getFunctionUrl() {
    return this.functionUrl;
  }
}
