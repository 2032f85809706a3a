// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): MessageNotifierCustomization with CharSequence content.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomizationCompat extends MessageNotifierCustomization {
    CharSequence makeNotifyContentChars(String nick, IMMessage message);

    default CharSequence makeTickerChars(String nick, IMMessage message) { return makeTicker(nick, message); }
}
