/*
 * Forwards only the success state of a super-team acknowledgement to NotifyCenter; nothing else in
 * the response is read.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.BaseResponse;
import com.netease.nimlib.event.NotifyCenter;

public final class SuperTeamAckHandler extends BaseHandler {
    @Override
    public final void handle(BaseResponse response) {
        NotifyCenter.notifyResponse(response.isSuccess());
    }
}
