/*
 * Handles the server's reply to a disable request started by MixPushManager. On success it clears
 * the saved push token and turns the mix-push preference off. On either result it passes the
 * response code to the manager so the next queued request can run.
 */
package com.netease.nimlib.mixpush;

import com.netease.nimlib.protocol.SdkPrefs;
import com.netease.nimlib.protocol.request.BaseRequest;
import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.callback.RequestCallback2;
import com.netease.nimlib.log.SdkLog;
import com.netease.nimlib.mixpush.model.PushToken;

final class DisableCallback extends RequestCallback2 {
    final MixPushManager manager;

    DisableCallback(MixPushManager manager, BaseRequest request) {
        super(request);
        this.manager = manager;
    }

    @Override
    public final void onResult(final BaseResponse response) {
        if (response.isSuccess()) {
            PushToken.saveCurrent(null);
            SdkPrefs.setMixPushEnabled(false);

            SdkLog.info("disable mix push success");
        } else {
            SdkLog.info("disable mix push failed, error code=" + response.getResCode());
        }
        // finish runs on both branches; leaving it out would keep the manager's current request
        // set and stall its queue.
        manager.finish(response.getResCode());
    }
}
