// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: how a request is sent.
package com.netease.nimlib.biz.task;

public enum RequestPolicy {
    DEFAULT, SEARCH
}
