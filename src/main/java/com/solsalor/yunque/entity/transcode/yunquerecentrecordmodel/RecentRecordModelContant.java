/*
 * Pairs the function name RecentRecordModel with the request path record/recent; the values are
 * final instance fields read through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquerecentrecordmodel;

public class RecentRecordModelContant {
    private final String functionName = "RecentRecordModel";   //获取最近学习记录
    private final String functionUrl = "record/recent"; //获取最近学习记录

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
