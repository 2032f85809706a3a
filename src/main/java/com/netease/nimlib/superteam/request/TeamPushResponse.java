/*
 * Binds incoming service 21, command 101 packets to the inherited team push response handling, and
 * adds nothing of its own.
 */
package com.netease.nimlib.superteam.request;

import com.netease.nimlib.biz.response.ResponseBinding;
import com.netease.nimlib.biz.response.team.BaseTeamPushResponse;

@ResponseBinding(serviceId = 21, commandIds = "101")
public class TeamPushResponse extends BaseTeamPushResponse {

}
