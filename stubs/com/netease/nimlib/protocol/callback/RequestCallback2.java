// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a request sent for its result, which comes to onResult.
package com.netease.nimlib.protocol.callback;

import com.netease.nimlib.protocol.request.BaseRequest;
import com.netease.nimlib.protocol.response.BaseResponse;

public abstract class RequestCallback2 {
    protected final BaseRequest request;

    public RequestCallback2(BaseRequest request) { this.request = request; }

    public abstract void onResult(BaseResponse response);
}
