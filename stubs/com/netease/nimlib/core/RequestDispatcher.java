// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: sends requests; with no IM server here it keeps the last request of each service/command, so a handler can find the request a response answers.
package com.netease.nimlib.core;

import com.netease.nimlib.biz.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();
    private final Map<Integer, BaseRequest> pending = new HashMap<>();

    public static RequestDispatcher getInstance() { return INSTANCE; }

    private static int key(byte serviceId, byte commandId) { return (serviceId << 8) | (commandId & 0xff); }

    public synchronized void dispatch(BaseRequest request) {
        pending.put(key(request.getServiceId(), request.getCommandId()), request);
    }

    public synchronized BaseRequest findRequest(byte serviceId, byte commandId) {
        return pending.get(key(serviceId, commandId));
    }
}
