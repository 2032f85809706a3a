/*
 * Carries one boolean, fixed at construction and read back through isEnabled.
 */
package com.solsalor.eventbus;

public class BooleanHolder {

    private boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
