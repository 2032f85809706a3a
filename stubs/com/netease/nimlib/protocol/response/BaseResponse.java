// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a response: its result code (200 is success).
package com.netease.nimlib.protocol.response;

import com.netease.nimlib.sdk.ResponseCode;

public class BaseResponse {
    private final int resCode;

    public BaseResponse(int resCode) { this.resCode = resCode; }

    public int getResCode() { return resCode; }

    public boolean isSuccess() { return resCode == ResponseCode.RES_SUCCESS; }
}
