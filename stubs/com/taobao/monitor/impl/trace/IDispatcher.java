// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): a typed event fan-out.
package com.taobao.monitor.impl.trace;

public interface IDispatcher<L> {
    void addListener(L listener);
    void removeListener(L listener);
    boolean isEmpty();
}
