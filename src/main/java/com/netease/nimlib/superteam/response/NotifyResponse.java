package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseBinding;
import com.netease.nimlib.biz.response.team.BaseNotifyResponse;

/**
 * Bound to service 21, command 111; parsing is in the base class.
 */
@ResponseBinding(serviceId = 21, commandIds = "111")
public class NotifyResponse extends BaseNotifyResponse {

}
