/*
 * Gives the getVillage function name and its relative service path as fixed strings through two
 * getters; nothing else is held.
 */
package com.solsalor.yunque.entity.transcode.yunquegetvillage;

public class getVillageContant {
    private final String functionName = "getVillage";
    private final String functionUrl = "PICAAppPositionServiceImpl/postAppVillageList";

    public getVillageContant() {
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
