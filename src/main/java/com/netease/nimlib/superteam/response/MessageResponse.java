package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseBinding;
import com.netease.nimlib.biz.response.message.BaseMessageResponse;

/**
 * Handles service 21, command 2, the pair TeamAckRequest sends.
 */
@ResponseBinding(serviceId = 21, commandIds = "2")
public class MessageResponse extends BaseMessageResponse {

}
