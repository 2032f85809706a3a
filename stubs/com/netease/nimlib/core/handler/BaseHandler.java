// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: handles one kind of response; finds the request it answers and hands the result to that request's completion.
package com.netease.nimlib.core.handler;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.core.RequestDispatcher;
import com.netease.nimlib.core.response.BaseResponse;
import com.netease.nimlib.invocation.Completion;

public abstract class BaseHandler {
    public abstract void handle(BaseResponse response);

    protected BaseRequest findRequest(BaseResponse response) {
        return RequestDispatcher.getInstance().findRequest(response.getServiceId(), response.getCommandId());
    }

    @SuppressWarnings("unchecked")
    protected void notifyResult(BaseResponse response, Object result) {
        BaseRequest request = findRequest(response);
        if (request != null && request.getCompletion() instanceof Completion) {
            ((Completion<Object>) request.getCompletion()).setCode(response.getHeader().getCode()).setResult(result).finish();
        }
    }
}
