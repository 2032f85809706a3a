/*
 * Login response that adds a binding flag and a union id to the fields inherited from LoginBean.
 */
package com.torvoza.account;

public class WechatLoginBean extends LoginBean {
    private int bindFlag;
    private String unionId;

    public int getBindFlag() {
        return bindFlag;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setBindFlag(int bindFlag) {
        this.bindFlag = bindFlag;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
