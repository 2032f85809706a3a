/*
 * Supplies a fixed function name and the service path it pairs with; both strings are final, so
 * every instance returns the same pair.
 */
package com.solsalor.yunque.entity.transcode.yunquezhuanjia;

public class zhuanJiaContant {

    private final String functionName = "zhuanJia";
    private final String functionUrl = "PICAPExpertCommitteeServiceImpl/listAllExpertCommitees";
    public String  getFunctionName(){return functionName;}
    public String  getFunctionUrl(){return functionUrl;}


}
