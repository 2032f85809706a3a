// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a request to the IM server.
package com.netease.nimlib.protocol.request;

public class BaseRequest {
}
