// Stand-in for Alibaba EMAS HA (com.aliyun.ams:alicloud-android-ha-adapter, not served; the tree holds partial copies): remembers the recent controllers (pages), newest last.
package com.alibaba.ha.adapter.service.controller;

import java.util.ArrayDeque;

public class ControllerTracker {
    private static final ControllerTracker INSTANCE = new ControllerTracker();
    private static final int MAX = 10;
    private final ArrayDeque<String> controllers = new ArrayDeque<>();

    public static ControllerTracker getInstance() { return INSTANCE; }

    public synchronized void onControllerChanged(String controller) {
        if (controller == null) return;
        if (controllers.size() == MAX) controllers.removeFirst();
        controllers.addLast(controller);
    }

    public synchronized String getController() { return controllers.peekLast(); }
    public synchronized String getControllers() { return controllers.isEmpty() ? null : String.join(",", controllers); }
}
