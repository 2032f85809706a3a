/*
 * Binds both service 21, command 3 and command 102 packets to one inherited team list response
 * class.
 */
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseBinding;
import com.netease.nimlib.biz.response.team.BaseListResponse;

@ResponseBinding(serviceId = 21, commandIds = {"3", "102"})
public class ListResponse extends BaseListResponse {

}
