/*
 * Holds compile-time int constants naming raw resources; callers pass these ids to Android
 * resource APIs, and the private constructor keeps the class from being instantiated.
 */
package com.solsalor.live;

public final class R$raw {
    public static final int avchat_begin_mp3 = 2131755009;
    public static final int avchat_connecting = 2131755010;
    public static final int avchat_countdown_mp3 = 2131755011;
    public static final int avchat_no_response = 2131755012;
    public static final int avchat_peer_busy = 2131755013;
    public static final int avchat_peer_reject = 2131755014;
    public static final int avchat_ring = 2131755015;

    private R$raw() {
    }
}
