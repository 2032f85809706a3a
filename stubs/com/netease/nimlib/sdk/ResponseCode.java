// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): result codes.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    short RES_SUCCESS = 200;
    short RES_EUNAUTHORIZED = 302;
    short RES_ENONEXIST = 404;
    short RES_ETIMEOUT = 408;
    short RES_EPARAM = 414;
    short RES_EUNKNOWN = 500;
    short RES_TEAM_ENACCESS = 802;
    short RES_EXCEPTION = 1000;
    short RES_INVALID = 1001;
}
