/*
 * Wraps one TeamDetail set at construction; getTeamDetail returns that same reference.
 */
package com.solsalor.eventbus;

import com.solsalor.bean.TeamDetail;

public class TeamDetailHolder {

    private TeamDetail teamDetail;

    public TeamDetailHolder(TeamDetail teamDetail) {
        this.teamDetail = teamDetail;
    }

    public TeamDetail getTeamDetail() {
        return teamDetail;
    }
}
