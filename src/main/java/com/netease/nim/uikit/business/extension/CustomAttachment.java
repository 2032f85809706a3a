/*
 * Base for custom attachments. fromJson hands non-null JSON to the subclass's parseData, while
 * toJson asks the subclass for its data object and wraps it with the fixed type through
 * CustomAttachParser.packData. The send flag is ignored, so the same text is produced either way.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件类型。
 * <p/>
 * 每个自定义消息有两个字段,type和data。不同类型消息附件的差异性请通过data字段区分。
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type; // 消息类型

    CustomAttachment(int type) {
        this.type = type;
    }

    // 反序列化数据
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    // 返回已经打包好的数据，以便发送消息
    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    protected abstract JSONObject packData();

    protected abstract void parseData(JSONObject data);
}
