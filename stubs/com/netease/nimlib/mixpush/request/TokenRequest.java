// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the request that hands the push token to the IM server (an empty token turns push off).
package com.netease.nimlib.mixpush.request;

import com.netease.nimlib.mixpush.model.PushToken;
import com.netease.nimlib.protocol.request.BaseRequest;

public class TokenRequest extends BaseRequest {
    private final PushToken token;

    public TokenRequest(PushToken token) { this.token = token; }
}
