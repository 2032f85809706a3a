/*
 * Describes one order entry: an id, display text, an image, a creation time kept as a string, type
 * and flag integers, an action code, and two optional nested objects that describe where the entry
 * leads. Dto wraps a Params object with a user name, a path and a mini-program type, while
 * appModuleDto holds an AppModuleInfoBean; both stay null when absent from the JSON. The accessors
 * only store and return values, so callers decide which of these targets to use.
 */
package com.solsalor.me.repo.data;

import com.solsalor.common.bean.AppModuleInfoBean;

public class OrderBean {

    /**
     * A long, so ids beyond the int range still parse.
     */
    private long orderId;
    private String button;
    private String title;
    private String imgUrl;
    /**
     * Kept as the raw string from the source; no parsing or format check happens here.
     */
    private String createTime;
    private int orderType;
    private String actionCode;
    private Dto appletDto;
    /**
     * Gson matches this field by its exact name, so it reads the key "applatFlag"; it stays 0 when
     * that key is absent.
     */
    private int applatFlag;
    private AppModuleInfoBean appModuleDto;
    private String showMsg;

    public String getActionCode() {
        return actionCode;
    }

    public AppModuleInfoBean getAppModuleDto() {
        return appModuleDto;
    }

    public int getApplatFlag() {
        return applatFlag;
    }

    public Dto getAppletDto() {
        return appletDto;
    }

    public String getButton() {
        return button;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getShowMsg() {
        return showMsg;
    }

    public String getTitle() {
        return title;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setAppModuleDto(AppModuleInfoBean appModuleDto) {
        this.appModuleDto = appModuleDto;
    }

    public void setApplatFlag(int applatFlag) {
        this.applatFlag = applatFlag;
    }

    public void setAppletDto(Dto appletDto) {
        this.appletDto = appletDto;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setShowMsg(String showMsg) {
        this.showMsg = showMsg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Single-field wrapper whose getParam returns null when the nested object is missing, so a
     * chain such as getAppletDto().getParam() needs a null check at each step.
     */
    public static class Dto {

        private Params param;

        public Params getParam() {
            return param;
        }

        public void setParam(Params param) {
            this.param = param;
        }
    }

    /**
     * The fields are public and also have accessors, so values can be read or written either way
     * with the same effect.
     */
    public static class Params {
        public String userName;
        public String path;
        public int miniprogramType;

        public int getMiniprogramType() {
            return miniprogramType;
        }

        public String getPath() {
            return path;
        }

        public String getUserName() {
            return userName;
        }

        public void setMiniprogramType(int miniprogramType) {
            this.miniprogramType = miniprogramType;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
