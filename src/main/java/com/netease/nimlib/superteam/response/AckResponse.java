/*
 * Binds service 5, command 3 packets to the inherited acknowledgement response, unlike the service
 * 21 bindings beside it.
 */
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseBinding;
import com.netease.nimlib.biz.response.common.BaseAckResponse;

@ResponseBinding(serviceId = 5, commandIds = "3")
public class AckResponse extends BaseAckResponse {

}
