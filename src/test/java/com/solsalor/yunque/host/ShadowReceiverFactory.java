/*
 * Hands Robolectric a forwarding receiver instead of the manifest class, so the real receiver is
 * built from its class name, through its no-argument constructor, at each broadcast.
 */
package com.solsalor.yunque.host;

import android.app.AppComponentFactory;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A device builds a manifest receiver for each broadcast it delivers, in the started process; Robolectric builds one at
 * setup, before the application's onCreate. The receiver it registers builds the manifest's class at each broadcast.
 */
@Implements(AppComponentFactory.class)
public class ShadowReceiverFactory {
    @Implementation
    protected BroadcastReceiver instantiateReceiver(ClassLoader cl, String className, Intent intent) {
        // The intent given here is not used; each delivery builds a new receiver, so no receiver
        // state stays between broadcasts.
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent broadcast) {
                try {
                    ((BroadcastReceiver) cl.loadClass(className).getDeclaredConstructor().newInstance()).onReceive(context, broadcast);
                } catch (ReflectiveOperationException e) {
                    // A class without an accessible no-argument constructor fails the delivery
                    // with IllegalStateException.
                    throw new IllegalStateException(e);
                }
            }
        };
    }
}
