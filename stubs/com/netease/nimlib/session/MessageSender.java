// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: sends a message; with no IM server here it succeeds while logged in and fails otherwise (as MsgServiceImpl does).
package com.netease.nimlib.session;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.invocation.Completion;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

public class MessageSender {
    public static void send(IMMessage2 message, boolean resend, Completion completion, BaseRequest request) {
        message.setDirect(MsgDirectionEnum.Out);
        boolean online = NIMClient.getStatus() == StatusCode.LOGINED;
        message.setStatus(online ? MsgStatusEnum.success : MsgStatusEnum.fail);
        completion.setCode(online ? ResponseCode.RES_SUCCESS : ResponseCode.RES_EXCEPTION).finish();
    }
}
