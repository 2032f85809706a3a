/*
 * A Robolectric ShadowProvider that shadows nothing and is used only for its reset hook, where it
 * nulls chosen static fields and turns ButterKnife's click debounce back on.
 */
package com.solsalor.yunque.host;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

/**
 * The host's end of a process: on a device each app start is a new process, so the app's statics that keep the
 * application start empty again; under Robolectric the app's classes outlive a test, and such a static would keep
 * the last test's application and start its screens there. Robolectric resets its providers after each test.
 */
public class ProcessEnd implements ShadowProvider {
    @Override
    public void reset(ClassTracker tracker) {
        // Both the singleton and the context held for it are nulled.
        clear("com.torvoza.account.utils.ShanyanUtil", "mContext", "shanyanUtil");
        clear("org.greenrobot.eventbus.EventBus", "defaultInstance"); // its subscribers and sticky events
        clear("com.solsalor.bluetooth.bluetooth.BlueToothManager", "instance"); // its screens' callbacks and the adapter
        // ButterKnife's @OnClick taps turn themselves off until the main looper runs the re-enable they post; the
        // looper's reset drops that post, and a new process starts with taps on
        try {
            // Looked up without running static initializers, through the thread's context class
            // loader, as clear does.
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener", false,
                    Thread.currentThread().getContextClassLoader()).getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each named field must exist, be static and hold an object type; a missing class or field
     * throws IllegalStateException and leaves the names after it in the list as they were.
     */
    private static void clear(String className, String... statics) {
        try {
            Class<?> c = Class.forName(className, false, Thread.currentThread().getContextClassLoader());
            for (String name : statics) {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * No packages and no shadows: nothing from this provider is needed but reset.
     */
    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
