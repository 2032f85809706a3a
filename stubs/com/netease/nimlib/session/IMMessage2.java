// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the SDK's message object as its send path sees it.
package com.netease.nimlib.session;

public class IMMessage2 extends IMMessageImpl {
}
