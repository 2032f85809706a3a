// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the dispatcher that sends requests to the IM server. There is no IM server here: nothing
// answers, so every request ends at once as a timeout (408), which goes to its completion or callback.
package com.netease.nimlib.net;

import com.netease.nimlib.event.Completion;
import com.netease.nimlib.net.callback.RequestCallback2;
import com.netease.nimlib.net.request.BaseRequest;
import com.netease.nimlib.net.response.BaseResponse;
import com.netease.nimlib.sdk.ResponseCode;

public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public static RequestDispatcher getInstance() { return INSTANCE; }

    public void send(BaseRequest request) {
        Completion completion = request.getCompletion();
        if (completion != null) completion.setCode(ResponseCode.RES_ETIMEOUT).complete();
    }

    public void sendForResponse(RequestCallback2 callback) {
        callback.onResponse(new BaseResponse(ResponseCode.RES_ETIMEOUT));
    }
}
