/*
 * Turns a custom message's JSON attachment text into an attachment object, and builds the outgoing
 * envelope. parse returns a FileAttachment for bizType 18 and otherwise a PicaUrlAttachment filled
 * through fromJson. packData wraps a type and an optional data object, and CustomAttachment.toJson
 * relies on it when sending.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息的解析器。
 * <p/>
 * 用于解析自定义消息的json附件。
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String TAG = "[CustomAttachParser]";

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        // Any exception, such as one from malformed JSON, leaves this null, and null is what parse
        // then returns.
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // The type key is never consulted; every payload without bizType 18 at the top level
            // becomes a PicaUrlAttachment.
            if (object.containsKey("bizType") && object.getIntValue("bizType") == 18) {
                // 文件消息
                return new FileAttachment(json);
            }
            attachment = new PicaUrlAttachment();
            attachment.fromJson(object);
        } catch (Exception e) {
        }
        return attachment; // 解析出错则attachment为null
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
