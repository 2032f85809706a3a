/*
 * Builds the extra fields attached to a crash report from the current controller and the
 * controller list that the ControllerTracker singleton holds at the moment of the crash.
 */
package com.alibaba.ha.adapter.crash;

import com.alibaba.ha.adapter.service.controller.ControllerTracker;

import java.util.HashMap;
import java.util.Map;

public class CrashExtrasProvider implements CrashCaughtCallback {

    @Override
    public Map<String,Object> onCrashCaught(Thread thread, Throwable ex) {
        String controller = ControllerTracker.getInstance().getController();
        String controllers = ControllerTracker.getInstance().getControllers();
        Map<String,Object> fields = new HashMap<String,Object>();

        // Each key is added only when its value is non-null, so with nothing tracked the result is
        // an empty map rather than null.
        if (controller != null) {
            fields.put("_controller", controller);
        }

        if (controllers != null) {
            fields.put("_controllers", controllers);
        }

        return fields;
    }
}
