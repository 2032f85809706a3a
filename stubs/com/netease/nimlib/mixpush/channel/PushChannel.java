// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a vendor push channel; usable when the vendor's push SDK is in the app.
package com.netease.nimlib.mixpush.channel;

import android.content.Context;

public abstract class PushChannel {
    protected final int type;

    protected PushChannel(int type) { this.type = type; }

    public int getType() { return type; }

    /** The class whose presence shows the vendor SDK is bundled. */
    protected abstract String vendorClass();

    public boolean initialize(Context context) {
        try {
            Class.forName(vendorClass());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
