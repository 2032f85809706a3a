package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseBinding;
import com.netease.nimlib.biz.response.team.BaseTeamListResponse;

/**
 * Reads replies on service 21, command 9, the pair TeamListRequest sends.
 */
@ResponseBinding(serviceId = 21, commandIds = "9")
public class TeamListResponse extends BaseTeamListResponse {

}
