/*
 * Holds at most one OkHttp WebSocket at a time. startConnect opens it, the socket callbacks parse
 * each frame and post it to the main thread, and lost clears the socket and schedules a reconnect
 * with backoff. The stopped flag gates every delivery and every retry. Build with Builder, set the
 * listener, then call startConnect; stopConnect tears everything down.
 */
package com.solsalor.yunque.activitys.living.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * WebSocket of a live room. Every text frame is handed to the listener on the main thread with its
 * operationType (1 mark/status, 2 new chat, 3 viewer and like counts, 4 status change). A dropped
 * connection is retried with a growing delay while needReconnect is set; once it is back the
 * listener is asked to refresh the player, which may have missed messages meanwhile.
 */
public class LiveSocketClient {

    public interface ClientListener {
        void onMessageReceived(String message, int type);

        void onPlayerBackRequest();
    }

    /**
     * Upper bound on the reconnect wait, in milliseconds. The doubling in lost passes it after the
     * fifth retry.
     */
    private static final long MAX_RETRY_DELAY = 30_000;
    /**
     * Main-looper handler that both delivers callbacks to the UI thread and times reconnects, so
     * stopConnect can cancel both with one call.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client;
    private final String wsUrl;
    private final boolean needReconnect;
    private WebSocket webSocket;
    private ClientListener listener;
    /**
     * stopped is set by stopConnect and cleared by startConnect. dropped marks that the previous
     * socket was lost, so the next open asks for a player refresh. retries counts reconnect
     * attempts since the last successful open.
     */
    private boolean stopped;
    private boolean dropped;
    private int retries;

    private LiveSocketClient(Builder builder) {
        // A client passed to the builder is reused. Otherwise each LiveSocketClient creates its
        // own default OkHttpClient.
        client = builder.client != null ? builder.client : new OkHttpClient();
        wsUrl = builder.wsUrl;
        needReconnect = builder.needReconnect;
    }

    public void setClientListener(ClientListener listener) {
        this.listener = listener;
    }

    public synchronized void startConnect() {
        stopped = false;
        // Clearing stopped first lets a retry or a caller restart after stopConnect. An existing
        // socket or a missing url makes the call a no-op, so repeated calls never open a second
        // socket.
        if (webSocket != null || wsUrl == null) return;
        // lost is synchronized on this same object. So a failure reported while newWebSocket is
        // still returning waits until webSocket is assigned, and the identity check in lost can
        // then match it.
        webSocket = client.newWebSocket(new Request.Builder().url(wsUrl).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                // A successful open resets the backoff, so the next drop starts again at one
                // second.
                retries = 0;
                if (dropped) {
                    dropped = false;
                    // Only reopens after a drop ask for a player refresh. The first connect does
                    // not, because dropped starts false.
                    handler.post(() -> { if (listener != null && !stopped) listener.onPlayerBackRequest(); });
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                int type;
                try {
                    // Frames that aren't JSON, or JSON without operationType, are still delivered,
                    // with type 0.
                    type = new JSONObject(text).optInt("operationType", 0);
                } catch (JSONException e) {
                    type = 0;
                }
                final int t = type;
                // OkHttp calls this on its own thread, and the post moves delivery to the main
                // thread. stopped is checked again when the post runs, so nothing reaches the
                // listener once stopConnect has run.
                handler.post(() -> { if (listener != null && !stopped) listener.onMessageReceived(text, t); });
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                // Answers the server's close with the normal code 1000 so the closing handshake
                // completes and onClosed follows.
                socket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                lost(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                lost(socket);
            }
        });
    }

    private synchronized void lost(WebSocket socket) {
        // Ignores callbacks from a socket that is no longer current, such as the one stopConnect
        // just closed, so it cannot schedule a reconnect.
        if (webSocket != socket) return;
        webSocket = null;
        // Without needReconnect, or after stopConnect, a drop leaves the client disconnected until
        // startConnect is called again.
        if (stopped || !needReconnect) return;
        dropped = true;
        // Doubles from one second, with the shift capped at 5 and the delay at MAX_RETRY_DELAY.
        // Retries 0, 1, 2, 3, 4 wait 1, 2, 4, 8, 16 s. From retry 5 on, 1000<<5 is 32 s, clipped
        // to 30 s. The shift cap keeps a growing retries from overflowing the shift.
        long delay = Math.min(MAX_RETRY_DELAY, 1000L << Math.min(retries++, 5));
        handler.postDelayed(() -> { if (!stopped) startConnect(); }, delay);
    }

    public synchronized void stopConnect() {
        stopped = true;
        // Cancels a pending reconnect and any messages posted but not yet delivered.
        handler.removeCallbacksAndMessages(null);
        if (webSocket != null) {
            WebSocket socket = webSocket;
            // webSocket is cleared before close, so the resulting onClosed fails lost's identity
            // check and schedules no retry.
            webSocket = null;
            socket.close(1000, "stop");
        }
    }

    public static class Builder {
        private OkHttpClient client;
        private String wsUrl;
        private boolean needReconnect;

        public Builder(Context context) {
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public LiveSocketClient build() {
            return new LiveSocketClient(this);
        }
    }
}
