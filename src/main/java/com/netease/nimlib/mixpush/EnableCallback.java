/*
 * Continues an enable request once the push channel returns a token. An empty token ends the
 * request with code 3. Otherwise the token is sent to the server in a TokenRequest, and the reply
 * decides whether the token is saved and mix push is marked enabled. Each path calls
 * MixPushManager.finish once, which releases the manager's queue.
 */
package com.netease.nimlib.mixpush;

import android.text.TextUtils;

import com.netease.nimlib.protocol.RequestDispatcher;
import com.netease.nimlib.protocol.SdkPrefs;
import com.netease.nimlib.protocol.callback.RequestCallback2;
import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.log.SdkLog;
import com.netease.nimlib.mixpush.model.PushToken;
import com.netease.nimlib.mixpush.request.TokenRequest;

final class EnableCallback implements TokenListener {
    final MixPushManager manager;
    /**
     * Push channel type chosen by MixPushManager, carried into the PushToken built below.
     */
    final int type;

    EnableCallback(MixPushManager manager, int type) {
        this.manager = manager;
        this.type = type;
    }

    @Override
    public final void onTokenReceived(String tokenName, final String token) {
        // TextUtils.isEmpty is true for both null and "", so neither is sent to the server.
        if (TextUtils.isEmpty(token)) {
            SdkLog.info("enable mix push failed, reason: token null");
            manager.finish(3);
            return;
        }

        final PushToken pushToken = new PushToken(type, tokenName, token);
        RequestDispatcher.getInstance().send(new RequestCallback2(new TokenRequest(pushToken)) {
            @Override
            public final void onResult(final BaseResponse response) {
                if (response.isSuccess()) {
                    // The token is saved only after the server accepts it, so a failed upload
                    // leaves the previous saved token and preference unchanged.
                    PushToken.saveCurrent(pushToken);
                    SdkPrefs.setMixPushEnabled(true);

                    SdkLog.info("enable mix push success");
                } else {
                    SdkLog.info("enable mix push failed, error code=" + response.getResCode());
                }
                manager.finish(response.getResCode());
            }
        });
    }
}
