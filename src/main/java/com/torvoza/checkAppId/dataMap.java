package com.torvoza.checkAppId;

/**
 * 校验第三方应用的结果：nonceStr 拼到跳转地址上
 */
public class dataMap {
    private String nonceStr;

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }
}
