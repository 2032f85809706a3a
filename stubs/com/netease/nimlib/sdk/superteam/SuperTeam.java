// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): a super team (a large team) as the app sees it.
package com.netease.nimlib.sdk.superteam;

import java.io.Serializable;

/**
 * Declares no methods in this stub, unlike the NIM SDK's SuperTeam.
 */
public interface SuperTeam extends Serializable {
}
