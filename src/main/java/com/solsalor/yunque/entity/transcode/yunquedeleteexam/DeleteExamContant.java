/*
 * Returns a fixed function name and a request path that ends with a slash, both unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunquedeleteexam;

public class DeleteExamContant {
  private final String functionName ="DeleteExam";
  private final String functionUrl ="exams/lives/setting/";

  public String getFunctionName() {
    return functionName;
  }

  public String getFunctionUrl() {
    return functionUrl;
  }
}
