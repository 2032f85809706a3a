// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: receives the token of a vendor push channel.
package com.netease.nimlib.mixpush;

public interface TokenListener {
    void onTokenReceived(String tokenName, String token);
}
