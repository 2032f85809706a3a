/*
 * A custom attachment of the RTS type that carries one byte flag, packed under the key flag and
 * read back by parseData; getContent always returns an empty string.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

public class RTSAttachment extends CustomAttachment{

    private byte flag;

    public RTSAttachment(){
        super(CustomAttachmentType.RTS);
    }

    public RTSAttachment(byte flag){
        this();
        this.flag = flag;
    }

    public byte getFlag() {
        return flag;
    }

    public String getContent(){
        return "";
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("flag", flag);

        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        flag = data.getByteValue("flag");
    }
}
