/*
 * Keeps the raw response text given at construction and leaves turning it into objects to
 * subclasses through parseData.
 */
package com.solsalor.yunque.network.response;

public abstract class ResponseBase extends PagedBase {
    /**
     * 返回单独的CLASS
     */
    public static final int RETURN_SINGLE_MODEL = 1;
    /**
     * 返回自定义的LIST
     */
    public static final int RETURN_LIST_MODEL = 2;

    protected String mResponseContent;
    /**
     * Null until a subclass assigns it while parsing.
     */
    protected String mResultData;

    /**
     * 构造方法
     *
     * @param paramJSONObject
     */
    public ResponseBase(String paramJSONObject) {
        this.mResponseContent = paramJSONObject;
    }

    public String getmResponseContent() {
        return mResponseContent;
    }

    public abstract Object parseData();
}
