// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): parser of custom attachments (registered with MsgService.registerCustomAttachmentParser).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
