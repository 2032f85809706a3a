/*
 * Integer resource IDs for two boolean resources; the private constructor blocks instantiation.
 */
package com.alibaba.ha.alihacore;

public final class R$bool {
    public static final int alihacore_test = 2131034114;
    public static final int alihaprotocol_test = 2131034115;

    private R$bool() {
    }
}
