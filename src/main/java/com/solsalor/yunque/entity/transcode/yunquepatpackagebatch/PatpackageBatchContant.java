/*
 * Supplies the name "PatpackageBatch" and the relative path "agreement/patPackage/batch" through
 * getters over final instance fields, the same in every instance.
 */
package com.solsalor.yunque.entity.transcode.yunquepatpackagebatch;

public class PatpackageBatchContant {

    private final String functionName = "PatpackageBatch";
    private final String functionUrl = "agreement/patPackage/batch";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
