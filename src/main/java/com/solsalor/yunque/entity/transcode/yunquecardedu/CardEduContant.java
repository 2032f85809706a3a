/*
 * Supplies the fixed function name and relative path for the CardEdu call; each instance holds
 * these two final strings.
 */
package com.solsalor.yunque.entity.transcode.yunquecardedu;

/**
 * <p>title：CardEduContant</p>
 */

public class CardEduContant {

    private final String functionName = "CardEdu";
    private final String functionUrl = "register/cardEdu";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
