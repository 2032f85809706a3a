// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a response: its result code (200 is success).
package com.netease.nimlib.net.response;

import com.netease.nimlib.sdk.ResponseCode;

public class BaseResponse {
    private final int resultCode;

    public BaseResponse(int resultCode) { this.resultCode = resultCode; }

    public int getResultCode() { return resultCode; }

    public boolean isSuccess() { return resultCode == ResponseCode.RES_SUCCESS; }
}
