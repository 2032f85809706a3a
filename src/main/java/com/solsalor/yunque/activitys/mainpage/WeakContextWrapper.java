/*
 * Context wrapper that forwards every system service lookup to its base context, except the audio
 * service, which it resolves from the application context instead.
 */
package com.solsalor.yunque.activitys.mainpage;

import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;

public class WeakContextWrapper extends ContextWrapper {

    WeakContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        WeakReference<Context> weakReference = new WeakReference<>(context);
        // The referent is read right away, so the wrapper is built over the very context passed
        // in.
        return new WeakContextWrapper(weakReference.get());
    }

    @Override
    public Object getSystemService(String name) {
        if (Context.AUDIO_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }

}
