// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): super team events (its simple name tags the events the SDK hands on).
package com.netease.nimlib.sdk.superteam;

/**
 * Declares no observe methods in this stub, unlike the NIM SDK interface.
 */
public interface SuperTeamServiceObserver {
}
