// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): the per-page collector base: it watches the page's root view and records
// the first draw after attach (page visible time) and the last user event.
package com.taobao.monitor.impl.data;

import android.view.View;
import android.view.ViewTreeObserver;

import com.taobao.monitor.impl.util.TimeUtils;

import java.lang.ref.WeakReference;

public abstract class BaseDataCollector<T> {
    protected final T target;
    private WeakReference<View> root;
    private long attachTime = -1;
    private long visibleTime = -1;
    private int lastUserEvent = -1;
    private long lastUserEventTime = -1;
    private final ViewTreeObserver.OnDrawListener firstDraw = new ViewTreeObserver.OnDrawListener() {
        @Override
        public void onDraw() {
            if (visibleTime < 0 && attachTime >= 0) visibleTime = TimeUtils.currentTimeMillis();
        }
    };

    protected BaseDataCollector(T target) { this.target = target; }

    protected void initDispatcher() {}

    protected void onUserEvent(int type, long time) {
        lastUserEvent = type;
        lastUserEventTime = time;
    }

    protected void attachView(View view, int flag) {
        if (view == null) return;
        stopObserving();
        root = new WeakReference<>(view);
        attachTime = TimeUtils.currentTimeMillis();
        visibleTime = -1;
        view.getViewTreeObserver().addOnDrawListener(firstDraw);
    }

    protected void stopObserving() {
        View v = root == null ? null : root.get();
        if (v != null && v.getViewTreeObserver().isAlive()) v.getViewTreeObserver().removeOnDrawListener(firstDraw);
    }

    protected void release() {
        stopObserving();
        root = null;
    }

    public long getVisibleCost() { return visibleTime < 0 || attachTime < 0 ? -1 : visibleTime - attachTime; }
    public int getLastUserEvent() { return lastUserEvent; }
    public long getLastUserEventTime() { return lastUserEventTime; }
}
