/*
 * Gson-mapped payload holding a balance, an operation message, a signed value, an image URL and a
 * link, plus a list of items that each have a type, a detail image and a link. Gson fills fields
 * by reflection using their names, so renaming a field changes which JSON key it reads unless a
 * SerializedName is added.
 */
package com.solsalor.me.repo.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DuibaBean {

    private String operationMsg;
    private String balance;
    /**
     * Stays 0 when the key is absent, since Gson leaves an unset primitive at its Java default.
     */
    private int signed;
    private String imageUrl;

    /**
     * Gson reads either "jumpUrl" or "url" into this field; if both appear in one object, the
     * value parsed last wins.
     */
    @SerializedName(value = "jumpUrl", alternate = {"url"})
    private String jumpUrl;
    /**
     * Null when the response carries no such array, so callers must check it before iterating.
     */
    private List<Data> commodityDtos;

    public String getBalance() {
        return balance;
    }

    public List<Data> getCommodityDtos() {
        return commodityDtos;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getOperationMsg() {
        return operationMsg;
    }

    public int getSigned() {
        return signed;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCommodityDtos(List<Data> commodityDtos) {
        this.commodityDtos = commodityDtos;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setOperationMsg(String operationMsg) {
        this.operationMsg = operationMsg;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }

    /**
     * One element per array entry; unlike the outer class, its jumpUrl is read only from the
     * "jumpUrl" key.
     */
    public static class Data {
        private int type;
        private String detailImageUrl;
        private String jumpUrl;

        public String getDetailImageUrl() {
            return detailImageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getType() {
            return type;
        }

        public void setDetailImageUrl(String detailImageUrl) {
            this.detailImageUrl = detailImageUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
