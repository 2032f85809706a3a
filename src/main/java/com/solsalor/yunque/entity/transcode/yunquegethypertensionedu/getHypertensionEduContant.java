/*
 * Holds the fixed function name and the relative service path for the hypertension education
 * request, both assigned in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegethypertensionedu;

public class getHypertensionEduContant {
  private final String functionName;

  public String getFunctionName(){
    return functionName;
  }

  private final String functionUrl;

  public String getFunctionUrl(){
    return functionUrl;
  }

  public getHypertensionEduContant(){
    functionName = "getHypertensionEdu";
    functionUrl = "PICAAppPatientEducationServiceImpl/postEducationComtentClassifyList";
  }
}
