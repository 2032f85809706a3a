// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a request sent for its response, which comes to onResponse.
package com.netease.nimlib.net.callback;

import com.netease.nimlib.net.request.BaseRequest;
import com.netease.nimlib.net.response.BaseResponse;

public abstract class RequestCallback2 {
    protected final BaseRequest request;

    public RequestCallback2(BaseRequest request) { this.request = request; }

    public abstract void onResponse(BaseResponse response);
}
