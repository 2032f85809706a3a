package com.solsalor.yunque.entity.transcode.yunquegetnotice;

/**
 * One notice entry in the notice list; plain data holder with no validation of any field.
 */
public class NoticeBody {
    /**
     * Numeric fields default to 0 and string fields to null when the response leaves them out.
     */
    private int id;

    private String imageUrl;

    private String moduleCode;

    private String msgHeader;

    /**
     * Kept as a raw string; any structure inside it is left to the consumer to parse.
     */
    private String params;

    /**
     * Both popType and type are passed through unchanged; no range is enforced here.
     */
    private int popType;

    private int type;

    /**
     * 取得id
     *
     * @return id id
     */
    public int getId() {
        return this.id;
    }

    /**
     * 取得imageUrl
     *
     * @return imageUrl imageUrl
     */
    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * 取得moduleCode
     *
     * @return moduleCode moduleCode
     */
    public String getModuleCode() {
        return this.moduleCode;
    }

    /**
     * 取得msgHeader
     *
     * @return msgHeader msgHeader
     */
    public String getMsgHeader() {
        return this.msgHeader;
    }

    /**
     * 取得params
     *
     * @return params params
     */
    public String getParams() {
        return this.params;
    }

    /**
     * 取得popType
     *
     * @return popType popType
     */
    public int getPopType() {
        return this.popType;
    }

    /**
     * 取得type
     *
     * @return type type
     */
    public int getType() {
        return this.type;
    }

    /**
     * 设定id
     *
     * @param id id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 设定imageUrl
     *
     * @param imageUrl imageUrl
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * 设定moduleCode
     *
     * @param moduleCode moduleCode
     */
    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    /**
     * 设定msgHeader
     *
     * @param msgHeader msgHeader
     */
    public void setMsgHeader(String msgHeader) {
        this.msgHeader = msgHeader;
    }

    /**
     * 设定params
     *
     * @param params params
     */
    public void setParams(String params) {
        this.params = params;
    }

    /**
     * 设定popType
     *
     * @param popType popType
     */
    public void setPopType(int popType) {
        this.popType = popType;
    }

    /**
     * 设定type
     *
     * @param type type
     */
    public void setType(int type) {
        this.type = type;
    }
}
