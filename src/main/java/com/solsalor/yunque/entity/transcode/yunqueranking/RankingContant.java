/*
 * Pairs the function name Ranking with the request path
 * PICARankingListServiceImpl/getAppListInfosByType, read through instance getters.
 */
package com.solsalor.yunque.entity.transcode.yunqueranking;

public class RankingContant {
    private final String functionName = "Ranking";   //排行榜列表
    private final String functionUrl = "PICARankingListServiceImpl/getAppListInfosByType"; //排行榜列表

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
