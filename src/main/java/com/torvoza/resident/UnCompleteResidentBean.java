/*
 * Resident row with an extra user name, creation time and reminder setting; equality depends only
 * on the inherited patient id.
 */
package com.torvoza.resident;

public class UnCompleteResidentBean extends ResidentBean {

    private String wechatUsername;

    private String createdTime;

    // 是否开启公众号消息提醒   0:未设置 1:开启 2:未开启
    private int isRemind;

    public String getCreatedTime() {
        return createdTime;
    }

    public int getIsRemind() {
        return isRemind;
    }

    /**
     * True only for 1; both 0 and 2 give false.
     */
    public boolean needRemind() {
        return isRemind == 1;
    }

    public String getWechatUsername() {
        return wechatUsername;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }

    /**
     * Maps true to 1 and false to 2, so this setter never restores 0; only setIsRemind can.
     */
    public void setNeedRemind(boolean needRemind) {
        this.isRemind = needRemind ? 1 : 2;
    }

    public void setWechatUsername(String wechatUsername) {
        this.wechatUsername = wechatUsername;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof also accepts subclasses and rejects a plain ResidentBean with the same id.
        if (!(o instanceof UnCompleteResidentBean)) {
            return false;
        }

        UnCompleteResidentBean that = (UnCompleteResidentBean) o;
        // Only ids are compared: two rows with id 42 but different reminder settings are equal.
        return this.getId() == that.getId();
    }
}
