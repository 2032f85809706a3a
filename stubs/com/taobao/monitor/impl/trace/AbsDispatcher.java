// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): listener list of a dispatcher.
package com.taobao.monitor.impl.trace;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbsDispatcher<L> implements IDispatcher<L> {
    protected final List<L> listeners = new CopyOnWriteArrayList<>();

    @Override public void addListener(L l) { if (l != null && !listeners.contains(l)) listeners.add(l); }
    @Override public void removeListener(L l) { listeners.remove(l); }
    @Override public boolean isEmpty() { return listeners.isEmpty(); }
}
