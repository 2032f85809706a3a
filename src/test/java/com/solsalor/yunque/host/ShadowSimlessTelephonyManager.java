/*
 * Keeps all of Robolectric's telephony shadow but turns its null SIM operator name into an empty
 * string.
 */
package com.solsalor.yunque.host;

import android.telephony.TelephonyManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;

/** The host's phone has no SIM: a device then names its operator "", where Robolectric's answer is null. */
@Implements(TelephonyManager.class)
public class ShadowSimlessTelephonyManager extends ShadowTelephonyManager {
    @Implementation
    @Override
    protected String getSimOperatorName() {
        // A name a test sets through the parent shadow is still returned unchanged.
        String name = super.getSimOperatorName();
        return name == null ? "" : name;
    }
}
