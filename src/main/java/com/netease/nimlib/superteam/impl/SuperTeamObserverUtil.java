/*
 * Passes a super team entity to observers through ObserverDispatcher under the key TAG plus
 * "/observeTeamRemove", where TAG is the simple name of SuperTeamServiceObserver.
 */
package com.netease.nimlib.superteam.impl;

import com.netease.nimlib.observer.ObserverDispatcher;
import com.netease.nimlib.sdk.superteam.SuperTeamServiceObserver;
import com.netease.nimlib.superteam.SuperTeamEntity;

public final class SuperTeamObserverUtil {

    public static final String TAG = SuperTeamServiceObserver.class.getSimpleName();

    public static void registerTeamRemoveObserver(SuperTeamEntity team) {
        // A null team returns early, so observers never receive a null entity under this key.
        if (team == null) {
            return;
        }
        ObserverDispatcher.dispatch(TAG + "/observeTeamRemove", team);
    }
}
