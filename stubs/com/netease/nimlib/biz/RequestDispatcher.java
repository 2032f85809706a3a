// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: sends requests and runs request callbacks; with no IM server here it only keeps each request (core.RequestDispatcher) for the handler of its response.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.task.RequestCallback2;

public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public static RequestDispatcher getInstance() { return INSTANCE; }

    public void send(BaseRequest request) {
        com.netease.nimlib.core.RequestDispatcher.getInstance().dispatch(request);
    }

    public void execute(RequestCallback2 callback) {
        send(callback.getRequest());
    }
}
