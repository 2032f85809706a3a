// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a handler that does nothing with its response.
package com.netease.nimlib.core.handler.team;

import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.BaseResponse;

public class BaseNoopHandler extends BaseHandler {
    @Override
    public void handle(BaseResponse response) {
    }
}
