// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the dispatcher that sends requests to the IM server. There is no IM server here: nothing
// answers, so every request ends at once as a timeout (408), which goes to the callback's onResult.
package com.netease.nimlib.protocol;

import com.netease.nimlib.protocol.callback.RequestCallback2;
import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.sdk.ResponseCode;

public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public static RequestDispatcher getInstance() { return INSTANCE; }

    public void send(RequestCallback2 callback) {
        callback.onResult(new BaseResponse(ResponseCode.RES_ETIMEOUT));
    }
}
