/*
 * Runs mix-push enable and disable requests one at a time. enqueue adds a request, and drain posts
 * a task that takes the next request only when none is current. That task checks the login state,
 * then either asks PushRegistrar for a token, continued by EnableCallback, or sends a TokenRequest
 * with an empty token, handled by DisableCallback. Each path ends in finish, which completes the
 * caller's Completion with a code, clears current and drains again.
 */
package com.netease.nimlib.mixpush;

import android.os.Handler;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.protocol.RequestDispatcher;
import com.netease.nimlib.thread.handler.HandlerProvider;
import com.netease.nimlib.task.Completion;
import com.netease.nimlib.log.SdkLog;
import com.netease.nimlib.mixpush.model.PushToken;
import com.netease.nimlib.mixpush.channel.PushRegistrar;
import com.netease.nimlib.mixpush.request.TokenRequest;
import com.netease.nimlib.sdk.StatusCode;

import java.util.LinkedList;
import java.util.Queue;

final class MixPushManager {
    static final class Holder {
        public static final MixPushManager INSTANCE = new MixPushManager();
    }

    private Handler handler;
    private Queue<PushRequest> queue = new LinkedList<>();
    /**
     * Non-null while a request is waiting for its result; drain checks it so that two requests
     * never overlap.
     */
    private PushRequest current;

    final class PushRequest {
        final boolean enable;
        final Completion callback;

        public PushRequest(boolean enable, Completion callback) {
            this.enable = enable;
            this.callback = callback;
        }
    }

    final void enqueue(boolean enable, Completion callback) {
        queue.offer(new PushRequest(enable, callback));
        drain();
    }

    final void finish(int code) {
        // Requires current to be non-null, so a second finish call for the same request would
        // throw a NullPointerException.
        current.callback.setResult(code).complete();
        SdkLog.debug((current.enable ? "enable" : "disable") + " mix push end");

        current = null;
        // 取出并处理下一个请求
        drain();
    }

    private void drain() {
        if (handler == null) {
            handler = HandlerProvider.getHandler(AccountHolder.getContext());
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                // If a request is already running, finish will drain again later; an empty queue
                // means there is nothing to do.
                if (current != null || queue.isEmpty()) {
                    return;
                }
                current = queue.poll();
                // A request made while not logged in fails at once with code 1, and the next
                // queued request is tried.
                if (NimClient.getStatus() != StatusCode.LOGINED) {
                    SdkLog.info((current.enable ? "enable" : "disable") + " mix push failed, reason: offline");
                    finish(1);
                    return;
                }

                int type = MixPushType.getPushType();
                if (current.enable) {
                    SdkLog.debug("enable mix push begin...");
                    // Type 0 is logged as unsupported, so enabling fails with code 2 without
                    // asking for a token.
                    if (type == 0) {
                        SdkLog.info("enable mix push failed, reason: unsupport");
                        finish(2);
                        return;
                    }
                    PushRegistrar.requestToken(AccountHolder.getContext(), type, new EnableCallback(MixPushManager.this, type));
                } else {
                    SdkLog.debug("disable mix push begin...");
                    // Disabling sends the current type's token name with an empty token string
                    // instead of a real token.
                    String tokenName = PushTypeNames.getTokenName(type);
                    PushToken pushToken = new PushToken(type, tokenName, "");
                    RequestDispatcher.getInstance().send(new DisableCallback(MixPushManager.this, new TokenRequest(pushToken)));
                }
            }
        });
    }
}
