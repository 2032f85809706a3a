package com.alibaba.ha.protocol.params;

/**
 * 上报监听
 *
 */
public class ReportListener {
    // 上报状态返回值
    public void onStatus(int statusCode) { }

    // 上报异常返回值
    public void onError(Throwable throwable) { }
}
