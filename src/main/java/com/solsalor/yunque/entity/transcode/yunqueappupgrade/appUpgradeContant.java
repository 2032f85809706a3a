/*
 * Supplies a fixed function name and relative service path for the upgrade call; every instance
 * holds the same two final strings.
 */
package com.solsalor.yunque.entity.transcode.yunqueappupgrade;

/**
 * <p>title：appUpgradeContant</p>
 */

public class appUpgradeContant {

    private final String functionName = "appUpgrade";
    private final String functionUrl = "PICAAppVersionServiceImpl/initVersionApp";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
