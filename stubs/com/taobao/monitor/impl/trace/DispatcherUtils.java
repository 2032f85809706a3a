// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): looks dispatchers up by name.
package com.taobao.monitor.impl.trace;

import com.taobao.monitor.impl.common.DispatcherRegistry;

public class DispatcherUtils {
    public static IDispatcher getDispatcher(String name) { return DispatcherRegistry.getDispatcher(name); }
    public static boolean isEmpty(IDispatcher dispatcher) { return dispatcher == null || dispatcher.isEmpty(); }
}
