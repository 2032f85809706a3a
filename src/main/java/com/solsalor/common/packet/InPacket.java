/*
 * Base for server responses: it keeps the raw response text given to the constructor and leaves
 * turning it into objects to each subclass's parseData.
 */
package com.solsalor.common.packet;

//***************************************************
//****Description：服务器端返回的报文（服务器端返回的数据）
//*******************************************************

public abstract class InPacket extends AbsPacket{
    /**
     * Constants 1 and 2 mark whether a response holds a single model or a list.
     */
    public static final int RETURN_SINGLE_MODEL = 1;
    public static final int RETURN_LIST_MODEL = 2;

    protected String mResponseContent;
    protected String mResultData;  //结果内容

    public InPacket(String responseContent){
        mResponseContent = responseContent;
    }

    //解析报文
    public abstract Object parseData();

    public String getmResponseContent() {
        return mResponseContent;
    }
}
