/*
 * Binds service 21, command 14 packets to the inherited extended message response, and adds no
 * fields.
 */
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseBinding;
import com.netease.nimlib.biz.response.message.BaseExtendedResponse;

@ResponseBinding(serviceId = 21, commandIds = "14")
public class ExtendedResponse extends BaseExtendedResponse {

}
