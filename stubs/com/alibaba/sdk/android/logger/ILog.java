// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): the logging facade of a module.
package com.alibaba.sdk.android.logger;

public interface ILog {
    void d(String msg);
    void i(String msg);
    void w(String msg);
    void w(String msg, Throwable t);
    void e(String msg);
    void e(String msg, Throwable t);
}
